package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

/**
 * Assigns InboxActivity's bound view fields from the inflated layout by resource id.
 */
public class InboxActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    
  }

  public InboxActivity_ViewBinding(InboxActivity target, View source) {
    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolbar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // txtEmptyMsg is bound to the id txt_cashback_empty, whose name does not match the field. The
    // inbox layout must keep that id.
    target.txtEmptyMsg = q7.b_2.a(q7.b_2.b(R.id.txt_cashback_empty, source, "field 'txtEmptyMsg'"), R.id.txt_cashback_empty, "field 'txtEmptyMsg'", TextView.class);
    target.rvInbox = q7.b_2.a(q7.b_2.b(R.id.rv_inbox, source, "field 'rvInbox'"), R.id.rv_inbox, "field 'rvInbox'", RecyclerView.class);
    target.noMessages = q7.b_2.a(q7.b_2.b(R.id.no_messages, source, "field 'noMessages'"), R.id.no_messages, "field 'noMessages'", ConstraintLayout.class);
  }
}
