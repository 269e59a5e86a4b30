/*
 * Finishes a Facebook or Google link change on LinkSocialAccountActivity. It dismisses the
 * progress dialog, raises the matching activity flag and sets the switch on (variant 0) or off
 * (any other variant). It then posts a runnable that runs 700 ms later to clear that flag again.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Handler;

/**
 * Runnables for the social-link switch flow in LinkSocialAccountActivity:
 * dismisses the progress dialog, sets the Facebook or Google switch and
 * schedules the reset of the matching flag.
 */
public final class SocialSwitchRunnable implements Runnable {

    public final int variant;
    public final LinkSocialAccountActivity activity;
    /**
     * Compared against 1: the value 1 selects the Facebook switch and flag, and any other value
     * selects the Google ones.
     */
    public final int isFacebook;

    public SocialSwitchRunnable(LinkSocialAccountActivity activity, int isFacebook, int variant) {
        this.variant = variant;
        this.activity = activity;
        this.isFacebook = isFacebook;
    }

    @Override
    public void run() {
        switch (variant) {
            case 0: { // switch turned on
                LinkSocialAccountActivity outer = activity;
                // Dismissal errors are printed and ignored so that the switch is still updated.
                try { outer.progressDialog.dismiss(); } catch (Exception e) { e.printStackTrace(); }
                if (isFacebook == 1) {
                    // Raised before setChecked and reset only by the delayed runnable, so the flag
                    // stays true while the switch change is applied and for 700 ms afterwards.
                    outer.socialSectionsShown = true;
                    outer.switchFacebook.setChecked(true);
                    new Handler().postDelayed(new ResetFlagRunnable(this, 0), 700);
                } else {
                    outer.socialListReady = true;
                    outer.switchGoogle.setChecked(true);
                    new Handler().postDelayed(new ResetFlagRunnable(this, 1), 700);
                }
                return;
            }
            default: { // switch turned off
                LinkSocialAccountActivity outer = activity;
                try { outer.progressDialog.dismiss(); } catch (Exception e) { e.printStackTrace(); }
                if (isFacebook == 1) {
                    outer.socialSectionsShown = true;
                    outer.switchFacebook.setChecked(false);
                    new Handler().postDelayed(new SocialSwitchResetRunnable(this, 0), 700);
                } else {
                    outer.socialListReady = true;
                    outer.switchGoogle.setChecked(false);
                    new Handler().postDelayed(new SocialSwitchResetRunnable(this, 1), 700);
                }
                return;
            }
        }
    }
}
