/*
 * When HomeFragment's bottom sheet dialog is shown, paints the window's navigation bar white and
 * adds the light-navigation-bar flag. Android then draws dark icons over the bar. The stored kind
 * is switched on, but both branches run the same steps, so every kind gives the same result. The
 * window is read from the stored dialog, not from the dialogInterface argument.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import com.mirarex.travel.hotspot.fragment.HomeFragment;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class HomeDialogShowListener implements DialogInterface.OnShowListener {
    public final HomeFragment homeFragment;
    public final BottomSheetDialog dialog;
    public final int kind;

    public HomeDialogShowListener(HomeFragment fragment, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.homeFragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                HomeFragment fragment = homeFragment;
                Window window = dialog.getWindow();
                // A dialog that has no window yet gets no styling.
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    View decorView = window.getDecorView();
                    // ORs the light bit into the current flags, so flags already set, such as
                    // SYSTEM_UI_FLAG_LAYOUT_STABLE, are kept.
                    int flags = decorView.getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Makes the navigation bar icons dark
                    decorView.setSystemUiVisibility(flags);
                }
            }
            break;
            default: {
                HomeFragment fragment = homeFragment;
                Window window = dialog.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    View decorView = window.getDecorView();
                    int flags = decorView.getSystemUiVisibility();
                    flags |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;  // Makes the navigation bar icons dark
                    decorView.setSystemUiVisibility(flags);
                }
            }
            break;
        }
    }
}
