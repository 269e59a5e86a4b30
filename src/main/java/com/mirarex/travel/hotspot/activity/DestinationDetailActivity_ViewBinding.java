/*
 * Binds DestinationDetailActivity's nine annotated fields to views in source by id, casting each
 * to the field's declared type. No click listeners are attached, and unbinding leaves the fields
 * as they are.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class DestinationDetailActivity_ViewBinding implements Unbinder {
    public DestinationDetailActivity_ViewBinding(DestinationDetailActivity target, View source) {
        // Each id must be present in the inflated layout. A missing one throws with the
        // description naming the field, so a layout change has to keep all nine ids.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field \'mAppBar\'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field \'mToolBar\'"), R.id.toolbar, "field \'mToolBar\'", Toolbar.class);
        target.bottomScrollerView = Utils.castView(Utils.findRequiredView(source, R.id.bottom_scroller_view, "field \'bottomScrollerView\'"), R.id.bottom_scroller_view, "field \'bottomScrollerView\'", NestedScrollView.class);
        target.mHeaderFrame = Utils.castView(Utils.findRequiredView(source, R.id.header_frame, "field \'mHeaderFrame\'"), R.id.header_frame, "field \'mHeaderFrame\'", RelativeLayout.class);
        // The cast must match the real view class. If the layout's element type changes, this
        // throws rather than binding the view.
        target.rvCatList = Utils.castView(Utils.findRequiredView(source, R.id.rv_cat_list, "field \'rvCatList\'"), R.id.rv_cat_list, "field \'rvCatList\'", RecyclerView.class);
        target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field \'mainLayout\'"), R.id.main_layout, "field \'mainLayout\'", LinearLayout.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field \'mToolbarTitle\'"), R.id.toolbar_title, "field \'mToolbarTitle\'", TextView.class);
        target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_title, "field \'txtTitle\'"), R.id.txt_title, "field \'txtTitle\'", TextView.class);
        target.txtDescription = Utils.castView(Utils.findRequiredView(source, R.id.txt_description, "field \'txtDescription\'"), R.id.txt_description, "field \'txtDescription\'", TextView.class);
    }

    /**
     * Empty, so the views stay referenced by the activity after unbinding.
     */
    @Override
    public void unbind() {
    }
}
