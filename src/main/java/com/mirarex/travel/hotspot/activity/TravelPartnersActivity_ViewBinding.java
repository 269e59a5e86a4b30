/*
 * Copies three views of TravelPartnersActivity from a root view into the activity's fields and
 * clears them again on unbind. The constructor throws as soon as a required ID is missing or holds
 * a different view type.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class TravelPartnersActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity from construction until unbind. A null value marks the binding as
     * already released.
     */
    private TravelPartnersActivity target;

    public TravelPartnersActivity_ViewBinding(TravelPartnersActivity travelPartnersActivity, View view) {
        this.target = travelPartnersActivity;
        travelPartnersActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        travelPartnersActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        travelPartnersActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        TravelPartnersActivity travelPartnersActivity = this.target;
        if (travelPartnersActivity == null) {
            return;
        }
        // Clearing target before the fields means a second unbind call returns early at the null
        // check above.
        this.target = null;
        travelPartnersActivity.mAppBar = null;
        travelPartnersActivity.mToolBar = null;
        travelPartnersActivity.toolbarTitle = null;
    }
}
