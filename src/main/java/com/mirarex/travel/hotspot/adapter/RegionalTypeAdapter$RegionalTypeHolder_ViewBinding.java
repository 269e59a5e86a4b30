package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Fills the holder's four view fields by id from the inflated item view. Each string names the
 * field it fills.
 */
public class RegionalTypeAdapter$RegionalTypeHolder_ViewBinding implements Unbinder {
  private RegionalTypeAdapter.RegionalTypeHolder target;

  public RegionalTypeAdapter$RegionalTypeHolder_ViewBinding(RegionalTypeAdapter.RegionalTypeHolder target,
      View source) {
    this.target = target;

    target.dataPlanMainView = ViewFinder.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.icPlanIcon = ViewFinder.castView(ViewFinder.findRequiredView(R.id.ic_plan_icon, source, "field 'icPlanIcon'"), R.id.ic_plan_icon, "field 'icPlanIcon'", ImageView.class);
    target.txtPlanName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_name, source, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
    target.txtPlanCounties = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_counties, source, "field 'txtPlanCounties'"), R.id.txt_plan_counties, "field 'txtPlanCounties'", TextView.class);
  }

  /**
   * Nulls the fields so the holder drops its views. A second call throws, because target is
   * already null after the first.
   */
  public void unbind() {
    RegionalTypeAdapter.RegionalTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPlanMainView = null;
    target.icPlanIcon = null;
    target.txtPlanName = null;
    target.txtPlanCounties = null;
  }
}
