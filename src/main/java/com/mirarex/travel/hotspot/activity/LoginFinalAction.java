package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Mode 0 continues and mode 1 applies the code. Any other mode shows the info.
 */
public final class LoginFinalAction extends ClickAction {
    public final LoginFinalActivity activity;
    public final int mode;

    public LoginFinalAction(LoginFinalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        int i = this.mode;
        LoginFinalActivity loginFinalActivity = this.activity;
        if (i == 0) {
            loginFinalActivity.actionContinue();
        } else if (i == 1) {
            loginFinalActivity.actionApply();
        } else {
            loginFinalActivity.onClickInfo();
        }
    }
}
