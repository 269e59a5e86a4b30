/*
 * Fills the four view fields of a NearByDestinationAdapter.Holder and clears them again. The
 * constructor finds each required view by id in the source view, casts it to ImageView or TextView
 * and assigns it to the target. unbind then nulls the fields and drops the target, so it can only
 * be called once.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class NearByDestinationAdapter$Holder_ViewBinding implements Unbinder {
  private NearByDestinationAdapter.Holder target;

  public NearByDestinationAdapter$Holder_ViewBinding(NearByDestinationAdapter.Holder target,
      View source) {
    this.target = target;

    target.imgDestination = Utils.findRequiredViewAsType(source, R.id.img_destination, "field 'imgDestination'", ImageView.class);
    target.idDistance = Utils.castView(Utils.findRequiredView(source, R.id.id_distance, "field 'idDistance'"), R.id.id_distance, "field 'idDistance'", TextView.class);
    target.idKm = Utils.castView(Utils.findRequiredView(source, R.id.id_km, "field 'idKm'"), R.id.id_km, "field 'idKm'", TextView.class);
    target.idTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'idTitle'"), R.id.txt_title, "field 'idTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    NearByDestinationAdapter.Holder target = this.target;
    // target is nulled just below, so a repeated unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDestination = null;
    target.idDistance = null;
    target.idKm = null;
    target.idTitle = null;
  }
}
