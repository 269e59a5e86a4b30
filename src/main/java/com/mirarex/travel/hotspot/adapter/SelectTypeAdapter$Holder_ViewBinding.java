/*
 * Wires the radio image and the title of one type row into SelectTypeAdapter.Holder when the
 * holder calls ButterKnife.bind, and unbind nulls both fields and the stored target.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SelectTypeAdapter$Holder_ViewBinding implements Unbinder {
  private SelectTypeAdapter.Holder target;

  public SelectTypeAdapter$Holder_ViewBinding(SelectTypeAdapter.Holder target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"),
        R.id.txt_item, "field 'mTitle'", TextView.class);
  }

  public void unbind() {
    SelectTypeAdapter.Holder target = this.target;
    // Calling unbind twice throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
  }
}
