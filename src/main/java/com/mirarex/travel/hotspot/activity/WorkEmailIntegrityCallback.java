/*
 * Receives the outcome of a Play Integrity token request for the work email verification screen,
 * reached through the provider listener that created it, and calls resendOtp on both outcomes.
 * Success stores the token in AppState.cashbackNote first, and failure empties that field so no
 * earlier token is carried into the resend.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;

public final class WorkEmailIntegrityCallback implements OnSuccessListener<StandardIntegrityManager.StandardIntegrityToken>, OnFailureListener {
   public final WorkEmailTokenProviderListener listener;

   public WorkEmailIntegrityCallback(final WorkEmailTokenProviderListener listener) {
      this.listener = listener;
   }

   @Override
   public void onSuccess(StandardIntegrityManager.StandardIntegrityToken integrityToken) {
      WorkEmailVerificationActivity activity = this.listener.activity;
      String token = integrityToken.token();
      int flag = WorkEmailVerificationActivity.DEFAULT_FLAG;
      // Set before resendOtp is called, so the shared value is current when that
      // step runs.
      AppState.cashbackNote = token;
      activity.resendOtp();
   }

   @Override
   public void onFailure(Exception e) {
      WorkEmailVerificationActivity activity = this.listener.activity;
      int flag = WorkEmailVerificationActivity.DEFAULT_FLAG;
      // Continue without an integrity token
      AppState.cashbackNote = "";
      activity.resendOtp();
   }
}
