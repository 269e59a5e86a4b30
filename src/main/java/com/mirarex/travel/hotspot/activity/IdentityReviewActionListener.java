package com.mirarex.travel.hotspot.activity;

import click.ClickAction;

/**
 * Maps a fixed mode to the review screen: 0 continues, and any other value cancels.
 */
public final class IdentityReviewActionListener extends ClickAction {


    public final int mode;
    public final IdentitySingPassReviewActivity activity;

    public IdentityReviewActionListener(IdentitySingPassReviewActivity activity, int action) {
        this.mode = action;
        this.activity = activity;
    }


    @Override
    public final void onAction() {
        switch (mode) {
            case 0: activity.actionContinue(); break;
            default: activity.actionCancel(); break;
        }
    }
}
