// Stand-in for Stripe's PaymentSheet (billing SDK, not available): no charge can be made, so every payment
// intent it is shown answers unpaid (Failed); only test code may put another answer in `billing`.
package com.stripe.android.paymentsheet;

import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;

import java.util.function.Function;

public final class PaymentSheet {
    /** The billing service's answer: unpaid. */
    public static final Function<String, PaymentSheetResult> UNPAID =
            clientSecret -> new PaymentSheetResult.Failed(new IllegalStateException("The payment was not completed."));
    /** The billing service's answer for a payment intent's client secret. */
    public static Function<String, PaymentSheetResult> billing = UNPAID;

    private final PaymentSheetResultCallback callback;

    public PaymentSheet(ComponentActivity activity, PaymentSheetResultCallback callback) {
        this.callback = callback;
    }

    public void presentWithPaymentIntent(String paymentIntentClientSecret, Configuration configuration) {
        PaymentSheetResult result = billing.apply(paymentIntentClientSecret);
        new Handler(Looper.getMainLooper()).post(() -> callback.onPaymentSheetResult(result));
    }

    public static final class Configuration {
        public final String merchantDisplayName;
        public final CustomerConfiguration customer;

        public Configuration(String merchantDisplayName, CustomerConfiguration customer) {
            this.merchantDisplayName = merchantDisplayName;
            this.customer = customer;
        }
    }

    public static final class CustomerConfiguration {
        public final String id;
        public final String ephemeralKeySecret;

        public CustomerConfiguration(String id, String ephemeralKeySecret) {
            this.id = id;
            this.ephemeralKeySecret = ephemeralKeySecret;
        }
    }
}
