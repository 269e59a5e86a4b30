/*
 * Click handler for the share-data screen, with the action picked by kind. For kind 0, a verified
 * mobile user has the amount and recipient checked and the recipient looked up by phone number and
 * calling code; otherwise checkIsMobileVerified is called. Kind 1 closes the screen with a slide
 * transition. Any other kind opens the contact picker, first asking for contacts permission and
 * explaining why when Android says a rationale should be shown.
 */
package com.mirarex.travel.hotspot.activity;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.TransferAccountDetail;

import androidx.core.content.ContextCompat;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.device.AppHelper;
import androidx.core.app.ActivityCompat;
import app.prefs.Helpers;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class ShareDataMobileClickListener implements View.OnClickListener {
    public final int kind;
    public final ShareDataSelectMobileNumberActivity activity;

    public ShareDataMobileClickListener(ShareDataSelectMobileNumberActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                ShareDataSelectMobileNumberActivity activity = this.activity;
                // The getClass calls on the helper have no effect beyond a null dereference,
                // because the helper methods used are static.
                activity.activityHelper.getClass();
                // Called before any check, so even taps that fail validation disable the button.
                AppHelper.disableButtonTemporarily(activity.sentDataBtn);
                MobileUserDetails userDetails = AppState.userDetails;

                // Null user details count as unverified and take the verification-check branch
                // below.
                if ((userDetails != null) && (userDetails.isMobileNumberVerified)) {
                    // Amounts under 500 are rejected with a toast: 499 fails and 500 passes.
                    if (activity.transferAmount < 500) {
                        AppHelper appHelper = activity.activityHelper;
                        String string = activity.getString(R.string.please_enter_minimum_500);
                        appHelper.getClass();
                        AppHelper.showErrorToast(activity, string);
                    } else if (activity.selectedWallet != null && !Helpers.isTextEmpty(activity.etMobileNumber)) {
                        activity.activityHelper.getClass();
                        if (AppHelper.isNetworkAvailable(activity)) {
                            // The progress dialog is shown before the request and is not dismissed
                            // here.
                            activity.progressDialog.show();
                            ApiClient iTransferPresenter = activity.transferPresenter;
                            String authorization = activity.currentUser.token;
                            String obj = activity.etMobileNumber.getText().toString();
                            // Every plus sign is stripped, so "+84" is sent as "84" in
                            // countryCallingCode.
                            String replaceAll = activity.countryCode.getText().toString().replaceAll("\\+", "");
                            iTransferPresenter.getClass();
                            // The shared transfer details are reset to a fresh object before the
                            // lookup starts.
                            AppState.transferAccount = new TransferAccountDetail();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("phoneNumber", obj);
                            jsonObject.addProperty("countryCallingCode", replaceAll);
                            // The user token is sent as a Bearer header, and the reply goes to
                            // ApiResponseHandler with code 25.
                            iTransferPresenter.service.findUser("Bearer ".concat(authorization), jsonObject).enqueue(new ApiResponseHandler(iTransferPresenter, 25));
                        } else {
                            activity.activityHelper.getClass();
                            AppHelper.showNoConnectionDialog(activity);
                        }
                    }
                } else {
                    activity.activityHelper.getClass();
                    if (AppHelper.isNetworkAvailable(activity)) {
                        activity.progressDialog.show();
                        // This branch takes the token from the session manager, not from
                        // currentUser as the lookup does.
                        activity.transferPresenter.checkIsMobileVerified(activity.sessionManager.getUser().token);
                    } else {
                        activity.activityHelper.getClass();
                        AppHelper.showNoConnectionDialog(activity);
                    }
                }
                return;
            case 1:
                Activity activity2 = this.activity;
                activity2.finish();
                // The transition is set right after finish, so it applies to this screen's exit.
                activity2.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                return;
            default:
                ShareDataSelectMobileNumberActivity activity3 = this.activity;
                ShareDataSelectMobileNumberActivity selfRef = activity3.selfRef;
                ShareDataSelectMobileNumberActivity.hideKeyboard(selfRef);
                // Without the permission, a rationale sheet appears when Android asks for one;
                // otherwise the system prompt is requested directly. With the permission already
                // granted, contacts load straight away.
                if (ContextCompat.checkSelfPermission(activity3, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity3, Manifest.permission.READ_CONTACTS)) {
                        ShareDataSelectMobileNumberActivity.hideKeyboard(selfRef);
                        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity3, R.style.TransparentBottomSheetDialogTheme);
                        View view = activity3.getLayoutInflater().inflate(R.layout.permision_request_dialog, null);
                        bottomSheetDialog.setContentView(view);
                        bottomSheetDialog.setCancelable(false);
                        TextView textView = bottomSheetDialog.findViewById(R.id.btn_cancel);
                        TextView textView2 = bottomSheetDialog.findViewById(R.id.btn_yes);
                        TextView header = bottomSheetDialog.findViewById(R.id.header);
                        TextView title = bottomSheetDialog.findViewById(com.appsflyer.R.id.title);

                        textView.setText(AppState.languageContents.cancel != null ? AppState.languageContents.cancel : activity3.getString(R.string.cancel));
                        textView2.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : activity3.getString(R.string.ok));
                        header.setText(AppState.languageContents.accessContacts != null ? AppState.languageContents.accessContacts : activity3.getString(R.string.eskimo_would_like_to_access_your_contacts));
                        title.setText(AppState.languageContents.contactPermissionRequest != null ? AppState.languageContents.contactPermissionRequest : activity3.getString(R.string.contact_permission_request_test));

                        // OK gets DialogActionClickListener kind 3 and Cancel gets kind 2, both
                        // bound to this sheet.
                        textView2.setOnClickListener(new DialogActionClickListener(activity3, bottomSheetDialog, 3));
                        textView.setOnClickListener(new DialogActionClickListener(activity3, bottomSheetDialog,2));

                        // The sheet was just built, so it is never already showing here.
                        if (!bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.show();
                        }
                    } else {
                        // Request code 1 identifies this request in the permission result
                        // callback.
                        ActivityCompat.requestPermissions(activity3, new String[]{Manifest.permission.READ_CONTACTS}, 1);
                    }
                } else {
                    activity3.loadContactsAndOpen();
                }
        }
    }
}
