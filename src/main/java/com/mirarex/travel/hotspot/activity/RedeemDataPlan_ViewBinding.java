package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

public class RedeemDataPlan_ViewBinding implements Unbinder {
    public RedeemDataPlan_ViewBinding(final RedeemDataPlan redeemDataPlan, View view) {
        redeemDataPlan.mToolBar = (Toolbar) q7.b_2.c(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        redeemDataPlan.toolbarTitle = (TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, view, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // No fields are set for these two views; index 0 runs onClickBookingReference and index 1
        // runs onClickVoucher, as the lookup text names them.
        q7.b_2.b(R.id.cn_booking_reference, view, "method 'onClickBookingReference'").setOnClickListener(new RedeemClickAction(redeemDataPlan,0));
        q7.b_2.b(R.id.cn_voucher, view, "method 'onClickVoucher'").setOnClickListener(new RedeemClickAction(redeemDataPlan,1));
    }
}
