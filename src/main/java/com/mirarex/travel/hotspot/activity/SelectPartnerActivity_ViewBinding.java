package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Built by ButterKnife.bind from the class name, so the name must keep matching
 * SelectPartnerActivity. It binds only the four fields. Navigation is set up in onCreate.
 */
public class SelectPartnerActivity_ViewBinding implements Unbinder {
  private SelectPartnerActivity target;

  public SelectPartnerActivity_ViewBinding(final SelectPartnerActivity target,
      View source) {
    this.target = target;
    target.mAppBar = (AppBarLayout) ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = (Toolbar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvPartner = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_partner, source, "field 'rvPartner'"), R.id.rv_partner, "field 'rvPartner'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPartnerActivity target = this.target;
    if (target == null) return;
    this.target = null;

    target.mAppBar = null;
    target.mToolBar = null;
    target.toolbarTitle = null;
    target.rvPartner = null;
  }
}
