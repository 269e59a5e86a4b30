/*
 * Supplies the intro pages to a ViewPager, one inflated layout for each entry of the activity's
 * layoutIds. Each page's forward and backward areas get their own GestureDetector. The detector is
 * built from an IntroGestureListener holding the neighbouring page index, and a CardTouchListener
 * is set on the area with it. instantiateItem also stores the third, fourth and fifth pages in the
 * activity's spareView fields. stopAutoScroll removes the activity's autoScrollTask from
 * mainHandler.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import travel.eskimo.esim.R;

public final class IntroPagerAdapter extends PagerAdapter {

    public final IntroActivity activity;


    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * nextPage goes to the forward area's listener in mode 0 and stepForward to the backward
     * area's listener in mode 1; -1 in either makes that area's tap do nothing.
     */
    public final void bindNavigationButtons(View view, int nextPage, int stepForward) {
        LinearLayout forward = view.findViewById(R.id.forward);
        LinearLayout backward = view.findViewById(R.id.backward);

        GestureDetector forwardDetector = new GestureDetector(view.getContext(),
                new IntroGestureListener(this, nextPage, 0));
        GestureDetector backDetector = new GestureDetector(view.getContext(),
                new IntroGestureListener(this, stepForward, 1));

        forward.setOnTouchListener(new CardTouchListener(this, forwardDetector, 0));
        backward.setOnTouchListener(new CardTouchListener(this, backDetector, 1));
    }

    public final void stopAutoScroll() {
        IntroActivity ui = activity;
        // The handler and the task may both be unset, so the removal happens only when both exist.
        if (ui.mainHandler != null && ui.autoScrollTask != null) {
            ui.mainHandler.removeCallbacks(ui.autoScrollTask);
        }
    }

    @Override
    public final int getCount() {
        // The page count follows layoutIds, so adding a layout there adds a page.
        return activity.layoutIds.length;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // Works because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    /**
     * Inflates the slide of this position, wires its tap areas to the next and previous slide (-1
     * past either end) and keeps the slides the page listener animates: the third (other brands
     * card), the fourth (feature cards) and the fifth (testimonials).
     */
    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(activity.layoutIds[position], container, false);
        // Example with five layouts: last is 4, so position 0 gets next 1 and previous -1, and
        // position 4 gets next -1 and previous 3.
        int last = activity.layoutIds.length - 1;
        bindNavigationButtons(view, position < last ? position + 1 : -1, position > 0 ? position - 1 : -1);
        if (position == 2) {
            activity.spareView1 = view;
        } else if (position == 3) {
            activity.spareView2 = view;
        } else if (position == 4) {
            activity.spareView3 = view;
        }
        // The view is attached here and detached in destroyItem, since this adapter manages both
        // itself.
        container.addView(view);
        return view;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
