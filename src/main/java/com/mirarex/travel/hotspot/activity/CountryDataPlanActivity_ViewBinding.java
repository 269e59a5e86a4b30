/*
 * Wires a CountryDataPlanActivity to its layout. The constructor finds each required view under
 * source by resource id, casts it to the declared widget class and writes it straight into the
 * target's field. The views cover the toolbar, the plan-type cards with their labels and counters,
 * the local, regional, global and unlimited list sections, a shimmer loading placeholder and the
 * scrolling main layout. Two cards also get click listeners built from the target and an index.
 * Lookups run in written order, and unbind clears nothing, so the fields keep their views after it
 * is called.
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

public class CountryDataPlanActivity_ViewBinding implements Unbinder {
  /**
   * A missing id, or a view of another class, makes the Butterknife helper throw an
   * IllegalStateException at that step. Fields assigned above it are already set and those below
   * stay unassigned; the quoted strings only name the field in that message.
   */
  public CountryDataPlanActivity_ViewBinding(CountryDataPlanActivity target, View source) {
    // Uses the combined find-and-cast helper, while every other lookup spells out findRequiredView
    // and then castView, which behaves the same.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Section containers and the RecyclerViews inside them are bound from separate ids (for
    // example li_local_section and rv_local), so each one is its own field on the target.
    target.liLocalSection = Utils.castView(Utils.findRequiredView(source, R.id.li_local_section, "field 'liLocalSection'"), R.id.li_local_section, "field 'liLocalSection'", LinearLayout.class);
    target.localCountryName = Utils.castView(Utils.findRequiredView(source, R.id.local_country_name, "field 'localCountryName'"), R.id.local_country_name, "field 'localCountryName'", TextView.class);
    target.rvLocal = Utils.castView(Utils.findRequiredView(source, R.id.rv_local, "field 'rvLocal'"), R.id.rv_local, "field 'rvLocal'", RecyclerView.class);
    target.liRegionalEsimSection = Utils.castView(Utils.findRequiredView(source, R.id.li_regional_esim_section, "field 'liRegionalEsimSection'"), R.id.li_regional_esim_section, "field 'liRegionalEsimSection'", LinearLayout.class);
    target.rvRegions = Utils.castView(Utils.findRequiredView(source, R.id.rv_regions, "field 'rvRegions'"), R.id.rv_regions, "field 'rvRegions'", RecyclerView.class);
    target.liGlobalSection = Utils.castView(Utils.findRequiredView(source, R.id.li_global_section, "field 'liGlobalSection'"), R.id.li_global_section, "field 'liGlobalSection'", LinearLayout.class);
    target.rvGlobal = Utils.castView(Utils.findRequiredView(source, R.id.rv_global, "field 'rvGlobal'"), R.id.rv_global, "field 'rvGlobal'", RecyclerView.class);
    // The shimmer placeholder and the NestedScrollView main layout are both required lookups, so
    // the layout must contain the loading view even when it is not shown.
    target.skeletonLoadingLayout = Utils.castView(Utils.findRequiredView(source, R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'"), R.id.skeleton_loading_layout, "field 'skeletonLoadingLayout'", ShimmerFrameLayout.class);
    target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"), R.id.main_layout, "field 'mainLayout'", NestedScrollView.class);
    // The regional and global plan cards each come with a separate count card and number text
    // (data_plan_regional_count with txt_regional_number, data_plan_global_count with
    // txt_global_number), and all of them must exist.
    target.dataPlanRegional = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_regional, "field 'dataPlanRegional'"), R.id.data_plan_regional, "field 'dataPlanRegional'", MaterialCardView.class);
    target.txt_region = Utils.castView(Utils.findRequiredView(source, R.id.txt_region, "field 'txt_region'"), R.id.txt_region, "field 'txt_region'", TextView.class);
    target.data_plan_regional_count = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_regional_count, "field 'data_plan_regional_count'"), R.id.data_plan_regional_count, "field 'data_plan_regional_count'", MaterialCardView.class);
    target.txt_regional_number = Utils.castView(Utils.findRequiredView(source, R.id.txt_regional_number, "field 'txt_regional_number'"), R.id.txt_regional_number, "field 'txt_regional_number'", TextView.class);
    target.dataPlanLocal = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_local, "field 'dataPlanLocal'"), R.id.data_plan_local, "field 'dataPlanLocal'", MaterialCardView.class);
    target.txtLocal = Utils.castView(Utils.findRequiredView(source, R.id.txt_local, "field 'txtLocal'"), R.id.txt_local, "field 'txtLocal'", TextView.class);
    target.dataPlanGlobal = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_global, "field 'dataPlanGlobal'"), R.id.data_plan_global, "field 'dataPlanGlobal'", MaterialCardView.class);
    target.txtGlobal = Utils.castView(Utils.findRequiredView(source, R.id.txt_global, "field 'txtGlobal'"), R.id.txt_global, "field 'txtGlobal'", TextView.class);
    target.data_plan_global_count = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_global_count, "field 'data_plan_global_count'"), R.id.data_plan_global_count, "field 'data_plan_global_count'", MaterialCardView.class);
    target.txt_global_number = Utils.castView(Utils.findRequiredView(source, R.id.txt_global_number, "field 'txt_global_number'"), R.id.txt_global_number, "field 'txt_global_number'", TextView.class);
    target.liUnlimitedPlanSection = Utils.castView(Utils.findRequiredView(source, R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'"), R.id.li_unlimited_plan_section, "field 'liUnlimitedPlanSection'", LinearLayout.class);
    target.unlimitedSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.unlimited_sub_title, "field 'unlimitedSubTitle'"), R.id.unlimited_sub_title, "field 'unlimitedSubTitle'", TextView.class);
    target.rvUnlimitedPlan = Utils.castView(Utils.findRequiredView(source, R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'"), R.id.rv_unlimited_plan, "field 'rvUnlimitedPlan'", RecyclerView.class);
    target.fixedPlan = Utils.castView(Utils.findRequiredView(source, R.id.fixed_plan, "field 'fixedPlan'"), R.id.fixed_plan, "field 'fixedPlan'", TextView.class);
    target.fixedPlanSub = Utils.castView(Utils.findRequiredView(source, R.id.fixed_plan_sub, "field 'fixedPlanSub'"), R.id.fixed_plan_sub, "field 'fixedPlanSub'", TextView.class);
    // The button is fetched once into a local, so the same instance both fills btnFixedPlan and
    // receives the listener. The description names both the field and the method, so a failed
    // lookup reports both.
    View view = Utils.findRequiredView(source, R.id.btn_fixed_plan, "field 'btnFixedPlan' and method 'selectFixedPlan'");
    target.btnFixedPlan = Utils.castView(view, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
    // The listener is built from the target and index 0, and the unlimited-plan button below gets
    // index 1. The index is the only argument that differs between the two DataPlanClickAction
    // instances.
    view.setOnClickListener(new DataPlanClickAction(target, 0));
    target.txtFixedPlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_fixed_plan, "field 'txtFixedPlan'"), R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
    // Reusing the local is harmless because the fixed-plan view already holds its listener, and
    // reassigning the variable does not detach it.
    view = Utils.findRequiredView(source, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
    target.btnUnlimitedPlan = Utils.castView(view, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
    view.setOnClickListener(new DataPlanClickAction(target, 1));
    target.txtUnlimitedPlan = Utils.castView(Utils.findRequiredView(source, R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'"), R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
    target.liFixedPlanSection = Utils.castView(Utils.findRequiredView(source, R.id.li_fixed_plan_section, "field 'liFixedPlanSection'"), R.id.li_fixed_plan_section, "field 'liFixedPlanSection'", LinearLayout.class);
    // planTab is a plain androidx CardView, unlike the MaterialCardView plan cards, so castView
    // checks against that class.
    target.planTab = Utils.castView(Utils.findRequiredView(source, R.id.plan_tab, "field 'planTab'"), R.id.plan_tab, "field 'planTab'", CardView.class);
    target.txtPlanGlobalCountDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_global_count_detail, "field 'txtPlanGlobalCountDetail'"), R.id.txt_plan_global_count_detail, "field 'txtPlanGlobalCountDetail'", TextView.class);
    target.txtPlanRegionalCountDetail = Utils.castView(Utils.findRequiredView(source, R.id.txt_plan_regional_count_detail, "field 'txtPlanRegionalCountDetail'"), R.id.txt_plan_regional_count_detail, "field 'txtPlanRegionalCountDetail'", TextView.class);
    target.dataPlanRegionalDetail = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_regional_detail, "field 'dataPlanRegionalDetail'"), R.id.data_plan_regional_detail, "field 'dataPlanRegionalDetail'", MaterialCardView.class);
    // This is the last lookup; reaching the end means every required view in this constructor was
    // found and cast.
    target.dataPlanGlobalDetail = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_global_detail, "field 'dataPlanGlobalDetail'"), R.id.data_plan_global_detail, "field 'dataPlanGlobalDetail'", MaterialCardView.class);
  }

  /**
   * Unbinder requires this method, and its body is empty, so calling it leaves every bound field
   * and both click listeners in place.
   */
  @Override
  public void unbind() {
  }
}
