package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.lihang.ShadowLayout;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Copies each view of the buy-data-plan layout into a field of NewBuyDataPlanActivity and attaches
 * the click handlers. Fields are assigned directly, so each must be a non-private field of the
 * activity visible from this package. Every lookup is a required one, and the quoted text names
 * the field it serves, plus the handler for clickable views.
 */
public class NewBuyDataPlanActivity_ViewBinding implements Unbinder {
    private View view0;
    private View view1;
    private View view2;
    private View view3;
    private View view4;

    public NewBuyDataPlanActivity_ViewBinding(NewBuyDataPlanActivity activity, View view) {
        // Each cast fixes a type: the view with this id in the layout must be the listed class or
        // a subclass. Changing a view's type in the layout means changing the class here too.
        activity.afterSignin = (ConstraintLayout) ViewFinder.findRequiredViewAsType(view, R.id.after_signin, "field 'afterSignin'", ConstraintLayout.class);
        activity.beforeSign = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.before_sign, view, "field 'beforeSign'"), R.id.before_sign, "field 'beforeSign'", ConstraintLayout.class);
        // imgDataPlan and imgDataPlan1 are separate views: this one uses data_plan_image, the
        // other data_plan.
        activity.imgDataPlan = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_image, view, "field 'imgDataPlan'"), R.id.data_plan_image, "field 'imgDataPlan'", ImageView.class);
        activity.imgGlobal = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_global, view, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
        activity.imgMascot = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_mascot, view, "field 'imgMascot'"), R.id.img_mascot, "field 'imgMascot'", ImageView.class);
        activity.dataPlanMainView = (ShadowLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_main_view, view, "field 'dataPlanMainView'"), R.id.data_plan_main_view, "field 'dataPlanMainView'", ShadowLayout.class);
        activity.bottomBtns = (ShadowLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.bottom_btns, view, "field 'bottomBtns'"), R.id.bottom_btns, "field 'bottomBtns'", ShadowLayout.class);
        activity.imgDataPlan1 = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan, view, "field 'imgDataPlan1'"), R.id.data_plan, "field 'imgDataPlan1'", ImageView.class);
        activity.mAppBar = (AppBarLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.app_bar, view, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        activity.mToolBar = (Toolbar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, view, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        activity.toolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        activity.lbCoverage = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lb_coverage, view, "field 'lbCoverage'"), R.id.lb_coverage, "field 'lbCoverage'", TextView.class);
        activity.lbDataPlan = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lb_data_plan, view, "field 'lbDataPlan'"), R.id.lb_data_plan, "field 'lbDataPlan'", TextView.class);
        activity.lbValidity = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lb_validity, view, "field 'lbValidity'"), R.id.lb_validity, "field 'lbValidity'", TextView.class);
        activity.txtCountries = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_countries, view, "field 'txtCountries'"), R.id.txt_countries, "field 'txtCountries'", TextView.class);
        activity.txtValidity = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_validity, view, "field 'txtValidity'"), R.id.txt_validity, "field 'txtValidity'", TextView.class);
        activity.txtPrice = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_price, view, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
        activity.esimType = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.esim_type, view, "field 'esimType'"), R.id.esim_type, "field 'esimType'", TextView.class);
        activity.txtGbAmount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_gb_amount, view, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
        activity.txtGb = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_gb, view, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
        activity.dataOnly = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_only, view, "field 'dataOnly'"), R.id.data_only, "field 'dataOnly'", TextView.class);
        activity.cardsParent = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.cardsParent, view, "field 'cardsParent'"), R.id.cardsParent, "field 'cardsParent'", LinearLayout.class);
        // These three ids start with txt_, but the views are cast to LinearLayout, so the layout
        // must declare them as one.
        activity.liRestrictedPayment = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_restricted_payment, view, "field 'liRestrictedPayment'"), R.id.txt_restricted_payment, "field 'liRestrictedPayment'", LinearLayout.class);
        activity.txtAdditionalInfo = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_additional_info, view, "field 'txtAdditionalInfo'"), R.id.txt_additional_info, "field 'txtAdditionalInfo'", LinearLayout.class);
        activity.txtEskimoGuarantee = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_eskimo_guarantee, view, "field 'txtEskimoGuarantee'"), R.id.txt_eskimo_guarantee, "field 'txtEskimoGuarantee'", LinearLayout.class);
        // Each clickable view is looked up once into a local, so the same instance receives both
        // the field and the listener. Going by the quoted handler names, the number given to
        // NewBuyDataPlanClickAction pairs 0 with onReddem, 1 with onClickBuy, 2 with
        // onClickCheck_1, 3 with onClickSignUp and 4 with onClickCheck. Keep these numbers
        // distinct and in step with that class.
        View button = ViewFinder.findRequiredView(R.id.btn_redeem, view, "field 'btnRedeem' and method 'onReddem'");
        activity.btnRedeem = (Button) ViewFinder.castView(button, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
        button.setOnClickListener(new NewBuyDataPlanClickAction(activity, 0));
        this.view0 = button;
        View button2 = ViewFinder.findRequiredView(R.id.btn_buy, view, "field 'btnBuy' and method 'onClickBuy'");
        activity.btnBuy = (Button) ViewFinder.castView(button2, R.id.btn_buy, "field 'btnBuy'", Button.class);
        button2.setOnClickListener(new NewBuyDataPlanClickAction(activity, 1));
        this.view1 = button2;
        activity.otherPlans = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.other_plans, view, "field 'otherPlans'"), R.id.other_plans, "field 'otherPlans'", ConstraintLayout.class);
        // This id, like the one for giftTitle, is taken from com.appsflyer.R rather than the app's
        // own R, and the layout's view must carry exactly that id.
        activity.standard = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.standard, view, "field 'standard'"), R.id.standard, "field 'standard'", ConstraintLayout.class);
        activity.liStandardWebView = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_standard_web_view, view, "field 'liStandardWebView'"), R.id.li_standard_web_view, "field 'liStandardWebView'", LinearLayout.class);
        activity.liOtherWebView = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_other_web_view, view, "field 'liOtherWebView'"), R.id.li_other_web_view, "field 'liOtherWebView'", LinearLayout.class);
        activity.giftTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.title, view, "field 'giftTitle'"), R.id.title, "field 'giftTitle'", TextView.class);
        activity.giftContentFor2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.content_for_2, view, "field 'giftContentFor2'"), R.id.content_for_2, "field 'giftContentFor2'", TextView.class);
        activity.giftContentFor1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.content_for_1, view, "field 'giftContentFor1'"), R.id.content_for_1, "field 'giftContentFor1'", TextView.class);
        activity.giftContentFor3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.content_for_3, view, "field 'giftContentFor3'"), R.id.content_for_3, "field 'giftContentFor3'", TextView.class);
        View button3 = ViewFinder.findRequiredView(R.id.btn_check_1, view, "field 'btnCheck1' and method 'onClickCheck_1'");
        activity.btnCheck1 = (Button) ViewFinder.castView(button3, R.id.btn_check_1, "field 'btnCheck1'", Button.class);
        button3.setOnClickListener(new NewBuyDataPlanClickAction(activity, 2));
        this.view2 = button3;
        // btnCheck2 is bound as a field only. No click listener is attached to it here, unlike
        // btnCheck1.
        activity.btnCheck2 = (Button) ViewFinder.castView(ViewFinder.findRequiredView(R.id.btn_check_2, view, "field 'btnCheck2'"), R.id.btn_check_2, "field 'btnCheck2'", Button.class);
        View button4 = ViewFinder.findRequiredView(R.id.btn_buy_now, view, "field 'btnBuyNow' and method 'onClickSignUp'");
        activity.btnBuyNow = (Button) ViewFinder.castView(button4, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
        button4.setOnClickListener(new NewBuyDataPlanClickAction(activity, 3));
        this.view3 = button4;
        activity.countrySection = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.country_section, view, "field 'countrySection'"), R.id.country_section, "field 'countrySection'", ConstraintLayout.class);
        activity.infoIcon = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.info_icon, view, "field 'infoIcon'"), R.id.info_icon, "field 'infoIcon'", ImageView.class);
        View button5 = ViewFinder.findRequiredView(R.id.btn_check_device, view, "field 'btn_check_device' and method 'onClickCheck'");
        activity.btn_check_device = (Button) ViewFinder.castView(button5, R.id.btn_check_device, "field 'btn_check_device'", Button.class);
        button5.setOnClickListener(new NewBuyDataPlanClickAction(activity, 4));
        this.view4 = button5;
        activity.dataSection = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_section, view, "field 'dataSection'"), R.id.data_section, "field 'dataSection'", LinearLayout.class);
        activity.dataPlanView = (MaterialCardView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.data_plan_view, view, "field 'dataPlanView'"), R.id.data_plan_view, "field 'dataPlanView'", MaterialCardView.class);
        activity.lbSpecialFeature = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lb_special_feature, view, "field 'lbSpecialFeature'"), R.id.lb_special_feature, "field 'lbSpecialFeature'", TextView.class);
        activity.txtDataTransfer = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_data_transfer, view, "field 'txtDataTransfer'"), R.id.txt_data_transfer, "field 'txtDataTransfer'", TextView.class);
        activity.txtDatRollover = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_data_rollover, view, "field 'txtDatRollover'"), R.id.txt_data_rollover, "field 'txtDatRollover'", TextView.class);
        activity.beforeSignNew = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.before_sign_new, view, "field 'beforeSignNew'"), R.id.before_sign_new, "field 'beforeSignNew'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        view0.setOnClickListener(null);
        view1.setOnClickListener(null);
        view2.setOnClickListener(null);
        view3.setOnClickListener(null);
        view4.setOnClickListener(null);
    }
}
