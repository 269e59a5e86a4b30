/*
 * Puts the four view fields of a ProductAdapter.Holder onto views found by id in a source view,
 * and sets them to null in unbind. A missing id or a view of the wrong type makes the constructor
 * throw, and the message names the field.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ProductAdapter$Holder_ViewBinding implements Unbinder {
  private ProductAdapter.Holder target;

  public ProductAdapter$Holder_ViewBinding(ProductAdapter.Holder target, View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.img_product, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'mTitle'"), R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'mPrice'"), R.id.txt_price, "field 'mPrice'", TextView.class);
    target.imgBanner = Utils.castView(Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner'"), R.id.img_banner, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProductAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind throws IllegalStateException.
    this.target = null;

    target.mThumbnail = null;
    target.mTitle = null;
    target.mPrice = null;
    target.imgBanner = null;
  }
}
