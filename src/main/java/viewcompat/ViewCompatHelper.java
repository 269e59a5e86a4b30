/*
 * Static wrappers that pass straight to ViewCompat. Three of the names install the same
 * window-insets listener on a view, and one turns nested scrolling on or off.
 */
package viewcompat;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;

/**
 * ViewCompat's window-insets and nested-scrolling setters under the names the screens use.
 */
public final class ViewCompatHelper {
    /**
     * The private constructor keeps the class from being instantiated.
     */
    private ViewCompatHelper() {
    }

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    /**
     * This is the same call under another name, so a later call on the same view replaces the
     * listener set by an earlier one.
     */
    public static void setWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }

    public static void setNestedScrollingEnabled(View view, boolean enabled) {
        ViewCompat.setNestedScrollingEnabled(view, enabled);
    }
}
