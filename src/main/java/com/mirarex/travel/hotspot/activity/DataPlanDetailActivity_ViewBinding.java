package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Binds the views of the DataPlanDetailActivity layout to the activity's fields and attaches its
 * click listeners, all in one pass in the constructor.
 */
public class DataPlanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The view argument is the root that holds every id looked up below. The activity's fields are
     * written directly from this class, so they must not be private.
     */
    public DataPlanDetailActivity_ViewBinding(DataPlanDetailActivity activity, View view) {
        // This is the only binding that uses c with the root and id directly. Every other field
        // nests a b lookup inside a call to a.
        activity.mAppBar = q7.b_2.c(
                view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // Each binding passes the looked-up view, then the same id, a field label and the expected
        // class. The id given to b and to a must be the same one.
        activity.mToolBar = q7.b_2.a(
                q7.b_2.b(R.id.toolbar, view, "field 'mToolBar'"),
                R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = q7.b_2.a(
                q7.b_2.b(R.id.toolbar_title, view, "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.recyclerUnlimitedView = q7.b_2.a(
                q7.b_2.b(R.id.recyclerUnlimitedView, view, "field 'recyclerUnlimitedView'"),
                R.id.recyclerUnlimitedView, "field 'recyclerUnlimitedView'", RecyclerView.class);
        activity.recyclerView = q7.b_2.a(
                q7.b_2.b(R.id.recyclerView, view, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvPlanName = q7.b_2.a(
                q7.b_2.b(R.id.tvPlanName, view, "field 'tvPlanName'"),
                R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
        activity.tvOldPrice = q7.b_2.a(
                q7.b_2.b(R.id.tvOldPrice, view, "field 'tvOldPrice'"),
                R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        activity.imgDiscounted = q7.b_2.a(
                q7.b_2.b(R.id.imgDiscounted, view, "field 'imgDiscounted'"),
                R.id.imgDiscounted, "field 'imgDiscounted'", ImageView.class);
        activity.tvNewPrice = q7.b_2.a(
                q7.b_2.b(R.id.tvNewPrice, view, "field 'tvNewPrice'"),
                R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
        // The lookup is kept in a local so that the same view instance both fills the field and
        // receives the listener. Its label names the field and the method 'onClickBuy'.
        View view1 = q7.b_2.b(R.id.btn_buy, view, "field 'btnBuy' and method 'onClickBuy'");
        activity.btnBuy = q7.b_2.a(
                view1, R.id.btn_buy, "field 'btnBuy'", MaterialCardView.class);
        // Code 7 is paired with 'onClickBuy' from the lookup label. Across this constructor the
        // codes 0 to 15 each appear exactly once, so a new listener needs a code not already used.
        view1.setOnClickListener(new DataPlanDetailClickAction(activity, 7));

        // The label pairs this view with 'selectFixedPlan', which gets code 8 below.
        View view2 = q7.b_2.b(R.id.btn_fixed_plan, view, "field 'btnFixedPlan' and method 'selectFixedPlan'");
        activity.btnFixedPlan = q7.b_2.a(
                view2, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
        view2.setOnClickListener(new DataPlanDetailClickAction(activity, 8));

        activity.txtFixedPlan = q7.b_2.a(
                q7.b_2.b(R.id.txt_fixed_plan, view, "field 'txtFixedPlan'"),
                R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
        // The label pairs this view with 'selectUnlimitedPlan', which gets code 9 below.
        View view3 = q7.b_2.b(R.id.btn_unlimited_plan, view, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
        activity.btnUnlimitedPlan = q7.b_2.a(
                view3, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
        view3.setOnClickListener(new DataPlanDetailClickAction(activity, 9));

        activity.txtUnlimitedPlan = q7.b_2.a(
                q7.b_2.b(R.id.txt_unlimited_plan, view, "field 'txtUnlimitedPlan'"),
                R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
        activity.planTab = q7.b_2.a(
                q7.b_2.b(R.id.plan_tab, view, "field 'planTab'"),
                R.id.plan_tab, "field 'planTab'", CardView.class);
        activity.back = q7.b_2.a(
                q7.b_2.b(R.id.back, view, "field 'back'"),
                R.id.back, "field 'back'", ImageButton.class);
        // The label pairs this view with 'chatWithUs', which gets code 10 below.
        View view4 = q7.b_2.b(R.id.chat, view, "field 'chat' and method 'chatWithUs'");
        activity.chat = q7.b_2.a(
                view4, R.id.chat, "field 'chat'", ImageButton.class);
        view4.setOnClickListener(new DataPlanDetailClickAction(activity, 10));

        activity.share = q7.b_2.a(
                q7.b_2.b(R.id.share, view, "field 'share'"),
                R.id.share, "field 'share'", ImageButton.class);
        activity.imgPlan = q7.b_2.a(
                q7.b_2.b(R.id.img_plan, view, "field 'imgPlan'"),
                R.id.img_plan, "field 'imgPlan'", ImageView.class);
        activity.txtPlanHeader = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_header, view, "field 'txtPlanHeader'"),
                R.id.txt_plan_header, "field 'txtPlanHeader'", TextView.class);
        activity.txtPlanSub = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_sub, view, "field 'txtPlanSub'"),
                R.id.txt_plan_sub, "field 'txtPlanSub'", TextView.class);
        activity.subRightArrow = q7.b_2.a(
                q7.b_2.b(R.id.sub_right_arrow, view, "field 'subRightArrow'"),
                R.id.sub_right_arrow, "field 'subRightArrow'", ImageView.class);
        activity.topBackgroundImage = q7.b_2.a(
                q7.b_2.b(R.id.topBackgroundImage, view, "field 'topBackgroundImage'"),
                R.id.topBackgroundImage, "field 'topBackgroundImage'", ImageView.class);
        activity.txtPlanDetailValidity = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_validity, view, "field 'txtPlanDetailValidity'"),
                R.id.txt_plan_detail_validity, "field 'txtPlanDetailValidity'", TextView.class);
        activity.txtPlanDetailTour = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_tour, view, "field 'txtPlanDetailTour'"),
                R.id.txt_plan_detail_tour, "field 'txtPlanDetailTour'", TextView.class);
        activity.txtPlanDetailTransfer = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_transfer, view, "field 'txtPlanDetailTransfer'"),
                R.id.txt_plan_detail_transfer, "field 'txtPlanDetailTransfer'", TextView.class);
        activity.txtPlanDetailSpeed = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_speed, view, "field 'txtPlanDetailSpeed'"),
                R.id.txt_plan_detail_speed, "field 'txtPlanDetailSpeed'", TextView.class);
        activity.txtPlanDetailHotspot = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_hotspot, view, "field 'txtPlanDetailHotspot'"),
                R.id.txt_plan_detail_hotspot, "field 'txtPlanDetailHotspot'", TextView.class);
        activity.txtPlanDetailGuarantee = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_guarantee, view, "field 'txtPlanDetailGuarantee'"),
                R.id.txt_plan_detail_guarantee, "field 'txtPlanDetailGuarantee'", TextView.class);
        activity.txtPlanDetailUnlimited = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_unlimited, view, "field 'txtPlanDetailUnlimited'"),
                R.id.txt_plan_detail_unlimited, "field 'txtPlanDetailUnlimited'", TextView.class);
        activity.txtPlanDetailUnlimitedSpeed = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_unlimited_speed, view, "field 'txtPlanDetailUnlimitedSpeed'"),
                R.id.txt_plan_detail_unlimited_speed, "field 'txtPlanDetailUnlimitedSpeed'", TextView.class);
        activity.txtPlanDetailUnlimitedHotspot = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_unlimited_hotspot, view, "field 'txtPlanDetailUnlimitedHotspot'"),
                R.id.txt_plan_detail_unlimited_hotspot, "field 'txtPlanDetailUnlimitedHotspot'", TextView.class);
        activity.txtPlanDetailTopUp = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_top_up, view, "field 'txtPlanDetailTopUp'"),
                R.id.txt_plan_detail_top_up, "field 'txtPlanDetailTopUp'", TextView.class);
        activity.txtPlanDetailUnlimitedGuarantee = q7.b_2.a(
                q7.b_2.b(R.id.txt_plan_detail_unlimited_guarantee, view, "field 'txtPlanDetailUnlimitedGuarantee'"),
                R.id.txt_plan_detail_unlimited_guarantee, "field 'txtPlanDetailUnlimitedGuarantee'", TextView.class);
        activity.horizontalSectionUnlimitedPlan = q7.b_2.a(
                q7.b_2.b(R.id.horizontal_section_unlimited_plan, view, "field 'horizontalSectionUnlimitedPlan'"),
                R.id.horizontal_section_unlimited_plan, "field 'horizontalSectionUnlimitedPlan'", HorizontalScrollView.class);
        activity.horizontalSection = q7.b_2.a(
                q7.b_2.b(R.id.horizontal_section, view, "field 'horizontalSection'"),
                R.id.horizontal_section, "field 'horizontalSection'", HorizontalScrollView.class);
        activity.txtPoint1Title = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_1_title, view, "field 'txtPoint1Title'"),
                R.id.txt_point_1_title, "field 'txtPoint1Title'", TextView.class);
        activity.txtPoint1Des = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_1_des, view, "field 'txtPoint1Des'"),
                R.id.txt_point_1_des, "field 'txtPoint1Des'", TextView.class);
        activity.txtPoint2Title = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_2_title, view, "field 'txtPoint2Title'"),
                R.id.txt_point_2_title, "field 'txtPoint2Title'", TextView.class);
        activity.txtPoint2Des = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_2_des, view, "field 'txtPoint2Des'"),
                R.id.txt_point_2_des, "field 'txtPoint2Des'", TextView.class);
        activity.txtPoint3Title = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_3_title, view, "field 'txtPoint3Title'"),
                R.id.txt_point_3_title, "field 'txtPoint3Title'", TextView.class);
        activity.txtPoint3Des = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_3_des, view, "field 'txtPoint3Des'"),
                R.id.txt_point_3_des, "field 'txtPoint3Des'", TextView.class);
        activity.txtPoint4Title = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_4_title, view, "field 'txtPoint4Title'"),
                R.id.txt_point_4_title, "field 'txtPoint4Title'", TextView.class);
        activity.txtPoint4Des = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_4_des, view, "field 'txtPoint4Des'"),
                R.id.txt_point_4_des, "field 'txtPoint4Des'", TextView.class);
        activity.txtPoint5Title = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_5_title, view, "field 'txtPoint5Title'"),
                R.id.txt_point_5_title, "field 'txtPoint5Title'", TextView.class);
        activity.txtPoint5Des = q7.b_2.a(
                q7.b_2.b(R.id.txt_point_5_des, view, "field 'txtPoint5Des'"),
                R.id.txt_point_5_des, "field 'txtPoint5Des'", TextView.class);
        activity.tvPlanInfo = q7.b_2.a(
                q7.b_2.b(R.id.tvPlanInfo, view, "field 'tvPlanInfo'"),
                R.id.tvPlanInfo, "field 'tvPlanInfo'", TextView.class);
        activity.infoDetailValidity = q7.b_2.a(
                q7.b_2.b(R.id.info_detail_validity, view, "field 'infoDetailValidity'"),
                R.id.info_detail_validity, "field 'infoDetailValidity'", CardView.class);
        activity.infoDetailUnlimitedSpeed = q7.b_2.a(
                q7.b_2.b(R.id.info_detail_unlimited_speed, view, "field 'infoDetailUnlimitedSpeed'"),
                R.id.info_detail_unlimited_speed, "field 'infoDetailUnlimitedSpeed'", CardView.class);
        activity.cdCountyAndNetwork = q7.b_2.a(
                q7.b_2.b(R.id.cd_county_and_network, view, "field 'cdCountyAndNetwork'"),
                R.id.cd_county_and_network, "field 'cdCountyAndNetwork'", CardView.class);
        activity.imgCompatibility = q7.b_2.a(
                q7.b_2.b(R.id.img_compatibility, view, "field 'imgCompatibility'"),
                R.id.img_compatibility, "field 'imgCompatibility'", ImageView.class);
        activity.txtCompatibilityTitle = q7.b_2.a(
                q7.b_2.b(R.id.txt_compatibility_title, view, "field 'txtCompatibilityTitle'"),
                R.id.txt_compatibility_title, "field 'txtCompatibilityTitle'", TextView.class);
        activity.txtCompatibleDevice = q7.b_2.a(
                q7.b_2.b(R.id.txt_compatible_device, view, "field 'txtCompatibleDevice'"),
                R.id.txt_compatible_device, "field 'txtCompatibleDevice'", TextView.class);
        activity.txtESimGuide = q7.b_2.a(
                q7.b_2.b(R.id.txt_e_sim_guide, view, "field 'txtESimGuide'"),
                R.id.txt_e_sim_guide, "field 'txtESimGuide'", TextView.class);
        // The label pairs this view with 'onEsimInstallation', which gets code 11 below.
        View view5 = q7.b_2.b(R.id.btn_e_sim_guide, view, "field 'btnESimGuide' and method 'onEsimInstallation'");
        activity.btnESimGuide = q7.b_2.a(
                view5, R.id.btn_e_sim_guide, "field 'btnESimGuide'", MaterialCardView.class);
        view5.setOnClickListener(new DataPlanDetailClickAction(activity, 11));

        // This id is read from com.appsflyer.R rather than travel.eskimo.esim.R, which every other
        // binding uses. A layout change to this scroll view has to keep that entry resolvable.
        activity.scrollView = q7.b_2.a(
                q7.b_2.b(R.id.scrollView, view, "field 'scrollView'"),
                R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        activity.topBar = q7.b_2.a(
                q7.b_2.b(R.id.topBar, view, "field 'topBar'"),
                R.id.topBar, "field 'topBar'", ConstraintLayout.class);
        activity.liAppBar = q7.b_2.a(
                q7.b_2.b(R.id.li_app_bar, view, "field 'liAppBar'"),
                R.id.li_app_bar, "field 'liAppBar'", LinearLayout.class);
        activity.btnSection = q7.b_2.a(
                q7.b_2.b(R.id.btn_section, view, "field 'btnSection'"),
                R.id.btn_section, "field 'btnSection'", ConstraintLayout.class);
        activity.txtBuyNow = q7.b_2.a(
                q7.b_2.b(R.id.txt_buy_now, view, "field 'txtBuyNow'"),
                R.id.txt_buy_now, "field 'txtBuyNow'", TextView.class);
        // The views from here on get a listener but no field, so the looked-up view is used once
        // and not kept. The codes continue 12 to 15 and then wrap to 0 to 6, so code order does
        // not follow id order.
        q7.b_2.b(R.id.cd_fixed_01, view, "method 'horizontalFixed01Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 12));
        q7.b_2.b(R.id.cd_fixed_02, view, "method 'horizontalFixed02Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 13));
        q7.b_2.b(R.id.cd_fixed_03, view, "method 'horizontalFixed03Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 14));
        q7.b_2.b(R.id.cd_fixed_04, view, "method 'horizontalFixed04Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 15));
        // cd_fixed_05 takes code 0 because cd_fixed_04 took 15, the highest code used.
        q7.b_2.b(R.id.cd_fixed_05, view, "method 'horizontalFixed05Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 0));
        q7.b_2.b(R.id.cd_fixed_06, view, "method 'horizontalFixed06Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 1));
        // The unlimited cards use codes 2 to 5 in the order cd_unlimited_01, 03, 04, 05.
        q7.b_2.b(R.id.cd_unlimited_01, view, "method 'horizontalUnlimited01Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 2));
        q7.b_2.b(R.id.cd_unlimited_03, view, "method 'horizontalUnlimited03Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 3));
        q7.b_2.b(R.id.cd_unlimited_04, view, "method 'horizontalUnlimited04Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 4));
        q7.b_2.b(R.id.cd_unlimited_05, view, "method 'horizontalUnlimited05Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 5));
        // Code 6 is the last unused value, which completes the set 0 to 15 together with 7 to 11
        // above.
        q7.b_2.b(R.id.btn_compatible_device, view, "method 'onClickCheck'").setOnClickListener(new DataPlanDetailClickAction(activity, 6));
    }

    @Override
    public void unbind() {
    }
}
