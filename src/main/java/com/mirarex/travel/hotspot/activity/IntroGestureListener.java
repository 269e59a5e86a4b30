/*
 * Handles gestures on the tap areas of an intro slide. A long press sets the activity's pause
 * flag. A single tap jumps to the page index given at construction, resets the progress index and
 * refreshes the progress bars, and does nothing when that index is -1. Both modes behave the same.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class IntroGestureListener extends GestureDetector.SimpleOnGestureListener {

    public final int mode;
    public final IntroPagerAdapter adapter;
    /**
     * The page a tap moves to, or -1 at either end of the slides, where the tap is ignored.
     */
    public final int nextPage;

    public IntroGestureListener(IntroPagerAdapter introPagerAdapter, int i, int type) {
        this.mode = type;
        adapter = introPagerAdapter;
        nextPage = i;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {

        switch (mode) {
            case 0: adapter.activity.isPausedFlag = true; break;
            default: adapter.activity.isPausedFlag = true; break;
        }
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {

        switch (mode) {

            case 0:
                IntroActivity intro0 = adapter.activity;
                if (nextPage != -1) {
                    intro0.viewPager.setCurrentItem(nextPage);
                    intro0.currentIndex = 0;
                    // Removes any pending progressRunnable from mainHandler before
                    // updateProgressBars runs for the new page.
                    intro0.mainHandler.removeCallbacks(intro0.progressRunnable);
                    intro0.updateProgressBars();
                }
                // Returns true even at an end, so the tap counts as handled either way.
                return true;

            default:
                IntroActivity intro1 = adapter.activity;
                if (nextPage != -1) {
                    intro1.viewPager.setCurrentItem(nextPage);
                    intro1.currentIndex = 0;
                    intro1.mainHandler.removeCallbacks(intro1.progressRunnable);
                    intro1.updateProgressBars();
                }
                return true;
        }

    }
}
