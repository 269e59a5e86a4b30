/*
 * Wires the enter-code screen's views into fields of RedeemDataPlanEnterCodeActivity and attaches
 * its listeners when constructed with the activity and its root view. Each lookup goes through
 * ButterKnife's Utils, which throws an IllegalStateException naming the field when a required id
 * is missing or has the wrong view type. A layout change that drops or retypes one of these ids
 * therefore fails during binding rather than later as a null field. The promo-code field gets a
 * text watcher, and three buttons share one listener class that is told apart by the integer
 * passed in.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class RedeemDataPlanEnterCodeActivity_ViewBinding implements Unbinder {
    /**
     * The view argument is the root searched for every id. All fields and listeners are set within
     * this constructor, and the binding keeps no reference to the activity or its views.
     */
    public RedeemDataPlanEnterCodeActivity_ViewBinding(final RedeemDataPlanEnterCodeActivity redeemDataPlanEnterCodeActivity, View view) {
        redeemDataPlanEnterCodeActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        redeemDataPlanEnterCodeActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // The same view is fetched once and used twice: as the mTxtPromoCode field and as the
        // source of text-change events. The cast to TextView for the listener holds because the
        // field check has just confirmed it is an EditText, which is a TextView subclass.
        View viewB = Utils.findRequiredView(view, R.id.txt_promo_code, "field 'mTxtPromoCode' and method 'textPromoCodeChange'");
        redeemDataPlanEnterCodeActivity.mTxtPromoCode = Utils.castView(viewB, R.id.txt_promo_code, "field 'mTxtPromoCode'", EditText.class);
        ((TextView) viewB).addTextChangedListener(new SearchTextWatcher(redeemDataPlanEnterCodeActivity, 8));
        View viewB2 = Utils.findRequiredView(view, R.id.btn_apply_code, "field 'mApplyCode' and method 'applyPromoCode'");
        redeemDataPlanEnterCodeActivity.mApplyCode = Utils.castView(viewB2, R.id.btn_apply_code, "field 'mApplyCode'", MaterialCardView.class);
        // The apply-code, login and refer buttons each get their own RedeemActionCallback with the
        // activity and the indexes 0, 1 and 2 respectively. Reordering these indexes would hand
        // one button another button's index.
        viewB2.setOnClickListener(new RedeemActionCallback(redeemDataPlanEnterCodeActivity,0));
        redeemDataPlanEnterCodeActivity.txtYourVouchers = Utils.castView(Utils.findRequiredView(view, R.id.txt_your_vouchers, "field 'txtYourVouchers'"), R.id.txt_your_vouchers, "field 'txtYourVouchers'", TextView.class);
        redeemDataPlanEnterCodeActivity.txtApplyCode = Utils.castView(Utils.findRequiredView(view, R.id.txt_apply_code, "field 'txtApplyCode'"), R.id.txt_apply_code, "field 'txtApplyCode'", TextView.class);
        redeemDataPlanEnterCodeActivity.noVoucherSection = Utils.castView(Utils.findRequiredView(view, R.id.no_voucher_section, "field 'noVoucherSection'"), R.id.no_voucher_section, "field 'noVoucherSection'", LinearLayout.class);
        redeemDataPlanEnterCodeActivity.txtNoVouchers = Utils.castView(Utils.findRequiredView(view, R.id.txt_no_vouchers, "field 'txtNoVouchers'"), R.id.txt_no_vouchers, "field 'txtNoVouchers'", TextView.class);
        redeemDataPlanEnterCodeActivity.txtNoVoucherSub = Utils.castView(Utils.findRequiredView(view, R.id.txt_no_voucher_sub, "field 'txtNoVoucherSub'"), R.id.txt_no_voucher_sub, "field 'txtNoVoucherSub'", TextView.class);
        View viewB3 = Utils.findRequiredView(view, R.id.btn_login, "field 'btnLogin' and method 'onClickLogin'");
        redeemDataPlanEnterCodeActivity.btnLogin = Utils.castView(viewB3, R.id.btn_login, "field 'btnLogin'", MaterialCardView.class);
        viewB3.setOnClickListener(new RedeemActionCallback(redeemDataPlanEnterCodeActivity,1));
        redeemDataPlanEnterCodeActivity.txtLogin = Utils.castView(Utils.findRequiredView(view, R.id.txt_login, "field 'txtLogin'"), R.id.txt_login, "field 'txtLogin'", TextView.class);
        View viewB4 = Utils.findRequiredView(view, R.id.btn_refer, "field 'btnRefer' and method 'onClickInvite'");
        redeemDataPlanEnterCodeActivity.btnRefer = Utils.castView(viewB4, R.id.btn_refer, "field 'btnRefer'", MaterialCardView.class);
        viewB4.setOnClickListener(new RedeemActionCallback(redeemDataPlanEnterCodeActivity,2));
        redeemDataPlanEnterCodeActivity.txtRefer = Utils.castView(Utils.findRequiredView(view, R.id.txt_refer, "field 'txtRefer'"), R.id.txt_refer, "field 'txtRefer'", TextView.class);
        // Two separate RecyclerViews are bound, one for the promo list and one for the campaign
        // promo list.
        redeemDataPlanEnterCodeActivity.rvPromoList = Utils.castView(Utils.findRequiredView(view, R.id.rv_promo_list, "field 'rvPromoList'"), R.id.rv_promo_list, "field 'rvPromoList'", RecyclerView.class);
        redeemDataPlanEnterCodeActivity.rvCampaignPromoList = Utils.castView(Utils.findRequiredView(view, R.id.rv_campaign_promo_list, "field 'rvCampaignPromoList'"), R.id.rv_campaign_promo_list, "field 'rvCampaignPromoList'", RecyclerView.class);
        // appBar and mainView are only looked up here, with no listener attached.
        redeemDataPlanEnterCodeActivity.appBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'appBar'"), R.id.app_bar, "field 'appBar'", AppBarLayout.class);
        redeemDataPlanEnterCodeActivity.mainView = Utils.castView(Utils.findRequiredView(view, R.id.main_view, "field 'mainView'"), R.id.main_view, "field 'mainView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
