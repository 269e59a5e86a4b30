package com.mirarex.travel.hotspot.activity;

import android.view.View;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Every mode dismisses the dialog first. Modes 0 and 1 both open the policy page. Any other mode
 * shares the user's own referral code, the one the screen shows.
 */
public final class InviteDialogClickListener implements View.OnClickListener {
    public final InviteActivity activity;
    public final BottomSheetDialog dialog;
    public final int mode;

    public InviteDialogClickListener(InviteActivity activity, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.dialog = dialog;
    }

    public final void onClick(View view) {
        int i = this.mode;
        InviteActivity inviteActivity = this.activity;
        if (i != 0) {
            BottomSheetDialog currentDialog = this.dialog;
            if (i != 1) {
                currentDialog.dismiss();
                inviteActivity.shareInvite(inviteActivity.sessionManager.getUserReferralCode());
                return;
            }
            currentDialog.dismiss();
            inviteActivity.openPolicyPage();
            return;
        }
        this.dialog.dismiss();
        inviteActivity.openPolicyPage();
    }
}
