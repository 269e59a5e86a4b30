/*
 * Connects a pending-referral row holder to its two text views. The constructor looks up the date
 * and name views in the row by id and stores them on the holder, and it fails if either id is
 * missing. unbind clears both fields.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PendingReferralAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
  private PendingReferralAdapter.DataHistoryViewHolder target;

  public PendingReferralAdapter$DataHistoryViewHolder_ViewBinding(
      PendingReferralAdapter.DataHistoryViewHolder target, View source) {
    this.target = target;

    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    PendingReferralAdapter.DataHistoryViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.date = null;
    target.name = null;
  }
}
