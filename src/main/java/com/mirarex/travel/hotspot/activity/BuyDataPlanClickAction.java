/*
 * Routes a debounced click to one of four BuyDataPlanActivity handlers, chosen by the kind fixed
 * at construction. One instance is built per button, so a single class serves all four buttons.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class BuyDataPlanClickAction extends DebouncingOnClickListener {
    public final int kind;
    public final BuyDataPlanActivity activity;

    public BuyDataPlanClickAction(BuyDataPlanActivity buyDataPlanActivity, int kind) {
        this.kind = kind;
        this.activity = buyDataPlanActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View v) {
        int kind = this.kind;
        BuyDataPlanActivity buyDataPlanActivity = this.activity;
        // Kind 0 redeems, kinds 1 and 2 run the two check handlers, and any other value, negative
        // ones included, falls through to the sign-up handler.
        switch (kind) {
            case 0:
                buyDataPlanActivity.onReddem();
                return;
            case 1:
                buyDataPlanActivity.onClickCheck_1();
                return;
            case 2:
                buyDataPlanActivity.onClickCheck();
                return;
            default:
                buyDataPlanActivity.onClickSignUp();
                return;
        }
    }
}
