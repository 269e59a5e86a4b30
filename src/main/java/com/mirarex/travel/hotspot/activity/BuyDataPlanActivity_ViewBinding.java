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

import travel.eskimo.esim.R;

/**
 * Fills BuyDataPlanActivity's view fields from source by resource id. Every id and view class here
 * must match a field of that class.
 */
public class BuyDataPlanActivity_ViewBinding implements Unbinder {
  public BuyDataPlanActivity_ViewBinding(BuyDataPlanActivity target, View source) {
    target.afterSignin = q7.b_2.c(source, R.id.after_signin, "field 'afterSignin'", ConstraintLayout.class);
    target.beforeSign = q7.b_2.a(q7.b_2.b(R.id.before_sign, source, "field 'beforeSign'"), R.id.before_sign, "field 'beforeSign'", ConstraintLayout.class);
    target.imgDataPlan = q7.b_2.a(q7.b_2.b(R.id.data_plan_image, source, "field 'imgDataPlan'"), R.id.data_plan_image, "field 'imgDataPlan'", ImageView.class);
    target.mAppBar = q7.b_2.a(q7.b_2.b(R.id.app_bar, source, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    View view;
    // Buttons are both a field and a click target, so each view is looked up once and used for
    // both.
    view = q7.b_2.b(R.id.btn_redeem, source, "field 'btnRedeem' and method 'onReddem'");
    target.btnRedeem = q7.b_2.a(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
    // All four button listeners share the target and differ only by number. Per the quoted text,
    // 0, 1, 2 and 3 pair with onReddem, onClickCheck_1, onClickCheck and onClickSignUp.
    view.setOnClickListener(new BuyDataPlanClickAction(target, 0));
    target.otherPlans = q7.b_2.a(q7.b_2.b(R.id.other_plans, source, "field 'otherPlans'"), R.id.other_plans, "field 'otherPlans'", ConstraintLayout.class);
    // This id comes from another library's R class, not the app's own, so the layout must use that
    // same id for the view.
    target.standard = q7.b_2.a(q7.b_2.b(R.id.standard, source, "field 'standard'"), R.id.standard, "field 'standard'", ConstraintLayout.class);
    target.liStandardWebView = q7.b_2.a(q7.b_2.b(R.id.li_standard_web_view, source, "field 'liStandardWebView'"), R.id.li_standard_web_view, "field 'liStandardWebView'", LinearLayout.class);
    target.liOtherWebView = q7.b_2.a(q7.b_2.b(R.id.li_other_web_view, source, "field 'liOtherWebView'"), R.id.li_other_web_view, "field 'liOtherWebView'", LinearLayout.class);
    target.liContentView = q7.b_2.a(q7.b_2.b(R.id.content_view, source, "field 'liContentView'"), R.id.content_view, "field 'liContentView'", LinearLayout.class);
    // Also taken from that library's R class, and bound as a TextView under the name giftTitle.
    target.giftTitle = q7.b_2.a(q7.b_2.b(R.id.title, source, "field 'giftTitle'"), R.id.title, "field 'giftTitle'", TextView.class);
    view = q7.b_2.b(R.id.btn_check_1, source, "field 'btnCheck1' and method 'onClickCheck_1'");
    target.btnCheck1 = q7.b_2.a(view, R.id.btn_check_1, "field 'btnCheck1'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 1));
    // The second check button is described with onClickCheck, while the first uses onClickCheck_1.
    view = q7.b_2.b(R.id.btn_check_2, source, "field 'btnCheck2' and method 'onClickCheck'");
    target.btnCheck2 = q7.b_2.a(view, R.id.btn_check_2, "field 'btnCheck2'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 2));
    view = q7.b_2.b(R.id.btn_buy_now, source, "field 'btnBuyNow' and method 'onClickSignUp'");
    target.btnBuyNow = q7.b_2.a(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 3));
    target.topImageSection = q7.b_2.a(q7.b_2.b(R.id.top_image_section, source, "field 'topImageSection'"), R.id.top_image_section, "field 'topImageSection'", MaterialCardView.class);
    target.esimType = q7.b_2.a(q7.b_2.b(R.id.esim_type, source, "field 'esimType'"), R.id.esim_type, "field 'esimType'", TextView.class);
    target.txtGbAmount = q7.b_2.a(q7.b_2.b(R.id.txt_gb_amount, source, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = q7.b_2.a(q7.b_2.b(R.id.txt_gb, source, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPrice = q7.b_2.a(q7.b_2.b(R.id.txt_price, source, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgGlobal = q7.b_2.a(q7.b_2.b(R.id.img_global, source, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
    target.imgMascot = q7.b_2.a(q7.b_2.b(R.id.img_mascot, source, "field 'imgMascot'"), R.id.img_mascot, "field 'imgMascot'", ImageView.class);
  }
  @Override
  public void unbind() {
    
  }
}
