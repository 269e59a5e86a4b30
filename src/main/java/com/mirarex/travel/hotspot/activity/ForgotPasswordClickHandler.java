package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Routes one click to the activity by the index fixed at construction; 0 logs in, and every other
 * index closes the screen.
 */
public final class ForgotPasswordClickHandler extends ClickAction {

    public final int actionIndex;
    public final ForgotPasswordActivity forgotPasswordActivity;

    public ForgotPasswordClickHandler(ForgotPasswordActivity forgotPasswordActivity, int index) {
        this.actionIndex = index;
        this.forgotPasswordActivity = forgotPasswordActivity;
    }

    @Override
    public final void execute() {
        switch (this.actionIndex) {
            case 0: {
                this.forgotPasswordActivity.actionLogin();
                return;
            }
            default: {
                this.forgotPasswordActivity.closeBtnClick();
                return;
            }
        }
    }
}
