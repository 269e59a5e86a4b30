/*
 * Looks up the six views of ContactListActivity's layout under the given root and stores them in
 * the activity's fields; no click listeners are attached here. Each lookup is required, so a
 * missing id or a wrong view type stops construction with the field name in the error.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import travel.eskimo.esim.R;

public class ContactListActivity_ViewBinding implements Unbinder {
  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtCancel = Utils.castView(Utils.findRequiredView(source, R.id.cancel, "field 'txtCancel'"), R.id.cancel, "field 'txtCancel'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_countries, "field 'mRecyclerView'"), R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", SearchView.class);
  }

  /**
   * Does nothing, so the bound fields stay set.
   */
  @Override
  public void unbind() {
  }
}
