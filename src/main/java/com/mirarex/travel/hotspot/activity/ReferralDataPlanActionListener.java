/*
 * Sends debounced taps on the referral data plan screen to the activity: option 0 calls onReddem,
 * and any other option calls onClickCheck.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReferralDataPlanActionListener extends DebouncingOnClickListener {

    public final int option;
    public final ReferralDataPlanActivity activity;

    public ReferralDataPlanActionListener(ReferralDataPlanActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {

        // The option is fixed per instance, so each bound view needs its own listener built with
        // its own index.
        switch (this.option) {
            case 0:
                this.activity.onReddem();
                break;
            default:
                this.activity.onClickCheck();
        }

    }
}
