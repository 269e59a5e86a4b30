/*
 * Connects the six view fields of a referral history row holder to the views with matching IDs
 * inside the row, and later clears them. The constructor resolves each ID with the ButterKnife
 * helpers, which fail when a view is missing or has the wrong type. unbind then nulls every field
 * and the stored holder.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ReferralAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
  private ReferralAdapter.DataHistoryViewHolder target;

  /**
   * Runs once per holder. Every lookup is required, so the row layout must contain all six IDs.
   */
  public ReferralAdapter$DataHistoryViewHolder_ViewBinding(ReferralAdapter.DataHistoryViewHolder target, View source) {
    this.target = target;

    target.dataHistoryLayout = Utils.findRequiredViewAsType(source, R.id.data_history_layout, "field 'dataHistoryLayout'", ConstraintLayout.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.description = Utils.castView(Utils.findRequiredView(source, R.id.description, "field 'description'"), R.id.description, "field 'description'", TextView.class);
    target.txtPlusAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_plus_amount, "field 'txtPlusAmount'"), R.id.txt_plus_amount, "field 'txtPlusAmount'", TextView.class);
    target.imgReferral = Utils.castView(Utils.findRequiredView(source, R.id.img_referral, "field 'imgReferral'"), R.id.img_referral, "field 'imgReferral'", ImageView.class);
  }

  @Override
  public void unbind() {
    ReferralAdapter.DataHistoryViewHolder target = this.target;
    // Since the target is nulled just below, a second unbind call on the same binding ends here
    // with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataHistoryLayout = null;
    target.date = null;
    target.title = null;
    target.description = null;
    target.txtPlusAmount = null;
    target.imgReferral = null;
  }
}
