package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;

import app.core2.AppState;

/**
 * Play Integrity could not be prepared before an OTP resend on the verification screen: the resend
 * still goes ahead, with no integrity token.
 */
public final class OtpIntegrityFailureListener implements OnFailureListener {
    public final VerificationActivity activity;
    public final String firstText;
    public final String secondText;
    public final int requestCode;
    public final String thirdText;

    public OtpIntegrityFailureListener(VerificationActivity activity, String firstText, String secondText,
                                       int requestCode, String thirdText) {
        this.activity = activity;
        this.firstText = firstText;
        this.secondText = secondText;
        this.requestCode = requestCode;
        this.thirdText = thirdText;
    }

    @Override
    public void onFailure(Exception exception) {
        AppState.cashbackNote = "";
        activity.resendOtp(requestCode, firstText, secondText, thirdText);
    }
}
