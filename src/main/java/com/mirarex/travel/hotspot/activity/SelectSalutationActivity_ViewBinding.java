/*
 * Copies four views of the salutation screen (app bar, toolbar, title text and list) from the
 * given root view into a SelectSalutationActivity's fields, and unbind nulls them again. The
 * constructor must run before unbind, and a second unbind throws because the first call already
 * cleared the stored target.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class SelectSalutationActivity_ViewBinding implements Unbinder {
  private SelectSalutationActivity target;

  public SelectSalutationActivity_ViewBinding(SelectSalutationActivity target, View source) {
    this.target = target;
    // Each required lookup throws, naming the field in its message, if the id is absent from the
    // layout or the view has a different type, so binding fails as a whole rather than leaving a
    // field null.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSelectSalutation = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_salutation, "field 'rvSelectSalutation'"), R.id.rv_select_salutation, "field 'rvSelectSalutation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectSalutationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAppBar = null;
    target.mToolBar = null;
    target.toolbarTitle = null;
    target.rvSelectSalutation = null;
  }
}
