/*
 * Drives the collapsing app bar of the plan detail screen from scroll events. appBarShown keeps
 * which state was last applied, so each crossing of the threshold animates only once. Going above
 * the threshold slides the bar down into view and switches to a light status bar. Going back below
 * slides it up, fades it out and restores a transparent full-screen status bar, and a
 * DataPlanLayoutRunnable runs when that animation ends.
 */
package com.mirarex.travel.hotspot.activity;

import android.util.TypedValue;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import scroll.ScrollChangeListener;
import app.device.AppHelper;

public final class DataPlanDetailScrollListener implements ScrollChangeListener {


    public final DataPlanDetailActivity activity;
    /**
     * Starts false, so the first scroll event above the threshold shows the bar.
     */
    public boolean appBarShown;

    public DataPlanDetailScrollListener(DataPlanDetailActivity activity) {
        this.activity = activity;
        appBarShown = false;
    }

    /**
     * Shows the app bar once the content is scrolled past 50dp and hides it again below that.
     */
    @Override
    public final void onScrollChanged(NestedScrollView v, int scrollX, int scrollY) {

        // The 50dp threshold converted to pixels for the screen density, e.g. 100 px at density
        // 2.0 or 150 px at 3.0; recomputed on every scroll event.
        int appBarScrollTriggerY = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                50, activity.self.getResources().getDisplayMetrics());

        if (scrollX > appBarScrollTriggerY) {
            // The flag check keeps repeated events on the same side of the threshold from
            // restarting the animation.
            if (!appBarShown) {
                appBarShown = true;
                if (activity.liAppBar.getVisibility() != View.VISIBLE) {
                    activity.liAppBar.setVisibility(View.VISIBLE);
                    // Starts one bar height above its resting place, so animating to 0 slides it
                    // down over 400 ms while it fades in.
                    activity.liAppBar.setTranslationY(-activity.liAppBar.getHeight());
                    activity.liAppBar.animate()
                            .translationY(0)
                            .alpha(1f)
                            .setDuration(400)
                            .start();

                    // A failure in styling the status bar is printed and does not undo showing the
                    // bar.
                    try {
                        AppHelper.setLightStatusBar(activity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            if (appBarShown) {
                appBarShown = false;
                // The visibility check skips the hide animation when the bar is already not
                // visible.
                if (activity.liAppBar.getVisibility() == View.VISIBLE) {
                    activity.liAppBar.animate()
                            .translationY(-activity.liAppBar.getHeight())
                            .alpha(0f)
                            .setDuration(400)
                            .withEndAction(new DataPlanLayoutRunnable(activity, 1))
                            .start();

                    try {
                        AppHelper.setStatusBarTransparent(activity);
                        // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets content draw behind
                        // the status bar while the insets stay steady.
                        activity.getWindow().getDecorView()
                                .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
