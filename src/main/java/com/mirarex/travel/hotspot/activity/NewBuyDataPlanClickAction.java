/*
 * Dispatches a debounced click on NewBuyDataPlanActivity to one of five handlers, chosen by the
 * kind stored at construction. The numbering differs from BuyDataPlanClickAction: here kind 1 is
 * buy, kind 2 and the default are the two check handlers, and kind 3 is sign-up. Kind values
 * therefore cannot be shared between the two classes.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class NewBuyDataPlanClickAction extends DebouncingOnClickListener {
    public final int kind;
    public final NewBuyDataPlanActivity activity;

    public NewBuyDataPlanClickAction(NewBuyDataPlanActivity newBuyDataPlanActivity, int kind) {
        this.kind = kind;
        this.activity = newBuyDataPlanActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View v) {
        int kind = this.kind;
        NewBuyDataPlanActivity newBuyDataPlanActivity = this.activity;
        switch (kind) {
            case 0:
                newBuyDataPlanActivity.onReddem();
                return;
            case 1:
                newBuyDataPlanActivity.onClickBuy();
                return;
            case 2:
                newBuyDataPlanActivity.onClickCheck_1();
                return;
            case 3:
                newBuyDataPlanActivity.onClickSignUp();
                return;
            default:
                newBuyDataPlanActivity.onClickCheck();
                return;
        }
    }
}
