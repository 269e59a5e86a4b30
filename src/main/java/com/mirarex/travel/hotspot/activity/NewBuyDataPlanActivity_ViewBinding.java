/*
 * Binds the views of the data-plan purchase screen into fields of a NewBuyDataPlanActivity and
 * wires the click handlers of five buttons. The constructor runs once: it looks up each required
 * view by id under the given root, casts it to the field's declared type and stores it on the
 * activity. Five buttons get a NewBuyDataPlanClickAction whose integer index, 0 to 4, tells apart
 * the handlers that share that one class. Those five views are also kept on this binder so that
 * unbind can detach their listeners later.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.lihang.ShadowLayout;

import travel.eskimo.esim.R;

/**
 * Butter Knife style binder that keeps only the views that carry click listeners. The activity's
 * other view references are written straight into its fields and are never cleared here.
 */
public class NewBuyDataPlanActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor to the btn_redeem view, the one given click index 0. Kept only so
     * unbind can remove that listener.
     */
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    /**
     * Butter Knife's Utils.findRequiredView throws IllegalStateException when an id is absent from
     * the root view. castView throws when the found view is not of the requested class. A layout
     * that lacks any of these ids, or uses a different widget type for one, fails here during
     * binding. The quoted description strings only appear in those error messages.
     */
    public NewBuyDataPlanActivity_ViewBinding(NewBuyDataPlanActivity activity, View view) {
        activity.afterSignin = Utils.findRequiredViewAsType(view, R.id.after_signin, "field 'afterSignin'", ConstraintLayout.class);
        // This two-step find-then-cast has the same effect as the findRequiredViewAsType call on
        // the line above. The same form is used for every remaining field.
        activity.beforeSign = Utils.castView(Utils.findRequiredView(view, R.id.before_sign, "field 'beforeSign'"), R.id.before_sign, "field 'beforeSign'", ConstraintLayout.class);
        activity.imgDataPlan = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_image, "field 'imgDataPlan'"), R.id.data_plan_image, "field 'imgDataPlan'", ImageView.class);
        activity.imgGlobal = Utils.castView(Utils.findRequiredView(view, R.id.img_global, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
        activity.imgMascot = Utils.castView(Utils.findRequiredView(view, R.id.img_mascot, "field 'imgMascot'"), R.id.img_mascot, "field 'imgMascot'", ImageView.class);
        activity.dataPlanMainView = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_main_view, "field 'dataPlanMainView'"), R.id.data_plan_main_view, "field 'dataPlanMainView'", ShadowLayout.class);
        activity.bottomBtns = Utils.castView(Utils.findRequiredView(view, R.id.bottom_btns, "field 'bottomBtns'"), R.id.bottom_btns, "field 'bottomBtns'", ShadowLayout.class);
        activity.imgDataPlan1 = Utils.castView(Utils.findRequiredView(view, R.id.data_plan, "field 'imgDataPlan1'"), R.id.data_plan, "field 'imgDataPlan1'", ImageView.class);
        activity.mAppBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.lbCoverage = Utils.castView(Utils.findRequiredView(view, R.id.lb_coverage, "field 'lbCoverage'"), R.id.lb_coverage, "field 'lbCoverage'", TextView.class);
        activity.lbDataPlan = Utils.castView(Utils.findRequiredView(view, R.id.lb_data_plan, "field 'lbDataPlan'"), R.id.lb_data_plan, "field 'lbDataPlan'", TextView.class);
        activity.lbValidity = Utils.castView(Utils.findRequiredView(view, R.id.lb_validity, "field 'lbValidity'"), R.id.lb_validity, "field 'lbValidity'", TextView.class);
        activity.txtCountries = Utils.castView(Utils.findRequiredView(view, R.id.txt_countries, "field 'txtCountries'"), R.id.txt_countries, "field 'txtCountries'", TextView.class);
        activity.txtValidity = Utils.castView(Utils.findRequiredView(view, R.id.txt_validity, "field 'txtValidity'"), R.id.txt_validity, "field 'txtValidity'", TextView.class);
        activity.txtPrice = Utils.castView(Utils.findRequiredView(view, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        activity.esimType = Utils.castView(Utils.findRequiredView(view, R.id.esim_type, "field 'esimType'"), R.id.esim_type, "field 'esimType'", TextView.class);
        activity.txtGbAmount = Utils.castView(Utils.findRequiredView(view, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
        activity.txtGb = Utils.castView(Utils.findRequiredView(view, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
        activity.dataOnly = Utils.castView(Utils.findRequiredView(view, R.id.data_only, "field 'dataOnly'"), R.id.data_only, "field 'dataOnly'", TextView.class);
        activity.cardsParent = Utils.castView(Utils.findRequiredView(view, R.id.cardsParent, "field 'cardsParent'"), R.id.cardsParent, "field 'cardsParent'", LinearLayout.class);
        activity.liRestrictedPayment = Utils.castView(Utils.findRequiredView(view, R.id.txt_restricted_payment, "field 'liRestrictedPayment'"), R.id.txt_restricted_payment, "field 'liRestrictedPayment'", LinearLayout.class);
        activity.txtAdditionalInfo = Utils.castView(Utils.findRequiredView(view, R.id.txt_additional_info, "field 'txtAdditionalInfo'"), R.id.txt_additional_info, "field 'txtAdditionalInfo'", LinearLayout.class);
        activity.txtEskimoGuarantee = Utils.castView(Utils.findRequiredView(view, R.id.txt_eskimo_guarantee, "field 'txtEskimoGuarantee'"), R.id.txt_eskimo_guarantee, "field 'txtEskimoGuarantee'", LinearLayout.class);
        // The view is fetched once and used twice: cast into the field, and given a listener. This
        // way the field and the clickable view are the same object.
        View button = Utils.findRequiredView(view, R.id.btn_redeem, "field 'btnRedeem' and method 'onReddem'");
        activity.btnRedeem = Utils.castView(button, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
        // Index 0 selects the handler inside NewBuyDataPlanClickAction. The description string
        // above names the activity method 'onReddem'. Indices 1 to 4 below follow the same pattern
        // for the other four buttons.
        button.setOnClickListener(new NewBuyDataPlanClickAction(activity, 0));
        this.view0 = button;
        View button2 = Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy' and method 'onClickBuy'");
        activity.btnBuy = Utils.castView(button2, R.id.btn_buy, "field 'btnBuy'", Button.class);
        button2.setOnClickListener(new NewBuyDataPlanClickAction(activity, 1));
        this.view1 = button2;
        activity.otherPlans = Utils.castView(Utils.findRequiredView(view, R.id.other_plans, "field 'otherPlans'"), R.id.other_plans, "field 'otherPlans'", ConstraintLayout.class);
        activity.standard = Utils.castView(Utils.findRequiredView(view, R.id.standard, "field 'standard'"), R.id.standard, "field 'standard'", ConstraintLayout.class);
        activity.liStandardWebView = Utils.castView(Utils.findRequiredView(view, R.id.li_standard_web_view, "field 'liStandardWebView'"), R.id.li_standard_web_view, "field 'liStandardWebView'", LinearLayout.class);
        activity.liOtherWebView = Utils.castView(Utils.findRequiredView(view, R.id.li_other_web_view, "field 'liOtherWebView'"), R.id.li_other_web_view, "field 'liOtherWebView'", LinearLayout.class);
        activity.giftTitle = Utils.castView(Utils.findRequiredView(view, R.id.title, "field 'giftTitle'"), R.id.title, "field 'giftTitle'", TextView.class);
        activity.giftContentFor2 = Utils.castView(Utils.findRequiredView(view, R.id.content_for_2, "field 'giftContentFor2'"), R.id.content_for_2, "field 'giftContentFor2'", TextView.class);
        activity.giftContentFor1 = Utils.castView(Utils.findRequiredView(view, R.id.content_for_1, "field 'giftContentFor1'"), R.id.content_for_1, "field 'giftContentFor1'", TextView.class);
        activity.giftContentFor3 = Utils.castView(Utils.findRequiredView(view, R.id.content_for_3, "field 'giftContentFor3'"), R.id.content_for_3, "field 'giftContentFor3'", TextView.class);
        View button3 = Utils.findRequiredView(view, R.id.btn_check_1, "field 'btnCheck1' and method 'onClickCheck_1'");
        activity.btnCheck1 = Utils.castView(button3, R.id.btn_check_1, "field 'btnCheck1'", Button.class);
        button3.setOnClickListener(new NewBuyDataPlanClickAction(activity, 2));
        this.view2 = button3;
        // btnCheck2 is only bound, with no listener attached, so it has no slot among view0 to
        // view4 and unbind does not touch it.
        activity.btnCheck2 = Utils.castView(Utils.findRequiredView(view, R.id.btn_check_2, "field 'btnCheck2'"), R.id.btn_check_2, "field 'btnCheck2'", Button.class);
        View button4 = Utils.findRequiredView(view, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onClickSignUp'");
        activity.btnBuyNow = Utils.castView(button4, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
        button4.setOnClickListener(new NewBuyDataPlanClickAction(activity, 3));
        this.view3 = button4;
        activity.countrySection = Utils.castView(Utils.findRequiredView(view, R.id.country_section, "field 'countrySection'"), R.id.country_section, "field 'countrySection'", ConstraintLayout.class);
        activity.infoIcon = Utils.castView(Utils.findRequiredView(view, R.id.info_icon, "field 'infoIcon'"), R.id.info_icon, "field 'infoIcon'", ImageView.class);
        // Uses the same method for the field and its listener as btnRedeem, btnBuy, btnCheck1 and
        // btnBuyNow. The field name keeps the underscore form, btn_check_device.
        View button5 = Utils.findRequiredView(view, R.id.btn_check_device, "field 'btn_check_device' and method 'onClickCheck'");
        activity.btn_check_device = Utils.castView(button5, R.id.btn_check_device, "field 'btn_check_device'", Button.class);
        button5.setOnClickListener(new NewBuyDataPlanClickAction(activity, 4));
        this.view4 = button5;
        activity.dataSection = Utils.castView(Utils.findRequiredView(view, R.id.data_section, "field 'dataSection'"), R.id.data_section, "field 'dataSection'", LinearLayout.class);
        activity.dataPlanView = Utils.castView(Utils.findRequiredView(view, R.id.data_plan_view, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", MaterialCardView.class);
        activity.lbSpecialFeature = Utils.castView(Utils.findRequiredView(view, R.id.lb_special_feature, "field 'lbSpecialFeature'"), R.id.lb_special_feature, "field 'lbSpecialFeature'", TextView.class);
        activity.txtDataTransfer = Utils.castView(Utils.findRequiredView(view, R.id.txt_data_transfer, "field 'txtDataTransfer'"), R.id.txt_data_transfer, "field 'txtDataTransfer'", TextView.class);
        activity.txtDatRollover = Utils.castView(Utils.findRequiredView(view, R.id.txt_data_rollover, "field 'txtDatRollover'"), R.id.txt_data_rollover, "field 'txtDatRollover'", TextView.class);
        activity.beforeSignNew = Utils.castView(Utils.findRequiredView(view, R.id.before_sign_new, "field 'beforeSignNew'"), R.id.before_sign_new, "field 'beforeSignNew'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Replacing each listener with null lets the five views drop their reference to the
        // activity. The fields were all assigned in the constructor, so none is null when this
        // runs. A second call only sets null again.
        view0.setOnClickListener(null);
        view1.setOnClickListener(null);
        view2.setOnClickListener(null);
        view3.setOnClickListener(null);
        view4.setOnClickListener(null);
    }
}
