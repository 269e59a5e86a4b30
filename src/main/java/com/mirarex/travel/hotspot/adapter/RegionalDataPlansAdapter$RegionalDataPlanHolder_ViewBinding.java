/*
 * Connects the six view fields of a regional data plan holder to the views with matching IDs
 * inside the plan item, and later clears them. Each lookup is required, so a missing or mistyped
 * view fails at construction. unbind nulls the fields and the stored holder, so a second call
 * throws. The price text field is bound to the bottom-section ID rather than an ID matching its
 * name.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class RegionalDataPlansAdapter$RegionalDataPlanHolder_ViewBinding implements Unbinder {
  private RegionalDataPlansAdapter.RegionalDataPlanHolder target;

  public RegionalDataPlansAdapter$RegionalDataPlanHolder_ViewBinding(RegionalDataPlansAdapter.RegionalDataPlanHolder target,
                                            View source) {
    this.target = target;

    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtGbAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPricePerGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_price_per_gb, "field 'txtPricePerGb'"), R.id.txt_price_per_gb, "field 'txtPricePerGb'", TextView.class);
    // The field txtBuy is resolved from R.id.txt_bottom_section. Renaming either side requires
    // changing the BindView annotation as well.
    target.txtBuy = Utils.castView(Utils.findRequiredView(source, R.id.txt_bottom_section, "field 'txtBuy'"), R.id.txt_bottom_section, "field 'txtBuy'", TextView.class);
    target.dataPlanView = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_view, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    RegionalDataPlansAdapter.RegionalDataPlanHolder target = this.target;
    // A binding can be cleared only once. After this check the holder reference is dropped before
    // its fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPlanMainView = null;
    target.txtGbAmount = null;
    target.txtGb = null;
    target.txtPricePerGb = null;
    target.txtBuy = null;
    target.dataPlanView = null;
  }
}
