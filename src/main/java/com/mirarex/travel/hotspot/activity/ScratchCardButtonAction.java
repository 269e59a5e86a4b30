/*
 * One click handler for the three buttons of ScratchCardActivity: code 0 goes back, 1 goes next
 * and any other value continues.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class ScratchCardButtonAction extends DebouncingOnClickListener {
    public final int action;
    public final ScratchCardActivity activity;

    public ScratchCardButtonAction(ScratchCardActivity scratchCardActivity, int i) {
        this.action = i;
        this.activity = scratchCardActivity;
    }

    /**
     * ButterKnife's DebouncingOnClickListener calls doClick only for clicks it lets through, so
     * rapid double taps do not fire twice.
     */
    @Override
    public final void doClick(View v) {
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
