/*
 * Handles the choices in a bottom sheet of OTP delivery options on
 * MobileVerificationVerifyActivity: each click records an option type, closes the sheet, rewrites
 * the label showing the number and calls sendOtp with that type. Action 0 uses type 3 with the
 * WhatsApp text, action 1 type 0 and any other action type 1, both with the same "send to you at"
 * text.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import travel.eskimo.esim.R;

public final class OtpSendOptionClickListener implements View.OnClickListener {
    public final int action;
    public final MobileVerificationVerifyActivity activity;
    public final BottomSheetDialog dialog;

    public OtpSendOptionClickListener(MobileVerificationVerifyActivity mobileVerificationVerifyActivity, BottomSheetDialog actionDialog, int i) {
        this.action = i;
        this.activity = mobileVerificationVerifyActivity;
        this.dialog = actionDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                MobileVerificationVerifyActivity activity2 = activity;
                // The type is stored on the activity and passed to sendOtp with the same value.
                activity2.optionType = 3;
                dialog.dismiss();
                TextView textView = activity2.mobileNumber;
                // Text from AppState.languageContents is used first; a null field falls back to
                // the bundled string resource.
                String str = AppState.languageContents.verifyOtpSendWhatsapp;
                if (str == null) {
                    str = activity2.getResources().getString(R.string.send_to_whats_app);
                }
                // Shows the intent's "mobile_number" extra, while sendOtp receives the mobileNo
                // field; a null extra makes concat throw NullPointerException after the dialog has
                // already closed.
                textView.setText(str.concat(" ").concat(activity2.mobileCode).concat(" ").concat(activity2.in.getStringExtra("mobile_number")));
                activity2.sendOtp(3, activity2.mobileCode, activity2.mobileNo, "");
                return;
            case 1:
                MobileVerificationVerifyActivity activity3 = activity;
                activity3.optionType = 0;
                dialog.dismiss();
                TextView textView2 = activity3.mobileNumber;
                String str2 = AppState.languageContents.verifyOtpSendUAt;
                if (str2 == null) {
                    str2 = activity3.getResources().getString(R.string.send_to_you_at);
                }
                textView2.setText(str2.concat(" ").concat(activity3.mobileCode).concat(" ").concat(activity3.in.getStringExtra("mobile_number")));
                activity3.sendOtp(0, activity3.mobileCode, activity3.mobileNo, "");
                return;
            // Differs from case 1 only in the type number, 1 instead of 0.
            default:
                MobileVerificationVerifyActivity activity4 = activity;
                activity4.optionType = 1;
                dialog.dismiss();
                TextView textView3 = activity4.mobileNumber;
                String str3 = AppState.languageContents.verifyOtpSendUAt;
                if (str3 == null) {
                    str3 = activity4.getResources().getString(R.string.send_to_you_at);
                }
                textView3.setText(str3.concat(" ").concat(activity4.mobileCode).concat(" ").concat(activity4.in.getStringExtra("mobile_number")));
                activity4.sendOtp(1, activity4.mobileCode, activity4.mobileNo, "");
                return;
        }
    }
}
