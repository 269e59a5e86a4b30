/*
 * Receives the asynchronous results of SignUpActivity's sign-in helpers and forwards each one to
 * the activity. These are Facebook login, Firebase messaging token tasks, credential manager
 * requests, Freshchat locale changes and a task failure. The index fixed at construction selects a
 * branch in onError, onComplete and onResult, but each pair of branches does the same work. A
 * Facebook success builds a social-login JSON body from the access token and device data and sends
 * it through authApi. A task failure empties the shared note in AppState and continues with
 * sendOtpRequest.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Handler;
import android.os.Looper;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;

import app.core2.AppState;
import locale.LocaleHelper;

public final class SignUpCallback implements FacebookCallback, OnCompleteListener, OnFailureListener, FreshchatWebViewListener, CredentialManagerCallback {

    /**
     * Selects the branch in onError, onComplete and onResult. Values 5 and 1 have their own cases,
     * yet each matches its default.
     */
    public final int callbackIndex;
    public final SignUpActivity signUpActivity;

    public SignUpCallback(SignUpActivity signUpActivity, int index) {
        this.callbackIndex = index;
        this.signUpActivity = signUpActivity;
    }

    @Override
    public final void onError(FacebookException error) {
    }

    @Override
    public final void onError(Object obj) {
        // Cases 5 and default behave alike: a NoCredentialException opens the add-account
        // settings, and any other GetCredentialException only has its message printed.
        switch (this.callbackIndex) {
            case 5: {
                GetCredentialException error = (GetCredentialException) obj;
                if (error instanceof NoCredentialException) {
                    // A failure to open the settings screen is printed rather than rethrown, so
                    // the callback returns normally.
                    try {
                        this.signUpActivity.openAddAccountSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int ignored = SignUpActivity.defaultValue;
                    System.out.println(error.getMessage());
                }
                return;
            }
            default: {
                GetCredentialException error = (GetCredentialException) obj;
                if (error instanceof NoCredentialException) {
                    try {
                        this.signUpActivity.openAddAccountSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int ignored = SignUpActivity.defaultValue;
                    System.out.println(error.getMessage());
                }
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
    }

    /**
     * Expects a task whose result is the FCM token as a String. On success, the token is saved in
     * userSession and sent to authApi with the user's auth token, androidId and language id. A
     * failed task is ignored. getUser() must return a user, or reading token throws.
     */
    @Override
    public final void onComplete(Task task) {
        switch (this.callbackIndex) {
            case 1: {
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    FirebaseMessaging.getInstance().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(9));
                    SignUpActivity activity = this.signUpActivity;
                    activity.userSession.saveFcmToken(result);
                    activity.authApi.saveFirebaseToken(activity.userSession.getUser().token, result, activity.androidId, activity.userSession.getLanguageId());
                    return;
                }
                return;
            }
            default: {
                if (task.isSuccessful()) {
                    String result = (String) task.getResult();
                    FirebaseMessaging.getInstance().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(9));
                    SignUpActivity activity = this.signUpActivity;
                    activity.userSession.saveFcmToken(result);
                    activity.authApi.saveFirebaseToken(activity.userSession.getUser().token, result, activity.androidId, activity.userSession.getLanguageId());
                    return;
                }
                return;
            }
        }
    }

    /**
     * Empties AppState.cashbackNote, which onSuccess later sends as DeviceToken, then continues
     * with sendOtpRequest.
     */
    @Override
    public final void onFailure(Exception exc) {
        int ignored = SignUpActivity.defaultValue;
        AppState.cashbackNote = "";
        this.signUpActivity.sendOtpRequest();
    }

    @Override
    public final void onLocaleChangedByWebView(WeakReference weakReference) {
        // Does nothing once the referenced object has been collected. Otherwise it reapplies the
        // locale for userSession's language code to activity.activity, printing any error.
        if (weakReference.get() == null) {
            return;
        }
        try {
            SignUpActivity activity = this.signUpActivity;
            LocaleHelper.applyLocale(activity.activity, activity.userSession.getLanguageCode());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both branches pass the credential response unchanged to onCredentialResult.
     */
    @Override
    public final void onResult(Object obj) {
        switch (this.callbackIndex) {
            case 5: {
                GetCredentialResponse response = (GetCredentialResponse) obj;
                this.signUpActivity.onCredentialResult(response);
                return;
            }
            default: {
                GetCredentialResponse response = (GetCredentialResponse) obj;
                this.signUpActivity.onCredentialResult(response);
                return;
            }
        }
    }

    /**
     * Handles a Facebook login success by sending a social-login request built from the returned
     * access token.
     */
    @Override
    public final void onSuccess(Object obj) {
        LoginResult loginResult = (LoginResult) obj;
        SignUpActivity activity = this.signUpActivity;
        try {
            // ActivityUiRunnable 17 is queued on the main looper with a 5 ms delay; the login below
            // does not wait for it.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiRunnable(this, 17), 5);
        } catch (Exception e) {
            // If scheduling the runnable throws, the error is printed and the login still goes
            // ahead. Credentials are cleared and the method returns only if printing fails too.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                int ignored = SignUpActivity.defaultValue;
                activity.clearCredentials();
                return;
            }
        }
        try {
            String accessToken = loginResult.accessToken.token;
            System.out.println("0000000000");
            // The combined token is built from androidId, the Facebook access token and the
            // esimSupported flag. Both the combined token and the raw access token go into the
            // body.
            String token = activity.helper.createFullToken(activity.androidId, accessToken, activity.esimSupported);
            com.google.gson.JsonObject body = new com.google.gson.JsonObject();
            body.addProperty("credential", accessToken);
            body.addProperty("UDID", activity.androidId);
            body.addProperty("languageId", activity.userSession.getLanguageId());
            body.addProperty("token", token);
            body.addProperty("DeviceToken", AppState.cashbackNote);
            body.addProperty("signInType", 1);
            body.addProperty("email", "");
            // signUpBy is set to the same tag passed to socialLogin, before the request is sent.
            activity.signUpBy = "login_by_facebook";
            activity.authApi.socialLogin(body, "login_by_facebook");
        } catch (Exception e) {
            // Any exception while building or sending the request clears the activity's stored
            // credentials.
            e.printStackTrace();
            int ignored = SignUpActivity.defaultValue;
            activity.clearCredentials();
        }
    }
}
