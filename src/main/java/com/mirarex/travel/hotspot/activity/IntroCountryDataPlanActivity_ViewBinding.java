package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Fills every view field of IntroCountryDataPlanActivity from the inflated layout in one pass. The
 * field names in the labels must match the fields declared on the activity.
 */
public class IntroCountryDataPlanActivity_ViewBinding implements Unbinder {
  public IntroCountryDataPlanActivity_ViewBinding(IntroCountryDataPlanActivity target, View source) {
    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.liLocalSection = q7.b_2.a(q7.b_2.b(R.id.li_local_section, source, "field 'liLocalSection'"), R.id.li_local_section, "field 'liLocalSection'", LinearLayout.class);
    target.rvLocal = q7.b_2.a(q7.b_2.b(R.id.rv_local, source, "field 'rvLocal'"), R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
    target.liRegionalEsimSection = q7.b_2.a(q7.b_2.b(R.id.li_regional_esim_section, source, "field 'liRegionalEsimSection'"), R.id.li_regional_esim_section, "field 'liRegionalEsimSection'", LinearLayout.class);
    target.rvRegions = q7.b_2.a(q7.b_2.b(R.id.rv_regions, source, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.liGlobalSection = q7.b_2.a(q7.b_2.b(R.id.li_global_section, source, "field 'liGlobalSection'"), R.id.li_global_section, "field 'liGlobalSection'", LinearLayout.class);
    target.rvGlobal = q7.b_2.a(q7.b_2.b(R.id.rv_global, source, "field 'rvGlobal'"), R.id.rv_global, "field 'rvGlobal'", RecyclerView.class);
    target.skeletonLoadingLayout = q7.b_2.a(q7.b_2.b(R.id.skeleton_loading_layout, source, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
    target.mainLayout = q7.b_2.a(q7.b_2.b(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", NestedScrollView.class);
    target.txt_region = q7.b_2.a(q7.b_2.b(R.id.txt_region, source, "field 'txt_region'"), R.id.txt_region, "field 'txt_region'", TextView.class);
    target.txtLocal = q7.b_2.a(q7.b_2.b(R.id.txt_local, source, "field 'txtLocal'"), R.id.txt_local, "field 'txtLocal'", TextView.class);
    target.txtGlobal = q7.b_2.a(q7.b_2.b(R.id.txt_global, source, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
    target.liUnlimitedPlanSection = q7.b_2.a(q7.b_2.b(R.id.li_unlimited_plan_section, source, "field 'liUnlimitedPlanSection'"), R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'", LinearLayout.class);
    target.unlimitedSubTitle = q7.b_2.a(q7.b_2.b(R.id.unlimited_sub_title, source, "field 'unlimitedSubTitle'"), R.id.unlimited_sub_title, "field 'unlimitedSubTitle'", TextView.class);
    target.rvUnlimitedPlan = q7.b_2.a(q7.b_2.b(R.id.rv_unlimited_plan, source, "field 'rvUnlimitedPlan'"), R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'", RecyclerView.class);
    target.fixedPlanSub = q7.b_2.a(q7.b_2.b(R.id.fixed_plan_sub, source, "field 'fixedPlanSub'"), R.id.fixed_plan_sub, "field 'fixedPlanSub'", TextView.class);
    // The fixed-plan button is held in a local because it receives both the field and a click
    // listener. The label names selectFixedPlan as the click method.
    View view = q7.b_2.b(R.id.btn_fixed_plan, source, "field 'btnFixedPlan' and method 'selectFixedPlan'");
    target.btnFixedPlan = q7.b_2.a(view, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
    // PlanChoiceCallback gets 0 for the fixed-plan button and 1 for the unlimited button below.
    // Each number must stay paired with its button, or a tap runs the other plan's action.
    view.setOnClickListener(new PlanChoiceCallback(target, 0));
    target.txtFixedPlan = q7.b_2.a(q7.b_2.b(R.id.txt_fixed_plan, source, "field 'txtFixedPlan'"), R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
    // The same local is reused for the unlimited-plan button, whose label names
    // selectUnlimitedPlan as the click method.
    view = q7.b_2.b(R.id.btn_unlimited_plan, source, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
    target.btnUnlimitedPlan = q7.b_2.a(view, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
    view.setOnClickListener(new PlanChoiceCallback(target, 1));
    target.txtUnlimitedPlan = q7.b_2.a(q7.b_2.b(R.id.txt_unlimited_plan, source, "field 'txtUnlimitedPlan'"), R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
    target.liFixedPlanSection = q7.b_2.a(q7.b_2.b(R.id.li_fixed_plan_section, source, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
    target.planTab = q7.b_2.a(q7.b_2.b(R.id.plan_tab, source, "field 'planTab'"), R.id.plan_tab, "field 'planTab'", CardView.class);
    target.txtLocaleDes = q7.b_2.a(q7.b_2.b(R.id.txt_locale_des, source, "field 'txtLocaleDes'"), R.id.txt_locale_des, "field 'txtLocaleDes'", TextView.class);
    target.txtRegionalDes = q7.b_2.a(q7.b_2.b(R.id.txt_regional_des, source, "field 'txtRegionalDes'"), R.id.txt_regional_des, "field 'txtRegionalDes'", TextView.class);
    target.txtGlobalDes = q7.b_2.a(q7.b_2.b(R.id.txt_global_des, source, "field 'txtGlobalDes'"), R.id.txt_global_des, "field 'txtGlobalDes'", TextView.class);
    target.txtFixedDataPlan = q7.b_2.a(q7.b_2.b(R.id.txt_fixed_data_plan, source, "field 'txtFixedDataPlan'"), R.id.txt_fixed_data_plan, "field 'txtFixedDataPlan'", TextView.class);
  }

  @Override
  public void unbind() {
  }
}
