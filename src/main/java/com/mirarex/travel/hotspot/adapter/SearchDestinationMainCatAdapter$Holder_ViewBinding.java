/*
 * For a SearchDestinationMainCatAdapter.Holder, the constructor looks up the required
 * button_filter TextView in source. unbind sets that field and its own target reference to null,
 * so unbinding twice raises IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchDestinationMainCatAdapter$Holder_ViewBinding implements Unbinder {
  private SearchDestinationMainCatAdapter.Holder target;

  public SearchDestinationMainCatAdapter$Holder_ViewBinding(
      SearchDestinationMainCatAdapter.Holder target, View source) {
    this.target = target;

    target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
  }

  public void unbind() {
    SearchDestinationMainCatAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_filter = null;
  }
}
