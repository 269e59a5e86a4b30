package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Fills the seven holder fields from the row view by id. Each string names the field it fills.
 */
public class PopularDataPlansAdapter$RegionalDataPlanHolder_ViewBinding implements Unbinder {
  private PopularDataPlansAdapter.RegionalDataPlanHolder target;

  public PopularDataPlansAdapter$RegionalDataPlanHolder_ViewBinding(
      PopularDataPlansAdapter.RegionalDataPlanHolder target, View source) {
    this.target = target;

    // Only this field is found directly by type. The others are found first and then cast to their
    // type.
    target.dataPlanMainView = ViewFinder.findViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtGbAmount = ViewFinder.castView(ViewFinder.findView(R.id.txt_gb_amount, source, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = ViewFinder.castView(ViewFinder.findView(R.id.txt_gb, source, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPricePerGb = ViewFinder.castView(ViewFinder.findView(R.id.txt_price_per_gb, source, "field 'txtPricePerGb'"), R.id.txt_price_per_gb, "field 'txtPricePerGb'", TextView.class);
    target.txtBuy = ViewFinder.castView(ViewFinder.findView(R.id.txt_bottom_section, source, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
    target.dataPlanView = ViewFinder.castView(ViewFinder.findView(R.id.data_plan_view, source, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
    target.imgCountry = ViewFinder.castView(ViewFinder.findView(R.id.popular_map_img, source, "field 'imgCountry'"), R.id.popular_map_img, "field 'imgCountry'", ImageView.class);
  }

  @Override
  public void unbind() {
    PopularDataPlansAdapter.RegionalDataPlanHolder target = this.target;
    // Only one unbind() per binding. A second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every view reference the holder got from the constructor, so the holder no longer
    // holds the row's views.
    target.dataPlanMainView = null;
    target.txtGbAmount = null;
    target.txtGb = null;
    target.txtPricePerGb = null;
    target.txtBuy = null;
    target.dataPlanView = null;
    target.imgCountry = null;
  }
}
