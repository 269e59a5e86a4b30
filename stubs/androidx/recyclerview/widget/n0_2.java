// Stand-in: the item-touch helper's gesture listener under the name the shrinker left; a says whether it acts.
package androidx.recyclerview.widget;

import android.view.GestureDetector;

public class n0_2 extends GestureDetector.SimpleOnGestureListener {
    public final o0_2 helper;
    public boolean a = true;

    public n0_2(o0_2 helper) {
        this.helper = helper;
    }
}
