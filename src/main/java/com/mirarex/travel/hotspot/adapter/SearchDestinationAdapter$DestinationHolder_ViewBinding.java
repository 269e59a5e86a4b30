/*
 * Wires a SearchDestinationAdapter.DestinationHolder to its row view. The constructor finds the
 * required button_filter TextView in source and stores it on the holder, and fails if that view is
 * missing or is not a TextView. unbind clears the field and the target, so a second unbind throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchDestinationAdapter$DestinationHolder_ViewBinding implements Unbinder {
  private SearchDestinationAdapter.DestinationHolder target;

  public SearchDestinationAdapter$DestinationHolder_ViewBinding(
      SearchDestinationAdapter.DestinationHolder target, View source) {
    this.target = target;

    target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
  }

  public void unbind() {
    SearchDestinationAdapter.DestinationHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_filter = null;
  }
}
