// Stand-in for the recycler item-touch helper under the name the shrinker left: it holds the state its attaching
// code sets (list, listeners, recover animations, thresholds) and takes no gestures, so rows are not swiped.
package androidx.recyclerview.widget;

import android.view.VelocityTracker;
import android.view.View;

import java.util.ArrayList;

public class o0_2 extends RecyclerView.ItemDecoration implements RecyclerView.OnChildAttachStateChangeListener {
    public final m0_2 callback;
    public RecyclerView t;
    public final RecyclerView.OnItemTouchListener B = new RecyclerView.SimpleOnItemTouchListener();
    public final ArrayList r = new ArrayList();
    public RecyclerView.ViewHolder y;
    public VelocityTracker v;
    public n0_2 A;
    public androidx.core.view.GestureDetectorCompat z;
    public float h, i;
    public int s;

    public o0_2(m0_2 callback) {
        this.callback = callback;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
