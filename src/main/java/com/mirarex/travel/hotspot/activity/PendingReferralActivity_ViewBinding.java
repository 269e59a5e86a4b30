package com.mirarex.travel.hotspot.activity;

import android.view.View;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Sets the six view fields of PendingReferralActivity by id. The quoted labels must match the
 * field names.
 */
public class PendingReferralActivity_ViewBinding implements Unbinder
{
    public PendingReferralActivity_ViewBinding(PendingReferralActivity target, View source)
    {
        target.rvReferrals = (androidx.recyclerview.widget.RecyclerView) q7.b_2.c(source, R.id.rv_referrals, "field 'rvReferrals'", androidx.recyclerview.widget.RecyclerView.class);
        target.mToolbar = (androidx.appcompat.widget.Toolbar) q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", androidx.appcompat.widget.Toolbar.class);
        target.mAppBar = (com.google.android.material.appbar.AppBarLayout) q7.b_2.a(q7.b_2.b(R.id.app_bar, source, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", com.google.android.material.appbar.AppBarLayout.class);
        target.mToolbarTitle = (android.widget.TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", android.widget.TextView.class);
        target.txtDetail = (android.widget.TextView) q7.b_2.a(q7.b_2.b(R.id.txt_detail, source, "field 'txtDetail'"), R.id.txt_detail, "field 'txtDetail'", android.widget.TextView.class);
        // placeHolder is a plain View, so it needs no cast and takes the lookup result directly.
        target.placeHolder = q7.b_2.b(R.id.android15statusBarPlaceHolder, source, "field 'placeHolder'");
    }

    @Override
    public void unbind()
    {
    }
}
