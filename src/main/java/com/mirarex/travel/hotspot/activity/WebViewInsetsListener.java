/*
 * Pads WebViewDialogActivity's content view at the bottom by the navigation bar height, and pads
 * its app bar, when present, at the top by the status bar height. Left and right padding are set
 * to zero. The insets are returned as consumed, so child views receive none.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.view.WindowInsets;


public final class WebViewInsetsListener implements View.OnApplyWindowInsetsListener {
    public final WebViewDialogActivity activity;

    public WebViewInsetsListener(WebViewDialogActivity webViewDialogActivity) {
        this.activity = webViewDialogActivity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int zeroValue = WebViewDialogActivity.ZERO_VALUE;
        view.setPadding(0, view.getPaddingTop(), 0, windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom);
        View appBar = this.activity.mAppBar;
        if (appBar != null) {
            appBar.setPadding(0, windowInsets.getInsets(WindowInsets.Type.statusBars()).top, 0, 0);
        }
        return WindowInsets.CONSUMED;
    }
}
