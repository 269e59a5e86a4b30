/*
 * Receives the outcome of a Play Integrity standard token request for SignUpActivity, and both
 * outcomes then call sendOtpRequest. On success the token string is stored in
 * AppState.cashbackNote first. On failure that field is set to empty, so a failed integrity
 * request does not stop the OTP step.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;

public final class IntegrityTokenCallback3 implements OnSuccessListener, OnFailureListener {
    public final IntegrityTokenSuccessListener2 owner;

    public IntegrityTokenCallback3(IntegrityTokenSuccessListener2 integrityTokenSuccessListener2) {
        this.owner = integrityTokenSuccessListener2;
    }

    @Override // com.google.android.gms.tasks.OnFailureListener
    public void onFailure(Exception e3) {
        SignUpActivity signUpActivity = this.owner.activity;
        int i4 = SignUpActivity.defaultValue;
        // Clearing the shared field keeps a token from an earlier attempt from staying in AppState
        // for this request.
        AppState.cashbackNote = "";
        signUpActivity.sendOtpRequest();
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        SignUpActivity signUpActivity = this.owner.activity;
        String token = standardIntegrityToken.token();
        int i4 = SignUpActivity.defaultValue;
        signUpActivity.getClass();
        // The token is stored before sendOtpRequest is called, so any read of AppState during that
        // call sees it.
        AppState.cashbackNote = token;
        signUpActivity.sendOtpRequest();
    }
}
