/*
 * Lets the activity decide about a back press: when handleBackPressSdkState returns true the press
 * is passed on to the dispatcher's other handlers, otherwise this callback consumes it.
 */
package ixrerex.defaultui;

import com.ixrerex.defaultui.IxrerexActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final IxrerexActivity activity;

    public BackPressCallback(IxrerexActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.handleBackPressSdkState()) {
            // Disabling first keeps the re-dispatched press from reaching this callback again, and
            // the finally block re-enables it even if dispatch throws.
            setEnabled(false);
            try {
                activity.getOnBackPressedDispatcher().onBackPressed();
                return;
            } finally {
                setEnabled(true);
            }
        }
    }
}
