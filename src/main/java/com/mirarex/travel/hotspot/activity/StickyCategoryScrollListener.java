/*
 * Shows or hides the sticky category header of the supported-devices screen as a NestedScrollView
 * scrolls past a fixed threshold. The stickyVisible flag remembers the current state, so each
 * crossing starts one 400 ms animation instead of restarting it on every scroll event. A scrollY
 * exactly equal to the threshold counts as above it.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import scroll.ScrollChangeListener;

public final class StickyCategoryScrollListener implements ScrollChangeListener {
    public final SupportedDevicesActivity activity;
    public final int threshold;
    public boolean stickyVisible;

    public StickyCategoryScrollListener(SupportedDevicesActivity activity, int threshold) {
        this.activity = activity;
        this.threshold = threshold;
        this.stickyVisible = false;
    }

    @Override
    public final void onScrollChanged(NestedScrollView scrollView, int scrollY, int oldScrollY) {
        int i = this.threshold;

        SupportedDevicesActivity activity = this.activity;
        // Slide the sticky category header in once scrolled past the threshold, out again above it
        if (scrollY > i) {
            if (!this.stickyVisible) {
                activity.stickySupportedCategory.setVisibility(View.VISIBLE);
                View view = activity.stickySupportedCategory;
                // Before sliding in, the header is moved up by its own height. With a height of
                // 120 it starts at -120 and animates to 0.
                view.setTranslationY(-view.getHeight());
                activity.stickySupportedCategory.animate().translationY(0).alpha(1f).setDuration(400).start();
                this.stickyVisible = true;
                return;
            }
            return;
        }
        if (this.stickyVisible) {
            // The header becomes GONE only in the end action, after the slide-out finishes, so it
            // stays drawn while it moves away.
            activity.stickySupportedCategory.animate().translationY(-activity.stickySupportedCategory.getHeight()).alpha(0f).setDuration(400).withEndAction(() -> activity.stickySupportedCategory.setVisibility(View.GONE)).start();
            this.stickyVisible = false;
        }
    }
}
