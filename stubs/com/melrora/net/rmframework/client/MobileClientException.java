// Stand-in for the RPC SDK's client-side call failure.
package com.melrora.net.rmframework.client;

public class MobileClientException extends Exception {

    public MobileClientException(String message) {
        super(message);
    }
}
