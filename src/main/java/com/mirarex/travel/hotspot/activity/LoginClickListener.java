package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Maps a fixed mode to a login button: 0 guest, 1 loginHearClick, 2 Google, 3 Facebook, 4 email,
 * and any other value mobile login.
 */
public final class LoginClickListener extends ClickAction {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.mode = action;
        this.activity = activity;
    }


    @Override
    public final void onAction() {
        switch (mode) {
            case 0: activity.guestLoginClick(); break;
            case 1: activity.loginHearClick(); break;
            case 2: activity.GoogleLoginClick(); break;
            case 3: activity.facebookLoginClick(); break;
            case 4: activity.emailClick(); break;
            default: activity.mobileLoginClick(); break;
        }
    }
}
