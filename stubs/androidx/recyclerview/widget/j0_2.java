// Stand-in: the item-touch helper's touch listener under the name the shrinker left (intercepts nothing).
package androidx.recyclerview.widget;

import android.view.MotionEvent;

public class j0_2 implements RecyclerView.OnItemTouchListener {
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
