/*
 * Handles three clicks on LoginFinalActivity, chosen by kind. Kind 0 and the default open the
 * app's Play Store listing. Kind 1 builds and shows a full-screen exit dialog offering a free data
 * voucher. The dialog text comes from AppState.languageContents with English fallbacks, and its
 * two controls get LoginFinalDialogClickListener instances sharing that dialog.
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

import com.google.android.material.card.MaterialCardView;


import app.core2.AppState;
import travel.eskimo.esim.R;
import androidx.core.view.ViewCompat;
import android.view.Gravity;

public final class LoginFinalClickListener implements View.OnClickListener {
    public final int kind;
    public final LoginFinalActivity loginFinalActivity;

    public LoginFinalClickListener(LoginFinalActivity loginFinalActivity, int kind) {
        this.kind = kind;
        this.loginFinalActivity = loginFinalActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Intent playStoreIntent;
        // These are the kinds handed to the two dialog listeners: 0 runs the claim path and 1 the
        // decline path.
        int redeemKind = 0;
        final int declineKind = 1;
        int kind = this.kind;
        LoginFinalActivity loginFinalActivity = this.loginFinalActivity;
        switch (kind) {
            case 0:
                // The https listing URL is tried first, with the flags from createIntentWithFlags.
                // If no activity handles it, the catch below retries with a plain http URL built
                // from the package name of loginFinalActivity.activity.
                playStoreIntent = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim"), 1208483840);
                try {
                    loginFinalActivity.startActivity(playStoreIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    // The fallback intent carries no extra flags, and an ActivityNotFoundException
                    // thrown here is not caught, so it propagates out of onClick.
                    loginFinalActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + loginFinalActivity.activity.getPackageName())));
                    return;
                }
            case 1:
                int defaultFlag = LoginFinalActivity.DEFAULT_FLAG;
                View dialogView = loginFinalActivity.getLayoutInflater().inflate(R.layout.dialog_exit_popup, null);
                final Dialog dialog = new Dialog(loginFinalActivity, R.style.Promt_Dialog_Dark_Blue);
                dialog.setContentView(dialogView);
                // Back presses do not cancel this dialog, so closing it is left to the two
                // listeners attached below.
                dialog.setCancelable(false);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setGravity(Gravity.BOTTOM);
                // The insets listener on root_container is optional. If the view is missing or
                // setup throws, the exception is printed and the dialog still shows without inset
                // handling.
                try {
                    View rootContainer = dialogView.findViewById(R.id.root_container);
                    final MultiCallbackListener multiCallbackListener = new MultiCallbackListener(loginFinalActivity, 10);
                    ViewCompat.setOnApplyWindowInsetsListener(rootContainer, multiCallbackListener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                ((LinearLayout) dialog.findViewById(com.appsflyer.R.id.parent)).setBackgroundColor(loginFinalActivity.getResources().getColor(R.color.colorBlue05, loginFinalActivity.getTheme()));
                MaterialCardView materialCardView = dialog.findViewById(R.id.btn_redeem);
                TextView titleView = dialog.findViewById(R.id.txt_title);
                TextView subTitleView = dialog.findViewById(R.id.txt_sub_title);
                TextView ticketTitleView = dialog.findViewById(R.id.txt_ticket_title);
                TextView codeDetailView = dialog.findViewById(R.id.txt_code_detail);
                TextView redeemNowView = dialog.findViewById(R.id.txt_redeem_now);
                TextView noNeedView = dialog.findViewById(R.id.txt_no_need);
                // Each text uses the AppState.languageContents value when it is non-null and
                // otherwise a built-in English default. Only null triggers the default; any
                // non-null value is shown as given.
                String title = AppState.languageContents.free250VoucherTitle;
                if (title == null) {
                    title = "Your free data is waiting";
                }
                titleView.setText(title);
                String subTitle = AppState.languageContents.free250VoucherSubtitle;
                if (subTitle == null) {
                    subTitle = "Complete sign up to claim it.";
                }
                subTitleView.setText(subTitle);
                String ticketTitle = AppState.languageContents.free250VoucherVoucherTitle;
                if (ticketTitle == null) {
                    ticketTitle = "Free 250 MB Global eSIM";
                }
                ticketTitleView.setText(ticketTitle);
                String codeDetail = AppState.languageContents.free250VoucherVoucherDescription;
                if (codeDetail == null) {
                    codeDetail = "Use in 110 countries. Valid for 2 years.";
                }
                codeDetailView.setText(codeDetail);
                String claimButton = AppState.languageContents.exitIntentClaimButton;
                if (claimButton == null) {
                    claimButton = "Claim my offer";
                }
                redeemNowView.setText(claimButton);
                String declineLink = AppState.languageContents.exitIntentDeclineLink;
                if (declineLink == null) {
                    declineLink = "No, I don’t want the offer";
                }
                noNeedView.setText(declineLink);
                // Both listeners receive this same dialog, so either one can dismiss it before
                // acting.
                materialCardView.setOnClickListener(new LoginFinalDialogClickListener(loginFinalActivity, dialog, redeemKind));
                noNeedView.setOnClickListener(new LoginFinalDialogClickListener(loginFinalActivity, dialog, declineKind));
                // A freshly built dialog is not showing yet, so each kind-1 click creates and
                // shows a new dialog.
                if (dialog.isShowing()) {
                    return;
                }
                dialog.show();
                return;
            default:
                // The default branch repeats kind 0, so any kind other than 1 opens the store
                // listing.
                playStoreIntent = ActivityUtils.createIntentWithFlags("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=travel.eskimo.esim"), 1208483840);
                try {
                    loginFinalActivity.startActivity(playStoreIntent);
                    return;
                } catch (ActivityNotFoundException e) {
                    loginFinalActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + loginFinalActivity.activity.getPackageName())));
                    return;
                }
        }
    }
}
