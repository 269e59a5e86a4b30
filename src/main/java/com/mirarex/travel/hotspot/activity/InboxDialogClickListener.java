/*
 * Click handler for inbox dialogs, chained so that one dialog's buttons build the next. Every kind
 * first dismisses its own dialog. Kind 0 opens the rate-app dialog, whose buttons get kinds 3 and
 * 4 and a DismissClickListener2. Kind 1 opens a two-option dialog whose first button gets kind 2,
 * and kind 2 opens the contact screen. Kind 3 calls requestWithUserToken and then starts the
 * in-app review flow; any other kind only calls requestWithUserToken.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.ViewGroup;
import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.callback.ResultDispatcher;
import app.core2.AppState;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.gms.tasks.Task;
import travel.eskimo.esim.R;

public final class InboxDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final InboxActivity activity;
    public final Dialog dialog;

    public InboxDialogClickListener(InboxActivity activity, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int kind = this.kind;
        InboxActivity activity = this.activity;
        Dialog dialog = this.dialog;
        switch (kind) {
            case 0:
                dialog.dismiss();
                // The layout is inflated with a null parent, so its root layout params are
                // ignored; the window layout set below makes the dialog fill the screen.
                View rateView = activity.getLayoutInflater().inflate(R.layout.rate_app_dialog, null);
                Dialog rateDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                rateDialog.setContentView(rateView);
                // The dialog is not cancelable, so back presses do not close it and only its
                // buttons lead away.
                rateDialog.setCancelable(false);
                rateDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                rateDialog.getWindow().setGravity(Gravity.BOTTOM);
                // The title view is looked up with an id constant from com.appsflyer.R, not from
                // the app's own R.
                TextView rateTitle = rateDialog.findViewById(com.appsflyer.R.id.title);
                TextView rateSubTitle = rateDialog.findViewById(R.id.txt_sub_title);
                TextView rateDescription = rateDialog.findViewById(R.id.txt_description);
                TextView rateThanks = rateDialog.findViewById(R.id.btn_rate);
                TextView remindLater = rateDialog.findViewById(R.id.btn_ok);
                TextView noThanks = rateDialog.findViewById(R.id.btn_cancel);
                // Each label uses the text in AppState.languageContents when that field is
                // non-null, even if it is empty, and otherwise falls back to the string resource.
                rateTitle.setText(AppState.languageContents.rateTitle != null ? AppState.languageContents.rateTitle : activity.getString(R.string.rating_title));
                rateSubTitle.setText(AppState.languageContents.rateSubTitle != null ? AppState.languageContents.rateSubTitle : activity.getString(R.string.rating_sub_title));
                rateDescription.setText(AppState.languageContents.rateDescription != null ? AppState.languageContents.rateDescription : activity.getString(R.string.rating_description));
                rateThanks.setText(AppState.languageContents.ratingAlertRateButton != null ? AppState.languageContents.ratingAlertRateButton : activity.getString(R.string.rate_eskimo));
                remindLater.setText(AppState.languageContents.rateRemindLater != null ? AppState.languageContents.rateRemindLater : activity.getString(R.string.rating_remind_later));
                noThanks.setText(AppState.languageContents.rateNoThanks != null ? AppState.languageContents.rateNoThanks : activity.getString(R.string.rating_no_thanks));
                // The rate button gets kind 3 and No thanks gets kind 4; both call
                // requestWithUserToken, but only kind 3 also starts the review flow. Remind later
                // gets a DismissClickListener2 on the new dialog.
                rateThanks.setOnClickListener(new InboxDialogClickListener(activity, rateDialog, 3));
                remindLater.setOnClickListener(new DismissClickListener2(rateDialog, 1));
                noThanks.setOnClickListener(new InboxDialogClickListener(activity, rateDialog, 4));
                // The dialog was just built and is not yet showing, so this branch always shows
                // it; both branches return.
                if (!rateDialog.isShowing()) {
                    rateDialog.show();
                    return;
                } else {
                    return;
                }
            case 1:
                dialog.dismiss();
                View afssoView = activity.getLayoutInflater().inflate(R.layout.two_option_dialog, null);
                Dialog afssoDialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
                afssoDialog.setContentView(afssoView);
                afssoDialog.setCancelable(false);
                afssoDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                afssoDialog.getWindow().setGravity(Gravity.BOTTOM);
                TextView afssoTitle = afssoDialog.findViewById(com.appsflyer.R.id.title);
                TextView afssoDescription = afssoDialog.findViewById(R.id.description);
                TextView afssoSettings = afssoDialog.findViewById(R.id.btn_yes);
                TextView afssoNotNow = afssoDialog.findViewById(R.id.btn_cancel);
                afssoTitle.setText(AppState.languageContents.alertAfterClickNoTitle != null ? AppState.languageContents.alertAfterClickNoTitle : activity.getString(R.string.alert_after_click_no_title));
                afssoDescription.setText(AppState.languageContents.alertAfterClickNoDesc != null ? AppState.languageContents.alertAfterClickNoDesc : activity.getString(R.string.alert_after_click_no_desc));
                afssoNotNow.setText(AppState.languageContents.notNow != null ? AppState.languageContents.notNow : activity.getString(R.string.not_now));
                afssoSettings.setText(AppState.languageContents.contactUs != null ? AppState.languageContents.contactUs : activity.getString(R.string.contact_us));
                // The contact-us button gets kind 2, which opens ContactUsActivity; Not now gets
                // DismissClickListener2 with kind 0.
                afssoSettings.setOnClickListener(new InboxDialogClickListener(activity, afssoDialog, 2));
                afssoNotNow.setOnClickListener(new DismissClickListener2(afssoDialog, 0));
                if (!afssoDialog.isShowing()) {
                    afssoDialog.show();
                    return;
                } else {
                    return;
                }
            case 2:
                dialog.dismiss();
                Intent intent = new Intent(activity, ContactUsActivity.class);
                activity.startActivity(intent);
                // Only the transition call is guarded; an exception there is printed, and the
                // contact screen is already started.
                try {
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                dialog.dismiss();
                // Called before the review request, so it runs whether or not the review flow
                // succeeds.
                InboxActivity.requestWithUserToken(activity);
                ReviewManager reviewClient = com.google.android.play.core.review.ReviewManagerFactory.create(activity);
                ((Task) reviewClient.requestReviewFlow()).addOnCompleteListener(new ResultDispatcher(14, activity, reviewClient));
                return;
            // Kind 4, the No thanks button, lands here: it closes the dialog and calls
            // requestWithUserToken without asking for a review.
            default:
                dialog.dismiss();
                InboxActivity.requestWithUserToken(activity);
                return;
        }
    }
}
