package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

public final class DataHistoryTabClickListener extends ClickAction {
    public final int tabIndex;
    public final DataHistoryActivity activity;

    public DataHistoryTabClickListener(DataHistoryActivity activity, int tabIndex) {
        this.tabIndex = tabIndex;
        this.activity = activity;
    }

    @Override
    public final void run() {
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
