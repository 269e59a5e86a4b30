/*
 * Puts the two view fields of a PopularTypeAdapter.RegionalTypeHolder onto views found by id in a
 * source view, and clears them in unbind. The constructor must run first. A second unbind finds
 * target null and throws IllegalStateException.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class PopularTypeAdapter$RegionalTypeHolder_ViewBinding implements Unbinder {
  private PopularTypeAdapter.RegionalTypeHolder target;

  public PopularTypeAdapter$RegionalTypeHolder_ViewBinding(PopularTypeAdapter.RegionalTypeHolder target,
      View source) {
    this.target = target;

    // Both lookups throw if the id is missing from source or if the view has the wrong type, and
    // the message names the field.
    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtRegionSection = Utils.castView(Utils.findRequiredView(source, R.id.txt_region_section, "field 'txtRegionSection'"), R.id.txt_region_section, "field 'txtRegionSection'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularTypeAdapter.RegionalTypeHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind fail at once.
    this.target = null;

    target.dataPlanMainView = null;
    target.txtRegionSection = null;
  }
}
