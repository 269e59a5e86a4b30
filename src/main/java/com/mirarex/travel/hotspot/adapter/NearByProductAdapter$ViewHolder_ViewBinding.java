/*
 * Binds the five view fields of NearByProductAdapter.ViewHolder to the views inside one row and
 * clears them again. The constructor looks up each id under source and casts it to the field's
 * widget type, so a layout without one of these ids, or with another widget type there, fails when
 * binding. unbind nulls the fields and can be called only once per binding.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class NearByProductAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NearByProductAdapter.ViewHolder target;

  public NearByProductAdapter$ViewHolder_ViewBinding(NearByProductAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mBanner'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'mTitle'"), R.id.txt_title, "field 'mTitle'", TextView.class);
    target.mPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'mPrice'"), R.id.txt_price, "field 'mPrice'", TextView.class);
    target.mDistance = Utils.castView(Utils.findRequiredView(source, R.id.txt_distance, "field 'mDistance'"), R.id.txt_distance, "field 'mDistance'", TextView.class);
    // imgBanner is bound to the heart icon id img_hart, while the banner image goes to mBanner.
    target.imgBanner = Utils.castView(Utils.findRequiredView(source, R.id.img_hart, "field 'imgBanner'"), R.id.img_hart, "field 'imgBanner'", ImageView.class);
  }

  @Override
  public void unbind() {
    NearByProductAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mTitle = null;
    target.mPrice = null;
    target.mDistance = null;
    target.imgBanner = null;
  }
}
