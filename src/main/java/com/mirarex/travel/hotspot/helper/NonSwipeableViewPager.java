/*
 * ViewPager that neither intercepts nor consumes touch events, so pages can only change from code.
 */
package com.mirarex.travel.hotspot.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class NonSwipeableViewPager extends ViewPager {

    public NonSwipeableViewPager(Context context, AttributeSet attribute) {
        super(context, attribute);
    }

    // Touch input is ignored so pages cannot be swiped
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets touches pass through to the child views of the current page.
        return false;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

}
