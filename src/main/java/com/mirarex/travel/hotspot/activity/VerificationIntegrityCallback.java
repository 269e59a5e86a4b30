/*
 * Same provider-then-token step for VerificationActivity: the ready provider goes into slot 0 of
 * the caller's array, a token is requested with a fixed request hash, and outerArg is carried to
 * separate VerificationIntegrityListener instances for success and failure.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class VerificationIntegrityCallback implements OnSuccessListener {
    public final VerificationActivity activity;
    /**
     * Passed unchanged from the constructor to both result listeners; this class reads it for
     * nothing else.
     */
    public final String outerArg;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

    public VerificationIntegrityCallback(VerificationActivity verificationActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr, String str) {
        this.activity = verificationActivity;
        this.tokenProviders = standardIntegrityTokenProviderArr;
        this.outerArg = str;
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityTokenProvider it = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
        this.tokenProviders[0] = it;
        it.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new VerificationIntegrityListener(this, this.outerArg)).addOnFailureListener(new VerificationIntegrityListener(this, this.outerArg));
    }
}
