/*
 * Copies the salutation row's mark image and title text views from the row view into the holder's
 * fields, and clears them in unbind. The holder's fields are only usable between construction and
 * unbind.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class TitleSelectAdapter$Holder_ViewBinding implements Unbinder {
  private TitleSelectAdapter.Holder target;

  public TitleSelectAdapter$Holder_ViewBinding(TitleSelectAdapter.Holder target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing from the inflated row, so a layout without
    // these ids fails when the holder is built.
    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TitleSelectAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
  }
}
