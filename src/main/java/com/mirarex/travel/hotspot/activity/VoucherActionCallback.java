/*
 * Butter Knife debounced click listener for VoucherActivity: type 0 calls onClickPaid and any
 * other type calls onClickSpecial. The debouncing base class drops repeat clicks that arrive in
 * quick succession.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

public final class VoucherActionCallback extends DebouncingOnClickListener {

    public final int type;
    public final VoucherActivity activity;

    public VoucherActionCallback(VoucherActivity activity, int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        switch (this.type) {
            case 0:
                this.activity.onClickPaid();
                return;
            default:
                this.activity.onClickSpecial();
                return;
        }
    }
}
