/*
 * ButterKnife binding for a withdrawal row: construction looks up each view in source and assigns
 * it to the matching holder field, and unbind clears them all again. Every lookup is required, so
 * a missing id fails during construction with the field name quoted in the message. Construction
 * must happen before any holder view is used, and unbind may succeed only once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class WithdrawalAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * The holder whose fields this binding fills; unbind sets it to null to mark the binding as
     * cleared.
     */
    private WithdrawalAdapter.Holder target;

    public WithdrawalAdapter$Holder_ViewBinding(WithdrawalAdapter.Holder target, View source) {
        this.target = target;

        target.txtName = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'txtName'", TextView.class);
        // The two-step form finds the view first and then casts it, so a view of the wrong type is
        // reported with its id and field name.
        target.txtDate = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_date, "field 'txtDate'"), R.id.txt_date,
                "field 'txtDate'", TextView.class);
        target.txtStatus = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_status, "field 'txtStatus'"), R.id.txt_status,
                "field 'txtStatus'", TextView.class);
        target.content1 = Utils.castView(
                Utils.findRequiredView(source, R.id.content1, "field 'content1'"), R.id.content1,
                "field 'content1'", TextView.class);
        target.content2 = Utils.castView(
                Utils.findRequiredView(source, R.id.content2, "field 'content2'"), R.id.content2,
                "field 'content2'", TextView.class);
        target.content3 = Utils.castView(
                Utils.findRequiredView(source, R.id.content3, "field 'content3'"), R.id.content3,
                "field 'content3'", TextView.class);
        target.txtAmount = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_amount, "field 'txtAmount'"), R.id.txt_amount,
                "field 'txtAmount'", TextView.class);
        target.txtOrderId = Utils.castView(
                Utils.findRequiredView(source, R.id.txt_order_id, "field 'txtOrderId'"), R.id.txt_order_id,
                "field 'txtOrderId'", TextView.class);
        target.ImgStatus = Utils.castView(
                Utils.findRequiredView(source, R.id.status_image, "field 'ImgStatus'"), R.id.status_image,
                "field 'ImgStatus'", ImageView.class);
        target.expandableLayout = Utils.castView(
                Utils.findRequiredView(source, R.id.expandableLayout1, "field 'expandableLayout'"), R.id.expandableLayout1,
                "field 'expandableLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WithdrawalAdapter.Holder target = this.target;
        // A second unbind throws rather than nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the holder's references to the row's views once the binding is
        // cleared.
        target.txtName = null;
        target.txtDate = null;
        target.txtStatus = null;
        target.content1 = null;
        target.content2 = null;
        target.content3 = null;
        target.txtAmount = null;
        target.txtOrderId = null;
        target.ImgStatus = null;
        target.expandableLayout = null;
    }
}
