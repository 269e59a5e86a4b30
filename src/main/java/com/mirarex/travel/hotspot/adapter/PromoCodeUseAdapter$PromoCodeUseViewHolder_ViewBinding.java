/*
 * Fills the six view fields of a PromoCodeUseAdapter.PromoCodeUseViewHolder from its row view and
 * clears them again. The constructor looks up each id under source and casts the view to the
 * field's type. ButterKnife's Utils throws if an id is absent or the view has another type, and
 * its message names the field. unbind must come after construction and only once, since it nulls
 * both the held target and its fields.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PromoCodeUseAdapter$PromoCodeUseViewHolder_ViewBinding implements Unbinder {
  private PromoCodeUseAdapter.PromoCodeUseViewHolder target;

  public PromoCodeUseAdapter$PromoCodeUseViewHolder_ViewBinding(
      PromoCodeUseAdapter.PromoCodeUseViewHolder target, View source) {
    this.target = target;

    target.txtPromoName = Utils.findRequiredViewAsType(source, R.id.txt_promo_name, "field 'txtPromoName'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'"), R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtEndDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_end_date, "field 'txtEndDate'"), R.id.txt_end_date, "field 'txtEndDate'", TextView.class);
    target.btnUse = Utils.castView(Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse'"), R.id.btn_use, "field 'btnUse'", TextView.class);
    target.imgPromo = Utils.castView(Utils.findRequiredView(source, R.id.img_promo, "field 'imgPromo'"), R.id.img_promo, "field 'imgPromo'", ImageView.class);
    target.imgRightArrow = Utils.castView(Utils.findRequiredView(source, R.id.img_right_arrow, "field 'imgRightArrow'"), R.id.img_right_arrow, "field 'imgRightArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromoCodeUseAdapter.PromoCodeUseViewHolder target = this.target;
    // A second unbind finds target already null and fails here, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPromoName = null;
    target.txtDescription = null;
    target.txtEndDate = null;
    target.btnUse = null;
    target.imgPromo = null;
    target.imgRightArrow = null;
  }
}
