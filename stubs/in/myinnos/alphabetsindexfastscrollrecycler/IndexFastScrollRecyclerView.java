// Stand-in for the alphabet fast-scroll RecyclerView library (not served): a RecyclerView that keeps its index-bar settings; the index bar is not drawn.
package in.myinnos.alphabetsindexfastscrollrecycler;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

public class IndexFastScrollRecyclerView extends RecyclerView {
    public float indexBarWidth;
    public int indexTextSize;
    public boolean indexBarVisible = true;
    public boolean indexBarStrokeVisible = true;
    public int indexBarTextColor;
    public int indexBarColor;

    public IndexFastScrollRecyclerView(Context context) {
        super(context);
    }

    public IndexFastScrollRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Each setter only records its value in a public field that nothing here reads back, unlike
     * the library's view, which paints its index bar with these settings.
     */
    public void setIndexbarWidth(float width) {
        indexBarWidth = width;
    }

    public void setIndexTextSize(int size) {
        indexTextSize = size;
    }

    public void setIndexBarVisibility(boolean visible) {
        indexBarVisible = visible;
    }

    public void setIndexBarStrokeVisibility(boolean visible) {
        indexBarStrokeVisible = visible;
    }

    public void setIndexBarTextColor(int colorRes) {
        indexBarTextColor = colorRes;
    }

    public void setIndexBarColor(int colorRes) {
        indexBarColor = colorRes;
    }
}
