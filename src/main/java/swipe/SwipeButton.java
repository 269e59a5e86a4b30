package swipe;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.mirarex.travel.hotspot.activity.RefreshListener;

/** One button drawn behind a swiped row: its icon, colour, the area it was drawn in and its row. */
public final class SwipeButton {
    public Bitmap icon;
    public int color;
    public RefreshListener clickListener;
    public RectF clickRegion;
    public int position;

    /** Runs the button's action when the tap falls in it. */
    public boolean onClick(float x, float y) {
        if (clickRegion == null || !clickRegion.contains(x, y)) return false;
        clickListener.onClick(position);
        return true;
    }
}
