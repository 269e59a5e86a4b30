package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class WebViewDialogActivity_ViewBinding implements Unbinder {
  public WebViewDialogActivity_ViewBinding(WebViewDialogActivity target, View source) {
    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mToolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.llDynamic = q7.b_2.a(q7.b_2.b(R.id.li_web_view, source, "field 'llDynamic'"), R.id.li_web_view, "field 'llDynamic'", LinearLayout.class);
    target.container = q7.b_2.a(q7.b_2.b(R.id.shimmer_view_container, source, "field 'container'"), R.id.shimmer_view_container, "field 'container'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
