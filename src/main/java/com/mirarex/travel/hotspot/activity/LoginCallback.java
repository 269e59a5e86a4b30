/*
 * Collects the asynchronous callbacks LoginActivity needs during sign-in: the Firebase messaging
 * token task, Credential Manager results and errors, Facebook login results and Freshchat's
 * web-view locale change. Each callback reads or writes LoginActivity's fields directly and hands
 * work to its sessionStore, apiClient or UI methods. The mode field picks a switch branch in three
 * methods, but in each of them every branch does the same work, so behavior does not depend on it.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import locale.LocaleHelper;
import app.core2.AppState;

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

import java.lang.ref.WeakReference;

public final class LoginCallback implements
        OnCompleteListener<String>, FreshchatWebViewListener, CredentialManagerCallback,
        FacebookCallback {
    public final int mode;
    public final LoginActivity activity;

    public LoginCallback(
            LoginActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onError(FacebookException error) {
    }

    /**
     * Casts the error to GetCredentialException. A missing stored credential sends the user to add
     * an account; any other credential error is only printed to standard output.
     */
    @Override
    public void onError(Object result) {
        int typeId = this.mode;
        LoginActivity activity;

        switch (typeId) {
            case 3:
                activity = this.activity;
                Throwable error = (GetCredentialException) result;

                boolean isNoCredential = error instanceof NoCredentialException;

                if (isNoCredential) {
                    // An exception while opening account settings is printed, so it does not
                    // escape the callback.
                    try {
                        activity.openAddAccountSettings();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                } else {
                    System.out.println(error.getMessage());
                }
                break;
            default:
                activity = this.activity;
                Throwable error2 = (GetCredentialException) result;

                boolean isNoCredential2 = error2 instanceof NoCredentialException;

                if (isNoCredential2) {
                    try {
                        activity.openAddAccountSettings();
                    } catch (Exception exception2) {
                        exception2.printStackTrace();
                    }
                } else {
                    System.out.println(error2.getMessage());
                }
                break;
        }
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only a successful token task does anything; a failed one is ignored, and no token is saved
     * or sent.
     */
    @Override
    public void onComplete(Task task) {
        int typeId = this.mode;
        LoginActivity activity;
        switch (typeId) {
            case 0:
                activity = this.activity;
                boolean success = task.isSuccessful();
                if (success) {
                    String token = (String) task.getResult();

                    FirebaseMessaging firebaseMessaging = FirebaseMessaging.getInstance();
                    Task platform = firebaseMessaging.i();
                    androidx.compose.animation.core.g0_2 adapter = new androidx.compose.animation.core.g0_2(8);
                    platform.addOnCompleteListener(adapter);

                    // The token is stored locally first and then sent to the server with the
                    // signed-in user's token, the device id and the language id; getUser() must
                    // return a user here, or reading its token throws.
                    activity.sessionStore.saveFcmToken(token);

                    String checksumToken = activity.sessionStore.getUser().token;

                    String deviceId = activity.deviceId;

                    String languageName = activity.sessionStore.getLanguageId();

                    activity.apiClient.saveFirebaseToken(
                            checksumToken,
                            token,
                            deviceId,
                            languageName
                    );
                }
                break;
            default:
                activity = this.activity;
                Task task2 = task;
                boolean success2 = task2.isSuccessful();
                if (success2) {
                    String token2 = (String) task2.getResult();
                    FirebaseMessaging firebaseMessaging2 = FirebaseMessaging.getInstance();
                    Task platform2 = firebaseMessaging2.i();

                    androidx.compose.animation.core.g0_2 helper = new androidx.compose.animation.core.g0_2(8);
                    platform2.addOnCompleteListener(helper);
                    activity.sessionStore.saveFcmToken(token2);
                    String checksumToken2 = activity.sessionStore.getUser().token;
                    String deviceId2 = activity.deviceId;
                    String languageName2 = activity.sessionStore.getLanguageId();
                    activity.apiClient.saveFirebaseToken(
                            checksumToken2,
                            token2,
                            deviceId2,
                            languageName2
                    );
                }
                break;
        }
    }

    /**
     * The referent only serves as a liveness check. If it has been cleared, the method returns.
     * Otherwise the language saved in sessionStore is applied through LocaleHelper to the login
     * activity's own activity field. Errors are printed rather than thrown.
     */
    @Override
    public void onLocaleChangedByWebView(WeakReference weakRef) {
        Object obj1 = weakRef.get();
        if (obj1 == null) {
            return;
        }
        try {
            LoginActivity weakRef2 = this.activity;
            String language = weakRef2.sessionStore.getLanguage();

            LocaleHelper.setLocale(weakRef2.activity, language);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Passes the Credential Manager response straight to handleCredentialResponse; the cast
     * assumes a GetCredentialResponse.
     */
    @Override
    public void onResult(Object result) {
        int typeId = this.mode;
        LoginActivity activity;

        switch (typeId) {
            case 3:
                activity = this.activity;
                GetCredentialResponse cred1 = (GetCredentialResponse) result;
                activity.handleCredentialResponse(cred1);
                break;
            default:
                activity = this.activity;
                GetCredentialResponse cred2 = (GetCredentialResponse) result;
                activity.handleCredentialResponse(cred2);
                break;
        }
    }

    /**
     * On Facebook login success, first posts ActivityUiRunnable (mode 16) to the main looper with
     * a 5 ms delay, then builds and sends the social-login request, so the runnable is queued
     * before the request is built.
     */
    @Override
    public void onSuccess(Object passingOut) {
        LoginResult res = (LoginResult) passingOut;
        LoginActivity activity = this.activity;
        try {
            Handler looper = new Handler(
                    Looper.getMainLooper()
            );
            ActivityUiRunnable runner = new ActivityUiRunnable(this, 16);
            long delayMillis = 5L;
            looper.postDelayed(runner, delayMillis);
        } catch (Exception exception) {
            try {
                exception.printStackTrace();
            } catch (Exception innerError) {
                innerError.printStackTrace();
                activity.clearCredentialState();
                return;
            }
        }
        try {
            // extension holds the device id here and is later reused for the language id and then
            // the manufacturer, so read it at the right point when editing.
            String yieldToken = res.accessToken.token;
            String extension = activity.deviceId;
            // createFullToken combines the device id, the Facebook access token and the eSIM flag;
            // its result is sent as the token property.
            String fileToken = activity.utils.createFullToken(
                    extension,
                    yieldToken,
                    activity.isEsimEnabled
            );
            com.google.gson.JsonObject jsonObject = new com.google.gson.JsonObject();
            jsonObject.addProperty("credential", yieldToken);
            jsonObject.addProperty("UDID", extension);
            extension = activity.sessionStore.getLanguageId();
            jsonObject.addProperty("languageId", extension);
            jsonObject.addProperty("token", fileToken);
            // DeviceToken comes from the shared AppState.cashbackNote field, not from this
            // activity.
            jsonObject.addProperty("DeviceToken", AppState.cashbackNote);
            jsonObject.addProperty("signInType", 1);
            jsonObject.addProperty("email", "");
            extension = Build.MANUFACTURER;
            String mow = Build.MODEL;
            // phoneName is the manufacturer and the model joined by a single space.
            mow = extension + " " + mow;
            jsonObject.addProperty("phoneName", mow);
            boolean ansBool = activity.isEsimEnabled;
            jsonObject.addProperty("isDeviceCompatible", ansBool);
            // signUpMethod is recorded on the activity before the request, using the same key that
            // is passed to socialLogin.
            activity.signUpMethod = "login_by_facebook";
            String key1 = "login_by_facebook";
            activity.apiClient.socialLogin(
                    jsonObject,
                    key1
            );
        } catch (Exception exception) {
            exception.printStackTrace();
            activity.clearCredentialState();
        }
    }
}
