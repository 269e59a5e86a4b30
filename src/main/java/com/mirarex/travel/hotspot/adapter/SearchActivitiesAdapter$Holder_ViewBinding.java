/*
 * Binds a SearchActivitiesAdapter holder's button_filter text view by ID and clears it in unbind.
 * A missing ID makes the lookup fail, and a second unbind throws because the holder reference is
 * already null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchActivitiesAdapter$Holder_ViewBinding implements Unbinder {
  private SearchActivitiesAdapter.Holder target;

  public SearchActivitiesAdapter$Holder_ViewBinding(SearchActivitiesAdapter.Holder target,
      View source) {
    this.target = target;

    target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
  }

  public void unbind() {
    SearchActivitiesAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_filter = null;
  }
}
