/*
 * Fills the rbItem, mTitle and mItemCode fields of a CurrencySelectAdapter.Holder from the row
 * view; each lookup fails with an error naming the field when its view is absent. ButterKnife.bind
 * in the holder finds this class by its name. unbind nulls the three fields and the target, and a
 * second call throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CurrencySelectAdapter$Holder_ViewBinding implements Unbinder {
  private CurrencySelectAdapter.Holder target;

  public CurrencySelectAdapter$Holder_ViewBinding(CurrencySelectAdapter.Holder target, View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item,
        "field 'mTitle'", TextView.class);
    target.mItemCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_item_code, "field 'mItemCode'"),
        R.id.txt_item_code, "field 'mItemCode'", TextView.class);
  }

  @Override
  public void unbind() {
    CurrencySelectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
    target.mItemCode = null;
  }
}
