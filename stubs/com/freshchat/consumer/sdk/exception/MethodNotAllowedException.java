// Stand-in for the Freshchat SDK's exception (not served).
package com.freshchat.consumer.sdk.exception;

public class MethodNotAllowedException extends RuntimeException {
    public MethodNotAllowedException(String message) {
        super(message);
    }
}
