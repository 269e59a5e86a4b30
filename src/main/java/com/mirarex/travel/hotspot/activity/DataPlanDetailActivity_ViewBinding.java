/*
 * Connects the data plan detail screen's layout to its activity. The constructor looks up each
 * view by resource id under the given root, casts it to the expected widget type, and writes it
 * straight into a field of the activity. Views that also respond to taps are looked up once,
 * stored in a field, and then given a DataPlanDetailClickAction built from the activity and an
 * integer. Some views get only a listener and no field. The root passed in must already contain
 * every id used here, and unbind does nothing, so the activity keeps its references and listeners
 * afterward.
 */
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
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Holds no state of its own. All the work happens in the constructor, which writes into the
 * activity it receives, so creating an instance is the whole act of binding.
 */
public class DataPlanDetailActivity_ViewBinding implements Unbinder {
    /**
     * The activity receives every assignment, and view is the root searched for every id. Because
     * these are direct field writes from another class in the same package, each target field on
     * DataPlanDetailActivity must be at least package-visible and not final. The bindings run in
     * order. If one id is missing, Butter Knife throws IllegalStateException with that binding's
     * label, so fields assigned earlier stay set and later ones keep their default values.
     */
    public DataPlanDetailActivity_ViewBinding(DataPlanDetailActivity activity, View view) {
        // This is the only binding that uses findRequiredViewAsType with the root and id directly.
        // Every other field nests a findRequiredView lookup inside a call to castView.
        activity.mAppBar = Utils.findRequiredViewAsType(
                view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // Each binding passes the looked-up view, then the same id, a field label and the expected
        // class. The id given to findRequiredView and to castView must be the same one.
        activity.mToolBar = Utils.castView(
                Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"),
                R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        // The quoted label is used only to build the exception message when the id is absent or
        // the view has another type. It has no effect on which view is found, so a stale label
        // misleads only the error text.
        activity.toolbarTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"),
                R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Two separate RecyclerViews are bound here under different ids. Swapping the ids would
        // silently give each field the other list, because both casts would still succeed.
        activity.recyclerUnlimitedView = Utils.castView(
                Utils.findRequiredView(view, R.id.recyclerUnlimitedView, "field 'recyclerUnlimitedView'"),
                R.id.recyclerUnlimitedView, "field 'recyclerUnlimitedView'", RecyclerView.class);
        activity.recyclerView = Utils.castView(
                Utils.findRequiredView(view, R.id.recyclerView, "field 'recyclerView'"),
                R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        activity.tvPlanName = Utils.castView(
                Utils.findRequiredView(view, R.id.tvPlanName, "field 'tvPlanName'"),
                R.id.tvPlanName, "field 'tvPlanName'", TextView.class);
        activity.tvOldPrice = Utils.castView(
                Utils.findRequiredView(view, R.id.tvOldPrice, "field 'tvOldPrice'"),
                R.id.tvOldPrice, "field 'tvOldPrice'", TextView.class);
        activity.imgDiscounted = Utils.castView(
                Utils.findRequiredView(view, R.id.imgDiscounted, "field 'imgDiscounted'"),
                R.id.imgDiscounted, "field 'imgDiscounted'", ImageView.class);
        activity.tvNewPrice = Utils.castView(
                Utils.findRequiredView(view, R.id.tvNewPrice, "field 'tvNewPrice'"),
                R.id.tvNewPrice, "field 'tvNewPrice'", TextView.class);
        // The label names both the field and the tap handler, so a missing btn_buy reports both
        // bindings in one message. The view is fetched once and reused, so btnBuy and the view
        // that carries the listener are the same object.
        View view1 = Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy' and method 'onClickBuy'");
        // The cast succeeds only for MaterialCardView or a subclass. If the layout declared
        // btn_buy as a plain CardView, castView would throw IllegalStateException even though the
        // id was found.
        activity.btnBuy = Utils.castView(
                view1, R.id.btn_buy, "field 'btnBuy'", MaterialCardView.class);
        // The listener gets the activity and the value 7. Across this constructor, the values 0
        // through 15 are each used exactly once, so no two tap targets share a value.
        view1.setOnClickListener(new DataPlanDetailClickAction(activity, 7));

        // btn_fixed_plan follows the same single-lookup pattern as btn_buy: one View feeds both
        // the field and the listener.
        View view2 = Utils.findRequiredView(view, R.id.btn_fixed_plan, "field 'btnFixedPlan' and method 'selectFixedPlan'");
        activity.btnFixedPlan = Utils.castView(
                view2, R.id.btn_fixed_plan, "field 'btnFixedPlan'", MaterialCardView.class);
        // This tap target receives value 8.
        view2.setOnClickListener(new DataPlanDetailClickAction(activity, 8));

        activity.txtFixedPlan = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_fixed_plan, "field 'txtFixedPlan'"),
                R.id.txt_fixed_plan, "field 'txtFixedPlan'", TextView.class);
        View view3 = Utils.findRequiredView(view, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan' and method 'selectUnlimitedPlan'");
        // The same shared-lookup pattern applies to the unlimited plan button. Its text label is
        // bound separately, just below it.
        activity.btnUnlimitedPlan = Utils.castView(
                view3, R.id.btn_unlimited_plan, "field 'btnUnlimitedPlan'", MaterialCardView.class);
        // This tap target receives value 9.
        view3.setOnClickListener(new DataPlanDetailClickAction(activity, 9));

        activity.txtUnlimitedPlan = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'"),
                R.id.txt_unlimited_plan, "field 'txtUnlimitedPlan'", TextView.class);
        // A CardView cast also accepts a MaterialCardView, since that is a subclass, so the layout
        // may use either class for plan_tab.
        activity.planTab = Utils.castView(
                Utils.findRequiredView(view, R.id.plan_tab, "field 'planTab'"),
                R.id.plan_tab, "field 'planTab'", CardView.class);
        // back is bound only as a field, and no click listener is attached here, unlike chat just
        // below. Any tap behavior for it must be set elsewhere.
        activity.back = Utils.castView(
                Utils.findRequiredView(view, R.id.back, "field 'back'"),
                R.id.back, "field 'back'", ImageButton.class);
        // chat is looked up once so that the field and its listener share one view.
        View view4 = Utils.findRequiredView(view, R.id.chat, "field 'chat' and method 'chatWithUs'");
        activity.chat = Utils.castView(
                view4, R.id.chat, "field 'chat'", ImageButton.class);
        // This tap target receives value 10.
        view4.setOnClickListener(new DataPlanDetailClickAction(activity, 10));

        // share, like back, gets a field but no listener from this constructor.
        activity.share = Utils.castView(
                Utils.findRequiredView(view, R.id.share, "field 'share'"),
                R.id.share, "field 'share'", ImageButton.class);
        activity.imgPlan = Utils.castView(
                Utils.findRequiredView(view, R.id.img_plan, "field 'imgPlan'"),
                R.id.img_plan, "field 'imgPlan'", ImageView.class);
        activity.txtPlanHeader = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_header, "field 'txtPlanHeader'"),
                R.id.txt_plan_header, "field 'txtPlanHeader'", TextView.class);
        activity.txtPlanSub = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_sub, "field 'txtPlanSub'"),
                R.id.txt_plan_sub, "field 'txtPlanSub'", TextView.class);
        activity.subRightArrow = Utils.castView(
                Utils.findRequiredView(view, R.id.sub_right_arrow, "field 'subRightArrow'"),
                R.id.sub_right_arrow, "field 'subRightArrow'", ImageView.class);
        activity.topBackgroundImage = Utils.castView(
                Utils.findRequiredView(view, R.id.topBackgroundImage, "field 'topBackgroundImage'"),
                R.id.topBackgroundImage, "field 'topBackgroundImage'", ImageView.class);
        activity.txtPlanDetailValidity = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_validity, "field 'txtPlanDetailValidity'"),
                R.id.txt_plan_detail_validity, "field 'txtPlanDetailValidity'", TextView.class);
        activity.txtPlanDetailTour = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_tour, "field 'txtPlanDetailTour'"),
                R.id.txt_plan_detail_tour, "field 'txtPlanDetailTour'", TextView.class);
        activity.txtPlanDetailTransfer = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_transfer, "field 'txtPlanDetailTransfer'"),
                R.id.txt_plan_detail_transfer, "field 'txtPlanDetailTransfer'", TextView.class);
        activity.txtPlanDetailSpeed = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_speed, "field 'txtPlanDetailSpeed'"),
                R.id.txt_plan_detail_speed, "field 'txtPlanDetailSpeed'", TextView.class);
        activity.txtPlanDetailHotspot = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_hotspot, "field 'txtPlanDetailHotspot'"),
                R.id.txt_plan_detail_hotspot, "field 'txtPlanDetailHotspot'", TextView.class);
        activity.txtPlanDetailGuarantee = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_guarantee, "field 'txtPlanDetailGuarantee'"),
                R.id.txt_plan_detail_guarantee, "field 'txtPlanDetailGuarantee'", TextView.class);
        activity.txtPlanDetailUnlimited = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_unlimited, "field 'txtPlanDetailUnlimited'"),
                R.id.txt_plan_detail_unlimited, "field 'txtPlanDetailUnlimited'", TextView.class);
        activity.txtPlanDetailUnlimitedSpeed = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_unlimited_speed, "field 'txtPlanDetailUnlimitedSpeed'"),
                R.id.txt_plan_detail_unlimited_speed, "field 'txtPlanDetailUnlimitedSpeed'", TextView.class);
        activity.txtPlanDetailUnlimitedHotspot = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_unlimited_hotspot, "field 'txtPlanDetailUnlimitedHotspot'"),
                R.id.txt_plan_detail_unlimited_hotspot, "field 'txtPlanDetailUnlimitedHotspot'", TextView.class);
        activity.txtPlanDetailTopUp = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_top_up, "field 'txtPlanDetailTopUp'"),
                R.id.txt_plan_detail_top_up, "field 'txtPlanDetailTopUp'", TextView.class);
        activity.txtPlanDetailUnlimitedGuarantee = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_plan_detail_unlimited_guarantee, "field 'txtPlanDetailUnlimitedGuarantee'"),
                R.id.txt_plan_detail_unlimited_guarantee, "field 'txtPlanDetailUnlimitedGuarantee'", TextView.class);
        // Both horizontal sections must be real HorizontalScrollView instances or subclasses. A
        // vertical ScrollView under either id would fail the cast.
        activity.horizontalSectionUnlimitedPlan = Utils.castView(
                Utils.findRequiredView(view, R.id.horizontal_section_unlimited_plan, "field 'horizontalSectionUnlimitedPlan'"),
                R.id.horizontal_section_unlimited_plan, "field 'horizontalSectionUnlimitedPlan'", HorizontalScrollView.class);
        activity.horizontalSection = Utils.castView(
                Utils.findRequiredView(view, R.id.horizontal_section, "field 'horizontalSection'"),
                R.id.horizontal_section, "field 'horizontalSection'", HorizontalScrollView.class);
        // The point title and description pairs run from 1 to 5. Each id is looked up separately,
        // so reordering them in the layout does not change which field gets which view.
        activity.txtPoint1Title = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_1_title, "field 'txtPoint1Title'"),
                R.id.txt_point_1_title, "field 'txtPoint1Title'", TextView.class);
        activity.txtPoint1Des = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_1_des, "field 'txtPoint1Des'"),
                R.id.txt_point_1_des, "field 'txtPoint1Des'", TextView.class);
        activity.txtPoint2Title = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_2_title, "field 'txtPoint2Title'"),
                R.id.txt_point_2_title, "field 'txtPoint2Title'", TextView.class);
        activity.txtPoint2Des = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_2_des, "field 'txtPoint2Des'"),
                R.id.txt_point_2_des, "field 'txtPoint2Des'", TextView.class);
        activity.txtPoint3Title = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_3_title, "field 'txtPoint3Title'"),
                R.id.txt_point_3_title, "field 'txtPoint3Title'", TextView.class);
        activity.txtPoint3Des = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_3_des, "field 'txtPoint3Des'"),
                R.id.txt_point_3_des, "field 'txtPoint3Des'", TextView.class);
        activity.txtPoint4Title = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_4_title, "field 'txtPoint4Title'"),
                R.id.txt_point_4_title, "field 'txtPoint4Title'", TextView.class);
        activity.txtPoint4Des = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_4_des, "field 'txtPoint4Des'"),
                R.id.txt_point_4_des, "field 'txtPoint4Des'", TextView.class);
        activity.txtPoint5Title = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_5_title, "field 'txtPoint5Title'"),
                R.id.txt_point_5_title, "field 'txtPoint5Title'", TextView.class);
        activity.txtPoint5Des = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_point_5_des, "field 'txtPoint5Des'"),
                R.id.txt_point_5_des, "field 'txtPoint5Des'", TextView.class);
        activity.tvPlanInfo = Utils.castView(
                Utils.findRequiredView(view, R.id.tvPlanInfo, "field 'tvPlanInfo'"),
                R.id.tvPlanInfo, "field 'tvPlanInfo'", TextView.class);
        // infoDetailValidity and infoDetailUnlimitedSpeed are cast to CardView, so their layout
        // elements may be CardView or any subclass of it.
        activity.infoDetailValidity = Utils.castView(
                Utils.findRequiredView(view, R.id.info_detail_validity, "field 'infoDetailValidity'"),
                R.id.info_detail_validity, "field 'infoDetailValidity'", CardView.class);
        activity.infoDetailUnlimitedSpeed = Utils.castView(
                Utils.findRequiredView(view, R.id.info_detail_unlimited_speed, "field 'infoDetailUnlimitedSpeed'"),
                R.id.info_detail_unlimited_speed, "field 'infoDetailUnlimitedSpeed'", CardView.class);
        activity.cdCountyAndNetwork = Utils.castView(
                Utils.findRequiredView(view, R.id.cd_county_and_network, "field 'cdCountyAndNetwork'"),
                R.id.cd_county_and_network, "field 'cdCountyAndNetwork'", CardView.class);
        activity.imgCompatibility = Utils.castView(
                Utils.findRequiredView(view, R.id.img_compatibility, "field 'imgCompatibility'"),
                R.id.img_compatibility, "field 'imgCompatibility'", ImageView.class);
        activity.txtCompatibilityTitle = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_compatibility_title, "field 'txtCompatibilityTitle'"),
                R.id.txt_compatibility_title, "field 'txtCompatibilityTitle'", TextView.class);
        activity.txtCompatibleDevice = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_compatible_device, "field 'txtCompatibleDevice'"),
                R.id.txt_compatible_device, "field 'txtCompatibleDevice'", TextView.class);
        activity.txtESimGuide = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_e_sim_guide, "field 'txtESimGuide'"),
                R.id.txt_e_sim_guide, "field 'txtESimGuide'", TextView.class);
        // The label again names both the field and the handler, and one lookup serves both.
        View view5 = Utils.findRequiredView(view, R.id.btn_e_sim_guide, "field 'btnESimGuide' and method 'onEsimInstallation'");
        activity.btnESimGuide = Utils.castView(
                view5, R.id.btn_e_sim_guide, "field 'btnESimGuide'", MaterialCardView.class);
        // This tap target receives value 11.
        view5.setOnClickListener(new DataPlanDetailClickAction(activity, 11));

        // The cast is to the androidx NestedScrollView, which extends FrameLayout rather than the
        // framework ScrollView. A plain ScrollView under this id would therefore fail with
        // IllegalStateException.
        activity.scrollView = Utils.castView(
                Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"),
                R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // topBar and btnSection must be the androidx ConstraintLayout class imported above, not
        // another layout type.
        activity.topBar = Utils.castView(
                Utils.findRequiredView(view, R.id.topBar, "field 'topBar'"),
                R.id.topBar, "field 'topBar'", ConstraintLayout.class);
        // liAppBar must be a LinearLayout or a subclass. Changing it to another layout type in XML
        // breaks this cast at startup.
        activity.liAppBar = Utils.castView(
                Utils.findRequiredView(view, R.id.li_app_bar, "field 'liAppBar'"),
                R.id.li_app_bar, "field 'liAppBar'", LinearLayout.class);
        activity.btnSection = Utils.castView(
                Utils.findRequiredView(view, R.id.btn_section, "field 'btnSection'"),
                R.id.btn_section, "field 'btnSection'", ConstraintLayout.class);
        activity.txtBuyNow = Utils.castView(
                Utils.findRequiredView(view, R.id.txt_buy_now, "field 'txtBuyNow'"),
                R.id.txt_buy_now, "field 'txtBuyNow'", TextView.class);
        // From here on, each view gets a listener but no field, so the activity cannot reach these
        // views through this binding. The values run 12 to 15 for the first four fixed cards and
        // then start again at 0.
        Utils.findRequiredView(view, R.id.cd_fixed_01, "method 'horizontalFixed01Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 12));
        Utils.findRequiredView(view, R.id.cd_fixed_02, "method 'horizontalFixed02Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 13));
        Utils.findRequiredView(view, R.id.cd_fixed_03, "method 'horizontalFixed03Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 14));
        Utils.findRequiredView(view, R.id.cd_fixed_04, "method 'horizontalFixed04Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 15));
        // The last two fixed cards take values 0 and 1, continuing the sequence that began at 12.
        Utils.findRequiredView(view, R.id.cd_fixed_05, "method 'horizontalFixed05Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 0));
        Utils.findRequiredView(view, R.id.cd_fixed_06, "method 'horizontalFixed06Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 1));
        // The unlimited cards take values 2 to 5 in the order listed, even though their id numbers
        // are not consecutive.
        Utils.findRequiredView(view, R.id.cd_unlimited_01, "method 'horizontalUnlimited01Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 2));
        Utils.findRequiredView(view, R.id.cd_unlimited_03, "method 'horizontalUnlimited03Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 3));
        Utils.findRequiredView(view, R.id.cd_unlimited_04, "method 'horizontalUnlimited04Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 4));
        Utils.findRequiredView(view, R.id.cd_unlimited_05, "method 'horizontalUnlimited05Click'").setOnClickListener(new DataPlanDetailClickAction(activity, 5));
        // The compatible-device button receives the final value, 6. That completes the set of 0
        // through 15 used once each.
        Utils.findRequiredView(view, R.id.btn_compatible_device, "method 'onClickCheck'").setOnClickListener(new DataPlanDetailClickAction(activity, 6));
    }

    /**
     * Nothing is cleared here. The fields on the activity keep their views, and every listener set
     * by the constructor stays attached after this returns.
     */
    @Override
    public void unbind() {
    }
}
