/*
 * Runs once the Play Integrity standard token provider is ready during sign-up. It stores the
 * provider in the first slot of a shared array, then immediately requests a token with a fixed
 * request hash. Both the success and the failure of that request go to IntegrityTokenCallback3.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class IntegrityTokenSuccessListener2 implements OnSuccessListener {
    public final SignUpActivity activity;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

    public IntegrityTokenSuccessListener2(SignUpActivity signUpActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviders) {
        this.activity = signUpActivity;
        this.tokenProviders = standardIntegrityTokenProviders;
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public final void onSuccess(Object providerResult) {
        StandardIntegrityManager.StandardIntegrityTokenProvider standardIntegrityTokenProvider = (StandardIntegrityManager.StandardIntegrityTokenProvider) providerResult;
        // The one-element array lets any code holding the same array read the provider after this
        // callback fills it; slot 0 is overwritten on each call.
        this.tokenProviders[0] = standardIntegrityTokenProvider;
        standardIntegrityTokenProvider.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new IntegrityTokenCallback3(this)).addOnFailureListener(new IntegrityTokenCallback3(this));
    }
}
