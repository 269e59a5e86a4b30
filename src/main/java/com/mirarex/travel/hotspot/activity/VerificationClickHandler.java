/*
 * Maps taps on VerificationActivity's views to resending codes or starting social sign-in. The
 * index fixed at construction picks one of four methods. DebouncingOnClickListener drops repeat
 * taps before doClick runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VerificationClickHandler extends DebouncingOnClickListener {

    public final int actionIndex;
    public final VerificationActivity verificationActivity;

    public VerificationClickHandler(VerificationActivity verificationActivity, int index) {
        this.actionIndex = index;
        this.verificationActivity = verificationActivity;
    }

    @Override
    public final void doClick(View v) {
        // Index 0 resends the code and 1 resends the email OTP, while 2 starts Google login. Every
        // other value starts Facebook login.
        switch (this.actionIndex) {
            case 0: {
                this.verificationActivity.resendCode();
                return;
            }
            case 1: {
                this.verificationActivity.emailOTPResend();
                return;
            }
            case 2: {
                this.verificationActivity.GoogleLoginClick();
                return;
            }
            default: {
                this.verificationActivity.facebookLoginClick();
                return;
            }
        }
    }
}
