// Stand-in for the Maticoo ad SDK, which no registry serves: an ad error.
package com.maticoo.sdk.ad.utils.error;

public class Error {
    private final String message;

    public Error(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
