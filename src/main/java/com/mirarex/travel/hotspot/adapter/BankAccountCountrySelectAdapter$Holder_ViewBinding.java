/*
 * Attaches the flag image and the name text of a BankAccountCountrySelectAdapter.Holder to their
 * views in an inflated row, and clears both on unbind. A missing id or a wrong view type fails in
 * the constructor, and a second unbind throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class BankAccountCountrySelectAdapter$Holder_ViewBinding implements Unbinder {
  private BankAccountCountrySelectAdapter.Holder target;

  public BankAccountCountrySelectAdapter$Holder_ViewBinding(BankAccountCountrySelectAdapter.Holder target,
      View source) {
    this.target = target;

    target.imgFlag = Utils.findRequiredViewAsType(source, R.id.image_flag, "field 'imgFlag'", ImageView.class);
    target.txtItem = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'txtItem'"), R.id.txt_item, "field 'txtItem'", TextView.class);
  }

  @Override
  public void unbind() {
    BankAccountCountrySelectAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgFlag = null;
    target.txtItem = null;
  }
}
