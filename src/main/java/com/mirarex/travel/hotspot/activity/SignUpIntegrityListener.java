/*
 * Finishes a Play Integrity token request that runs before a social sign-up. On success it stores
 * the token in AppState.cashbackNote and starts either Google sign-in or a Facebook login asking
 * for email and public_profile, depending on provider. On failure it hands the provider to
 * SignUpActivity.startSocialLogin instead.
 */
package com.mirarex.travel.hotspot.activity;

import app.core2.AppState;
import com.facebook.login.LoginManager;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.Arrays;

public final class SignUpIntegrityListener implements OnSuccessListener, OnFailureListener {
    public final SignUpIntegrityCallback owner;
    /**
     * Compared exactly with "google" and "facebook". Any other value makes onSuccess store the
     * token and stop there. A null value throws inside the try block, and the exception is
     * printed.
     */
    public final String provider;

    public SignUpIntegrityListener(SignUpIntegrityCallback callback, String provider) {
        this.owner = callback;
        this.provider = provider;
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityToken integrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        SignUpActivity activity = this.owner.activity;
        String token = integrityToken.token();
        int num = SignUpActivity.defaultValue;
        try {
            // Stored before either login starts, so the token is in AppState by the time the
            // provider flow begins.
            AppState.cashbackNote = token;
            if (this.provider.equals("google")) {
                activity.signInWithGoogle();
            } else if (this.provider.equals("facebook")) {
                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        SignUpActivity.startSocialLogin(this.owner.activity, this.provider);
    }
}
