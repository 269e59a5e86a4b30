/*
 * Feeds each touch on an intro card to a GestureDetector and clears the owning activity's
 * isPausedFlag when the finger lifts or the touch is cancelled. It ties the adapter's activity
 * state to raw touch events.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class CardTouchListener implements View.OnTouchListener {

    public final int touchIndex;
    public final IntroPagerAdapter gestureOwner;
    public final GestureDetector detector;

    public CardTouchListener(IntroPagerAdapter introPagerAdapter, GestureDetector gestureDetector, int index) {
        this.touchIndex = index;
        this.gestureOwner = introPagerAdapter;
        this.detector = gestureDetector;
    }

    /**
     * Both index branches run the same steps, so the index does not change behaviour.
     */
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.touchIndex) {
            case 0: {
                this.detector.onTouchEvent(motionEvent);
                // ACTION_UP (1) and ACTION_CANCEL (3) both end a touch, so either one resets
                // isPausedFlag, so the slides run on.
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    this.gestureOwner.activity.isPausedFlag = false;
                }
                // Returning true consumes every event, including ACTION_DOWN, so the view keeps
                // receiving the rest of the gesture and the detector sees it whole.
                return true;
            }
            default: {
                this.detector.onTouchEvent(motionEvent);
                if (motionEvent.getAction() == 1 || motionEvent.getAction() == 3) {
                    this.gestureOwner.activity.isPausedFlag = false;
                }
                return true;
            }
        }
    }
}
