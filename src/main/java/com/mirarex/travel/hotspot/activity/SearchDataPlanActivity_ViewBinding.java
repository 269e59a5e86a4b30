/*
 * Finds each view that SearchDataPlanActivity declares with @BindView in the given root and stores
 * it in the matching field. Utils throws an error naming the field if a view is absent or of the
 * wrong type.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import travel.eskimo.esim.R;

public class SearchDataPlanActivity_ViewBinding implements Unbinder {
  /**
   * source is the root of the inflated layout, and every id below must exist in it or binding
   * throws.
   */
  public SearchDataPlanActivity_ViewBinding(SearchDataPlanActivity target, View source) {
    // findRequiredViewAsType looks up and casts in one call; the lines below do the same in two
    // steps.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.rvSearchHistory = Utils.castView(Utils.findRequiredView(source, R.id.rv_search_history, "field 'rvSearchHistory'"), R.id.rv_search_history, "field 'rvSearchHistory'", RecyclerView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
    target.liSearchHistory = Utils.castView(Utils.findRequiredView(source, R.id.li_search_history, "field 'liSearchHistory'"), R.id.li_search_history, "field 'liSearchHistory'", LinearLayout.class);
    target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
    target.clear = Utils.castView(Utils.findRequiredView(source, R.id.clear, "field 'clear'"), R.id.clear, "field 'clear'", TextView.class);
    target.searchHistory = Utils.castView(Utils.findRequiredView(source, R.id.search_history, "field 'searchHistory'"), R.id.search_history, "field 'searchHistory'", TextView.class);
    target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroller_view, "field 'nestedScrollView'"), R.id.scroller_view, "field 'nestedScrollView'", NestedScrollView.class);
    // placeHolder is a plain View, so no cast is needed.
    target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
  }

  /**
   * The fields stay set after unbind, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
    // no references are kept, nothing to release
  }
}
