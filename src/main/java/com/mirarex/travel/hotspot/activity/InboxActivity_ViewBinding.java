/*
 * Looks up the inbox screen's views in the inflated source and assigns each one, cast to its type,
 * to the target activity's field. No listeners are attached here.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class InboxActivity_ViewBinding implements Unbinder {
  /**
   * Leaves every field assigned, because it releases nothing.
   */
  @Override
  public void unbind() {
    
  }

  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // The empty-message text view is looked up by R.id.txt_cashback_empty, an id whose name does
    // not match the field's name.
    target.txtEmptyMsg = Utils.castView(Utils.findRequiredView(source, R.id.txt_cashback_empty, "field 'txtEmptyMsg'"), R.id.txt_cashback_empty, "field 'txtEmptyMsg'", TextView.class);
    // A missing view or a wrong type throws, with the quoted description included in the error
    // message.
    target.rvInbox = Utils.castView(Utils.findRequiredView(source, R.id.rv_inbox, "field 'rvInbox'"), R.id.rv_inbox, "field 'rvInbox'", RecyclerView.class);
    target.noMessages = Utils.castView(Utils.findRequiredView(source, R.id.no_messages, "field 'noMessages'"), R.id.no_messages, "field 'noMessages'", ConstraintLayout.class);
  }
}
