/*
 * Runs when the Play Integrity token provider for SignUpActivity is ready: it stores the provider
 * in slot 0 of the caller's array and requests a token with a fixed request hash, passing outerArg
 * on to the SignUpIntegrityListener instances used for success and for failure.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class SignUpIntegrityCallback implements OnSuccessListener {
    public final SignUpActivity activity;
    public final String outerArg;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

    public SignUpIntegrityCallback(SignUpActivity signUpActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr, String str) {
        this.activity = signUpActivity;
        this.tokenProviders = standardIntegrityTokenProviderArr;
        this.outerArg = str;
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityTokenProvider it = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
        // Writing into the shared array lets the code holding the same array read the provider
        // afterwards.
        this.tokenProviders[0] = it;
        it.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new SignUpIntegrityListener(this, this.outerArg)).addOnFailureListener(new SignUpIntegrityListener(this, this.outerArg));
    }
}
