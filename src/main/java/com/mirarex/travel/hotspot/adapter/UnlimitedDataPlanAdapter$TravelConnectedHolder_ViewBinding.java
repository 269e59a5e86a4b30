/*
 * Finds the four view fields of a TravelConnectedHolder by id inside a source view and stores them
 * on the holder, then clears them again in unbind. The constructor must run before unbind, and
 * unbind works once per binding: it nulls the stored holder, so a second call throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class UnlimitedDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
  private UnlimitedDataPlanAdapter.TravelConnectedHolder target;

  public UnlimitedDataPlanAdapter$TravelConnectedHolder_ViewBinding(
      UnlimitedDataPlanAdapter.TravelConnectedHolder target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is missing from the source
    // view, so the row layout must contain all four ids.
    target.cdPlanDetail = Utils.findRequiredViewAsType(source, R.id.cdPlanDetail, "field 'cdPlanDetail'", MaterialCardView.class);
    target.tvHeader = Utils.castView(Utils.findRequiredView(source, R.id.tvHeader, "field 'tvHeader'"), R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvHeaderDiscount = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'"), R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'", TextView.class);
    target.tvHeaderAmount = Utils.castView(Utils.findRequiredView(source, R.id.tvHeaderAmount, "field 'tvHeaderAmount'"), R.id.tvHeaderAmount, "field 'tvHeaderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlimitedDataPlanAdapter.TravelConnectedHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the holder reference before clearing the fields is what makes a repeated unbind hit
    // the check above.
    this.target = null;

    target.cdPlanDetail = null;
    target.tvHeader = null;
    target.tvHeaderDiscount = null;
    target.tvHeaderAmount = null;
  }
}
