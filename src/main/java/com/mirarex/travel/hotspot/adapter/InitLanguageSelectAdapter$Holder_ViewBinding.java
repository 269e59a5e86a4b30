/*
 * Binds InitLanguageSelectAdapter.Holder to its row views with ButterKnife: the constructor finds
 * the radio ImageView and title TextView by id in the source view and stores them in the holder,
 * and unbind nulls both fields.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class InitLanguageSelectAdapter$Holder_ViewBinding implements Unbinder {
  private InitLanguageSelectAdapter.Holder target;

  public InitLanguageSelectAdapter$Holder_ViewBinding(InitLanguageSelectAdapter.Holder target,
      View source) {
    this.target = target;

    target.rbItem = Utils.findRequiredViewAsType(source, R.id.rb_item, "field 'rbItem'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_item, "field 'mTitle'"), R.id.txt_item, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    InitLanguageSelectAdapter.Holder target = this.target;
    // A repeated unbind finds target already cleared and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbItem = null;
    target.mTitle = null;
  }
}
