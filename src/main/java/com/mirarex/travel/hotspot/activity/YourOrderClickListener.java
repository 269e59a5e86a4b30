/*
 * Routes YourOrderActivity's clicks by action code: 0 selects card payment inline, 1 closes the
 * screen with a slide-out, 2 and 3 call selectCardOption, and 4, 5 and any other value call
 * selectCreditOption.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import travel.eskimo.esim.R;

public final class YourOrderClickListener implements View.OnClickListener {
    public final int action;
    public final YourOrderActivity activity;

    public YourOrderClickListener(YourOrderActivity yourOrderActivity, int i) {
        this.action = i;
        this.activity = yourOrderActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                YourOrderActivity activity2 = activity;
                // Sets the radio buttons and the useCredit flag directly instead of calling
                // selectCardOption as codes 2 and 3 do.
                activity2.radioButtonCard.setChecked(true);
                activity2.radioButtonCredit.setChecked(false);
                activity2.useCredit = false;
                return;
            case 1:
                activity.finish();
                YourOrderActivity activity3 = activity;
                // Called after finish() so the closing screen uses the slide animations.
                activity3.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            case 2:
                activity.selectCardOption();
                return;
            case 3:
                activity.selectCardOption();
                return;
            case 4:
                activity.selectCreditOption();
                return;
            case 5:
                activity.selectCreditOption();
                return;
            default:
                activity.selectCreditOption();
                return;
        }
    }
}
