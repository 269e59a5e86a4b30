// Stand-in for Stripe's PaymentSheetResult (billing SDK, not available): how the payment sheet closed.
package com.stripe.android.paymentsheet;

/**
 * Not Parcelable here, unlike Stripe's PaymentSheetResult, so it cannot travel in a Bundle or
 * Intent.
 */
public abstract class PaymentSheetResult {
    private PaymentSheetResult() {
    }

    public static final class Completed extends PaymentSheetResult {
        public static final Completed INSTANCE = new Completed();

        private Completed() {
        }
    }

    public static final class Canceled extends PaymentSheetResult {
        public static final Canceled INSTANCE = new Canceled();

        private Canceled() {
        }
    }

    public static final class Failed extends PaymentSheetResult {
        private final Throwable error;

        public Failed(Throwable error) { this.error = error; }

        public Throwable getError() { return error; }
    }
}
