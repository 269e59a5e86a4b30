/*
 * Binds SearchDestinationCityAdapter.Holder's button_filter to the TextView with that id inside
 * source, and throws if the view is absent or of another type. unbind nulls the field and forgets
 * the holder, so calling it again throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchDestinationCityAdapter$Holder_ViewBinding implements Unbinder {
  private SearchDestinationCityAdapter.Holder target;

  public SearchDestinationCityAdapter$Holder_ViewBinding(SearchDestinationCityAdapter.Holder target,
      View source) {
    this.target = target;

    target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
  }

  public void unbind() {
    SearchDestinationCityAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_filter = null;
  }
}
