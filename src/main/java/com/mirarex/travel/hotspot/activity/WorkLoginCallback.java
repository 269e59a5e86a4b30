/*
 * Acts as the callback for WorkLoginActivity on three paths: a completed task whose result is a
 * token string, a task failure, and Freshchat WebView locale changes. On success, the token is
 * saved in the session and then sent through the OTP client along with the user's auth token, the
 * device id and the language id. On failure, AppState.cashbackNote is cleared and a worker OTP is
 * requested. On a WebView locale change, the session's stored language is reapplied to the
 * activity.
 */
package com.mirarex.travel.hotspot.activity;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core2.AppState;
import locale.LocaleHelper;

import java.lang.ref.WeakReference;

// WorkLoginActivity callback handling Firebase token retrieval and WebView events
public final class WorkLoginCallback implements OnFailureListener, FreshchatWebViewListener, OnCompleteListener {

    public final WorkLoginActivity activity;

    public WorkLoginCallback(WorkLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(Task task) {
        // Unsuccessful tasks are ignored here without a retry or a log entry.
        if (!task.isSuccessful()) {
            return;
        }

        String token = (String) task.getResult();
        FirebaseMessaging.c().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(10));

        activity.sessionManager.saveFirebaseToken(token);
        // Requires sessionManager.getUser() to be non-null; the token is already saved locally
        // before this call, so an exception here leaves it stored but not sent.
        activity.otpClient.saveFirebaseToken(activity.sessionManager.getUser().token, token, activity.deviceId, activity.sessionManager.getAppLanguageId());
    }

    @Override
    public void onFailure(Exception e) {
        AppState.cashbackNote = "";
        // The note is cleared before the OTP request, so that request sees an empty cashbackNote.
        activity.requestWorkerOtp();
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference languageCode) {
        // The reference is only checked for a live value; the locale applied comes from the
        // session, not from this argument.
        if (languageCode.get() == null) {
            return;
        }
        try {
            LocaleHelper.setLocale(activity.activity, activity.sessionManager.getLanguage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
