/*
 * Closes an open swipe row when a touch starts outside it. While the helper holds a swiped
 * position, each touch on the list first goes to the helper's gesture detector. If it is an
 * ACTION_DOWN whose screen Y lies above or below that row's visible bounds, the position is queued
 * for a refresh and the swipe is cleared.
 */
package swipe;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.mirarex.travel.hotspot.activity.SwipeToDeleteHelper;

/**
 * Hands touches on the list to the helper's gesture detector while a row is swiped open; a touch
 * outside that row closes it again.
 */
public final class TouchListener implements View.OnTouchListener {
    public final SwipeToDeleteHelper helper;
    public final int kind;

    public TouchListener(SwipeToDeleteHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int position = helper.swipedPosition;
        // A negative swiped position, such as the -1 set below, means no row is open, so the touch
        // is left alone.
        if (position < 0) return false;
        helper.gestureDetector.onTouchEvent(event);
        // The row can be null when no layout manager is set or the row is scrolled off screen;
        // then nothing is closed.
        View row = helper.recyclerView.getLayoutManager() == null ? null : helper.recyclerView.getLayoutManager().findViewByPosition(position);
        if (row != null && event.getAction() == MotionEvent.ACTION_DOWN) {
            Rect bounds = new Rect();
            row.getGlobalVisibleRect(bounds);
            if (event.getRawY() < bounds.top || event.getRawY() > bounds.bottom) {
                helper.pendingNotifications.add(position);
                helper.swipedPosition = -1;
                helper.flushNotifications();
            }
        }
        // The result is false on every path, so the list still handles the touch itself.
        return false;
    }
}
