// Stand-in for the scratch-card view library: the overlay counts as scratched off once the card is touched or clicked.
package in.myinnos.androidscratchcard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ScratchCard extends View {
    public interface OnScratchListener {
        void onScratch(boolean visible);
    }

    private OnScratchListener listener;

    public ScratchCard(Context context) {
        super(context);
    }

    public ScratchCard(Context context, AttributeSet attrs) {
        super(context, attrs);
        a(context, attrs);
    }

    /** Sets the card up; the scratchable overlay comes from setScratchDrawable. */
    public void a(Context context, AttributeSet attrs) {
        setClickable(true);
    }

    public void setScratchDrawable(Drawable drawable) {
        setBackground(drawable);
    }

    public void setOnScratchListener(OnScratchListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) reveal();
        return true;
    }

    @Override
    public boolean performClick() {
        super.performClick();
        reveal();
        return true;
    }

    private void reveal() {
        setBackground(null);
        if (listener != null) listener.onScratch(true);
    }
}
