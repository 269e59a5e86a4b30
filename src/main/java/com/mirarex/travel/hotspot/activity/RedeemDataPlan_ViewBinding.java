/*
 * Binds the toolbar fields of RedeemDataPlan and hooks its booking-reference and voucher rows to
 * click actions. It keeps the target and both rows so that unbind can detach them later.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class RedeemDataPlan_ViewBinding implements Unbinder {
    private RedeemDataPlan target;
    /**
     * Held only so that unbind can clear their click listeners.
     */
    private View viewBookingReference;
    private View viewVoucher;

    public RedeemDataPlan_ViewBinding(final RedeemDataPlan redeemDataPlan, View view) {
        this.target = redeemDataPlan;
        redeemDataPlan.mToolBar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        redeemDataPlan.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        viewBookingReference = Utils.findRequiredView(view, R.id.cn_booking_reference, "method 'onClickBookingReference'");
        // RedeemClickAction is built with index 0 for the booking-reference row and index 1 for
        // the voucher row.
        viewBookingReference.setOnClickListener(new RedeemClickAction(redeemDataPlan,0));
        viewVoucher = Utils.findRequiredView(view, R.id.cn_voucher, "method 'onClickVoucher'");
        viewVoucher.setOnClickListener(new RedeemClickAction(redeemDataPlan,1));
    }

    @Override
    public void unbind() {
        RedeemDataPlan redeemDataPlan = this.target;
        // A null target means unbind has already run, so a second call returns without touching
        // the cleared fields.
        if (redeemDataPlan == null) {
            return;
        }
        this.target = null;
        redeemDataPlan.mToolBar = null;
        redeemDataPlan.toolbarTitle = null;
        viewBookingReference.setOnClickListener(null);
        viewBookingReference = null;
        viewVoucher.setOnClickListener(null);
        viewVoucher = null;
    }
}
