/*
 * Debounced click handler for the final login screen, routing by mode: 0 continues, 1 applies, and
 * any other value runs the info action. The activity does the work; this class only picks which
 * method to call.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class LoginFinalAction extends DebouncingOnClickListener {
    public final LoginFinalActivity activity;
    public final int mode;

    public LoginFinalAction(LoginFinalActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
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
