/*
 * Sends debounced taps on the sign-in screen to the activity by the option fixed at construction:
 * 0 logs in, 1 closes the screen, and any other value opens forgotten password.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SignInActionListener extends DebouncingOnClickListener {

    public final int option;
    public final SignInActivity activity;

    public SignInActionListener(SignInActivity activity, int option) {
        this.option = option;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {

        // Unknown option values reach forgetPassword rather than being ignored.
        switch (this.option) {
            case 0:
                this.activity.actionLogin();
                break;
            case 1:
                this.activity.closeBtnClick();
                break;
            default:
                this.activity.forgetPassword();
        }

    }
}
