// Stand-in for Stripe's PaymentConfiguration (billing SDK, not available): keeps the publishable key per process.
package com.stripe.android;

import android.content.Context;

public final class PaymentConfiguration {
    private static PaymentConfiguration instance;
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) { this.publishableKey = publishableKey; }

    public static void init(Context context, String publishableKey) { instance = new PaymentConfiguration(publishableKey); }

    public static PaymentConfiguration getInstance(Context context) {
        if (instance == null) throw new IllegalStateException("PaymentConfiguration was not initialized");
        return instance;
    }

    public String getPublishableKey() { return publishableKey; }

    // init takes no connected account, so there is none.
    public String getStripeAccountId() { return null; }
}
