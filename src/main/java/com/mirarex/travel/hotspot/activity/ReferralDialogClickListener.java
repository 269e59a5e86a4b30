/*
 * Handles the buttons of a bottom-sheet dialog on ReferralDataPlanActivity, and action selects the
 * button. Each action first dismisses the dialog. For a logged-in user on action 1, it then calls
 * the activity's own fetch method; otherwise it opens another screen with a right-to-left slide.
 * Actions 0, 3 and the default return to MainActivity and finish this activity, while actions 1
 * and 2 leave it on the back stack under the new screen.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Objects;

import app.core2.AppState;
import travel.eskimo.esim.R;

public final class ReferralDialogClickListener implements View.OnClickListener {
    public final int action;
    public final ReferralDataPlanActivity activity;
    public final BottomSheetDialog dialog;

    public ReferralDialogClickListener(ReferralDataPlanActivity activity, BottomSheetDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Intent intent;
        switch (action) {
            case 0:
                dialog.dismiss();
                // The cached data wallet list is dropped before this screen hands over to MainActivity.
                AppState.dataWallets = null;
                intent = new Intent(activity, MainActivity.class);
                // 67108864 is FLAG_ACTIVITY_CLEAR_TOP and 268435456 is FLAG_ACTIVITY_NEW_TASK, so
                // an existing MainActivity comes to the front with the activities above it
                // removed.
                intent.addFlags(67108864 | 268435456);
                // The extra's value repeats its key, so MainActivity only needs to check that the
                // key is present.
                intent.putExtra("signup_with_referral", "signup_with_referral");
                activity.startActivity(intent);
                // overridePendingTransition must follow startActivity to apply the slide to this
                // change of screen.
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.finish();
                break;
            case 1:
                this.dialog.dismiss();
                // A logged-in user stays on this screen; a guest is sent to LoginActivity, with
                // extras naming HOME as the next screen and marking the referral-redeem origin.
                if (this.activity.session.isLoggedIn())
                    activity.fetchSingtelMaintenance();
                else {
                    intent = new Intent(activity, LoginActivity.class);
                    intent.putExtra("next_activity", "HOME");
                    intent.putExtra("redeem_referral_activity", "redeem_referral_activity");
                    activity.startActivity(intent);
                    activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                }
                break;
            case 2:
                dialog.dismiss();
                intent = new Intent(activity, SupportedDevicesActivity.class);
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;
            case 3:
                dialog.dismiss();
                intent = new Intent(activity, MainActivity.class);
                intent.addFlags(67108864 | 268435456);
                // Objects.equals accepts a null extra, so only a request_from of exactly
                // "data_page" adds go_data_tab.
                if (activity.getIntent() != null && activity.getIntent().hasExtra("request_from") && Objects.equals(activity.getIntent().getStringExtra("request_from"), "data_page")) {
                    intent.putExtra("go_data_tab", "go_data_tab");
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.finish();
                break;
            // Any action above 3 lands here and behaves exactly like action 3.
            default:
                dialog.dismiss();
                intent = new Intent(activity, MainActivity.class);
                intent.addFlags(67108864 | 268435456);
                if (activity.getIntent() != null && activity.getIntent().hasExtra("request_from") && Objects.equals(activity.getIntent().getStringExtra("request_from"), "data_page")) {
                    intent.putExtra("go_data_tab", "go_data_tab");
                }
                activity.startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                activity.finish();
                break;
        }
    }
}
