package scroll;

import androidx.core.widget.NestedScrollView;

/**
 * A NestedScrollView scroll listener told the new and the old vertical position. Implementers name
 * that method onScrollChange, onScrollChanged or onScrolled; each name by default hands on to the
 * next, so the one a listener overrides is the one a scroll reaches.
 */
public interface ScrollChangeListener extends NestedScrollView.OnScrollChangeListener {

    @Override
    default void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        onScrollChange(v, scrollY, oldScrollY);
    }

    default void onScrollChange(NestedScrollView v, int scrollY, int oldScrollY) {
        onScrollChanged(v, scrollY, oldScrollY);
    }

    default void onScrollChanged(NestedScrollView v, int scrollY, int oldScrollY) {
        onScrolled(v, scrollY, oldScrollY);
    }

    default void onScrolled(NestedScrollView v, int scrollY, int oldScrollY) {
    }
}
