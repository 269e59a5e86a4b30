package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class VoucherActivity_ViewBinding implements Unbinder {

    private VoucherActivity target;

    public VoucherActivity_ViewBinding(VoucherActivity voucherActivity, View view) {
        this.target = voucherActivity;
        voucherActivity.mAppBar = (AppBarLayout) q7.b_2.c(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        voucherActivity.mToolBar = (Toolbar) q7.b_2.a(q7.b_2.b(R.id.toolbar, view, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // The view is held in a local because it is both the btnPaid field and the click source.
        View btnPaidView = q7.b_2.b(R.id.btn_paid, view, "field 'btnPaid' and method 'onClickPaid'");
        voucherActivity.btnPaid = (TextView) q7.b_2.a(btnPaidView, R.id.btn_paid, "field 'btnPaid'", TextView.class);
        btnPaidView.setOnClickListener(new VoucherActionCallback(voucherActivity, 0));

        // btnSpecialDealsView holds the btn_free view, tied to onClickSpecial by index 1.
        View btnSpecialDealsView = q7.b_2.b(R.id.btn_free, view, "field 'btnFree' and method 'onClickSpecial'");
        voucherActivity.btnFree = (TextView) q7.b_2.a(btnSpecialDealsView, R.id.btn_free, "field 'btnFree'", TextView.class);

        btnSpecialDealsView.setOnClickListener(new VoucherActionCallback(voucherActivity, 1));

        voucherActivity.clNoPaidVoucher = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.cl_no_paid_voucher, view, "field 'clNoPaidVoucher'"), R.id.cl_no_paid_voucher, "field 'clNoPaidVoucher'", ConstraintLayout.class);
        voucherActivity.clNoFreeVoucher = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.cl_no_free_voucher, view, "field 'clNoFreeVoucher'"), R.id.cl_no_free_voucher, "field 'clNoFreeVoucher'", ConstraintLayout.class);
        voucherActivity.paidVoucher = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.paid_voucher, view, "field 'paidVoucher'"), R.id.paid_voucher, "field 'paidVoucher'", ConstraintLayout.class);
        voucherActivity.freeVoucher = (ConstraintLayout) q7.b_2.a(q7.b_2.b(R.id.free_voucher, view, "field 'freeVoucher'"), R.id.free_voucher, "field 'freeVoucher'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        VoucherActivity voucherActivity = this.target;
        if (voucherActivity == null) {
            return;
        }
        this.target = null;
        if (voucherActivity.btnPaid != null) {
            voucherActivity.btnPaid.setOnClickListener(null);
        }
        if (voucherActivity.btnFree != null) {
            voucherActivity.btnFree.setOnClickListener(null);
        }
        voucherActivity.mAppBar = null;
        voucherActivity.mToolBar = null;
        voucherActivity.btnPaid = null;
        voucherActivity.btnFree = null;
        voucherActivity.clNoPaidVoucher = null;
        voucherActivity.clNoFreeVoucher = null;
        voucherActivity.paidVoucher = null;
        voucherActivity.freeVoucher = null;
    }

}
