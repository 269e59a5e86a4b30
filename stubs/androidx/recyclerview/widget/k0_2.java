// Stand-in: one recover animation of the item-touch helper (its animator and row), under the name the shrinker left.
package androidx.recyclerview.widget;

import android.animation.ValueAnimator;

public class k0_2 {
    public final ValueAnimator g = ValueAnimator.ofFloat(0f, 1f);
    public RecyclerView.ViewHolder e;
}
