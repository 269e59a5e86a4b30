/*
 * Debounced click handler for the payment method screen. Mode 0 removes a card, mode 1 makes a
 * card primary, and any other mode starts adding a new card. No card is passed, so the activity
 * must already know which card is meant.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class PaymentMethodAction extends DebouncingOnClickListener {
    public final PaymentMethodActivity activity;
    public final int mode;

    public PaymentMethodAction(PaymentMethodActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        int i = this.mode;
        PaymentMethodActivity paymentMethodActivity = this.activity;
        if (i == 0) {
            paymentMethodActivity.removeCard();
        } else if (i == 1) {
            paymentMethodActivity.setPrimaryCard();
        } else {
            paymentMethodActivity.add_newCard();
        }
    }
}
