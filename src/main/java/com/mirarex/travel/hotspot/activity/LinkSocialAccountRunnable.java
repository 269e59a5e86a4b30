/*
 * Runnable with two jobs picked by kind. Kind 0 shows the activity's progress dialog if one
 * exists. Any other kind clears the flags that mark the social sections as shown and the social
 * list as ready.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;

public final class LinkSocialAccountRunnable implements Runnable {
    public final int kind;
    public final LinkSocialAccountActivity activity;

    public LinkSocialAccountRunnable(LinkSocialAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                Dialog dialog = activity.progressDialog;
                if (dialog != null) {
                    dialog.show();
                    return;
                }
                return;
            default:
                LinkSocialAccountActivity activity = this.activity;
                activity.socialSectionsShown = false;
                activity.socialListReady = false;
                return;
        }
    }
}
