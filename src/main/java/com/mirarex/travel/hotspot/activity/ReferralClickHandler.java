/*
 * Maps taps on MyReferralActivity's views to one of three activity methods, chosen by the index
 * fixed at construction. The debouncing base class calls doClick and drops rapid repeat taps.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ReferralClickHandler extends DebouncingOnClickListener {

    public final int actionIndex;
    public final MyReferralActivity referralActivity;

    public ReferralClickHandler(MyReferralActivity myReferralActivity, int index) {
        this.actionIndex = index;
        this.referralActivity = myReferralActivity;
    }

    @Override
    public final void doClick(View v) {
        // Index 0 opens pending referrals and 1 runs clickInvite2. Any other value runs
        // clickInvite, so an unexpected index still triggers an invite.
        switch (this.actionIndex) {
            case 0: {
                this.referralActivity.ClickPendingReferrals();
                return;
            }
            case 1: {
                this.referralActivity.clickInvite2();
                return;
            }
            default: {
                this.referralActivity.clickInvite();
                return;
            }
        }
    }
}
