/*
 * Routes debounced clicks on the login screen's buttons to the activity by mode: 0 guest, 1
 * loginHearClick, 2 Google, 3 Facebook, 4 e-mail, and any other value mobile login.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginClickListener extends DebouncingOnClickListener {

    public final int mode;
    public final LoginActivity activity;

    public LoginClickListener(LoginActivity activity, int action) {
        this.mode = action;
        this.activity = activity;
    }


    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0: activity.guestLoginClick(); break;
            case 1: activity.loginHearClick(); break;
            case 2: activity.GoogleLoginClick(); break;
            case 3: activity.facebookLoginClick(); break;
            case 4: activity.emailClick(); break;
            // The default catches every value above 4 and any negative, so the modes must follow
            // the numbering the creators of these listeners use.
            default: activity.mobileLoginClick(); break;
        }
    }
}
