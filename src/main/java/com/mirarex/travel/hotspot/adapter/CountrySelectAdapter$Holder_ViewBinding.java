/*
 * Fills the rbItem and mTitle fields of a CountrySelectAdapter.Holder from the row view; each
 * lookup fails with an error naming the field when its view is absent. ButterKnife.bind in the
 * holder finds this class by name. unbind nulls both fields and the target, and a second unbind
 * throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CountrySelectAdapter$Holder_ViewBinding implements Unbinder {
  private CountrySelectAdapter.Holder target;

  public CountrySelectAdapter$Holder_ViewBinding(CountrySelectAdapter.Holder target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item,
        "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    CountrySelectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
  }
}
