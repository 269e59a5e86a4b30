/*
 * A payment exception that passes every detail to PaymentException unchanged and reports itself
 * under the fixed analytics name "cardError".
 */
package payments.errors;

import com.stripe.android.core.StripeError;

import payments.exceptions.PaymentException;

public final class CardError extends PaymentException {
    public CardError(StripeError nativeError, String requestId, int statusCode, Throwable cause, String message, int code) {
        super(nativeError, requestId, statusCode, cause, message, code);
    }

    @Override
    public final String analyticsValue() {
        return "cardError";
    }
}
