/*
 * Copies the four views of a data plan row (plan name, price, bottom section and plan icon) from
 * the row view into the holder's fields by id, and clears all four in unbind. Each lookup is
 * required, so a row layout missing any of these ids throws when the holder is built.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class UnlimitedDataAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
  private UnlimitedDataAdapter.TravelConnectedHolder target;

  public UnlimitedDataAdapter$TravelConnectedHolder_ViewBinding(
      UnlimitedDataAdapter.TravelConnectedHolder target, View source) {
    this.target = target;

    target.txtPlanName = Utils.findRequiredViewAsType(source, R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
    target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
    // The field txtBuy is bound to the bottom section view, which the adapter fills with the
    // per-unit price text.
    target.txtBuy = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom_section, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
    target.dataPlanIcon = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_icon, "field 'dataPlanIcon'"), R.id.data_plan_icon, "field 'dataPlanIcon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnlimitedDataAdapter.TravelConnectedHolder target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPlanName = null;
    target.txtPrice = null;
    target.txtBuy = null;
    target.dataPlanIcon = null;
  }
}
