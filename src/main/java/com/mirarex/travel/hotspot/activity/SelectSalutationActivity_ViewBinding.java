package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

import binding.ViewFinder;

/**
 * Binds the four views of SelectSalutationActivity by ID. Each lookup is the "required" kind and
 * carries the field name, so a layout lacking one of these IDs is reported against that field.
 */
public class SelectSalutationActivity_ViewBinding implements Unbinder {
  private SelectSalutationActivity target;

  public SelectSalutationActivity_ViewBinding(SelectSalutationActivity target, View source) {
    this.target = target;
    target.mAppBar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvSelectSalutation = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_select_salutation, source, "field 'rvSelectSalutation'"), R.id.rv_select_salutation, "field 'rvSelectSalutation'", RecyclerView.class);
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
