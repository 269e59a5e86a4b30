package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import travel.eskimo.esim.R;

/**
 * Binds the view fields of IntroSearchDataPlanActivity. Listeners are not set here; onCreate
 * attaches them.
 */
public class IntroSearchDataPlanActivity_ViewBinding implements Unbinder {
  public IntroSearchDataPlanActivity_ViewBinding(IntroSearchDataPlanActivity target, View source) {
    target.mRecyclerView = q7.b_2.c(source, R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.rvRegions = q7.b_2.a(q7.b_2.b(R.id.rv_regions, source, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.rvPopularDestination = q7.b_2.a(q7.b_2.b(R.id.rv_popular_destination, source, "field 'rvPopularDestination'"), R.id.rv_popular_destination, "field 'rvPopularDestination'", RecyclerView.class);
    target.searchView = q7.b_2.a(q7.b_2.b(R.id.txtSearch, source, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
    target.liPopularDestination = q7.b_2.a(q7.b_2.b(R.id.li_popular_destination, source, "field 'liPopularDestination'"), R.id.li_popular_destination, "field 'liPopularDestination'", LinearLayout.class);
    target.cancel = q7.b_2.a(q7.b_2.b(R.id.cancel, source, "field 'cancel'"), R.id.cancel, "field 'cancel'", TextView.class);
    target.txtPopularDestination = q7.b_2.a(q7.b_2.b(R.id.txt_popular_destination, source, "field 'txtPopularDestination'"), R.id.txt_popular_destination, "field 'txtPopularDestination'", TextView.class);
    target.nestedScrollView = q7.b_2.a(q7.b_2.b(R.id.scroller_view, source, "field 'nestedScrollView'"), R.id.scroller_view, "field 'nestedScrollView'", NestedScrollView.class);
    // placeHolder is typed as a plain View, so it is bound without a class argument. It is used
    // for the Android 15 status-bar spacing.
    target.placeHolder = q7.b_2.b(R.id.android15statusBarPlaceHolder, source, "field 'placeHolder'");
  }

  @Override
  public void unbind() {
  }
}
