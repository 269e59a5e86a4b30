/*
 * Binds VoucherActivity's app bar, toolbar, two tab buttons and four content layouts from a root
 * view. Taps on the two buttons are routed through VoucherActionCallback with selectors 0 and 1.
 * unbind detaches both click listeners, then nulls every bound field, and clears target first so a
 * repeated call does nothing.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class VoucherActivity_ViewBinding implements Unbinder {

    /**
     * Non-null from the constructor until unbind. The null check in unbind relies on this.
     */
    private VoucherActivity target;

    public VoucherActivity_ViewBinding(VoucherActivity voucherActivity, View view) {
        this.target = voucherActivity;
        voucherActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        voucherActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // Kept as a plain View so the listener goes on the same instance assigned to btnPaid. The
        // description names the field and method and appears only in the error for a missing view.
        View btnPaidView = Utils.findRequiredView(view, R.id.btn_paid, "field 'btnPaid' and method 'onClickPaid'");
        voucherActivity.btnPaid = Utils.castView(btnPaidView, R.id.btn_paid, "field 'btnPaid'", TextView.class);
        // btn_paid gets selector 0 and btn_free below gets 1. Each callback holds the activity.
        btnPaidView.setOnClickListener(new VoucherActionCallback(voucherActivity, 0));

        View btnSpecialDealsView = Utils.findRequiredView(view, R.id.btn_free, "field 'btnFree' and method 'onClickSpecial'");
        voucherActivity.btnFree = Utils.castView(btnSpecialDealsView, R.id.btn_free, "field 'btnFree'", TextView.class);

        btnSpecialDealsView.setOnClickListener(new VoucherActionCallback(voucherActivity, 1));

        voucherActivity.clNoPaidVoucher = Utils.castView(Utils.findRequiredView(view, R.id.cl_no_paid_voucher, "field 'clNoPaidVoucher'"), R.id.cl_no_paid_voucher, "field 'clNoPaidVoucher'", ConstraintLayout.class);
        voucherActivity.clNoFreeVoucher = Utils.castView(Utils.findRequiredView(view, R.id.cl_no_free_voucher, "field 'clNoFreeVoucher'"), R.id.cl_no_free_voucher, "field 'clNoFreeVoucher'", ConstraintLayout.class);
        voucherActivity.paidVoucher = Utils.castView(Utils.findRequiredView(view, R.id.paid_voucher, "field 'paidVoucher'"), R.id.paid_voucher, "field 'paidVoucher'", ConstraintLayout.class);
        voucherActivity.freeVoucher = Utils.castView(Utils.findRequiredView(view, R.id.free_voucher, "field 'freeVoucher'"), R.id.free_voucher, "field 'freeVoucher'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        VoucherActivity voucherActivity = this.target;
        if (voucherActivity == null) {
            return;
        }
        this.target = null;
        // Listeners are removed while the button references are still held, because nulling the
        // fields below would leave no way to reach them. The null checks skip any button that is
        // already cleared.
        if (voucherActivity.btnPaid != null) {
            voucherActivity.btnPaid.setOnClickListener(null);
        }
        if (voucherActivity.btnFree != null) {
            voucherActivity.btnFree.setOnClickListener(null);
        }
        // Nulling every field drops the activity's references to the bound views.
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
