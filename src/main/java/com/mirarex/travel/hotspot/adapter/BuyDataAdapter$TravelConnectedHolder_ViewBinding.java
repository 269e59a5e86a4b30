/*
 * Connects the image view of a BuyDataAdapter row holder to its field by id, and unbind clears
 * that reference again; unbind may run only once after the constructor.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class BuyDataAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
  private BuyDataAdapter.TravelConnectedHolder target;

  public BuyDataAdapter$TravelConnectedHolder_ViewBinding(BuyDataAdapter.TravelConnectedHolder target,
      View source) {
    this.target = target;

    // Looks up the view by id and casts it to ImageView, failing with a message naming the field
    // if the layout lacks it.
    target.imgDataPlan = Utils.findRequiredViewAsType(source, R.id.img_data_plan, "field 'imgDataPlan'", ImageView.class);
  }

  @Override
  public void unbind() {
    BuyDataAdapter.TravelConnectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDataPlan = null;
  }
}
