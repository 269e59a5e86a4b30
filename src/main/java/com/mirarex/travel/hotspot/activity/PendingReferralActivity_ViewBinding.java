/*
 * Binds the pending-referrals layout's list, toolbar, app bar, title, detail text and status-bar
 * placeholder onto a PendingReferralActivity. Every view is required, and a missing id or wrong
 * type throws during construction. No target reference is kept, and unbind does nothing.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PendingReferralActivity_ViewBinding implements Unbinder
{
    public PendingReferralActivity_ViewBinding(PendingReferralActivity target, View source)
    {
        target.rvReferrals = Utils.findRequiredViewAsType(source, R.id.rv_referrals, "field 'rvReferrals'", androidx.recyclerview.widget.RecyclerView.class);
        target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
        target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", com.google.android.material.appbar.AppBarLayout.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", android.widget.TextView.class);
        target.txtDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_detail, "field 'txtDetail'"), R.id.txt_detail, "field 'txtDetail'", android.widget.TextView.class);
        // The placeholder is stored as a plain View, so any view type declared under this id is
        // accepted.
        target.placeHolder = Utils.findRequiredView(source, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
    }

    /**
     * Fields keep their views after unbinding, and repeated calls do not throw.
     */
    @Override
    public void unbind()
    {
    }
}
