/*
 * Connects a popular-destination holder to its banner image, title and subtitle views. Each is
 * found by id in the item view and cast to its field type, and a missing id or wrong view type
 * fails at construction. unbind nulls the three fields and throws if called again.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PopularDestinationAdapter$PopularDestinationHolder_ViewBinding implements Unbinder {
  private PopularDestinationAdapter.PopularDestinationHolder target;

  public PopularDestinationAdapter$PopularDestinationHolder_ViewBinding(
      PopularDestinationAdapter.PopularDestinationHolder target, View source) {
    this.target = target;

    // The banner image view is stored in the mThumbnail field.
    target.mThumbnail = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'mThumbnail'", ImageView.class);
    target.mTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_destination, "field 'mTitle'"), R.id.txt_destination, "field 'mTitle'", TextView.class);
    target.txtSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_sub_title, "field 'txtSubTitle'"), R.id.txt_sub_title, "field 'txtSubTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PopularDestinationAdapter.PopularDestinationHolder target = this.target;
    // Clearing target first means any later unbind call hits this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mThumbnail = null;
    target.mTitle = null;
    target.txtSubTitle = null;
  }
}
