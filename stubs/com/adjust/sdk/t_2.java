// The window-insets helper the shrinker left under this name: reads the bar insets of a WindowInsets (API 30+).
package com.adjust.sdk;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class t_2 {
    private t_2() {
    }

    /** The status bar insets. */
    public static Insets h(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.statusBars());
    }

    /** The system bar insets. */
    public static Insets x(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.systemBars());
    }

    /** The navigation bar insets (p5 added: WindowInsetsPaddingListener2 kind 1). */
    public static Insets C(WindowInsets insets) {
        return insets.getInsets(WindowInsets.Type.navigationBars());
    }
}
