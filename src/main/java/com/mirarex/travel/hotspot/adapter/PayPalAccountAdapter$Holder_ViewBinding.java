/*
 * Attaches the seven view fields of a PayPal account row holder to the views in its layout, and
 * detaches them. Each view is found by resource id and cast to the field's type, so a missing id
 * or a view of another type makes the constructor throw. unbind clears the holder reference and
 * then every field, and calling it twice throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PayPalAccountAdapter$Holder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; null marks the bindings as already cleared.
     */
    private PayPalAccountAdapter.Holder target;

    public PayPalAccountAdapter$Holder_ViewBinding(PayPalAccountAdapter.Holder holder, View view) {
        this.target = holder;
        holder.imgIsVerify = Utils.findRequiredViewAsType(view, R.id.img_is_verify, "field 'imgIsVerify'", ImageView.class);
        holder.txtVerify = Utils.castView(Utils.findRequiredView(view, R.id.txt_verify, "field 'txtVerify'"), R.id.txt_verify, "field 'txtVerify'", TextView.class);
        holder.txtName = Utils.castView(Utils.findRequiredView(view, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
        holder.txtAccountNumber = Utils.castView(Utils.findRequiredView(view, R.id.txt_account_number, "field 'txtAccountNumber'"), R.id.txt_account_number, "field 'txtAccountNumber'", TextView.class);
        holder.imgDelete = Utils.castView(Utils.findRequiredView(view, R.id.img_delete, "field 'imgDelete'"), R.id.img_delete, "field 'imgDelete'", ImageView.class);
        holder.liNote = Utils.castView(Utils.findRequiredView(view, R.id.li_note, "field 'liNote'"), R.id.li_note, "field 'liNote'", LinearLayout.class);
        // mainLayout is the view whose background bind swaps to show whether the account is
        // selected.
        holder.mainLayout = Utils.castView(Utils.findRequiredView(view, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", ConstraintLayout.class);
    }

    public void unbind() {
        PayPalAccountAdapter.Holder holder = this.target;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulled before the fields so that any later unbind call fails the null check instead of
        // re-clearing the holder.
        this.target = null;
        holder.imgIsVerify = null;
        holder.txtVerify = null;
        holder.txtName = null;
        holder.txtAccountNumber = null;
        holder.imgDelete = null;
        holder.liNote = null;
        holder.mainLayout = null;
    }
}
