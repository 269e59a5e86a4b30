/*
 * Assigns WorldWildCoverageActivity's app bar, toolbar, title, country list and search box from a
 * view tree, and clears those fields in unbind. Only the app bar lookup is optional; the other
 * lookups throw when their id is missing.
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

public class WorldWildCoverageActivity_ViewBinding implements Unbinder {
    private WorldWildCoverageActivity target;

    public WorldWildCoverageActivity_ViewBinding(WorldWildCoverageActivity target, View view) {
        this.target = target;

        // mAppBar stays null when the layout has no app_bar.
        target.mAppBar = Utils.findOptionalViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mRecyclerView = Utils.castView(Utils.findRequiredView(view, R.id.rv_countries, "field 'mRecyclerView'"), R.id.rv_countries, "field 'mRecyclerView'", IndexFastScrollRecyclerView.class);
        target.searchView = Utils.castView(Utils.findRequiredView(view, R.id.txtSearch, "field 'searchView'"), R.id.txtSearch, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        WorldWildCoverageActivity target = this.target;
        // Unlike a silent return, a second unbind throws IllegalStateException, so each binding
        // must be released exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the activity's references to views it no longer displays.
        target.mAppBar = null;
        target.mToolBar = null;
        target.toolbarTitle = null;
        target.mRecyclerView = null;
        target.searchView = null;
    }
}
