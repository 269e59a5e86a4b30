/*
 * Copies five views of the type-selection screen from the given root view into
 * SelectTypeActivity's fields, and unbind nulls them again. The constructor has to run after the
 * layout is inflated, because every lookup is required. unbind returns silently when the target
 * was already cleared, so calling it twice has no effect.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class SelectTypeActivity_ViewBinding implements Unbinder {
  private SelectTypeActivity target;

  public SelectTypeActivity_ViewBinding(SelectTypeActivity target, View source) {
    this.target = target;
    // A missing id or a view of the wrong type throws during construction, with the field name in
    // the message.
    target.mAppbar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppbar'", AppBarLayout.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.liMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
    target.rvSelectType = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_type, "field 'rvSelectType'"), R.id.rv_select_type, "field 'rvSelectType'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectTypeActivity target = this.target;
    if (target == null) return;
    // Clearing the stored target first is what makes a repeated unbind take the early return
    // above.
    this.target = null;
    target.mAppbar = null;
    target.mToolbar = null;
    target.mToolbarTitle = null;
    target.liMainLayout = null;
    target.rvSelectType = null;
  }
}
