// Stand-in for the payment library's PaymentMethod (billing SDK, not available): its kinds only.
package com.stripe.android.model;

public final class PaymentMethod {
    private PaymentMethod() {}

    public enum Type { Card, USBankAccount, SepaDebit }
}
