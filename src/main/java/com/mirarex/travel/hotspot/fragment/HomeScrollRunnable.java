/*
 * Smoothly scrolls a HomeFragment's NestedScrollView to x 0 and y offset, turning the absolute
 * target into the relative deltas that smoothScrollBy expects.
 */
package com.mirarex.travel.hotspot.fragment;

import androidx.core.widget.NestedScrollView;

public final class HomeScrollRunnable implements Runnable {
    /**
     * The mode selects a switch branch, but every mode runs the same scroll.
     */
    public final int mode;
    public final HomeFragment fragment;
    public final int offset;

    public HomeScrollRunnable(HomeFragment fragment, int offset, int mode) {
        this.mode = mode;
        this.fragment = fragment;
        this.offset = offset;
    }

    @Override
    public final void run() {

        switch (mode) {
            case 0: {
                NestedScrollView nestedScrollView = this.fragment.nestedScrollView;

                // The positions are read when the runnable runs, not when it is built, so any
                // scrolling in between is taken into account.
                int currentScrollX = nestedScrollView.getScrollX();
                int currentScrollY = nestedScrollView.getScrollY();

                int deltaX = 0 - currentScrollX;
                // Going from x 10, y 500 to offset 200 gives deltas of -10 and -300, and an offset
                // equal to the current y leaves only the horizontal reset.
                int deltaY = this.offset - currentScrollY;

                // Smooth scroll to the given offset of the NestedScrollView
                nestedScrollView.smoothScrollBy(deltaX, deltaY);
                break;
            }
            default: {
                NestedScrollView nestedScrollView = this.fragment.nestedScrollView;

                int currentScrollX = nestedScrollView.getScrollX();
                int currentScrollY = nestedScrollView.getScrollY();

                int deltaX = 0 - currentScrollX;
                int deltaY = this.offset - currentScrollY;

                // Smooth scroll to the given offset of the NestedScrollView
                nestedScrollView.smoothScrollBy(deltaX, deltaY);
            }
        }


    }
}
