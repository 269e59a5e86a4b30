/*
 * Connects a popular-data-plan card holder to seven child views. The constructor finds each view
 * by id in the card and casts it to the field's type, and it fails if an id is missing or a view
 * has the wrong type. unbind nulls all seven fields and throws if the bindings were already
 * cleared.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class PopularDataPlansAdapter$RegionalDataPlanHolder_ViewBinding implements Unbinder {
  private PopularDataPlansAdapter.RegionalDataPlanHolder target;

  public PopularDataPlansAdapter$RegionalDataPlanHolder_ViewBinding(
      PopularDataPlansAdapter.RegionalDataPlanHolder target, View source) {
    this.target = target;

    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtGbAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPricePerGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_per_gb, "field 'txtPricePerGb'"), R.id.txt_price_per_gb, "field 'txtPricePerGb'", TextView.class);
    // txtBuy is looked up under the bottom-section id, not under an id that matches its own name.
    target.txtBuy = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom_section, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
    target.dataPlanView = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_view, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
    // imgCountry is filled from the popular_map_img view.
    target.imgCountry = Utils.castView(Utils.findRequiredView(source, R.id.popular_map_img, "field 'imgCountry'"), R.id.popular_map_img, "field 'imgCountry'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopularDataPlansAdapter.RegionalDataPlanHolder target = this.target;
    // Checking target first makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPlanMainView = null;
    target.txtGbAmount = null;
    target.txtGb = null;
    target.txtPricePerGb = null;
    target.txtBuy = null;
    target.dataPlanView = null;
    target.imgCountry = null;
  }
}
