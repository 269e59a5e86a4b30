/*
 * Wires the six view fields of a withdrawal row holder to views found by id in the row view, and
 * clears them again on unbind. The constructor must run first. Unbind then drops both the holder
 * reference and every field, and it works only once per binding.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class CashbackWithdrawalActivityAdapter$Holder_ViewBinding implements Unbinder {
  private CashbackWithdrawalActivityAdapter.Holder target;

  public CashbackWithdrawalActivityAdapter$Holder_ViewBinding(CashbackWithdrawalActivityAdapter.Holder target,
      View source) {
    this.target = target;

    // Each lookup requires its id to be present in source. The quoted field name is the text used
    // in the error when a view is missing or has another type.
    target.icPlan = Utils.findRequiredViewAsType(source, R.id.ic_plan, "field 'icPlan'", ImageView.class);
    target.txtName = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'txtName'"), R.id.name, "field 'txtName'", TextView.class);
    target.txtAmount = Utils.castView(Utils.findRequiredView(source, R.id.amount, "field 'txtAmount'"), R.id.amount, "field 'txtAmount'", TextView.class);
    target.txtDate = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'txtDate'"), R.id.date, "field 'txtDate'", TextView.class);
    target.statusCard = Utils.castView(Utils.findRequiredView(source, R.id.status_card, "field 'statusCard'"), R.id.status_card, "field 'statusCard'", MaterialCardView.class);
    target.txtStatus = Utils.castView(Utils.findRequiredView(source, R.id.status, "field 'txtStatus'"), R.id.status, "field 'txtStatus'", TextView.class);
  }

  @Override
  public void unbind() {
    CashbackWithdrawalActivityAdapter.Holder target = this.target;
    // A second call finds target already null and throws, so clearing happens at most once.
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.icPlan = null;
    target.txtName = null;
    target.txtAmount = null;
    target.txtDate = null;
    target.statusCard = null;
    target.txtStatus = null;
  }
}
