/*
 * Mode 0 consumes move events and lets the others through. Any other mode gives the touched view
 * focus without consuming the touch.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.MotionEvent;
import android.view.View;

public final class TouchFocusListener implements View.OnTouchListener {
    public final int mode;

    public TouchFocusListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0:
                int i = SupportedDevicesActivity.DEFAULT_FLAG;
                // Consume move events so the touched view does not scroll
                return event.getAction() == MotionEvent.ACTION_MOVE;
            default:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                // Returning false leaves the event to the view's own handling, so normal touch
                // behaviour continues after the focus request.
                return false;
        }
    }
}
