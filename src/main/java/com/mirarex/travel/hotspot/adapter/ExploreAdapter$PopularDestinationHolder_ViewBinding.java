/*
 * Connects an explore card holder to its layout: the constructor finds the required img_banner and
 * txt_title views in source, casts them to ImageView and TextView, and stores them on the holder;
 * unbind sets both back to null.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ExploreAdapter$PopularDestinationHolder_ViewBinding implements Unbinder {
  private ExploreAdapter.PopularDestinationHolder target;

  public ExploreAdapter$PopularDestinationHolder_ViewBinding(
      ExploreAdapter.PopularDestinationHolder target, View source) {
    this.target = target;

    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field 'mTitle'"), R.id.txt_title, "field 'mTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ExploreAdapter.PopularDestinationHolder target = this.target;
    // Clearing target before the fields makes each binding single-use, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
    target.mTitle = null;
  }
}
