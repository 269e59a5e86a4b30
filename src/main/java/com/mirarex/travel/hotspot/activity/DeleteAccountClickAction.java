/*
 * Sends a debounced click on the first account-deletion step to the matching
 * DeleteAccountStepOnceActivity handler. Kinds 0 to 4 select one of five leaving reasons, and any
 * other kind continues. Each view gets its own instance carrying its kind.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class DeleteAccountClickAction extends DebouncingOnClickListener {
    public final int kind;
    public final DeleteAccountStepOnceActivity activity;

    public DeleteAccountClickAction(DeleteAccountStepOnceActivity deleteAccountStepOnceActivity, int kind) {
        this.kind = kind;
        this.activity = deleteAccountStepOnceActivity;
    }

    /**
     * doClick is reached through DebouncingOnClickListener.onClick, which ignores further clicks
     * until its posted reset runs. A fast double tap on continue therefore triggers it once.
     */
    @Override // butterknife.internal.DebouncingOnClickListener
    public final void doClick(View v) {
        int kind = this.kind;
        DeleteAccountStepOnceActivity deleteAccountStepOnceActivity = this.activity;
        switch (kind) {
            case 0:
                deleteAccountStepOnceActivity.onClickIncompatibleDevice();
                return;
            case 1:
                deleteAccountStepOnceActivity.onClickNotInUse();
                return;
            case 2:
                deleteAccountStepOnceActivity.onClickNoFootprint();
                return;
            case 3:
                deleteAccountStepOnceActivity.onClickUnsatisfactoryService();
                return;
            case 4:
                deleteAccountStepOnceActivity.onClickOthers();
                return;
            default:
                deleteAccountStepOnceActivity.onClickContinue();
                return;
        }
    }
}
