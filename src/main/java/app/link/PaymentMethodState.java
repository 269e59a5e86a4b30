/*
 * Payment-method state whose instances all compare equal and hash to one constant. It prints as
 * PaymentMethod even though the shared instance's name is paymentMethod.
 */
package app.link;

public final class PaymentMethodState extends LinkState {
    public static final PaymentMethodState PAYMENT_METHOD = new PaymentMethodState("paymentMethod");

    public PaymentMethodState(String str) {
        super(str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Type alone decides equality; the stored name is never compared.
        return !(obj instanceof PaymentMethodState) ? false : true;
    }

    @Override
    public final int hashCode() {
        return 818478656;
    }

    @Override
    public final String toString() {
        return "PaymentMethod";
    }
}
