/*
 * Routes a debounced click on one of two plan options in IntroCountryDataPlanActivity. Mode 0
 * selects the fixed plan, and any other mode selects the unlimited plan.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * DebouncingOnClickListener drops rapid repeat clicks before doClick runs.
 */
public final class PlanChoiceCallback extends DebouncingOnClickListener {
    public final int mode;
    public final IntroCountryDataPlanActivity activity;

    public PlanChoiceCallback(IntroCountryDataPlanActivity introCountryDataPlanActivity, int i4) {
        this.mode = i4;
        this.activity = introCountryDataPlanActivity;
    }

    @Override
    public final void doClick(View v) {
        switch (this.mode) {
            case 0:
                this.activity.selectFixedPlan();
                return;
            default:
                this.activity.selectUnlimitedPlan();
                return;
        }
    }
}
