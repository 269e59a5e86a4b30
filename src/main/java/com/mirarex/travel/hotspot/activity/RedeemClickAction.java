package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click actions of RedeemDataPlan: variant 0 is the booking reference,
 * any other variant the voucher.
 */
public final class RedeemClickAction extends DebouncingOnClickListener {

    public final int variant;
    public final RedeemDataPlan plan;

    public RedeemClickAction(RedeemDataPlan plan, int variant) {
        this.variant = variant;
        this.plan = plan;
    }

    @Override
    public void doClick(View v) {
        // Any variant other than 0 opens the voucher action, so new variants must be added as
        // cases before default.
        switch (variant) {
            case 0: plan.onClickBookingReference(); return;
            default: plan.onClickVoucher(); return;
        }
    }
}
