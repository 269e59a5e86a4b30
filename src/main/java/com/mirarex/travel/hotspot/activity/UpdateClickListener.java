package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import analytics.Analytics;
import app.core2.AppState;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The update button of the forced (kind 0) and the reminding (kind 1) update dialogs: records the
 * choice and opens the download page the version check gave.
 */
public final class UpdateClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public UpdateClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        String downloadUrl = AppState.versionDetail == null ? null : AppState.versionDetail.url;
        Map<String, Object> props = new HashMap<>();
        props.put("download_url", downloadUrl);
        Analytics.INSTANCE.capture("user_updated_app_yes", null, props, null, null, null, new Date());
        if (downloadUrl != null && !downloadUrl.isEmpty()) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(downloadUrl)));
        }
    }
}
