/*
 * Binds the cash-back detail layout onto the fragment's package-visible fields by id and wires the
 * explore button in one constructor call. Each view is required, so a layout missing any of these
 * ids fails at bind time with the quoted description.
 */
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
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

@SuppressWarnings("unchecked")
public class CashBackDetailFragment_ViewBinding implements Unbinder {
  /**
   * The seven view fields are assigned before any listener is attached, so they are already set
   * when a click arrives.
   */
  public CashBackDetailFragment_ViewBinding(CashBackDetailFragment target, View source) {

    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.bottomScrollerView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_scroller_view, "field 'bottomScrollerView'"), R.id.bottom_scroller_view, "field 'bottomScrollerView'", NestedScrollView.class);
    target.mHeaderFrame = Utils.castView(Utils.findRequiredView(source, R.id.header_frame, "field 'mHeaderFrame'"), R.id.header_frame, "field 'mHeaderFrame'", RelativeLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.imgBanner = Utils.castView(Utils.findRequiredView(source, R.id.img_banner, "field 'imgBanner'"), R.id.img_banner, "field 'imgBanner'", ImageView.class);
    View view;
    // The explore button is looked up only for its click listener and is not stored in a field;
    // its taps go through ClickActionDispatcher with index 1.
    view = Utils.findRequiredView(source, R.id.btn_explore, "method 'explore'");
    view.setOnClickListener(new ClickActionDispatcher(target, 1));
  }

  /**
   * Empty, so the fields and the click listener stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
