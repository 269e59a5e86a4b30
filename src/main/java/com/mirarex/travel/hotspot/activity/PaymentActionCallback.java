/*
 * Runs one CreditCardPaymentActivity action when execute is called: mode 0 calls payNow and any
 * other mode calls addNewCard.
 */
package com.mirarex.travel.hotspot.activity;

public final class PaymentActionCallback extends listeners.ActionRunnable {
    /**
     * mode is fixed at construction, so one instance always triggers the same action.
     */
    public final int mode;
    public final CreditCardPaymentActivity activity;

    public PaymentActionCallback(CreditCardPaymentActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        switch (mode) {
            case 0:
                activity.payNow();
                break;
            default:
                activity.addNewCard();
                break;
        }
    }
}
