/*
 * Forwards a debounced click on SignUpActivity to the handler its kind selects: 0 guest, 1
 * loginHearClick, 2 Google, 3 Facebook, 4 LoginClick, 5 email, and any other kind mobile sign-in.
 * Each button gets its own instance, so the kind must match the button it is bound to.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class SignUpClickAction extends DebouncingOnClickListener {
    public final int kind;
    public final SignUpActivity activity;

    public SignUpClickAction(SignUpActivity signUpActivity, int kind) {
        this.kind = kind;
        this.activity = signUpActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View v) {
        int kind = this.kind;
        SignUpActivity signUpActivity = this.activity;
        switch (kind) {
            case 0:
                signUpActivity.guestLoginClick();
                return;
            case 1:
                signUpActivity.loginHearClick();
                return;
            case 2:
                signUpActivity.GoogleLoginClick();
                return;
            case 3:
                signUpActivity.facebookLoginClick();
                return;
            case 4:
                signUpActivity.LoginClick();
                return;
            case 5:
                signUpActivity.emailClick();
                return;
            default:
                signUpActivity.mobileLoginClick();
                return;
        }
    }
}
