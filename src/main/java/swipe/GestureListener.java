/*
 * On a confirmed single tap, the listener fetches the buttons the helper cached for the currently
 * swiped row and lets each test the tap point against its drawn area.
 */
package swipe;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.mirarex.travel.hotspot.activity.SwipeToDeleteHelper;

import java.util.List;

/** A tap on a swiped row runs the button under the finger. */
public final class GestureListener extends GestureDetector.SimpleOnGestureListener {
    public final SwipeToDeleteHelper helper;
    public final int kind;

    public GestureListener(SwipeToDeleteHelper helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // When no row is swiped, or nothing is cached for it, this is null and the tap is declined
        // with false.
        List buttons = (List) helper.buttonCache.get(helper.swipedPosition);
        if (buttons == null) return false;
        for (Object button : buttons) {
            if (((SwipeButton) button).onClick(e.getX(), e.getY())) {
                // After the first hit, the cache is emptied and the swiped position reset to -1,
                // so later taps find no buttons until a row is swiped again.
                helper.buttonCache.clear();
                helper.swipedPosition = -1;
                return true;
            }
        }
        return false;
    }
}
