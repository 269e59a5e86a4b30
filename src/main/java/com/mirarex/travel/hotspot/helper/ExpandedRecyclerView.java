/*
 * RecyclerView that measures its height against a very large AT_MOST bound and passes the width
 * spec through unchanged.
 */
package com.mirarex.travel.hotspot.helper;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class ExpandedRecyclerView extends RecyclerView {
    public ExpandedRecyclerView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    // Lets the list take the full height of its content
    @Override
    public final void onMeasure(int widthSpec, int heightSpec) {
        // The incoming heightSpec is discarded, so a parent's EXACTLY or small AT_MOST limit has
        // no effect on measurement.
        super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST));
    }
}
