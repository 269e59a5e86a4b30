/*
 * Connects the three view fields of a rental-history list holder to views found by id in the row's
 * root view, and releases them again. The constructor must receive the inflated row, because each
 * lookup is required and fails if its id is missing. unbind nulls every field and can succeed at
 * most once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class WifiRentalHistoriesAdapter$OrderHolder_ViewBinding implements Unbinder {
  private WifiRentalHistoriesAdapter.OrderHolder target;

  public WifiRentalHistoriesAdapter$OrderHolder_ViewBinding(WifiRentalHistoriesAdapter.OrderHolder target, View source) {
    this.target = target;

    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'txtDate'", TextView.class);
    // txtPackage is filled from the txt_paid_note view, the same id its BindView annotation names
    // on the holder.
    target.txtPackage = Utils.castView(Utils.findRequiredView(source, R.id.txt_paid_note, "field 'txtPackage'"), R.id.txt_paid_note, "field 'txtPackage'", TextView.class);
    target.imgRightArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_right_arrow, "field 'imgRightArrow'"), R.id.img_right_arrow, "field 'imgRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    WifiRentalHistoriesAdapter.OrderHolder target = this.target;
    // Clearing target before nulling the fields means a second unbind finds null and throws
    // instead of touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDate = null;
    target.txtPackage = null;
    target.imgRightArrow = null;
  }
}
