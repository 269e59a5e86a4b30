/*
 * Runs one of two layout changes on DataPlanDetailActivity, chosen by the mode given at
 * construction: mode 0 resizes the top background image to cover the top bar, the status bar and a
 * 50dp margin, and any other mode hides the app bar.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

public final class DataPlanLayoutRunnable implements Runnable {

    public final int mode;

    public final DataPlanDetailActivity activity;

    public DataPlanLayoutRunnable(
            DataPlanDetailActivity activity,
            int mode
    ) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int mode = this.mode;

        switch (mode) {
            case 0:
                DataPlanDetailActivity activity = this.activity;

                // getHeight() is 0 until the top bar has been laid out, so the sum below is only
                // correct when this runs after layout.
                int topBarHeight = activity.topBar.getHeight();

                String statusResourceName = "status_bar_height";
                Resources statusResources = activity.getResources();
                String statusResourceType = "dimen";

                // Looks up the platform's status bar height dimension; getIdentifier returns 0
                // when it is absent, and the status bar part then stays 0.
                int statusBarHeightResId = statusResources.getIdentifier(
                        statusResourceName,
                        statusResourceType,
                        "android"
                );

                int statusBarHeightPx = 0;
                if (statusBarHeightResId > 0) {
                    statusBarHeightPx = activity.getResources()
                            .getDimensionPixelSize(statusBarHeightResId);
                }

                int totalHeightPx = topBarHeight + statusBarHeightPx;

                DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
                float density = metrics.density;
                float extraHeightDp = 50f;
                // Example: top bar 168px, status bar 72px and density 3.0 give 50dp = 150px and a
                // final height of 390px.
                int extraHeightPx = Math.round(extraHeightDp * density);

                int finalHeightPx = totalHeightPx + extraHeightPx;

                ViewGroup.LayoutParams layoutParams = activity.topBackgroundImage.getLayoutParams();
                layoutParams.height = finalHeightPx;
                activity.topBackgroundImage.setLayoutParams(layoutParams);
                break;
            default:
                this.activity.liAppBar.setVisibility(View.GONE);
                break;
        }
    }
}
