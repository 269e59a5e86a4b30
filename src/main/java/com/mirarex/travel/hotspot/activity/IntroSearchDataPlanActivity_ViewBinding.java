/*
 * Looks up the search screen's views under a root view and assigns them to fields of an
 * IntroSearchDataPlanActivity, casting each one to its field's type; all of it happens in the
 * constructor.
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

/**
 * Keeps no state of its own; every result goes into the target's fields.
 */
public class IntroSearchDataPlanActivity_ViewBinding implements Unbinder {
  /**
   * A missing id or a wrong view type throws IllegalStateException naming the field, and every
   * field after the failing one stays unset.
   */
  public IntroSearchDataPlanActivity_ViewBinding(IntroSearchDataPlanActivity target, View source) {
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.rvPopularDestination = Utils.castView(Utils.findRequiredView(source, R.id.rv_popular_destination, "field 'rvPopularDestination'"), R.id.rv_popular_destination, "field 'rvPopularDestination'", RecyclerView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
    target.liPopularDestination = Utils.castView(Utils.findRequiredView(source, R.id.li_popular_destination, "field 'liPopularDestination'"), R.id.li_popular_destination, "field 'liPopularDestination'", LinearLayout.class);
    target.cancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
    target.txtPopularDestination = Utils.castView(Utils.findRequiredView(source, R.id.txt_popular_destination, "field 'txtPopularDestination'"), R.id.txt_popular_destination, "field 'txtPopularDestination'", TextView.class);
    target.nestedScrollView = Utils.castView(Utils.findRequiredView(source, R.id.scroller_view, "field 'nestedScrollView'"), R.id.scroller_view, "field 'nestedScrollView'", NestedScrollView.class);
    // placeHolder is declared as a plain View, so no cast step is needed.
    target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
  }

  /**
   * Empty: the assigned fields stay set after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
