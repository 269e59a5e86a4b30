/*
 * Fills the row holder's four view fields by looking up their IDs in the row view and checking
 * each view's type, and nulls them again on unbind. The constructor runs first, and unbind may run
 * only once after it.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class TransferHistoryAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
  private TransferHistoryAdapter.DataHistoryViewHolder target;

  public TransferHistoryAdapter$DataHistoryViewHolder_ViewBinding(TransferHistoryAdapter.DataHistoryViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.data_history_layout, "field 'linearLayout'", LinearLayout.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.data = Utils.castView(Utils.findRequiredView(source, R.id.data, "field 'data'"), R.id.data, "field 'data'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared, so a second unbind finds null and
    // throws instead of silently doing nothing.
    TransferHistoryAdapter.DataHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.date = null;
    target.name = null;
    target.data = null;
  }
}
