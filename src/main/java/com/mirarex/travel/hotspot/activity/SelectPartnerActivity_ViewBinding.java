/*
 * Binds SelectPartnerActivity's four view fields from the source view and clears them again on
 * unbind. A lookup reports the named field if its view is missing or has the wrong type. Repeated
 * calls to unbind are harmless: once the target is cleared, further calls return without doing
 * anything.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class SelectPartnerActivity_ViewBinding implements Unbinder {
  private SelectPartnerActivity target;

  public SelectPartnerActivity_ViewBinding(final SelectPartnerActivity target,
      View source) {
    // Kept so unbind can reach the fields; a non-null value also marks the bindings as live.
    this.target = target;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.rvPartner = Utils.castView(Utils.findRequiredView(source, R.id.rv_partner, "field 'rvPartner'"), R.id.rv_partner, "field 'rvPartner'", RecyclerView.class);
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
