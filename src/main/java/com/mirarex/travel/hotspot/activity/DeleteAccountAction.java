/*
 * Debounced click handler for the two-step account deletion screen. Mode 0 runs the delete action
 * and any other mode runs cancel.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteAccountAction extends DebouncingOnClickListener {
    public final DeleteAccountStepTwoActivity activity;
    /**
     * Only zero versus nonzero matters in doClick.
     */
    public final int mode;

    public DeleteAccountAction(DeleteAccountStepTwoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void doClick(View v) {
        if (this.mode != 0) {
            this.activity.onClickCancel();
        } else {
            this.activity.onClickDelete();
        }
    }
}
