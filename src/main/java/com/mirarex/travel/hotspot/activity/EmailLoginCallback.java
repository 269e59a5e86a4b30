/*
 * Serves the email login screen as three callbacks in one object: a Firebase task listener that
 * stores and uploads the messaging token, a failure listener that goes on to requestOtp with the
 * shared note emptied, and a Freshchat web-view listener that reapplies the session locale.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;

import com.freshchat.consumer.sdk.FreshchatWebViewListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import app.core2.AppState;
import locale.LocaleHelper;

import java.lang.ref.WeakReference;

public final class EmailLoginCallback implements OnFailureListener, FreshchatWebViewListener, OnCompleteListener<String> {
   public final EmailLoginActivity activity;

   public EmailLoginCallback(final EmailLoginActivity activity) {
      this.activity = activity;
   }

   @Override
   public void onComplete(Task<String> task) {
      // An unsuccessful token task is dropped, so neither the session nor the server receives a
      // token.
      if (!task.isSuccessful()) {
         return;
      }

      String fcmToken = task.getResult();
      FirebaseMessaging.getInstance().i().addOnCompleteListener(new androidx.compose.animation.core.g0_2(8));
      EmailLoginActivity activity = this.activity;
      // The token is saved in the session before it is sent along with the user's auth token,
      // device id and language.
      activity.session.setFcmToken(fcmToken);
      activity.loginApi.saveFirebaseToken(activity.session.getUser().token, fcmToken, activity.deviceId, activity.session.getLanguage());
   }

   @Override
   public void onFailure(Exception e) {
      int state = EmailLoginActivity.defaultState;
      // Emptied before requestOtp runs, matching the failure path of the integrity callback.
      AppState.cashbackNote = "";
      this.activity.requestOtp();
   }

   @Override
   public void onLocaleChangedByWebView(WeakReference reference) {
      // Nothing happens once the referenced object is gone; otherwise the session locale is
      // reapplied to the screen, and any failure there is only logged.
      if (reference.get() == null) {
      } else {
         try {
            EmailLoginActivity activity = this.activity;
            LocaleHelper.setLocale(activity.thisActivity, activity.session.getLocale());
         } catch (Exception e) {
            e.printStackTrace();
         }

      }
   }
}
