/*
 * Binds the country data plan screen's views to fields of an IntroCountryDataPlanActivity by
 * looking up each id under a given root view and casting it to the field's type. All the work
 * happens in the constructor, so it must run after the layout holding these ids has been inflated.
 * The two plan buttons also get their click listeners there. Nothing is released later, because
 * unbind is empty.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Implements ButterKnife's Unbinder interface but keeps no state of its own; every lookup result
 * is written straight into the target's fields.
 */
public class IntroCountryDataPlanActivity_ViewBinding implements Unbinder {
  /**
   * Each findRequiredView throws IllegalStateException, with the quoted field text in its message,
   * if source lacks the id. castView throws the same kind of exception if the found view is not of
   * the requested class. So one missing or retyped view in the layout stops the whole binding, and
   * every field after it stays unset.
   */
  public IntroCountryDataPlanActivity_ViewBinding(IntroCountryDataPlanActivity target, View source) {
    // findRequiredViewAsType does the lookup and the cast in one call; the lines below do the same
    // in two steps and fail in the same way.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.liLocalSection = Utils.castView(Utils.findRequiredView(source, R.id.li_local_section, "field 'liLocalSection'"), R.id.li_local_section, "field 'liLocalSection'", LinearLayout.class);
    target.rvLocal = Utils.castView(Utils.findRequiredView(source, R.id.rv_local, "field 'rvLocal'"), R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
    target.liRegionalEsimSection = Utils.castView(Utils.findRequiredView(source, R.id.li_regional_esim_section, "field 'liRegionalEsimSection'"), R.id.li_regional_esim_section, "field 'liRegionalEsimSection'", LinearLayout.class);
    target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.liGlobalSection = Utils.castView(Utils.findRequiredView(source, R.id.li_global_section, "field 'liGlobalSection'"), R.id.li_global_section, "field 'liGlobalSection'", LinearLayout.class);
    target.rvGlobal = Utils.castView(Utils.findRequiredView(source, R.id.rv_global, "field 'rvGlobal'"), R.id.rv_global, "field 'rvGlobal'", RecyclerView.class);
    target.skeletonLoadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", NestedScrollView.class);
    target.txt_region = Utils.castView(Utils.findRequiredView(source, R.id.txt_region, "field 'txt_region'"), R.id.txt_region, "field 'txt_region'", TextView.class);
    target.txtLocal = Utils.castView(Utils.findRequiredView(source, R.id.txt_local, "field 'txtLocal'"), R.id.txt_local, "field 'txtLocal'", TextView.class);
    target.txtGlobal = Utils.castView(Utils.findRequiredView(source, R.id.txt_global, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
    target.liUnlimitedPlanSection = Utils.castView(Utils.findRequiredView(source, R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'"), R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'", LinearLayout.class);
    target.unlimitedSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.unlimited_sub_title, "field 'unlimitedSubTitle'"), R.id.unlimited_sub_title, "field 'unlimitedSubTitle'", TextView.class);
    target.rvUnlimitedPlan = Utils.castView(Utils.findRequiredView(source, R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'"), R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'", RecyclerView.class);
    target.fixedPlanSub = Utils.castView(Utils.findRequiredView(source, R.id.fixed_plan_sub, "field 'fixedPlanSub'"), R.id.fixed_plan_sub, "field 'fixedPlanSub'", TextView.class);
    // The button's view is kept in a local so that the same instance gets both the field
    // assignment and the click listener; the description text also names method 'selectFixedPlan'
    // for error messages.
    View view = Utils.findRequiredView(source, R.id.btn_fixed_plan, "field 'btnFixedPlan' and method 'selectFixedPlan'");
    target.btnFixedPlan = Utils.castView(view, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
    // The callback gets the target and 0 here, and 1 for the unlimited plan button below, so one
    // callback class serves both cards.
    view.setOnClickListener(new PlanChoiceCallback(target, 0));
    target.txtFixedPlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_fixed_plan, "field 'txtFixedPlan'"), R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
    // view is reused for the second button; its description names method 'selectUnlimitedPlan'.
    view = Utils.findRequiredView(source, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
    target.btnUnlimitedPlan = Utils.castView(view, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
    view.setOnClickListener(new PlanChoiceCallback(target, 1));
    target.txtUnlimitedPlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'"), R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
    target.liFixedPlanSection = Utils.castView(Utils.findRequiredView(source, R.id.li_fixed_plan_section, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
    target.planTab = Utils.castView(Utils.findRequiredView(source, R.id.plan_tab, "field 'planTab'"), R.id.plan_tab, "field 'planTab'", CardView.class);
    target.txtLocaleDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_locale_des, "field 'txtLocaleDes'"), R.id.txt_locale_des, "field 'txtLocaleDes'", TextView.class);
    target.txtRegionalDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_regional_des, "field 'txtRegionalDes'"), R.id.txt_regional_des, "field 'txtRegionalDes'", TextView.class);
    target.txtGlobalDes = Utils.castView(Utils.findRequiredView(source, R.id.txt_global_des, "field 'txtGlobalDes'"), R.id.txt_global_des, "field 'txtGlobalDes'", TextView.class);
    target.txtFixedDataPlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_fixed_data_plan, "field 'txtFixedDataPlan'"), R.id.txt_fixed_data_plan, "field 'txtFixedDataPlan'", TextView.class);
  }

  /**
   * Does nothing: the fields assigned in the constructor and both click listeners stay in place
   * after unbind is called.
   */
  @Override
  public void unbind() {
  }
}
