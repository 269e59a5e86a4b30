/*
 * Maps taps on ScratchCardSummeryActivity's views to its back, invite and data-plan actions. The
 * index fixed at construction picks the action, and the debouncing base class filters repeated
 * taps before doClick runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScratchCardSummaryClickHandler extends DebouncingOnClickListener {

    public final int actionIndex;
    public final ScratchCardSummeryActivity scratchCardSummaryActivity;

    public ScratchCardSummaryClickHandler(ScratchCardSummeryActivity scratchCardSummeryActivity, int index) {
        this.actionIndex = index;
        this.scratchCardSummaryActivity = scratchCardSummeryActivity;
    }

    @Override
    public final void doClick(View v) {
        // Index 0 goes back and 1 invites. Every other value, not only 2, opens the data plan.
        switch (this.actionIndex) {
            case 0: {
                this.scratchCardSummaryActivity.ClickBack();
                return;
            }
            case 1: {
                this.scratchCardSummaryActivity.clickInvite();
                return;
            }
            default: {
                this.scratchCardSummaryActivity.clickDataPlan();
                return;
            }
        }
    }
}
