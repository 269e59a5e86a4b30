package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Fills the view fields of RegionalDataPlanHolder from an inflated item, and nulls them again on
 * unbind.
 */
public class RegionalDataPlansAdapter$RegionalDataPlanHolder_ViewBinding implements Unbinder {
  private RegionalDataPlansAdapter.RegionalDataPlanHolder target;

  public RegionalDataPlansAdapter$RegionalDataPlanHolder_ViewBinding(RegionalDataPlansAdapter.RegionalDataPlanHolder target,
                                            View source) {
    this.target = target;

    // Each lookup passes the resource id with a description that names the target field. txtBuy is
    // bound to the txt_bottom_section view.
    target.dataPlanMainView = ViewFinder.findViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtGbAmount = ViewFinder.castView(ViewFinder.findView(R.id.txt_gb_amount, source, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = ViewFinder.castView(ViewFinder.findView(R.id.txt_gb, source, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPricePerGb = ViewFinder.castView(ViewFinder.findView(R.id.txt_price_per_gb, source, "field 'txtPricePerGb'"), R.id.txt_price_per_gb, "field 'txtPricePerGb'", TextView.class);
    target.txtBuy = ViewFinder.castView(ViewFinder.findView(R.id.txt_bottom_section, source, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
    target.dataPlanView = ViewFinder.castView(ViewFinder.findView(R.id.data_plan_view, source, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RegionalDataPlansAdapter.RegionalDataPlanHolder target = this.target;
    // unbind may run only once. A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above and does
    // not touch the holder.
    this.target = null;

    target.dataPlanMainView = null;
    target.txtGbAmount = null;
    target.txtGb = null;
    target.txtPricePerGb = null;
    target.txtBuy = null;
    target.dataPlanView = null;
  }
}
