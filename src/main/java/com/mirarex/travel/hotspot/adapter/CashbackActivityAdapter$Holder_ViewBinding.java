/*
 * Binds the six views of a cashback activity row into a CashbackActivityAdapter.Holder and
 * releases them on unbind. The constructor finds each required view by id in source and casts it
 * to the field's declared type; a missing id or a wrong view type throws there. unbind nulls every
 * field and clears the stored target.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class CashbackActivityAdapter$Holder_ViewBinding implements Unbinder {
  private CashbackActivityAdapter.Holder target;

  public CashbackActivityAdapter$Holder_ViewBinding(CashbackActivityAdapter.Holder target,
      View source) {
    this.target = target;

    target.icPlan = Utils.findRequiredViewAsType(source, R.id.ic_plan, "field 'icPlan'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'txtName'"), R.id.name, "field 'txtName'", TextView.class);
    target.txtAmount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'txtAmount'"), R.id.amount, "field 'txtAmount'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'txtDate'"), R.id.date, "field 'txtDate'", TextView.class);
    // The status chip is a MaterialCardView so its background colour can be changed per status in
    // Holder.bind.
    target.statusCard = Utils.castView(Utils.findRequiredView(source, R.id.status_card, "field 'statusCard'"), R.id.status_card, "field 'statusCard'", MaterialCardView.class);
    target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'txtStatus'"), R.id.status, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CashbackActivityAdapter.Holder target = this.target;
    // The target is dropped on the first call, so any later unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPlan = null;
    target.txtName = null;
    target.txtAmount = null;
    target.txtDate = null;
    target.statusCard = null;
    target.txtStatus = null;
  }
}
