package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Option 0 calls LoginClick, 1 calls countryFlag and 2 calls countryCode. Any other value falls to
 * showOtherOptions.
 */
public final class MobileLoginActionListener extends ClickAction {

    public final int option;
    public final MobileLoginActivity activity;

    public MobileLoginActionListener(MobileLoginActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void onAction() {

        switch (this.option) {
            case 0:
                this.activity.LoginClick();
                break;
            case 1:
                this.activity.countryFlag();
                break;
            case 2:
                this.activity.countryCode();
                break;
            default:
                this.activity.showOtherOptions();
        }

    }
}
