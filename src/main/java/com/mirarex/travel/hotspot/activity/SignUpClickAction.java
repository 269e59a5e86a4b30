package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Runs a SignUpActivity login handler chosen by kind: 0 guestLoginClick, 1 loginHearClick, 2
 * GoogleLoginClick, 3 facebookLoginClick, 4 LoginClick and 5 emailClick. Any other value runs
 * mobileLoginClick.
 */
public final class SignUpClickAction extends ActionRunnable {
    public final int kind;
    public final SignUpActivity activity;

    public SignUpClickAction(SignUpActivity signUpActivity, int kind) {
        this.kind = kind;
        this.activity = signUpActivity;
    }

    @Override // action.ActionRunnable
    public final void execute() {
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
