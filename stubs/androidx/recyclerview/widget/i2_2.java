// Stand-in: the recycler's view holder under the name the shrinker left.
package androidx.recyclerview.widget;

import android.view.View;

public abstract class i2_2 extends RecyclerView.ViewHolder {
    public i2_2(View itemView) {
        super(itemView);
    }
}
