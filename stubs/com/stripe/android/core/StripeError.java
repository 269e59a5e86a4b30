// Stand-in for Stripe's error body (billing SDK, not available): the message the card check gives.
package com.stripe.android.core;

public final class StripeError {
    private final String type;
    private final String message;

    public StripeError(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getMessage() { return message; }

    @Override
    public String toString() { return "StripeError(type=" + type + ", message=" + message + ")"; }
}
