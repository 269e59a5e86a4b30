/*
 * Connects an InboxAdapter.DataHistoryViewHolder to its row views through ButterKnife: the
 * constructor finds each required view by id inside the source view, casts it to the field's
 * widget type and stores it in the holder, and unbind later nulls those fields and drops the
 * holder reference.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class InboxAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
  private InboxAdapter.DataHistoryViewHolder target;

  public InboxAdapter$DataHistoryViewHolder_ViewBinding(
      InboxAdapter.DataHistoryViewHolder target, View source) {
    this.target = target;

    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.data_history_layout, "field 'linearLayout'", LinearLayout.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.appsflyer.R.id.title, "field 'title'"), com.appsflyer.R.id.title, "field 'title'", TextView.class);
    target.message = Utils.castView(Utils.findRequiredView(source, com.appsflyer.R.id.message, "field 'message'"), com.appsflyer.R.id.message, "field 'message'", TextView.class);
  }

  @Override
  public void unbind() {
    InboxAdapter.DataHistoryViewHolder target = this.target;
    // Because the first unbind sets target to null, a second call lands here and throws, so each
    // binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.linearLayout = null;
    target.date = null;
    target.title = null;
    target.message = null;
  }
}
