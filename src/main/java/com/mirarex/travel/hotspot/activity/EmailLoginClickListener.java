/*
 * Click handler for bottom-sheet buttons on the email login screen, with the action picked by
 * kind. Kinds 0 and 1 perform the same reset: they clear the email field, make the Next button
 * unclickable and grey, and close the sheet. Any other kind closes the sheet and records an
 * authentication-start event for mobile login. It then opens the mobile login screen with the
 * current launch extras.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import java.util.Date;
import java.util.HashMap;

import analytics.Analytics;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class EmailLoginClickListener implements View.OnClickListener {
    public final int kind;
    public final EmailLoginActivity activity;
    public final BottomSheetDialog dialog;

    public EmailLoginClickListener(EmailLoginActivity activity, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0: {
                EmailLoginActivity activity = this.activity;
                activity.etEmail.setText("");
                activity.btnNext.setClickable(false);
                activity.txtContinue.setTextColor(activity.getResources().getColor(R.color.colorWhite, activity.getTheme()));
                activity.btnNext.setCardBackgroundColor(activity.getResources().getColor(R.color.colorGrayCD, activity.getTheme()));
                // The sheet is dismissed after the form reset, so the user returns to an empty,
                // disabled email form.
                dialog.dismiss();
                return;
            }
            case 1:
                EmailLoginActivity activity2 = this.activity;
                activity2.etEmail.setText("");
                activity2.btnNext.setClickable(false);
                activity2.txtContinue.setTextColor(activity2.getResources().getColor(R.color.colorWhite, activity2.getTheme()));
                activity2.btnNext.setCardBackgroundColor(activity2.getResources().getColor(R.color.colorGrayCD, activity2.getTheme()));
                dialog.dismiss();
                return;
            default:
                dialog.dismiss();
                // A failure while recording the analytics event is printed and ignored, so it does
                // not stop mobile login from opening.
                try {
                    HashMap<String, Object> mobileParams = new HashMap<>();
                    mobileParams.put("auth_method", "mobile_no");
                    Analytics.instance.capture("event_start_authentication", null, mobileParams, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EmailLoginActivity activity = this.activity;
                Intent intent = new Intent(activity, MobileLoginActivity.class);
                // Extras from the intent that launched this screen are forwarded, so whatever the
                // email screen was given also reaches the mobile screen.
                if (activity.launchIntent.getExtras() != null) {
                    intent.putExtras(activity.launchIntent.getExtras());
                }
                // The launch and its transition are skipped when no activity resolves the intent.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    activity.dataStore.launch(intent, new MultiCallbackListener(this, 4));
                    activity.overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                }
                return;
        }
    }
}
