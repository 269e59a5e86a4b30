/*
 * Looks up five required views in the given root by resource id and stores each, cast to its
 * expected widget type, in the matching field of a CountryCodeActivity. All the work happens in
 * the constructor, so the target's layout must already be inflated into source before it runs, and
 * unbind leaves the fields as they are.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import in.myinnos.alphabetsindexfastscrollrecycler.IndexFastScrollRecyclerView;

import travel.eskimo.esim.R;

public class CountryCodeActivity_ViewBinding implements Unbinder {
  public CountryCodeActivity_ViewBinding(CountryCodeActivity target, View source) {
    // The combined find-and-cast helper behaves like the castView(findRequiredView(...)) form
    // below; the quoted text only labels the exception thrown when a view is missing or has
    // another type.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mRecyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv_countries, "field 'mRecyclerView'"), R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
    target.searchView = Utils.castView(Utils.findRequiredView(source, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", EditText.class);
  }

  @Override
  public void unbind() {
  }
}
