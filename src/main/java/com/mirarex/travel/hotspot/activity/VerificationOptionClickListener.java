/*
 * Handles the choices of a bottom-sheet dialog on VerificationActivity, and action selects the
 * channel for a one-time code. Actions 0, 1 and 3 hide and empty the email section, show a
 * subtitle built from the SMS, voice or WhatsApp format, and call runIntegrityCheck with that same
 * number. Action 2 only hides and empties the email section. Any other action resends the email
 * code through ApiClient.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Build;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.JsonObject;

import app.core2.ApiClient;
import app.core2.AppState;

public final class VerificationOptionClickListener implements View.OnClickListener {
    public final int action;
    public final VerificationActivity activity;
    public final BottomSheetDialog dialog;

    public VerificationOptionClickListener(VerificationActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                dialog.dismiss();
                activity.emailSection.setVisibility(View.GONE);
                activity.emailAddress.setText("");
                // "%@" is replaced by the code and number joined by a space: the format "Sent to
                // %@" with code "+1" and number "5550100" reads "Sent to +1 5550100". A null
                // format leaves the subtitle empty.
                activity.mobileNumber.setText(AppState.languageContents.authVerifyOtpSubtitleSmsFormat != null ? AppState.languageContents.authVerifyOtpSubtitleSmsFormat.replace("%@", String.valueOf(activity.mobileCode + " " + activity.phoneNumber)) : "");
                // The first argument matches the action number, so runIntegrityCheck receives 0, 1
                // or 3 as the channel, with an empty last argument.
                activity.runIntegrityCheck(0, activity.mobileCode, activity.phoneNumber, "");
                break;
            case 1:
                dialog.dismiss();
                activity.emailSection.setVisibility(View.GONE);
                activity.emailAddress.setText("");
                activity.mobileNumber.setText(AppState.languageContents.authVerifyOtpSubtitleVoiceFormat != null ? AppState.languageContents.authVerifyOtpSubtitleVoiceFormat.replace("%@", String.valueOf(activity.mobileCode + " " + activity.phoneNumber)) : "");
                activity.runIntegrityCheck(1, activity.mobileCode, activity.phoneNumber, "");
                break;
            case 2:
                activity.emailAddress.setText("");
                activity.emailSection.setVisibility(View.GONE);
                // Action 2 only undoes the email section here and starts no request.
                dialog.dismiss();
                break;
            case 3:
                dialog.dismiss();
                activity.emailSection.setVisibility(View.GONE);
                activity.emailAddress.setText("");
                activity.mobileNumber.setText(AppState.languageContents.authVerifyotpSubtitleWhatsappFormat != null ? AppState.languageContents.authVerifyotpSubtitleWhatsappFormat.replace("%@", String.valueOf(activity.mobileCode + " " + activity.phoneNumber)) : "");
                activity.runIntegrityCheck(3, activity.mobileCode, activity.phoneNumber, "");
                break;
            default:
                dialog.dismiss();
                try {
                    // If showing the progress dialog throws, the error is only printed and the
                    // resend still goes ahead.
                    activity.progressDialog.show();

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // The activity is passed alongside the context, presumably to receive the response
                // callback.
                ApiClient apiClient = new ApiClient(activity.activityContext, activity);
                // The request token is derived from androidId, and the same value is sent as udid.
                String signature = activity.appHelper.createRequestToken(activity.androidId);
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("udid", activity.androidId);
                // email and deviceToken are read from AppState.loginEmail and
                // AppState.cashbackNote as they stand.
                jsonObject.addProperty("email", AppState.loginEmail);
                // The user session, the key names "languageId" and "token", and the signature are
                // handed to ViewUtils.addJsonProperties to fill further fields of the same object.
                ViewUtils.addJsonProperties(activity.userSession, jsonObject, "languageId", "token", signature);
                jsonObject.addProperty("deviceToken", AppState.cashbackNote);
                // The two flags go out as fixed values: a link-account action that is not a retry.
                jsonObject.addProperty("isLinkAccountAction", Boolean.TRUE);
                jsonObject.addProperty("IsRetry", Boolean.FALSE);
                // The device field is the manufacturer and model joined by one space.
                jsonObject.addProperty("device", Build.MANUFACTURER + " " + Build.MODEL);
                apiClient.resendEmailOtp(jsonObject);
                break;
        }
    }
}
