/*
 * Routes taps on ForgotPasswordActivity's views to one of its two actions, chosen by the index
 * fixed at construction. DebouncingOnClickListener calls doClick and drops quick repeat taps.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ForgotPasswordClickHandler extends DebouncingOnClickListener {

    public final int actionIndex;
    public final ForgotPasswordActivity forgotPasswordActivity;

    public ForgotPasswordClickHandler(ForgotPasswordActivity forgotPasswordActivity, int index) {
        this.actionIndex = index;
        this.forgotPasswordActivity = forgotPasswordActivity;
    }

    @Override
    public final void doClick(View v) {
        // Index 0 runs actionLogin; any other value, not only 1, runs closeBtnClick.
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
