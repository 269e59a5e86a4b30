/*
 * Serves the work email verification screen as both a task failure listener and a web view locale
 * listener. On failure, it clears the shared cashback note and asks the activity to resend the
 * OTP. On a locale change, it reapplies the session's language code to the activity.
 */
package com.mirarex.travel.hotspot.activity;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnFailureListener;

import app.core2.AppState;
import locale.LocaleHelper;

import java.lang.ref.WeakReference;

public final class WorkEmailVerificationListener implements FreshchatWebViewListener, OnFailureListener {
    public final WorkEmailVerificationActivity activity;

    public WorkEmailVerificationListener(WorkEmailVerificationActivity workEmailVerificationActivity) {
        this.activity = workEmailVerificationActivity;
    }

    @Override
    public void onFailure(Exception exception) {
        int i = WorkEmailVerificationActivity.DEFAULT_FLAG;
        AppState.cashbackNote = "";
        this.activity.resendOtp();
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference weakReference) {
        // The locale is applied only while the referenced object is still reachable. Any exception
        // from applying it is logged and ignored.
        if (weakReference.get() != null) {
            try {
                WorkEmailVerificationActivity workEmailVerificationActivity = this.activity;
                LocaleHelper.applyLocale(workEmailVerificationActivity.self, workEmailVerificationActivity.sessionManager.getLanguageCode());
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }
}
