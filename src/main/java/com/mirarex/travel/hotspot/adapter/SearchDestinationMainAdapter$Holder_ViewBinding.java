/*
 * Fills a SearchDestinationMainAdapter.Holder's two view fields from its row: txtCountry as a
 * TextView and rvSearchCity as a RecyclerView, each required to exist under its id.
 */
package com.mirarex.travel.hotspot.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SearchDestinationMainAdapter$Holder_ViewBinding implements Unbinder {
  private SearchDestinationMainAdapter.Holder target;

  public SearchDestinationMainAdapter$Holder_ViewBinding(SearchDestinationMainAdapter.Holder target,
      View source) {
    this.target = target;

    target.txtCountry = Utils.findRequiredViewAsType(source, R.id.txt_country, "field 'txtCountry'", TextView.class);
    // rvSearchCity is found as a plain View and then cast. A missing view and a view of the wrong
    // type each fail with a message naming the field.
    target.rvSearchCity = Utils.castView(Utils.findRequiredView(source, R.id.rv_search_city, "field 'rvSearchCity'"), R.id.rv_search_city, "field 'rvSearchCity'", RecyclerView.class);
  }

  public void unbind() {
    SearchDestinationMainAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCountry = null;
    target.rvSearchCity = null;
  }
}
