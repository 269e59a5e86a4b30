/*
 * When the task it listens to fails, clears AppState.cashbackNote to the empty string and still
 * calls requestOtp with the mode given at construction, so the OTP flow continues after a failure.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;

import app.core2.AppState;

public final class MobileLoginFailureListener implements OnFailureListener {
    public final MobileLoginActivity activity;
    public final int mode;

    public MobileLoginFailureListener(MobileLoginActivity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public final void onFailure(Exception e) {
        int i = MobileLoginActivity.DEFAULT_FLAG;
        AppState.cashbackNote = "";
        this.activity.requestOtp(this.mode);
    }
}
