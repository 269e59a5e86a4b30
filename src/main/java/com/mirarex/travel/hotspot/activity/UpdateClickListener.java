/*
 * Sends the user to the store listing of the running app's own package: a market details link is
 * tried first, and when no installed activity can handle it, the same listing opens as a web page.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The update button of the version dialogs (mode 0: forced update, 1: update reminder): opens the
 * app's store page.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int mode;

    public UpdateClickListener(Activity activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        String id = activity.getPackageName();
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
    }
}
