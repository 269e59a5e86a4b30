/*
 * Window insets listener for the main screen that fits its views around the system bars, with a
 * mode fixed at construction. Every mode sizes the status bar placeholder to the status bar inset
 * and gives the listened view bottom padding equal to the navigation bar inset; all modes but 2
 * also show the placeholder and pad the navigation host by the system bars' top inset. The insets
 * are then reported as consumed.
 */
package com.mirarex.travel.hotspot.activity;

import static android.view.WindowInsets.Type.navigationBars;

import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;


public final class MainWindowInsetsListener implements View.OnApplyWindowInsetsListener {
  public final int mode;

  public final MainActivity activity;

  public MainWindowInsetsListener(MainActivity activity, int mode) {
    this.mode = mode;
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
    int value = mode;
    MainActivity main;
    ViewGroup.LayoutParams layoutParams;
    // Mode 2 hides the status bar placeholder and drops the top padding
    switch (value) {
      // Unknown modes share the mode 0 handling through the default label.
      case 0:
      default:
        value = insets.getInsets(WindowInsets.Type.statusBars()).top;
        main = this.activity;
        layoutParams = main.placeHolder.getLayoutParams();
        // Example: a 63 px status bar inset gives a 63 px tall placeholder; setLayoutParams is
        // called again so the changed height is applied.
        layoutParams.height = value;
        main.placeHolder.setLayoutParams(layoutParams);
        main.placeHolder.setVisibility(View.VISIBLE);
        // Left and right are forced to zero and the current top padding is kept, so only the
        // bottom follows the navigation bar.
        view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(navigationBars()).bottom);
        main.navHostFrameLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
        break;
      case 1:
        value = insets.getInsets(WindowInsets.Type.statusBars()).top;
        main = this.activity;
        layoutParams = main.placeHolder.getLayoutParams();
        layoutParams.height = value;
        main.placeHolder.setLayoutParams(layoutParams);
        main.placeHolder.setVisibility(View.VISIBLE);
        view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(navigationBars()).bottom);
        main.navHostFrameLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
        break;
      case 2:
        value = insets.getInsets(WindowInsets.Type.statusBars()).top;
        main = this.activity;
        layoutParams = main.placeHolder.getLayoutParams();
        layoutParams.height = value;
        main.placeHolder.setLayoutParams(layoutParams);
        main.placeHolder.setVisibility(View.GONE);
        view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(navigationBars()).bottom);
        main.navHostFrameLayout.setPadding(0, 0, 0, 0);
        break;
      case 3:
        value = insets.getInsets(WindowInsets.Type.statusBars()).top;
        main = this.activity;
        layoutParams = main.placeHolder.getLayoutParams();
        layoutParams.height = value;
        main.placeHolder.setLayoutParams(layoutParams);
        main.placeHolder.setVisibility(View.VISIBLE);
        view.setPadding(0, view.getPaddingTop(), 0, insets.getInsets(navigationBars()).bottom);
        main.navHostFrameLayout.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
    }

    // Returning CONSUMED stops the insets from reaching child views, so they do not add the same
    // spacing again.
    return WindowInsets.CONSUMED;
  }
}
