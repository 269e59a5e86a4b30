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

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Binds CountryDataPlanActivity's views and its two plan-button click handlers from one inflated
 * tree. Every id below must be present in that tree. Each field in the activity must be
 * non-private and typed to match the class passed for it here.
 */
public class CountryDataPlanActivity_ViewBinding implements Unbinder {
  public CountryDataPlanActivity_ViewBinding(CountryDataPlanActivity target, View source) {
    target.mAppBar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.liLocalSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_local_section, source, "field 'liLocalSection'"), R.id.li_local_section, "field 'liLocalSection'", LinearLayout.class);
    target.localCountryName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.local_country_name, source, "field 'localCountryName'"), R.id.local_country_name, "field 'localCountryName'", TextView.class);
    target.rvLocal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_local, source, "field 'rvLocal'"), R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
    target.liRegionalEsimSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_regional_esim_section, source, "field 'liRegionalEsimSection'"), R.id.li_regional_esim_section, "field 'liRegionalEsimSection'", LinearLayout.class);
    target.rvRegions = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_regions, source, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.liGlobalSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_global_section, source, "field 'liGlobalSection'"), R.id.li_global_section, "field 'liGlobalSection'", LinearLayout.class);
    target.rvGlobal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_global, source, "field 'rvGlobal'"), R.id.rv_global, "field 'rvGlobal'", RecyclerView.class);
    // The layout must declare skeleton_loading_layout as a ShimmerFrameLayout and main_layout as a
    // NestedScrollView, matching the classes passed to each cast.
    target.skeletonLoadingLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.skeleton_loading_layout, source, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
    target.mainLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.main_layout, source, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", NestedScrollView.class);
    target.dataPlanRegional = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_regional, source, "field 'dataPlanRegional'"), R.id.data_plan_regional, "field 'dataPlanRegional'", MaterialCardView.class);
    // Field names such as txt_region and data_plan_regional_count are written here verbatim.
    // Renaming one in the activity requires the same rename here, or this file no longer compiles.
    target.txt_region = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_region, source, "field 'txt_region'"), R.id.txt_region, "field 'txt_region'", TextView.class);
    target.data_plan_regional_count = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_regional_count, source, "field 'data_plan_regional_count'"), R.id.data_plan_regional_count, "field 'data_plan_regional_count'", MaterialCardView.class);
    target.txt_regional_number = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_regional_number, source, "field 'txt_regional_number'"), R.id.txt_regional_number, "field 'txt_regional_number'", TextView.class);
    target.dataPlanLocal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_local, source, "field 'dataPlanLocal'"), R.id.data_plan_local, "field 'dataPlanLocal'", MaterialCardView.class);
    target.txtLocal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_local, source, "field 'txtLocal'"), R.id.txt_local, "field 'txtLocal'", TextView.class);
    target.dataPlanGlobal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_global, source, "field 'dataPlanGlobal'"), R.id.data_plan_global, "field 'dataPlanGlobal'", MaterialCardView.class);
    target.txtGlobal = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_global, source, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
    target.data_plan_global_count = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_global_count, source, "field 'data_plan_global_count'"), R.id.data_plan_global_count, "field 'data_plan_global_count'", MaterialCardView.class);
    target.txt_global_number = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_global_number, source, "field 'txt_global_number'"), R.id.txt_global_number, "field 'txt_global_number'", TextView.class);
    target.liUnlimitedPlanSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_unlimited_plan_section, source, "field 'liUnlimitedPlanSection'"), R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'", LinearLayout.class);
    target.unlimitedSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.unlimited_sub_title, source, "field 'unlimitedSubTitle'"), R.id.unlimited_sub_title, "field 'unlimitedSubTitle'", TextView.class);
    target.rvUnlimitedPlan = ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_unlimited_plan, source, "field 'rvUnlimitedPlan'"), R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'", RecyclerView.class);
    target.fixedPlan = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fixed_plan, source, "field 'fixedPlan'"), R.id.fixed_plan, "field 'fixedPlan'", TextView.class);
    target.fixedPlanSub = ViewFinder.castView(ViewFinder.findRequiredView(R.id.fixed_plan_sub, source, "field 'fixedPlanSub'"), R.id.fixed_plan_sub, "field 'fixedPlanSub'", TextView.class);
    // This lookup is held in a local because one view serves two purposes: it is cast into
    // btnFixedPlan and it also receives the click listener. Its description names both the field
    // and the handler, selectFixedPlan.
    View view = ViewFinder.findRequiredView(R.id.btn_fixed_plan, source, "field 'btnFixedPlan' and method 'selectFixedPlan'");
    target.btnFixedPlan = ViewFinder.castView(view, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
    // The integer tells the shared DataPlanClickAction which button it serves: 0 goes with
    // btn_fixed_plan here and 1 with btn_unlimited_plan below. Keep each number paired with the
    // button whose lookup names the matching method.
    view.setOnClickListener(new DataPlanClickAction(target, 0));
    target.txtFixedPlan = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_fixed_plan, source, "field 'txtFixedPlan'"), R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
    // The local is reused here, so the unlimited-plan listener must be attached after this
    // reassignment. Attaching it earlier would put it on the fixed-plan button instead, replacing
    // that button's first listener.
    view = ViewFinder.findRequiredView(R.id.btn_unlimited_plan, source, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
    target.btnUnlimitedPlan = ViewFinder.castView(view, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
    view.setOnClickListener(new DataPlanClickAction(target, 1));
    target.txtUnlimitedPlan = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_unlimited_plan, source, "field 'txtUnlimitedPlan'"), R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
    target.liFixedPlanSection = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_fixed_plan_section, source, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
    // The cast is to CardView, so the view at plan_tab may be a plain CardView or a
    // MaterialCardView, which extends it. The card fields above are cast to MaterialCardView and
    // accept only that type.
    target.planTab = ViewFinder.castView(ViewFinder.findRequiredView(R.id.plan_tab, source, "field 'planTab'"), R.id.plan_tab, "field 'planTab'", CardView.class);
    target.txtPlanGlobalCountDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_global_count_detail, source, "field 'txtPlanGlobalCountDetail'"), R.id.txt_plan_global_count_detail, "field 'txtPlanGlobalCountDetail'", TextView.class);
    target.txtPlanRegionalCountDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_plan_regional_count_detail, source, "field 'txtPlanRegionalCountDetail'"), R.id.txt_plan_regional_count_detail, "field 'txtPlanRegionalCountDetail'", TextView.class);
    target.dataPlanRegionalDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_regional_detail, source, "field 'dataPlanRegionalDetail'"), R.id.data_plan_regional_detail, "field 'dataPlanRegionalDetail'", MaterialCardView.class);
    target.dataPlanGlobalDetail = ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_global_detail, source, "field 'dataPlanGlobalDetail'"), R.id.data_plan_global_detail, "field 'dataPlanGlobalDetail'", MaterialCardView.class);
  }

  @Override
  public void unbind() {
  }
}
