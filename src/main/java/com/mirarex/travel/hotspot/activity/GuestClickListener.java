package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.view.View;

/**
 * "Continue as guest" on the login screen's guest sheet: closes the sheet and goes on as set by
 * next_activity, without signing in.
 */
public final class GuestClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final Dialog dialog;
    public final int mode;

    public GuestClickListener(LoginActivity activity, Dialog dialog, int mode) {
        this.activity = activity;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        activity.navigateToNextActivity();
    }
}
