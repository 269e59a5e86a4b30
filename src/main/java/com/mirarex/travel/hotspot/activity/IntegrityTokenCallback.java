/*
 * Ends the work-login integrity step. Whether the token request succeeds or fails, it writes
 * AppState.cashbackNote and then calls requestWorkerOtp on the login activity, so the OTP request
 * runs in both cases.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;

public final class IntegrityTokenCallback implements OnFailureListener, OnSuccessListener {
    public final IntegrityProviderListener2 owner;

    public IntegrityTokenCallback(IntegrityProviderListener2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(Exception e) {
        WorkLoginActivity workLoginActivity = owner.activity;
        int i = WorkLoginActivity.DEFAULT_STATE;
        // On failure the shared field is set to the empty string rather than keeping an earlier
        // token, and then the OTP request goes ahead.
        AppState.cashbackNote = "";
        workLoginActivity.requestWorkerOtp();
    }

    @Override
    public void onSuccess(Object result) {
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) result;
        WorkLoginActivity workLoginActivity = owner.activity;
        String token = standardIntegrityToken.token();
        int i = WorkLoginActivity.DEFAULT_STATE;
        workLoginActivity.getClass();
        // The token string is stored in a static AppState field, where requestWorkerOtp or later
        // code can read it.
        AppState.cashbackNote = token;
        workLoginActivity.requestWorkerOtp();
    }
}
