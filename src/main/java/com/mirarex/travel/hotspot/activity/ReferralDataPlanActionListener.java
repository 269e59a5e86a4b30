package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Option 0 calls onReddem. Every other value, not just 1, falls through to onClickCheck.
 */
public final class ReferralDataPlanActionListener extends ClickAction {

    public final int option;
    public final ReferralDataPlanActivity activity;

    public ReferralDataPlanActionListener(ReferralDataPlanActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onAction() {

        switch (this.option) {
            case 0:
                this.activity.onReddem();
                break;
            default:
                this.activity.onClickCheck();
        }

    }
}
