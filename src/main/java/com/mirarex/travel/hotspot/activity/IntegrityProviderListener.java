/*
 * Continues a Play Integrity check for email login once a standard token provider is ready: it
 * saves the provider and requests a token, sending the outcome to email-login callbacks.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityProviderListener implements OnSuccessListener {
    public final EmailLoginActivity activity;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;

    public IntegrityProviderListener(EmailLoginActivity activity, StandardIntegrityManager.StandardIntegrityTokenProvider[] providers) {
        this.activity = activity;
        this.providers = providers;
    }

    @Override
    public final void onSuccess(Object result) {
        StandardIntegrityManager.StandardIntegrityTokenProvider provider =
                (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
        // Writing into the caller's one-element array lets code outside this callback reach the
        // provider later; the array needs at least one slot or this throws.
        providers[0] = provider;
        // The same callback type is built twice, one instance for success and one for failure,
        // each holding this listener.
        provider.request(
                StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                        .setRequestHash("2cp24z...")
                        .build()
        ).addOnSuccessListener(new EmailLoginIntegrityCallback(this))
                .addOnFailureListener(new EmailLoginIntegrityCallback(this));
    }
}
