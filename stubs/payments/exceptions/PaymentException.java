// Stand-in for the Stripe failure type (billing SDK, not available): the error Stripe reports with its request state.
package payments.exceptions;

import com.stripe.android.core.StripeError;

public abstract class PaymentException extends Exception {
    public final StripeError stripeError;
    public final String requestId;
    public final int statusCode;
    public final int code;

    public PaymentException(StripeError stripeError, String requestId, int statusCode, Throwable cause, String message, int code) {
        super(message, cause);
        this.stripeError = stripeError;
        this.requestId = requestId;
        this.statusCode = statusCode;
        this.code = code;
    }

    public abstract String analyticsValue();
}
