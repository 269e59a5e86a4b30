/*
 * Receives the result of a Play Integrity standard token request made for a social login. On
 * success, the token string is stored in AppState.cashbackNote and the sign-in for loginType
 * starts: "google" calls sendGoogleSignIn, "facebook" asks LoginManager for email and
 * public_profile read permissions, and any other value starts nothing. On failure, control goes
 * back to LoginActivity.handleSocialLoginChoice with the same loginType.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.Arrays;
import java.util.List;

import app.core2.AppState;
import com.facebook.login.LoginManager;

public final class LoginIntegrityCallback implements OnSuccessListener, OnFailureListener {
    public final LoginIntegrityTokenListener loginContext;
    public final String loginType;

    public LoginIntegrityCallback(LoginIntegrityTokenListener loginContext, String loginType) {
        this.loginContext = loginContext;
        this.loginType = loginType;
    }


    @Override
    public void onFailure(Exception e) {
        LoginActivity.handleSocialLoginChoice(this.loginContext.activity, this.loginType);
    }

    @Override
    public void onSuccess(Object o) {
        // The result object is cast without a check, so this callback must only be attached to a
        // task that yields a StandardIntegrityToken.
        StandardIntegrityManager.StandardIntegrityToken integrityToken = (StandardIntegrityManager.StandardIntegrityToken) o;

        LoginActivity activity = this.loginContext.activity;
        String token = integrityToken.token();
        int defaultValue = LoginActivity.defaultInt;

        try {
            AppState.cashbackNote = token;

            if(this.loginType.equals("google")) {
                activity.sendGoogleSignIn();
            }else if(this.loginType.equals("facebook")){
                LoginManager.getInstance().logInWithReadPermissions(activity, (List) Arrays.asList("email", "public_profile"));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
