/*
 * Receives the outcome of a Play Integrity standard token request made during email verification.
 * On success it stores the token string in AppState.cashbackNote, and on failure it stores an
 * empty string. Either way it then calls resendOtp on the owning EmailVerificationActivity, so the
 * OTP resend runs whether or not a token was obtained.
 */
package com.mirarex.travel.hotspot.activity;

import app.core2.AppState;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenListener2 implements OnSuccessListener, OnFailureListener {
    public final EmailVerificationIntegrityCallback owner;

    public IntegrityTokenListener2(EmailVerificationIntegrityCallback callback) {
        this.owner = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        // The cast assumes the successful task result is a StandardIntegrityToken.
        StandardIntegrityManager.StandardIntegrityToken integrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        EmailVerificationActivity activity = this.owner.activity;
        String token = integrityToken.token();
        int num = EmailVerificationActivity.NO_FLAGS;
        activity.getClass();
        // Assigned before resendOtp runs, so the value is already in place when that call starts.
        AppState.cashbackNote = token;
        activity.resendOtp();
    }

    @Override
    public void onFailure(Exception exception) {
        EmailVerificationActivity activity = this.owner.activity;
        int num = EmailVerificationActivity.NO_FLAGS;
        // Overwrites any token left from an earlier request, so a failed request never leaves a
        // stale value behind.
        AppState.cashbackNote = "";
        activity.resendOtp();
    }
}
