/*
 * Second step of a Play Integrity flow for EmailVerificationActivity: once the token provider is
 * ready it is saved into slot 0 of the caller's array, and a token request with a fixed request
 * hash is sent, whose result goes to new IntegrityTokenListener2 instances for success and
 * failure.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class EmailVerificationIntegrityCallback implements OnSuccessListener {
    public final EmailVerificationActivity activity;
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders;

    public EmailVerificationIntegrityCallback(EmailVerificationActivity emailVerificationActivity, StandardIntegrityManager.StandardIntegrityTokenProvider[] standardIntegrityTokenProviderArr) {
        this.activity = emailVerificationActivity;
        this.tokenProviders = standardIntegrityTokenProviderArr;
    }

    @Override
    public void onSuccess(Object obj) {
        StandardIntegrityManager.StandardIntegrityTokenProvider it = (StandardIntegrityManager.StandardIntegrityTokenProvider) obj;
        // The array is shared with whoever built this callback, so storing here makes the provider
        // visible to them.
        this.tokenProviders[0] = it;
        it.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder().setRequestHash("2cp24z...").build()).addOnSuccessListener(new IntegrityTokenListener2(this)).addOnFailureListener(new IntegrityTokenListener2(this));
    }
}
