package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import travel.eskimo.esim.R;

/**
 * Assigns the six bound fields from the inflated layout. It attaches no listeners; onCreate sets
 * those itself. unbind() does nothing, so the fields stay set.
 */
public class ContactListActivity_ViewBinding implements Unbinder {
  public ContactListActivity_ViewBinding(ContactListActivity target, View source) {
    target.mAppBar = ViewFinder.findViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = ViewFinder.castView(ViewFinder.findView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = ViewFinder.castView(ViewFinder.findView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtCancel = ViewFinder.castView(ViewFinder.findView(R.id.cancel, source, "field 'txtCancel'"), R.id.cancel, "field 'txtCancel'", TextView.class);
    target.mRecyclerView = ViewFinder.castView(ViewFinder.findView(R.id.rv_countries, source, "field 'mRecyclerView'"), R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.searchView = ViewFinder.castView(ViewFinder.findView(R.id.txtSearch, source, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
  }
}
