/*
 * Runs once the bottom sheet dialog appears and recolours its window's navigation bar. The type
 * field decides how object is cast to obtain a Context for the colour lookup.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirarex.travel.hotspot.activity.CountryDataPlanActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;

/**
 * Gives the dialog a white navigation bar with dark icons when it is shown
 */
public final class DialogShowListener implements DialogInterface.OnShowListener
{
    public final BottomSheetDialog dialog;
    public final Object object;
    /**
     * Type 0 requires object to be a DataInitFragment, and every other value requires a
     * CountryDataPlanActivity. A mismatch throws ClassCastException inside onShow.
     */
    public final int type;

    public DialogShowListener(Object object, BottomSheetDialog dialog, int type){
        this.object = object;
        this.dialog = dialog;
        this.type = type;
    }

    /**
     * Called when the dialog is shown
     * @param dialogInterface The dialog interface
     */
    @Override
    public void onShow( DialogInterface dialogInterface )
    {
        switch(this.type){
            case 0: {
                // The fragment must still be attached here so that getContext returns a context
                // for the colour lookup.
                Fragment fragment = (DataInitFragment) this.object;
                Window window = this.dialog.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(fragment.getContext(), android.R.color.white));
                    // The light-navigation flag is ORed into the current visibility bits, so flags
                    // set earlier on the decor view are kept.
                    int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    window.getDecorView().setSystemUiVisibility(flags);
                }
                break;
            }
            default: {
                CountryDataPlanActivity activity = (CountryDataPlanActivity) this.object;
                Window window = this.dialog.getWindow();
                if (window != null) {
                    window.setNavigationBarColor(ContextCompat.getColor(activity, android.R.color.white));
                    int flags = window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    window.getDecorView().setSystemUiVisibility(flags);
                }
            }
        }
    }
}
