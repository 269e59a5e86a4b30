/*
 * Binds the three TextView fields of OrderedDataPlanAdapter.TravelConnectedHolder to the name and
 * price views of one ordered-package row, failing when binding if an id is missing or holds
 * another widget type. unbind nulls those fields, and a second call throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class OrderedDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
  private OrderedDataPlanAdapter.TravelConnectedHolder target;

  public OrderedDataPlanAdapter$TravelConnectedHolder_ViewBinding(
      OrderedDataPlanAdapter.TravelConnectedHolder target, View source) {
    this.target = target;

    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtPriceForOne = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_for_one, "field 'txtPriceForOne'"), R.id.txt_price_for_one, "field 'txtPriceForOne'", TextView.class);
    target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    OrderedDataPlanAdapter.TravelConnectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtPriceForOne = null;
    target.txtPrice = null;
  }
}
