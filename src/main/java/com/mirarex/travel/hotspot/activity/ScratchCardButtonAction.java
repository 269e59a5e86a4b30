package com.mirarex.travel.hotspot.activity;

import action.ActionRunnable;

/**
 * Routes scratch card button presses. Action 0 goes back, action 1 goes next, and any other value
 * continues.
 */
public final class ScratchCardButtonAction extends ActionRunnable {
    public final int action;
    public final ScratchCardActivity activity;

    public ScratchCardButtonAction(ScratchCardActivity scratchCardActivity, int i) {
        this.action = i;
        this.activity = scratchCardActivity;
    }

    @Override
    public final void perform() {
        switch (action) {
            case 0:
                activity.clickBack();
                break;
            case 1:
                activity.clickNext();
                break;
            default:
                activity.clickContinue();
                break;
        }
    }
}
