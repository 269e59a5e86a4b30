package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import app.listeners.ClickActionDispatcher;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

@SuppressWarnings("unchecked")
public class CashBackDetailFragment_ViewBinding implements Unbinder {
  public CashBackDetailFragment_ViewBinding(CashBackDetailFragment target, View source) {

    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.bottomScrollerView = q7.b_2.a(q7.b_2.b(R.id.bottom_scroller_view, source, "field 'bottomScrollerView'"), R.id.bottom_scroller_view, "field 'bottomScrollerView'", NestedScrollView.class);
    target.mHeaderFrame = q7.b_2.a(q7.b_2.b(R.id.header_frame, source, "field 'mHeaderFrame'"), R.id.header_frame, "field 'mHeaderFrame'", RelativeLayout.class);
    target.mainLayout = q7.b_2.a(q7.b_2.b(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.mToolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.imgBanner = q7.b_2.a(q7.b_2.b(R.id.img_banner, source, "field 'imgBanner'"), R.id.img_banner, "field 'imgBanner'", ImageView.class);
    View view;
    // btn_explore gets only a click listener and no field. Dispatcher index 1 is the one the
    // description ties to explore.
    view = q7.b_2.b(R.id.btn_explore, source, "method 'explore'");
    view.setOnClickListener(new ClickActionDispatcher(target, 1));
  }

  @Override
  public void unbind() {
  }
}
