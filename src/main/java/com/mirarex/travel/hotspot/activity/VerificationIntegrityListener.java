/*
 * Finishes the Play Integrity token request that runs before a social login on
 * VerificationActivity. On success it stores the token in AppState.cashbackNote and starts either
 * Google credential login or a Facebook login asking for email and public_profile, chosen by
 * provider. On failure it passes the provider to VerificationActivity.startSocialLogin.
 */
package com.mirarex.travel.hotspot.activity;

import app.core2.AppState;
import com.facebook.login.LoginManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.Arrays;

public final class VerificationIntegrityListener implements OnSuccessListener, OnFailureListener {
    public final VerificationIntegrityCallback owner;
    /**
     * Matched exactly against "google" and "facebook". Any other value only stores the token. A
     * null value throws inside the try block and is printed.
     */
    public final String provider;

    public VerificationIntegrityListener(VerificationIntegrityCallback verificationIntegrityCallback, String str) {
        this.owner = verificationIntegrityCallback;
        this.provider = str;
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        VerificationActivity verificationActivity = this.owner.activity;
        String token = standardIntegrityToken.token();
        int num = VerificationActivity.DEFAULT_VALUE;
        try {
            // Set before either login starts, so socialLogin can later send it as DeviceToken.
            AppState.cashbackNote = token;
            if (this.provider.equals("google")) {
                verificationActivity.loginWithGoogleCredential();
            } else if (this.provider.equals("facebook")) {
                LoginManager tracker = LoginManager.getInstance();
                // Requests only the email and public_profile read permissions; the result comes
                // back through the activity's Facebook callback.
                tracker.logInWithReadPermissions(verificationActivity, Arrays.asList("email", "public_profile"));
            }
        } catch (Exception e) {
            // Login start failures are only printed, without falling back to startSocialLogin.
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception exc) {
        // Without a token, the provider goes to startSocialLogin, and cashbackNote keeps whatever
        // value it held before.
        VerificationActivity.startSocialLogin(this.owner.activity, this.provider);
    }
}
