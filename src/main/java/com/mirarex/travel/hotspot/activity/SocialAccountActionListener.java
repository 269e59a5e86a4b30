/*
 * Handles confirm taps on bottom sheet dialogs for two screens, chosen by mode, and every branch
 * first dismisses the dialog. The code field means different things per mode. Mode 0 sends an
 * unlink request for a social account type and passes a named event to the repository's callback.
 * Mode 1 posts a runnable to the link-account screen's UI thread. Any other mode treats code as a
 * status reported on the home screen.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import com.mirarex.travel.hotspot.fragment.HomeFragment;

import app.core2.ApiClient;
import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class SocialAccountActionListener implements View.OnClickListener {

    /**
     * In mode 0 this is the social account type sent to the server, and in the default mode a
     * status such as 401, 403 or 4031. Mode 1 does not read it.
     */
    public final int code;
    public final int mode;
    public final Object target;
    public final BottomSheetDialog dialog;

    public SocialAccountActionListener(Object target, BottomSheetDialog dialog, int code, int mode) {
        this.mode = mode;
        this.target = target;
        this.dialog = dialog;
        this.code = code;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                // Unlink the social account; code 1 is Facebook, anything else Google
                LinkSocialAccountActivity activity = (LinkSocialAccountActivity) this.target;
                this.dialog.dismiss();
                try {
                    // Showing the progress dialog can fail once the window is gone; that failure
                    // is only logged, and the request is still sent.
                    activity.progressDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                com.google.gson.JsonObject body = new com.google.gson.JsonObject();
                body.addProperty("socialAccountType", this.code);
                ApiClient repository = activity.socialAccountPresenter;
                // The token from the stored user is sent with a "bearer " prefix, and the JSON
                // body holds only socialAccountType.
                String authorization = "bearer " + activity.sessionManager.getUser().token;
                String eventName = this.code == 1 ? "facebook_social_account_unlick" : "google_social_account_unlick";
                // enqueue runs the call asynchronously. The response is handled in the callback,
                // which gets the repository, the event name and 1, and not here.
                repository.service.unlinkSocialAccount(authorization, body)
                        .enqueue(new app.core2.EditorActionListener2(repository, eventName, 1));
                return;
            }
            case 1: {
                this.dialog.dismiss();
                LinkSocialAccountActivity activity = (LinkSocialAccountActivity) this.target;
                // Posting through runOnUiThread runs the runnable's work on the main thread.
                activity.runOnUiThread(new LinkSocialAccountRunnable(activity, 1));
                return;
            }
            default: {
                // Session error dialog: 401 asks for a new login, 403 restarts the main screen
                HomeFragment fragment = (HomeFragment) this.target;
                this.dialog.dismiss();
                try {
                    if (this.code == 401) {
                        Intent intent = new Intent(fragment.context, LoginActivity.class);
                        intent.putExtra("next_activity", "token_expire_re_login");
                        // NEW_TASK lets the fragment's context start the activity even when it is
                        // not an Activity. CLEAR_TOP removes screens above an existing login
                        // screen. The extra tells the login screen why it was opened.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fragment.context.startActivity(intent);
                    } else if (this.code == 403) {
                        // A 403 empties AppState.pendingAction, then relaunches MainActivity with
                        // the same flags as the 401 path.
                        AppState.pendingAction = "";
                        Intent intent = new Intent(fragment.context, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        fragment.context.startActivity(intent);
                    } else if (this.code == 4031) {
                        // Code 4031 only resets selectedDialCode and retryIndex and starts no screen. Any other
                        // code just closes the dialog.
                        AppState.selectedDialCode = 0;
                        AppState.retryIndex = 0;
                    }
                } catch (Exception e) {
                    // Any exception while starting an activity is caught and logged; the dialog
                    // has already been dismissed.
                    e.printStackTrace();
                }
                return;
            }
        }
    }
}
