// Stand-in for the payment library's dependency module StripeRepositoryModule (billing SDK, not available): its companion only.
package com.stripe.android.payments.core.injection;

public abstract class StripeRepositoryModule {
    public static final class Companion {
        public Companion(Object defaultConstructorMarker) {}
    }
}
