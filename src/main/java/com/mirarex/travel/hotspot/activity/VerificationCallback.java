/*
 * A single callback object for VerificationActivity that serves four APIs: Credential Manager
 * results and errors, Facebook login, Freshchat web-view locale changes and Firebase token task
 * completion. Credential results go to handleCredentialResult, and a NoCredentialException opens
 * the add-account settings. A Facebook login success schedules a UI runnable after 500 ms and
 * posts the access token with device details to socialLogin as login_by_facebook. A successful
 * token task saves the token locally and then sends it to the server.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;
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
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.JsonObject;

import app.core2.AppState;
import locale.LocaleHelper;

import java.lang.ref.WeakReference;

public final class VerificationCallback implements CredentialManagerCallback, FacebookCallback, FreshchatWebViewListener, OnCompleteListener {
    public final VerificationActivity activity;
    /**
     * Read by the switches in onError and onResult, where 0 and every other value do the same
     * work.
     */
    public final int kind;

    public VerificationCallback(VerificationActivity verificationActivity, int i) {
        this.kind = i;
        this.activity = verificationActivity;
    }

    @Override
    public void onError(FacebookException error) {
    }

    @Override
    public void onError(Object obj) {
        switch (this.kind) {
            case 0:
                GetCredentialException throwable = (GetCredentialException) obj;
                // A NoCredentialException sends the user to add an account, and a failure to open
                // settings is only printed. Any other error is printed and otherwise ignored.
                if (throwable instanceof NoCredentialException) {
                    try {
                        this.activity.openAddAccountSettings();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    int num = VerificationActivity.DEFAULT_VALUE;
                    System.out.println(throwable.getMessage());
                }
                break;
            default:
                GetCredentialException throwable2 = (GetCredentialException) obj;
                if (throwable2 instanceof NoCredentialException) {
                    try {
                        this.activity.openAddAccountSettings();
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    int num2 = VerificationActivity.DEFAULT_VALUE;
                    System.out.println(throwable2.getMessage());
                }
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onComplete(Task task) {
        // A failed token task is ignored, and no retry is made here.
        if (!task.isSuccessful()) {
            return;
        }
        // The successful result is cast to String and used as the messaging token.
        String token = (String) task.getResult();
        FirebaseMessaging c = FirebaseMessaging.c();
        c.i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(10));
        // Saved locally before the server call, so the token stays stored even if sending it
        // fails.
        this.activity.userSession.saveFcmToken(token);
        VerificationActivity verificationActivity = this.activity;
        // Sends the user's auth token, the messaging token, androidId and the app language id;
        // getUser must return a user here, or this line throws NullPointerException.
        verificationActivity.apiClient.saveFirebaseToken(verificationActivity.userSession.getUser().token, token, verificationActivity.androidId, verificationActivity.userSession.getAppLanguageId());
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference weakReference) {
        // Does nothing once the referenced object has been collected.
        if (weakReference.get() == null) {
            return;
        }
        try {
            VerificationActivity verificationActivity = this.activity;
            // Re-applies the stored app language to the activity context after the web view
            // changes the locale; failures are only printed.
            LocaleHelper.setLocale(verificationActivity.activityContext, verificationActivity.userSession.getAppLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResult(Object obj) {
        switch (this.kind) {
            case 0:
                VerificationActivity verificationActivity = this.activity;
                GetCredentialResponse result = (GetCredentialResponse) obj;
                verificationActivity.handleCredentialResult(result);
                return;
            default:
                VerificationActivity verificationActivity2 = this.activity;
                GetCredentialResponse result2 = (GetCredentialResponse) obj;
                verificationActivity2.handleCredentialResult(result2);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        LoginResult result = (LoginResult) obj;
        VerificationActivity verificationActivity = this.activity;
        try {
            // Posts ActivityUiRunnable with code 19 to the main looper after 500 ms, independent
            // of the login request below.
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityUiRunnable(this, 19), 500L);
        } catch (Exception e) {
            // If printing the scheduling error itself fails, the credential state is cleared and
            // the method returns without sending the social login.
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                int num = VerificationActivity.DEFAULT_VALUE;
                verificationActivity.clearCredentialState();
                return;
            }
        }
        try {
            // The Facebook access token string is sent as the credential and is also used to build
            // the full token.
            String str2 = result.accessToken.token;
            System.out.println("0000000000");
            String s = verificationActivity.appHelper.createFullToken(verificationActivity.androidId, str2, verificationActivity.isDeviceCompatible);
            JsonObject json = new JsonObject();
            json.addProperty("credential", str2);
            json.addProperty("UDID", verificationActivity.androidId);
            json.addProperty("languageId", verificationActivity.userSession.getAppLanguageId());
            json.addProperty("token", s);
            // Carries AppState.cashbackNote, which the integrity listeners in this package set
            // before starting a Facebook login.
            json.addProperty("DeviceToken", AppState.cashbackNote);
            // Facebook logins are sent as signInType 1 with an empty email.
            json.addProperty("signInType", 1);
            json.addProperty("email", "");
            json.addProperty("phoneName", Build.MANUFACTURER + " " + Build.MODEL);
            json.addProperty("isDeviceCompatible", verificationActivity.isDeviceCompatible);
            // Recorded on the activity before the request goes out.
            verificationActivity.signInType = "login_by_facebook";
            verificationActivity.apiClient.socialLogin(json, "login_by_facebook");
        } catch (Exception e3) {
            // Any failure while building or sending the request clears the credential state.
            e3.printStackTrace();
            int num2 = VerificationActivity.DEFAULT_VALUE;
            verificationActivity.clearCredentialState();
        }
    }
}
