/*
 * Wires a CatAgencyAdapter.Holder to its row views. The constructor finds each required view by id
 * inside source, casts it to the field's type and stores it on the holder. unbind later drops
 * those references, must follow construction, and may run only once per binding.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CatAgencyAdapter$Holder_ViewBinding implements Unbinder {

    private CatAgencyAdapter.Holder target;

    public CatAgencyAdapter$Holder_ViewBinding(CatAgencyAdapter.Holder target, View source) {
        this.target = target;
        // The quoted field name is used only in the error raised when the id is missing from
        // source or the view has a different type.
        target.imgAgency = Utils.findRequiredViewAsType(source, R.id.img_agency, "field 'imgAgency'", ImageView.class);
        target.txtCashBack = Utils.castView(Utils.findRequiredView(source, R.id.txt_cash_back, "field 'txtCashBack'"), R.id.txt_cash_back, "field 'txtCashBack'", TextView.class);
        target.txtEndDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_end_date, "field 'txtEndDate'"), R.id.txt_end_date, "field 'txtEndDate'", TextView.class);
        target.txtWasPercentage = Utils.castView(Utils.findRequiredView(source, R.id.txt_was_percentage, "field 'txtWasPercentage'"), R.id.txt_was_percentage, "field 'txtWasPercentage'", TextView.class);
        target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CatAgencyAdapter.Holder target = this.target;
        // A second unbind finds target already null and fails at once rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.imgAgency = null;
        target.txtCashBack = null;
        target.txtEndDate = null;
        target.txtWasPercentage = null;
        target.mainLayout = null;
    }
}
