/*
 * Binds the views of the buy-data-plan screen onto a BuyDataPlanActivity. Every field is looked up
 * by id in source and cast to its expected widget type, failing at once if a view is absent or has
 * another type. Four buttons are both stored and given click listeners, each a
 * BuyDataPlanClickAction holding the target and a distinct integer from 0 to 3. The constructor
 * writes directly to the activity's fields, so those fields must be visible from this package and
 * the layout must be inflated first.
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

import travel.eskimo.esim.R;

public class BuyDataPlanActivity_ViewBinding implements Unbinder {
  public BuyDataPlanActivity_ViewBinding(BuyDataPlanActivity target, View source) {
    // Both sign-in state containers are bound as ConstraintLayout, so a layout that declares
    // either one as another type fails here.
    target.afterSignin = Utils.findRequiredViewAsType(source, R.id.after_signin, "field 'afterSignin'", ConstraintLayout.class);
    target.beforeSign = Utils.castView(Utils.findRequiredView(source, R.id.before_sign, "field 'beforeSign'"), R.id.before_sign, "field 'beforeSign'", ConstraintLayout.class);
    target.imgDataPlan = Utils.castView(Utils.findRequiredView(source, R.id.data_plan_image, "field 'imgDataPlan'"), R.id.data_plan_image, "field 'imgDataPlan'", ImageView.class);
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // One local view variable is reused: each clickable view is fetched once, cast into its field,
    // and then given its listener.
    View view;
    // The description names both the field and the method onReddem, and it appears in the error
    // when btn_redeem is absent.
    view = Utils.findRequiredView(source, R.id.btn_redeem, "field 'btnRedeem' and method 'onReddem'");
    target.btnRedeem = Utils.castView(view, R.id.btn_redeem, "field 'btnRedeem'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 0));
    target.otherPlans = Utils.castView(Utils.findRequiredView(source, R.id.other_plans, "field 'otherPlans'"), R.id.other_plans, "field 'otherPlans'", ConstraintLayout.class);
    target.standard = Utils.castView(Utils.findRequiredView(source, R.id.standard, "field 'standard'"), R.id.standard, "field 'standard'", ConstraintLayout.class);
    target.liStandardWebView = Utils.castView(Utils.findRequiredView(source, R.id.li_standard_web_view, "field 'liStandardWebView'"), R.id.li_standard_web_view, "field 'liStandardWebView'", LinearLayout.class);
    target.liOtherWebView = Utils.castView(Utils.findRequiredView(source, R.id.li_other_web_view, "field 'liOtherWebView'"), R.id.li_other_web_view, "field 'liOtherWebView'", LinearLayout.class);
    // Field names differ from ids here: liContentView comes from content_view and, just below,
    // giftTitle comes from title, so searching the layout by field name alone will not find these
    // entries.
    target.liContentView = Utils.castView(Utils.findRequiredView(source, R.id.content_view, "field 'liContentView'"), R.id.content_view, "field 'liContentView'", LinearLayout.class);
    target.giftTitle = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'giftTitle'"), R.id.title, "field 'giftTitle'", TextView.class);
    // The two check buttons get different integers, 1 and 2, and their descriptions name different
    // methods, onClickCheck_1 and onClickCheck.
    view = Utils.findRequiredView(source, R.id.btn_check_1, "field 'btnCheck1' and method 'onClickCheck_1'");
    target.btnCheck1 = Utils.castView(view, R.id.btn_check_1, "field 'btnCheck1'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 1));
    view = Utils.findRequiredView(source, R.id.btn_check_2, "field 'btnCheck2' and method 'onClickCheck'");
    target.btnCheck2 = Utils.castView(view, R.id.btn_check_2, "field 'btnCheck2'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 2));
    // btn_buy_now is stored as btnBuyNow, though its description names the method onClickSignUp.
    view = Utils.findRequiredView(source, R.id.btn_buy_now, "field 'btnBuyNow' and method 'onClickSignUp'");
    target.btnBuyNow = Utils.castView(view, R.id.btn_buy_now, "field 'btnBuyNow'", Button.class);
    view.setOnClickListener(new BuyDataPlanClickAction(target, 3));
    // The remaining views are only stored; none of them gets a listener here.
    target.topImageSection = Utils.castView(Utils.findRequiredView(source, R.id.top_image_section, "field 'topImageSection'"), R.id.top_image_section, "field 'topImageSection'", MaterialCardView.class);
    target.esimType = Utils.castView(Utils.findRequiredView(source, R.id.esim_type, "field 'esimType'"), R.id.esim_type, "field 'esimType'", TextView.class);
    target.txtGbAmount = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb_amount, "field 'txtGbAmount'"), R.id.txt_gb_amount, "field 'txtGbAmount'", TextView.class);
    target.txtGb = Utils.castView(Utils.findRequiredView(source, R.id.txt_gb, "field 'txtGb'"), R.id.txt_gb, "field 'txtGb'", TextView.class);
    target.txtPrice = Utils.castView(Utils.findRequiredView(source, R.id.txt_price, "field 'txtPrice'"), R.id.txt_price, "field 'txtPrice'", TextView.class);
    target.imgGlobal = Utils.castView(Utils.findRequiredView(source, R.id.img_global, "field 'imgGlobal'"), R.id.img_global, "field 'imgGlobal'", ImageView.class);
    target.imgMascot = Utils.castView(Utils.findRequiredView(source, R.id.img_mascot, "field 'imgMascot'"), R.id.img_mascot, "field 'imgMascot'", ImageView.class);
  }
  @Override
  public void unbind() {
    
  }
}
