/*
 * Connects a destination row holder to its layout: the constructor finds the required
 * button_filter view in source, casts it to TextView and stores it on the holder, and unbind
 * releases it.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class DestinationAdapter$DestinationHolder_ViewBinding implements Unbinder {
  private DestinationAdapter.DestinationHolder target;

  public DestinationAdapter$DestinationHolder_ViewBinding(DestinationAdapter.DestinationHolder target,
      View source) {
    this.target = target;

    target.button_filter = Utils.findRequiredViewAsType(source, R.id.button_filter, "field 'button_filter'", TextView.class);
  }

  @Override
  public void unbind() {
    DestinationAdapter.DestinationHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding is cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.button_filter = null;
  }
}
