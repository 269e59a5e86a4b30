/*
 * Connects a TravelConnectedHolder to its item layout. The constructor looks up each of the ten
 * required views by id under the given root, casts each one to the declared widget type and stores
 * it in the holder's matching field. unbind then sets those fields back to null. The holder
 * reference is the binding's only state, so unbind can succeed only once after construction.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class TravelConnectedAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
    private TravelConnectedAdapter.TravelConnectedHolder target;

    public TravelConnectedAdapter$TravelConnectedHolder_ViewBinding(TravelConnectedAdapter.TravelConnectedHolder target, View source) {
        this.target = target;

        // findRequiredView throws an IllegalStateException naming the field when the id is absent
        // under source, so a layout missing any of these views fails at construction. castView
        // fails the same way when the view has the wrong widget type.
        target.cardTopSection = Utils.findRequiredViewAsType(source, R.id.card_top_section, "field 'cardTopSection'", CardView.class);
        target.txtGbAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
        target.txtGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
        target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtTopLabel = Utils.castView(Utils.findRequiredView(source, R.id.txt_top_label, "field 'txtTopLabel'"), R.id.txt_top_label, "field 'txtTopLabel'", TextView.class);
        // txtBuy takes the txt_bottom_section view, not a view whose id matches the field name.
        target.txtBuy = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom_section, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
        target.dataPlanView = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_view, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
        target.dataPlanIcon = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_icon, "field 'dataPlanIcon'"), R.id.data_plan_icon, "field 'dataPlanIcon'", ImageView.class);
        target.dataSection = Utils.castView(Utils.findRequiredView(source, R.id.data_section, "field 'dataSection'"), R.id.data_section, "field 'dataSection'", LinearLayout.class);
        target.txtTapToClaim = Utils.castView(Utils.findRequiredView(source, R.id.txt_tap_to_claim, "field 'txtTapToClaim'"), R.id.txt_tap_to_claim, "field 'txtTapToClaim'", TextView.class);
    }

    @Override
    public void unbind() {
        TravelConnectedAdapter.TravelConnectedHolder target = this.target;
        // A second unbind finds target already null and throws, because the reference is cleared
        // before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardTopSection = null;
        target.txtGbAmount = null;
        target.txtGb = null;
        target.txtPrice = null;
        target.txtTopLabel = null;
        target.txtBuy = null;
        target.dataPlanView = null;
        target.dataPlanIcon = null;
        target.dataSection = null;
        target.txtTapToClaim = null;
    }
}
