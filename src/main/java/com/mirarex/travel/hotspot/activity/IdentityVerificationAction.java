/*
 * Debounced click handler for the identity verification screen. Mode 0 takes the Singapore-citizen
 * path and any other mode takes the foreign path, both by calling back into the activity.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class IdentityVerificationAction extends DebouncingOnClickListener {
    public final IdentityVerificationActivity activity;
    public final int mode;

    public IdentityVerificationAction(IdentityVerificationActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        if (this.mode != 0) {
            this.activity.actionForeign();
        } else {
            this.activity.actionSingaporeCitizen();
        }
    }
}
