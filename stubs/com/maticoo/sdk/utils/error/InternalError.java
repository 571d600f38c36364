// Stand-in for the Maticoo ad SDK, which no registry serves: an init error.
package com.maticoo.sdk.utils.error;

public class InternalError {
    private final String message;

    public InternalError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
