/*
 * Runs once the Play Integrity token provider is ready for the work email verification screen: it
 * stores the provider in the shared one-element array and requests a standard integrity token. One
 * WorkEmailIntegrityCallback is attached for success and another for failure, and both paths end
 * in the screen's resendOtp.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class WorkEmailTokenProviderListener implements OnSuccessListener<StandardIntegrityManager.StandardIntegrityTokenProvider> {
   public final WorkEmailVerificationActivity activity;
   /**
    * One-element holder shared with the creator; index 0 must exist or the store below throws.
    */
   public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;

   public WorkEmailTokenProviderListener(final WorkEmailVerificationActivity activity, final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers) {
      this.activity = activity;
      this.providers = providers;
   }

   @Override
   public final void onSuccess(StandardIntegrityManager.StandardIntegrityTokenProvider provider) {
      // Keep the prepared provider for the caller
      this.providers[0] = provider;
      provider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new WorkEmailIntegrityCallback(this)).addOnFailureListener(new WorkEmailIntegrityCallback(this));
   }
}
