package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import binding.BindingUtils;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Binds holder fields to views by id, and releases them in unbind.
 */
public class TravelConnectedAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
    private TravelConnectedAdapter.TravelConnectedHolder target;

    public TravelConnectedAdapter$TravelConnectedHolder_ViewBinding(TravelConnectedAdapter.TravelConnectedHolder target, View source) {
        this.target = target;

        // Each description string names the field in the error raised when a view is missing or of
        // the wrong type.
        target.cardTopSection = BindingUtils.findViewAsType(source, R.id.card_top_section, "field 'cardTopSection'", CardView.class);
        target.txtGbAmount = BindingUtils.castView(BindingUtils.findView(R.id.txt_gb_amount, source, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
        target.txtGb = BindingUtils.castView(BindingUtils.findView(R.id.txt_gb, source, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
        target.txtPrice = BindingUtils.castView(BindingUtils.findView(R.id.txt_price, source, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        target.txtTopLabel = BindingUtils.castView(BindingUtils.findView(R.id.txt_top_label, source, "field 'txtTopLabel'"), R.id.txt_top_label, "field 'txtTopLabel'", TextView.class);
        // txtBuy is bound to the txt_bottom_section id, not a txt_buy id.
        target.txtBuy = BindingUtils.castView(BindingUtils.findView(R.id.txt_bottom_section, source, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
        target.dataPlanView = BindingUtils.castView(BindingUtils.findView(R.id.data_plan_view, source, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
        target.dataPlanIcon = BindingUtils.castView(BindingUtils.findView(R.id.data_plan_icon, source, "field 'dataPlanIcon'"), R.id.data_plan_icon, "field 'dataPlanIcon'", ImageView.class);
        target.dataSection = BindingUtils.castView(BindingUtils.findView(R.id.data_section, source, "field 'dataSection'"), R.id.data_section, "field 'dataSection'", LinearLayout.class);
        target.txtTapToClaim = BindingUtils.castView(BindingUtils.findView(R.id.txt_tap_to_claim, source, "field 'txtTapToClaim'"), R.id.txt_tap_to_claim, "field 'txtTapToClaim'", TextView.class);
    }

    @Override
    public void unbind() {
        TravelConnectedAdapter.TravelConnectedHolder target = this.target;
        // unbind may run once; a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the holder no longer holds references to the views.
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
