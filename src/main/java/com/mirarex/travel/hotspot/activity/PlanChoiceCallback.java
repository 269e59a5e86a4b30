package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Mode 0 selects the fixed plan and any other value selects the unlimited plan.
 */
public final class PlanChoiceCallback extends ActionRunnable {
    public final int mode;
    public final IntroCountryDataPlanActivity activity;

    public PlanChoiceCallback(IntroCountryDataPlanActivity introCountryDataPlanActivity, int i4) {
        this.mode = i4;
        this.activity = introCountryDataPlanActivity;
    }

    @Override
    public final void onPlanSelected() {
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
