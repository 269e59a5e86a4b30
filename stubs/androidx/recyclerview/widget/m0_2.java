// Stand-in for the recycler item-touch callback base under the name the shrinker left (its onChildDraw is e);
// the stand-in touch helper (o0_2) does not feed it gestures.
package androidx.recyclerview.widget;

import android.graphics.Canvas;
import android.view.View;

public abstract class m0_2 {
    /** The swiped adapter position, -1 for none. */
    public int a = -1;

    /** Puts a row back where it was (clearView of the default UI util). */
    public static void a(RecyclerView.ViewHolder viewHolder) {
        View row = viewHolder.itemView;
        row.setTranslationX(0f);
        row.setTranslationY(0f);
    }

    public void e(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
    }
}
