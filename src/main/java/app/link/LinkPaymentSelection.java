/*
 * Abstract Parcelable that pairs payment details with the PaymentMethodCreateParams made for them.
 * Subclasses must implement both getters and the Parcelable methods.
 */
package app.link;

import android.os.Parcelable;

import com.stripe.android.model.PaymentMethodCreateParams;

import org.jetbrains.annotations.NotNull;

public abstract class LinkPaymentSelection implements Parcelable {
    public static final int $stable = 8;
    /**
     * Both fields are private, so subclasses cannot read them and must return their values through
     * the abstract getters.
     */
    @NotNull
    private final com.stripe.android.model.v_2 paymentDetails;
    @NotNull
    private final PaymentMethodCreateParams paymentMethodCreateParams;

    public LinkPaymentSelection(com.stripe.android.model.v_2 paymentDetails, PaymentMethodCreateParams paymentMethodCreateParams) {
        this.paymentDetails = paymentDetails;
        this.paymentMethodCreateParams = paymentMethodCreateParams;
    }

    public abstract com.stripe.android.model.v_2 getPaymentDetails();

    public abstract PaymentMethodCreateParams getPaymentMethodCreateParams();
}
