/*
 * Fills the four @BindView fields of SelectBankNameActivity from the given root view. It throws an
 * error with the field name when a view is missing or of the wrong type, and unbind leaves the
 * fields set.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class SelectBankNameActivity_ViewBinding implements Unbinder {
  public SelectBankNameActivity_ViewBinding(SelectBankNameActivity target, View source) {
    // The toolbar is looked up and cast in one call, while the other views take two.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.liMainLayout = Utils.castView(Utils.findRequiredView(source, R.id.li_main_layout, "field 'liMainLayout'"), R.id.li_main_layout, "field 'liMainLayout'", LinearLayout.class);
    target.rvSelectBank = Utils.castView(Utils.findRequiredView(source, R.id.rv_select_bank, "field 'rvSelectBank'"), R.id.rv_select_bank, "field 'rvSelectBank'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // no references are kept, nothing to release
  }
}
