package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Mode 0 deletes the account. Any other mode cancels.
 */
public final class DeleteAccountAction extends ClickAction {
    public final DeleteAccountStepTwoActivity activity;
    public final int mode;

    public DeleteAccountAction(DeleteAccountStepTwoActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAction() {
        if (this.mode != 0) {
            this.activity.onClickCancel();
        } else {
            this.activity.onClickDelete();
        }
    }
}
