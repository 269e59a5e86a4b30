package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import app.listeners.ClickActionDispatcher;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class BuyDataActivity_ViewBinding implements Unbinder {
  public BuyDataActivity_ViewBinding(BuyDataActivity target, View source) {
    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtOtherTitle = q7.b_2.a(q7.b_2.b(R.id.txt_other_title, source, "field 'txtOtherTitle'"), R.id.txt_other_title, "field 'txtOtherTitle'", TextView.class);
    target.txtOtherSubTitle = q7.b_2.a(q7.b_2.b(R.id.txt_other_sub_title, source, "field 'txtOtherSubTitle'"), R.id.txt_other_sub_title, "field 'txtOtherSubTitle'", TextView.class);
    target.txtTitle = q7.b_2.a(q7.b_2.b(R.id.txt_tc_title, source, "field 'txtTitle'"), R.id.txt_tc_title, "field 'txtTitle'", TextView.class);
    target.txtSubTitle = q7.b_2.a(q7.b_2.b(R.id.txt_tc_sub_title, source, "field 'txtSubTitle'"), R.id.txt_tc_sub_title, "field 'txtSubTitle'", TextView.class);
    target.txtCheckout = q7.b_2.a(q7.b_2.b(R.id.txt_checkout, source, "field 'txtCheckout'"), R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
    target.rvDataPlans = q7.b_2.a(q7.b_2.b(R.id.rv_data_plans, source, "field 'rvDataPlans'"), R.id.rv_data_plans, "field 'rvDataPlans'", RecyclerView.class);
    target.rvOtherDataPlans = q7.b_2.a(q7.b_2.b(R.id.rv_other_data_plans, source, "field 'rvOtherDataPlans'"), R.id.rv_other_data_plans, "field 'rvOtherDataPlans'", RecyclerView.class);
    target.arrow_right = q7.b_2.a(q7.b_2.b(R.id.arrow_right, source, "field 'arrow_right'"), R.id.arrow_right, "field 'arrow_right'", ImageView.class);
    View view;
    // view_all_countries has no field; only its click is wired, to onClickViewCountries.
    view = q7.b_2.b(R.id.view_all_countries, source, "method 'onClickViewCountries'");
    view.setOnClickListener(new ClickActionDispatcher(target, 9));
  }

  
  @Override
  public void unbind() {
    
  }
}
