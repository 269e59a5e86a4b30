/*
 * Connects a RegionalTypeHolder to the four views of its item layout and later detaches them. The
 * constructor finds each view by ID in the source view and casts it to the field's type. unbind
 * clears the same fields and forgets the holder, so one binder serves a single bind/unbind cycle.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class RegionalTypeAdapter$RegionalTypeHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private RegionalTypeAdapter.RegionalTypeHolder target;

  public RegionalTypeAdapter$RegionalTypeHolder_ViewBinding(RegionalTypeAdapter.RegionalTypeHolder target,
      View source) {
    this.target = target;

    // A required lookup fails if the layout lacks the ID, and the quoted field name is used in
    // that failure message.
    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.icPlanIcon = Utils.castView(Utils.findRequiredView(source, R.id.ic_plan_icon, "field 'icPlanIcon'"), R.id.ic_plan_icon, "field 'icPlanIcon'", ImageView.class);
    target.txtPlanName = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_name, "field 'txtPlanName'"), R.id.txt_plan_name, "field 'txtPlanName'", TextView.class);
    target.txtPlanCounties = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_counties, "field 'txtPlanCounties'"), R.id.txt_plan_counties, "field 'txtPlanCounties'", TextView.class);
  }

  public void unbind() {
    RegionalTypeAdapter.RegionalTypeHolder target = this.target;
    // A second call finds target already null and throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPlanMainView = null;
    target.icPlanIcon = null;
    target.txtPlanName = null;
    target.txtPlanCounties = null;
  }
}
