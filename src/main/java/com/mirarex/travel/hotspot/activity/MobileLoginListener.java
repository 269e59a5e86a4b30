/*
 * Serves MobileLoginActivity both as a chat web-view locale listener and as a Task completion
 * listener. When the web view changes the locale, the login screen's locale is set back to the
 * session language. When the messaging-token task succeeds, the token is saved in the session and
 * sent to the OTP presenter.
 */
package com.mirarex.travel.hotspot.activity;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.WeakReference;

public final class MobileLoginListener implements FreshchatWebViewListener, OnCompleteListener {

    public final MobileLoginActivity activity;

    public MobileLoginListener(MobileLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocaleChangedByWebView(WeakReference weakActivity) {
        // A cleared weak reference means the web-view activity is gone and nothing is reset;
        // otherwise the locale is applied to activity.selfActivity, not to the web-view activity.
        final Object webViewActivity = weakActivity.get();
        if(webViewActivity == null)
        {
            return;
        }
        try {
           locale.LocaleHelper.setLocale(activity.selfActivity, activity.appSession.getLanguageCode());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            return;
        }
        // A failed task returns earlier, so getResult here is only read on success and is cast to
        // String.
        String token = (String) task.getResult();
                FirebaseMessaging.getInstance().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(9));
                // The token is stored locally before the presenter sends it with the user token,
                // device id and language id.
                activity.appSession.saveFcmToken(token);
                activity.otpPresenter.saveFirebaseToken(activity.appSession.getUser().token, token, activity.deviceId, activity.appSession.getLanguageId());
    }

}
