/*
 * Connects the five @BindView fields of WebViewActivity to their views. ButterKnife.bind(activity)
 * finds this class by name and calls the constructor with the window's decor view, which looks up
 * each ID and casts the view to the field's type.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  /**
   * A missing ID or a view of the wrong type throws at once with a message naming the field, so
   * layout IDs and field types must stay in step.
   */
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.llDynemic = Utils.castView(Utils.findRequiredView(source, R.id.li_web_view, "field 'llDynemic'"), R.id.li_web_view, "field 'llDynemic'", LinearLayout.class);
    target.container = Utils.castView(Utils.findRequiredView(source, R.id.shimmer_view_container, "field 'container'"), R.id.shimmer_view_container, "field 'container'", ShimmerFrameLayout.class);
  }

  /**
   * Releases nothing, so the fields keep their views after unbinding.
   */
  @Override
  public void unbind() {
  }
}
