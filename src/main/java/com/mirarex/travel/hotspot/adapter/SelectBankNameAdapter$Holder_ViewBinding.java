/*
 * Wires the selection icon, bank name and bank code views of a bank row into
 * SelectBankNameAdapter.Holder. Each required id is looked up in the row and cast to the field's
 * type, failing with the quoted field name if the id is absent. unbind nulls all three fields and
 * throws if it is called again after the target was cleared.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SelectBankNameAdapter$Holder_ViewBinding implements Unbinder {
  private SelectBankNameAdapter.Holder target;

  public SelectBankNameAdapter$Holder_ViewBinding(SelectBankNameAdapter.Holder target,
      View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
    target.mCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_code, "field 'mCode'"), R.id.txt_code, "field 'mCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectBankNameAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
    target.mCode = null;
  }
}
