/*
 * Wires the views of one branch row into SelectBranchNameAdapter.Holder and clears them again. The
 * constructor runs when the holder calls ButterKnife.bind. It looks up rb_item, txt_item and
 * txt_code in the row view and casts each one to its field type, and unbind nulls those fields and
 * the stored target.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SelectBranchNameAdapter$Holder_ViewBinding implements Unbinder {
  private SelectBranchNameAdapter.Holder target;

  public SelectBranchNameAdapter$Holder_ViewBinding(SelectBranchNameAdapter.Holder target,
      View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"),
        R.id.txt_item, "field 'mTitle'", TextView.class);
    target.mCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_code, "field 'mCode'"),
        R.id.txt_code, "field 'mCode'", TextView.class);
  }

  public void unbind() {
    SelectBranchNameAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
    target.mCode = null;
  }
}
