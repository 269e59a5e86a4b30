package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import travel.eskimo.esim.R;

/**
 * Toolbar back and app-update buttons of the sign-in screens. The index that a screen gives its
 * toolbar closes the screen; its other indexes are the "Update" buttons of the force and remind
 * update dialogs, which open the app's store page.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int action;

    public ActivityClickListener(Activity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    /** The index each screen passes for its toolbar navigation. */
    private int backIndex() {
        if (activity instanceof MobileLoginActivity || activity instanceof LoginActivity || activity instanceof SignUpActivity
                || activity instanceof EmailLoginActivity) {
            return 2;
        }
        if (activity instanceof LoginFinalActivity) {
            return 1;
        }
        if (activity instanceof WorkLoginFinalActivity) {
            return -1;
        }
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (action == backIndex()) {
            activity.finish();
            activity.overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
            return;
        }
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (android.content.ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
