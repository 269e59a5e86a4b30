/*
 * Connects an integrity token request to an OTP resend. Both the success and failure callbacks end
 * by calling resendOtp on the owner's activity with the mode, nonce, hash and extra captured at
 * construction. They differ only in what they leave in AppState.cashbackNote.
 */
package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;

public final class IntegrityResultListener2 implements OnSuccessListener, OnFailureListener {
    public final IntegrityTokenListener owner;
    public final String nonce;
    public final String hash;
    public final int mode;
    public final String extra;

    public IntegrityResultListener2(IntegrityTokenListener owner, String nonce, String hash, int mode, String extra) {
        this.owner = owner;
        this.nonce = nonce;
        this.hash = hash;
        this.mode = mode;
        this.extra = extra;
    }

    @Override
    public void onFailure(Exception exception) {
        // A failed request blanks the shared field, so a token from an earlier request is not left
        // in place for this resend.
        AppState.cashbackNote = "";
        this.owner.activity.resendOtp(this.mode, this.nonce, this.hash, this.extra);
    }

    @Override
    public void onSuccess(Object result) {
        // The cast holds only if the task produced a StandardIntegrityToken; any other result type
        // throws ClassCastException.
        StandardIntegrityManager.StandardIntegrityToken standardIntegrityToken = (StandardIntegrityManager.StandardIntegrityToken) result;

        AppState.cashbackNote = standardIntegrityToken.token();

        this.owner.activity.resendOtp(this.mode, this.nonce, this.hash, this.extra);
    }

}
