package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Click action of CountryDataPlanActivity. Variant 0 selects the fixed plan and any other variant
 * the unlimited plan.
 */
public final class DataPlanClickAction extends ActionRunnable {

    public final int variant;
    public final CountryDataPlanActivity activity;

    public DataPlanClickAction(CountryDataPlanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: activity.selectFixedPlan(); return;
            default: activity.selectUnlimitedPlan();
        }
    }
}
