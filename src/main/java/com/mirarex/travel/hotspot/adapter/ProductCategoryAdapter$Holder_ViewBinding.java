/*
 * Puts the thumbnail and title fields of a ProductCategoryAdapter.Holder onto views found by id in
 * a source view, and clears them in unbind. The title field comes from txt_cash_back. Missing or
 * mistyped views make the constructor throw, and unbinding twice throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ProductCategoryAdapter$Holder_ViewBinding implements Unbinder {
  private ProductCategoryAdapter.Holder target;

  public ProductCategoryAdapter$Holder_ViewBinding(ProductCategoryAdapter.Holder target, View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.img_category, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_cash_back, "field 'mTitle'"), R.id.txt_cash_back, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductCategoryAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
    target.mTitle = null;
  }
}
