package decor;

import android.view.View;

/**
 * The window's decor view as the status-bar controllers hold it.
 */
public final class DecorViewWrapper {
    public final View view;

    public DecorViewWrapper(View view) {
        this.view = view;
    }
}
