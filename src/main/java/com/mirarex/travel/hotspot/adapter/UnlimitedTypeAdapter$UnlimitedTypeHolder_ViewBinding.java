/*
 * Finds the card and text view of an UnlimitedTypeHolder by id inside a source view, stores them
 * on the holder and clears both in unbind. The same holder is built from both layouts the adapter
 * inflates, so each of those layouts must contain both ids.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class UnlimitedTypeAdapter$UnlimitedTypeHolder_ViewBinding implements Unbinder {
  private UnlimitedTypeAdapter.UnlimitedTypeHolder target;

  public UnlimitedTypeAdapter$UnlimitedTypeHolder_ViewBinding(
      UnlimitedTypeAdapter.UnlimitedTypeHolder target, View source) {
    this.target = target;

    target.dataPlanMainView = Utils.findRequiredViewAsType(source, R.id.data_plan_main_view, "field 'dataPlanMainView'", MaterialCardView.class);
    target.txtRegionSection = Utils.castView(Utils.findRequiredView(source, R.id.txt_region_section, "field 'txtRegionSection'"), R.id.txt_region_section, "field 'txtRegionSection'", TextView.class);
  }

  @Override
  public void unbind() {
    UnlimitedTypeAdapter.UnlimitedTypeHolder target = this.target;
    // The first unbind nulls target, so a second unbind ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.dataPlanMainView = null;
    target.txtRegionSection = null;
  }
}
