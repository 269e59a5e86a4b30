/*
 * Click handling for the social sign-up review screen. Mode 0, and any mode other than 1, opens
 * the app's store listing, falling back to a plain view intent built from the package name when no
 * activity handles the first one. Mode 1 builds and shows a full-window exit offer dialog and
 * fills its texts from the language contents, using fallbacks. It then wires the dialog's claim
 * and decline buttons to ExitPopupClickListener modes 0 and 1.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.ViewGroup;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.core2.AppState;

import com.google.android.material.card.MaterialCardView;

import java.util.WeakHashMap;

import travel.eskimo.esim.R;
import android.view.Gravity;

public final class SocialRegisterClickListener implements View.OnClickListener {
    public final SocialRegisterReviewActivity activity;
    public final int mode;

    public SocialRegisterClickListener(SocialRegisterReviewActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    public final void onClick(View view) {
        int i = this.mode;
        SocialRegisterReviewActivity socialRegisterReviewActivity = this.activity;
        Intent createIntentWithFlags;
        if (i == 0) {
            // The first intent carries the flags added by createIntentWithFlags. If starting it
            // throws ActivityNotFoundException, the second attempt uses an intent with no added
            // flags.
            createIntentWithFlags = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim"), 1208483840);
            try {
                socialRegisterReviewActivity.startActivity(createIntentWithFlags);
            } catch (ActivityNotFoundException e) {
                // The fallback address uses the running package name rather than a fixed id.
                socialRegisterReviewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + socialRegisterReviewActivity.thisActivity.getPackageName())));
            }
        } else if (i != 1) {
            // This branch does the same as mode 0, and every mode except 1 reaches it.
            createIntentWithFlags = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim"), 1208483840);
            try {
                socialRegisterReviewActivity.startActivity(createIntentWithFlags);
            } catch (ActivityNotFoundException e2) {
                socialRegisterReviewActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + socialRegisterReviewActivity.thisActivity.getPackageName())));
            }
        } else {
            i = SocialRegisterReviewActivity.NO_RESULT_CODE;
            // The dialog is not cancelable, so back and outside taps never close it; only its two
            // buttons do. It fills the window and sits at the bottom.
            View inflate = socialRegisterReviewActivity.getLayoutInflater().inflate(R.layout.dialog_exit_popup, null);
            Dialog dialog = new Dialog(socialRegisterReviewActivity, R.style.Promt_Dialog_Dark_Blue);
            dialog.setContentView(inflate);
            dialog.setCancelable(false);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            // Any exception while installing the insets listener is only logged, so the dialog is
            // still filled and shown.
            try {
                View findViewById = inflate.findViewById(R.id.root_container);
                MultiCallbackListener multiCallbackListener = new MultiCallbackListener(socialRegisterReviewActivity, 13);
                androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(findViewById, multiCallbackListener);
            } catch (Exception e3) {
                e3.printStackTrace();
            }
            ((LinearLayout) dialog.findViewById(com.appsflyer.R.id.parent)).setBackgroundColor(socialRegisterReviewActivity.getResources().getColor(R.color.colorBlue05, socialRegisterReviewActivity.getTheme()));
            MaterialCardView materialCardView = dialog.findViewById(R.id.btn_redeem);
            TextView textView = dialog.findViewById(R.id.txt_title);
            TextView textView2 = dialog.findViewById(R.id.txt_sub_title);
            TextView textView3 = dialog.findViewById(R.id.txt_ticket_title);
            TextView textView4 = dialog.findViewById(R.id.txt_code_detail);
            TextView textView5 = dialog.findViewById(R.id.txt_redeem_now);
            TextView textView6 = dialog.findViewById(R.id.txt_no_need);
            // Each text comes from AppState.languageContents and falls back to a built-in English
            // string when that entry is null. languageContents itself must be non-null here.
            String text = AppState.languageContents.free250VoucherTitle;
            if (text == null) {
                text = "Your free data is waiting";
            }
            textView.setText(text);
            text = AppState.languageContents.free250VoucherSubtitle;
            if (text == null) {
                text = "Complete sign up to claim it.";
            }
            textView2.setText(text);
            text = AppState.languageContents.free250VoucherVoucherTitle;
            if (text == null) {
                text = "Free 250 MB Global eSIM";
            }
            textView3.setText(text);
            text = AppState.languageContents.free250VoucherVoucherDescription;
            if (text == null) {
                text = "Use in 110 countries. Valid for 2 years.";
            }
            textView4.setText(text);
            text = AppState.languageContents.exitIntentClaimButton;
            if (text == null) {
                text = "Claim my offer";
            }
            textView5.setText(text);
            text = AppState.languageContents.exitIntentDeclineLink;
            if (text == null) {
                text = "No, I don\u2019t want the offer";
            }
            textView6.setText(text);
            // The claim card maps to mode 0, which requests the gift code. The decline text maps
            // to mode 1, which closes the screen. Both dismiss this dialog.
            materialCardView.setOnClickListener(new ExitPopupClickListener(socialRegisterReviewActivity, dialog, 0));
            textView6.setOnClickListener(new ExitPopupClickListener(socialRegisterReviewActivity, dialog, 1));
            // A freshly built dialog is not showing, so this check passes and the dialog opens.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }
    }
}
