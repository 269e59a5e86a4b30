/*
 * Receives the outcome of a Play Integrity token request made before linking a social account: on
 * failure it returns the provider name to the linking activity, and on success it stores the token
 * in shared app state and starts Google or Facebook sign-in.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import java.util.Arrays;

import app.core2.AppState;
import com.facebook.login.LoginManager;

public final class SocialLoginResultListener implements OnSuccessListener, OnFailureListener {
    public final LinkSocialTokenListener owner;
    public final String provider;

    public SocialLoginResultListener(LinkSocialTokenListener owner, String provider) {
        this.owner = owner;
        this.provider = provider;
    }

    @Override
    public void onFailure(Exception e) {
        String str = this.provider;
        // The failure path stores no token and passes the provider string on to the activity's
        // static handler.
        LinkSocialAccountActivity.onSocialProviderSelected(owner.activity, str);
    }

    @Override
    public void onSuccess(Object obj) {
        String str = this.provider;
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) obj;
        LinkSocialAccountActivity linkSocialAccountActivity = owner.activity;
        String readText = standardIntegrityToken.token();
        int i10 = LinkSocialAccountActivity.DEFAULT_ID;
        try {
            // The token is stored before the provider check, so it is kept even when the provider
            // matches neither name.
            AppState.cashbackNote = readText;
            // A provider other than google or facebook starts no sign-in; a null provider throws
            // here, and the catch below only prints it.
            if (str.equals("google")) {
                linkSocialAccountActivity.signInWithGoogle();
            } else if (str.equals("facebook")) {
                // Facebook login is hosted by the linking activity and asks for the email and
                // public_profile read permissions.
                LoginManager.getInstance().logInWithReadPermissions(linkSocialAccountActivity, Arrays.asList("email", "public_profile"));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }
}
