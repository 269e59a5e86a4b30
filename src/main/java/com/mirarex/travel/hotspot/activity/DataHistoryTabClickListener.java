/*
 * Routes a debounced tap on one of the data-history tabs to the matching selection method on
 * DataHistoryActivity, chosen by the tab index fixed at construction.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DataHistoryTabClickListener extends DebouncingOnClickListener {
    public final int tabIndex;
    public final DataHistoryActivity activity;

    public DataHistoryTabClickListener(DataHistoryActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        // Indexes 0, 1 and 2 pick all, rewards and purchases; any other value, negative ones
        // included, falls through to selectTransfersPlan.
        switch (tabIndex) {
            case 0:
                activity.selectAllType();
                break;
            case 1:
                activity.selectRewardsType();
                break;
            case 2:
                activity.selectPurchasesType();
                break;
            default:
                activity.selectTransfersPlan();
                break;
        }
    }
}
