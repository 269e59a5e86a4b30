/*
 * Wires the three views of a search-history row into DataHistoryViewHolder and releases them
 * again. The constructor finds each id in the row view and casts it to the field's type. unbind
 * nulls the fields, and a second call throws because the target is already cleared.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import travel.eskimo.esim.R;

public class SearchHistoryAdapter$DataHistoryViewHolder_ViewBinding implements Unbinder {
  private SearchHistoryAdapter.DataHistoryViewHolder target;

  public SearchHistoryAdapter$DataHistoryViewHolder_ViewBinding(
      SearchHistoryAdapter.DataHistoryViewHolder target, View source) {
    this.target = target;

    // If the id is missing from the row layout, the lookup fails and the quoted field name appears
    // in the error message.
    target.networkView = Utils.findRequiredViewAsType(source, R.id.networkView, "field 'networkView'", LinearLayout.class);
    target.countryName = Utils.castView(Utils.findRequiredView(source, R.id.country_name, "field 'countryName'"), R.id.country_name, "field 'countryName'", TextView.class);
    target.imgFlag = Utils.castView(Utils.findRequiredView(source, R.id.image_flag, "field 'imgFlag'"), R.id.image_flag, "field 'imgFlag'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    SearchHistoryAdapter.DataHistoryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.networkView = null;
    target.countryName = null;
    target.imgFlag = null;
  }
}
