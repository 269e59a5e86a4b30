/*
 * Copies views from an inflated item layout into the fields of an
 * AdditionalDataPlanAdapter.TravelConnectedHolder, and later clears them again. The constructor
 * looks up each field's view by resource id in source and casts it to the field's type. If a view
 * is missing or has the wrong type, the error names the field using the quoted text. unbind is the
 * only way back: it drops the holder reference and nulls every field it set, so both must change
 * together when a field is added.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class AdditionalDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
   private AdditionalDataPlanAdapter.TravelConnectedHolder target;

   /**
    * Every lookup happens here, so a holder is fully populated before this returns, or
    * construction fails on the first missing view.
    */
   public AdditionalDataPlanAdapter$TravelConnectedHolder_ViewBinding(AdditionalDataPlanAdapter.TravelConnectedHolder target, View source) {
      this.target = target;
      target.cardSection = Utils.findRequiredViewAsType(source, R.id.card_section, "field 'cardSection'", ConstraintLayout.class);
      target.quantitySection = Utils.castView(Utils.findRequiredView(source, R.id.quantity_section, "field 'quantitySection'"), R.id.quantity_section, "field 'quantitySection'", ConstraintLayout.class);
      target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.txt_name, "field 'txtName'"), R.id.txt_name, "field 'txtName'", TextView.class);
      target.txtPriceForOne = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_for_one, "field 'txtPriceForOne'"), R.id.txt_price_for_one, "field 'txtPriceForOne'", TextView.class);
      target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
      target.txtMinus = Utils.castView(Utils.findRequiredView(source, R.id.txt_minus, "field 'txtMinus'"), R.id.txt_minus, "field 'txtMinus'", TextView.class);
      target.txtPlus = Utils.castView(Utils.findRequiredView(source, R.id.txt_plus, "field 'txtPlus'"), R.id.txt_plus, "field 'txtPlus'", TextView.class);
      target.oval = Utils.castView(Utils.findRequiredView(source, R.id.oval, "field 'oval'"), R.id.oval, "field 'oval'", ImageView.class);
      target.txtQuantity = Utils.castView(Utils.findRequiredView(source, R.id.txt_quantity, "field 'txtQuantity'"), R.id.txt_quantity, "field 'txtQuantity'", TextView.class);
   }

   public void unbind() {
      AdditionalDataPlanAdapter.TravelConnectedHolder target = this.target;
      // The target reference doubles as the bound flag, so a second unbind finds it null and
      // throws instead of silently doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");
      this.target = null;
      target.cardSection = null;
      target.quantitySection = null;
      target.txtName = null;
      target.txtPriceForOne = null;
      target.txtPrice = null;
      target.txtMinus = null;
      target.txtPlus = null;
      target.oval = null;
      target.txtQuantity = null;
   }
}
