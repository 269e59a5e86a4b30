// Stand-in for the payment library's dependency module Stripe3DSNextActionHandlerModule (billing SDK, not available): its companion only.
package com.stripe.android.payments.core.injection;

public abstract class Stripe3DSNextActionHandlerModule {
    public static final class Companion {
        public Companion(Object defaultConstructorMarker) {}
    }
}
