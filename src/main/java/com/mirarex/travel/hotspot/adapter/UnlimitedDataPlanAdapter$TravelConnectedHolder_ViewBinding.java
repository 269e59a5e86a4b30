package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import q7.b_2;
import travel.eskimo.esim.R;

public class UnlimitedDataPlanAdapter$TravelConnectedHolder_ViewBinding implements Unbinder {
  private UnlimitedDataPlanAdapter.TravelConnectedHolder target;

  public UnlimitedDataPlanAdapter$TravelConnectedHolder_ViewBinding(
      UnlimitedDataPlanAdapter.TravelConnectedHolder target, View source) {
    this.target = target;

    target.cdPlanDetail = b_2.c(source, R.id.cdPlanDetail, "field 'cdPlanDetail'", MaterialCardView.class);
    target.tvHeader = b_2.a(b_2.b(R.id.tvHeader, source, "field 'tvHeader'"), R.id.tvHeader, "field 'tvHeader'", TextView.class);
    target.tvHeaderDiscount = b_2.a(b_2.b(R.id.tvHeaderDiscount, source, "field 'tvHeaderDiscount'"), R.id.tvHeaderDiscount, "field 'tvHeaderDiscount'", TextView.class);
    target.tvHeaderAmount = b_2.a(b_2.b(R.id.tvHeaderAmount, source, "field 'tvHeaderAmount'"), R.id.tvHeaderAmount, "field 'tvHeaderAmount'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlimitedDataPlanAdapter.TravelConnectedHolder target = this.target;
    // unbind() works once only; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // target is cleared first, so a repeated unbind fails at the check above rather than nulling
    // the fields again.
    this.target = null;

    target.cdPlanDetail = null;
    target.tvHeader = null;
    target.tvHeaderDiscount = null;
    target.tvHeaderAmount = null;
  }
}
