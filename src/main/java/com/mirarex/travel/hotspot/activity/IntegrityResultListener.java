/*
 * Callback object that serves either the bank-account screen's selection results or an integrity
 * token request during mobile login. As an activity-result callback it copies a chosen code and
 * label into the form. As a task listener it stores the integrity token, or an empty string on
 * failure, in AppState. It then calls requestOtp with its kind passed through.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.play.core.integrity.StandardIntegrityManager;

import app.core2.AppState;
import app.core2.ResultCallback;

/**
 * One class serves two targets. onResult expects an AddBankAccountActivity, while the success and
 * failure callbacks expect an IntegrityTokenSuccessListener; a mismatch throws ClassCastException.
 */
public final class IntegrityResultListener implements OnSuccessListener, OnFailureListener, ResultCallback {
    public final Object target;
    public final int kind;

    public IntegrityResultListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onResult(Object obj) {
        AddBankAccountActivity activity = (AddBankAccountActivity) this.target;
        ActivityResult result = (ActivityResult) obj;
        int resultCode = result.getResultCode();
        Intent intent = result.getData();
        // Any result but OK leaves the fields untouched. Kind 2 fills the
        // recipient type, every other kind fills the account type.
        if (resultCode == Activity.RESULT_OK) {
            if (this.kind == 2) {
                // The code under "selection code" is kept in the activity field, while the label
                // under "selection" is what the text field shows.
                activity.recipientType = intent.getStringExtra("selection code");
                activity.et_recipient_type.setText(intent.getStringExtra("selection"));
                return;
            }
            activity.accountType = intent.getStringExtra("selection code");
            String stringExtra = intent.getStringExtra("selection");
            activity.et_account_type.setText(stringExtra);
        }
    }

    @Override
    public void onFailure(Exception exc) {
        MobileLoginActivity activity = ((IntegrityTokenSuccessListener) target).activity;
        // A failure still leads to the OTP request, with an empty token left in AppState.
        AppState.integrityToken = "";
        activity.requestOtp(this.kind);
    }

    @Override
    public void onSuccess(Object obj) {
        MobileLoginActivity activity = ((IntegrityTokenSuccessListener) target).activity;
        String token = ((StandardIntegrityManager.StandardIntegrityToken) obj).token();
        // The token is stored before requestOtp is called, so that call sees the new value in
        // AppState.
        AppState.integrityToken = token;
        activity.requestOtp(this.kind);
    }
}
