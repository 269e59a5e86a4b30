/*
 * Bridges two callback interfaces to EmailVerificationActivity: a failed task triggers an OTP
 * resend, and a locale change reported by the chat web view reapplies the session's language to
 * the activity.
 */
package com.mirarex.travel.hotspot.activity;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnFailureListener;

import app.core2.AppState;
import locale.LocaleHelper;

import java.lang.ref.WeakReference;

public final class EmailVerificationWebListener implements FreshchatWebViewListener, OnFailureListener {
    public final EmailVerificationActivity activity;

    public EmailVerificationWebListener(EmailVerificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Exception e) {
        int flags = EmailVerificationActivity.NO_FLAGS;
        // The shared cashback note in AppState is emptied before the resend, so it is blank for
        // whatever reads it next.
        AppState.cashbackNote = "";
        activity.resendOtp();
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference weakReference) {
        // The locale is reapplied only while the weak reference still holds its object; any
        // exception from setLocale is printed and ignored.
        if (weakReference.get() != null) {
            try {
                LocaleHelper.setLocale(activity.activity, activity.session.getLanguage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
