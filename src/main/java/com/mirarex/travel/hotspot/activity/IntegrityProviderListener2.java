/*
 * Receives a Play Integrity standard token provider once preparation succeeds, stores it in slot 0
 * of a shared array, and at once requests a token with a fixed request hash. Both the success and
 * the failure of that request go to IntegrityTokenCallback, which reaches the WorkLoginActivity
 * through this listener.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityProviderListener2 implements OnSuccessListener {
    public final WorkLoginActivity activity;
    /**
     * A one-element array shared with the caller, so the stored provider is visible outside this
     * listener.
     */
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] providers;

    public IntegrityProviderListener2(WorkLoginActivity workLoginActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr) {
        this.activity = workLoginActivity;
        this.providers = standardIntegrityTokenProviderArr;
    }

    @Override
    public final void onSuccess(Object result) {
        StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
        // Keep the provider so later token requests can reuse it
        this.providers[0] = standardIntegrityTokenProvider;
        StandardIntegrityManager.StandardIntegrityTokenRequest request = StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build();
        standardIntegrityTokenProvider.request(request).addOnSuccessListener(new IntegrityTokenCallback(this)).addOnFailureListener(new IntegrityTokenCallback(this));
    }
}
