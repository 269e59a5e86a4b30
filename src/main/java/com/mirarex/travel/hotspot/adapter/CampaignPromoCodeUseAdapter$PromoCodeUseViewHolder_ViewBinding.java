/*
 * Connects the text, button and image views of a campaign promo row holder to its fields by id,
 * and unbind sets them all back to null so the holder no longer references those views.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class CampaignPromoCodeUseAdapter$PromoCodeUseViewHolder_ViewBinding implements Unbinder {
  private CampaignPromoCodeUseAdapter.PromoCodeUseViewHolder target;

  /**
   * Each field is found by id and cast to its declared type; a missing view or a wrong type fails
   * with a message naming the field, so item_use_promo_view must contain all five ids.
   */
  public CampaignPromoCodeUseAdapter$PromoCodeUseViewHolder_ViewBinding(
      CampaignPromoCodeUseAdapter.PromoCodeUseViewHolder target, View source) {
    this.target = target;

    target.txtPromoName = Utils.findRequiredViewAsType(source, R.id.txt_promo_name, "field 'txtPromoName'", TextView.class);
    target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_description, "field 'txtDescription'"), R.id.txt_description, "field 'txtDescription'", TextView.class);
    target.txtEndDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_end_date, "field 'txtEndDate'"), R.id.txt_end_date, "field 'txtEndDate'", TextView.class);
    target.btnUse = Utils.castView(Utils.findRequiredView(source, R.id.btn_use, "field 'btnUse'"), R.id.btn_use, "field 'btnUse'", TextView.class);
    target.imgPromo = Utils.castView(Utils.findRequiredView(source, R.id.img_promo, "field 'imgPromo'"), R.id.img_promo, "field 'imgPromo'", ImageView.class);
  }

  @Override
  public void unbind() {
    CampaignPromoCodeUseAdapter.PromoCodeUseViewHolder target = this.target;
    // A second unbind call throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPromoName = null;
    target.txtDescription = null;
    target.txtEndDate = null;
    target.btnUse = null;
    target.imgPromo = null;
  }
}
