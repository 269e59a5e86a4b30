/*
 * Routes debounced clicks on CountryDataPlanActivity: variant 0 selects the fixed plan and any
 * other variant selects the unlimited plan.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DataPlanClickAction extends DebouncingOnClickListener {

    public final int variant;
    public final CountryDataPlanActivity activity;

    public DataPlanClickAction(CountryDataPlanActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    /**
     * DebouncingOnClickListener calls doClick, so rapid repeat taps are filtered out before either
     * selection runs.
     */
    @Override
    public void doClick(View v) {
        switch (variant) {
            case 0: activity.selectFixedPlan(); return;
            default: activity.selectUnlimitedPlan();
        }
    }
}
