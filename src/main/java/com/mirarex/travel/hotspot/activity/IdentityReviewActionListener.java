/*
 * Routes debounced clicks on the identity review screen to the activity: mode 0 continues, and any
 * other value cancels.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IdentityReviewActionListener extends DebouncingOnClickListener {


    public final int mode;
    public final IdentitySingPassReviewActivity activity;

    public IdentityReviewActionListener(IdentitySingPassReviewActivity activity, int action) {
        this.mode = action;
        this.activity = activity;
    }


    @Override
    public final void doClick(View v) {
        switch (mode) {
            case 0: activity.actionContinue(); break;
            // Handled as the default, so every mode except 0, negatives included, cancels instead
            // of continuing.
            default: activity.actionCancel(); break;
        }
    }
}
