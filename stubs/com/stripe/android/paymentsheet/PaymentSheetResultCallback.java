// Stand-in for Stripe's PaymentSheetResultCallback (billing SDK, not available).
package com.stripe.android.paymentsheet;

public interface PaymentSheetResultCallback {
    void onPaymentSheetResult(PaymentSheetResult paymentSheetResult);
}
