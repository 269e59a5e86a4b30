/*
 * Connects the views of the buy-data layout to the fields of BuyDataActivity and wires one click
 * handler. The constructor looks up each view by id in source, checks its type and assigns it
 * straight onto the target's package-visible fields, so it can only work once the layout has been
 * inflated.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.listeners.ClickActionDispatcher;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class BuyDataActivity_ViewBinding implements Unbinder {
  public BuyDataActivity_ViewBinding(BuyDataActivity target, View source) {
    // findRequiredViewAsType throws when the id is absent from source or the view has another
    // type; the quoted text names the field in that error.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    // Does the same lookup and type check as the line above, but in two explicit steps.
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtOtherTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_other_title, "field 'txtOtherTitle'"), R.id.txt_other_title, "field 'txtOtherTitle'", TextView.class);
    target.txtOtherSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_other_sub_title, "field 'txtOtherSubTitle'"), R.id.txt_other_sub_title, "field 'txtOtherSubTitle'", TextView.class);
    target.txtTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_tc_title, "field 'txtTitle'"), R.id.txt_tc_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_tc_sub_title, "field 'txtSubTitle'"), R.id.txt_tc_sub_title, "field 'txtSubTitle'", TextView.class);
    target.txtCheckout = Utils.castView(Utils.findRequiredView(source, R.id.txt_checkout, "field 'txtCheckout'"), R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
    target.rvDataPlans = Utils.castView(Utils.findRequiredView(source, R.id.rv_data_plans, "field 'rvDataPlans'"), R.id.rv_data_plans, "field 'rvDataPlans'", RecyclerView.class);
    target.rvOtherDataPlans = Utils.castView(Utils.findRequiredView(source, R.id.rv_other_data_plans, "field 'rvOtherDataPlans'"), R.id.rv_other_data_plans, "field 'rvOtherDataPlans'", RecyclerView.class);
    target.arrow_right = Utils.castView(Utils.findRequiredView(source, R.id.arrow_right, "field 'arrow_right'"), R.id.arrow_right, "field 'arrow_right'", ImageView.class);
    View view;
    // The view_all_countries view is not stored in a field; only its click is wired, through a
    // ClickActionDispatcher given the target and 9.
    view = Utils.findRequiredView(source, R.id.view_all_countries, "method 'onClickViewCountries'");
    view.setOnClickListener(new ClickActionDispatcher(target, 9));
  }

  
  @Override
  public void unbind() {
    
  }
}
