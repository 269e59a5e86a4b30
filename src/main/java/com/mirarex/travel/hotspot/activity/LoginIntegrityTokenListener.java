/*
 * Continues the Play Integrity flow on the login screen once a token provider is ready. It stores
 * the provider in the shared one-element array. It then requests a token with a fixed request hash
 * and passes both the success and the failure result to a LoginIntegrityCallback that carries the
 * nonce.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

public final class LoginIntegrityTokenListener implements OnSuccessListener {

    public final LoginActivity activity;
    public final String nonce;
    /**
     * A one-element array shared with the creator, so the provider obtained here is visible
     * outside this callback.
     */
    public final StandardIntegrityManager.StandardIntegrityTokenProvider[] ref;


    public LoginIntegrityTokenListener(LoginActivity activity, StandardIntegrityManager.StandardIntegrityTokenProvider[] a, String nonce) {
        this.activity = activity;
        this.ref = a;
        this.nonce = nonce;
    }

    @Override
    public final void onSuccess(Object result) {
        // The untyped success result must be a StandardIntegrityTokenProvider, or the cast throws.
        StandardIntegrityManager.StandardIntegrityTokenProvider p =
                (StandardIntegrityManager.StandardIntegrityTokenProvider) result;
        ref[0] = p;
        p.request(StandardIntegrityManager.StandardIntegrityTokenRequest.builder()
                .setRequestHash("2cp24z...")
                .build())
                .addOnSuccessListener(new LoginIntegrityCallback(this, nonce))
                .addOnFailureListener(new LoginIntegrityCallback(this, nonce));

    }
}
