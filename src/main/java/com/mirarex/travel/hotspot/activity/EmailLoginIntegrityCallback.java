/*
 * Receives the outcome of a Play Integrity token request for the email login screen, reached
 * through the provider listener that owns it, and calls requestOtp on both outcomes. On success
 * the token is placed in AppState.cashbackNote first; on failure that field is emptied.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;

public final class EmailLoginIntegrityCallback implements OnSuccessListener<StandardIntegrityManager.StandardIntegrityToken>, OnFailureListener {
   public final IntegrityProviderListener listener;

   public EmailLoginIntegrityCallback(final IntegrityProviderListener listener) {
      this.listener = listener;
   }

   @Override
   public void onSuccess(StandardIntegrityManager.StandardIntegrityToken integrityToken) {
      EmailLoginActivity activity = this.listener.activity;
      String token = integrityToken.token();
      int state = EmailLoginActivity.defaultState;
      // Stored before requestOtp is called, so the shared value is current when that step runs.
      AppState.cashbackNote = token;
      activity.requestOtp();
   }

   @Override
   public void onFailure(Exception e) {
      EmailLoginActivity activity = this.listener.activity;
      int state = EmailLoginActivity.defaultState;
      // Continue without an integrity token
      AppState.cashbackNote = "";
      activity.requestOtp();
   }
}
