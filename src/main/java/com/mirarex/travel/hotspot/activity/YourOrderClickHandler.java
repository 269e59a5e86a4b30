/*
 * Maps taps on YourOrderActivity's views to its checkout, promo code, credit, card and cashback
 * actions. The index fixed at construction picks one of the five methods, and the debouncing base
 * class filters rapid repeat taps.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class YourOrderClickHandler extends DebouncingOnClickListener {

    public final int actionIndex;
    public final YourOrderActivity yourOrderActivity;

    public YourOrderClickHandler(YourOrderActivity yourOrderActivity, int index) {
        this.actionIndex = index;
        this.yourOrderActivity = yourOrderActivity;
    }

    @Override
    public final void doClick(View v) {
        // Index 0 runs processCheckout, 1 the promo code and 2 the credit section, while 3 opens
        // the card section. Any other value opens cashback details.
        switch (this.actionIndex) {
            case 0: {
                this.yourOrderActivity.processCheckout();
                return;
            }
            case 1: {
                this.yourOrderActivity.btnApplyCode();
                return;
            }
            case 2: {
                this.yourOrderActivity.clickCreditSection();
                return;
            }
            case 3: {
                this.yourOrderActivity.clickCardSection();
                return;
            }
            default: {
                this.yourOrderActivity.clickCashbackDetails();
                return;
            }
        }
    }
}
