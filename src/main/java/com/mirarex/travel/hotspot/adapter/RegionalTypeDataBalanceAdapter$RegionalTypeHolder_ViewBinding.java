/*
 * Binds a RegionalTypeDataBalanceAdapter holder to its card and its section label by view ID, and
 * unbind clears both fields again. After unbind the binder holds no holder, so another unbind
 * throws.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class RegionalTypeDataBalanceAdapter$RegionalTypeHolder_ViewBinding implements Unbinder {
  private RegionalTypeDataBalanceAdapter.RegionalTypeHolder target;

  public RegionalTypeDataBalanceAdapter$RegionalTypeHolder_ViewBinding(
      RegionalTypeDataBalanceAdapter.RegionalTypeHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the layout lacks the ID.
    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtRegionSection = Utils.castView(Utils.findRequiredView(source, R.id.txt_region_section, "field 'txtRegionSection'"), R.id.txt_region_section, "field 'txtRegionSection'", TextView.class);
  }

  public void unbind() {
    RegionalTypeDataBalanceAdapter.RegionalTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dataPlanMainView = null;
    target.txtRegionSection = null;
  }
}
