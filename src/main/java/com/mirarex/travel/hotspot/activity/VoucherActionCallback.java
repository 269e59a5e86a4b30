package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Type 0 runs the paid action. Any other value runs the special action.
 */
public final class VoucherActionCallback extends ClickAction {

    public final int type;
    public final VoucherActivity activity;

    public VoucherActionCallback(VoucherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onAction() {
        switch (this.type) {
            case 0:
                this.activity.onClickPaid();
                return;
            default:
                this.activity.onClickSpecial();
                return;
        }
    }
}
