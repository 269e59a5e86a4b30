// Stand-in for the payment library's Link launch arguments (billing SDK, not available): the keys a launch carries.
package com.stripe.android.link;

public final class NativeLinkArgs {
    private final String publishableKey;
    private final String stripeAccountId;

    public NativeLinkArgs(String publishableKey, String stripeAccountId) {
        this.publishableKey = publishableKey;
        this.stripeAccountId = stripeAccountId;
    }

    public String getPublishableKey() { return publishableKey; }

    public String getStripeAccountId() { return stripeAccountId; }
}
