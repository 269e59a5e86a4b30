/*
 * Looks up required child views of the given root view by resource id, casts each to the expected
 * widget type and stores it in a field of the gift cards activity, all in one constructor call.
 * Four clickable views get a GiftCardsActionListener holding the activity and a distinct index,
 * and the gift code field gets a SearchTextWatcher with index 5. The root view must already
 * contain these children when the binding is built, since every lookup is required and the class
 * keeps no state of its own.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class GiftCardsActivity_ViewBinding implements Unbinder {
    /**
     * Each findRequiredView call throws with its description string when the id is absent from
     * view, and castView throws likewise when the found view is not of the requested class. So a
     * layout missing any of these ids stops construction at the first gap, leaving later fields
     * unset.
     */
    public GiftCardsActivity_ViewBinding(final GiftCardsActivity giftCardsActivity, View view) {
        giftCardsActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        giftCardsActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        giftCardsActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The same found view is both cast into the field and given the listener, so the field and
        // the click target are one object. Index 0 here, then 1, 2 and 3 for buy, send and apply
        // code, lets one listener class tell the four apart.
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_redeem, "field 'btnRedeem' and method 'onClickRedeem'");
        giftCardsActivity.btnRedeem = Utils.castView(findRequiredView, R.id.btn_redeem, "field 'btnRedeem'", TextView.class);
        findRequiredView.setOnClickListener(new GiftCardsActionListener(giftCardsActivity, 0));

        View findRequiredView2 = Utils.findRequiredView(view, R.id.btn_buy, "field 'btnBuy' and method 'onClickBuy'");
        giftCardsActivity.btnBuy = Utils.castView(findRequiredView2, R.id.btn_buy, "field 'btnBuy'", TextView.class);
        findRequiredView2.setOnClickListener(new GiftCardsActionListener(giftCardsActivity, 1));

        View findRequiredView3 = Utils.findRequiredView(view, R.id.btn_send, "field 'btnSend' and method 'onClickSend'");
        giftCardsActivity.btnSend = Utils.castView(findRequiredView3, R.id.btn_send, "field 'btnSend'", TextView.class);
        findRequiredView3.setOnClickListener(new GiftCardsActionListener(giftCardsActivity, 2));

        giftCardsActivity.redeemSection = Utils.castView(Utils.findRequiredView(view, R.id.redeem_section, "field 'redeemSection'"), R.id.redeem_section, "field 'redeemSection'", ConstraintLayout.class);
        giftCardsActivity.buySection = Utils.castView(Utils.findRequiredView(view, R.id.buy_section, "field 'buySection'"), R.id.buy_section, "field 'buySection'", ConstraintLayout.class);
        giftCardsActivity.sendSection = Utils.castView(Utils.findRequiredView(view, R.id.send_section, "field 'sendSection'"), R.id.send_section, "field 'sendSection'", ConstraintLayout.class);
        // The raw view is cast to TextView to call addTextChangedListener while the field holds it
        // as EditText. EditText is a TextView subclass, so both casts refer to the same widget.
        View findRequiredView4 = Utils.findRequiredView(view, R.id.txt_gift_code, "field 'txtGiftCode' and method 'giftCodeTextChange'");
        giftCardsActivity.txtGiftCode = Utils.castView(findRequiredView4, R.id.txt_gift_code, "field 'txtGiftCode'", EditText.class);
        ((TextView) findRequiredView4).addTextChangedListener(new SearchTextWatcher(giftCardsActivity, 5));
        View findRequiredView5 = Utils.findRequiredView(view, R.id.btn_apply_code, "field 'btnApplyCode' and method 'applyCode'");
        giftCardsActivity.btnApplyCode = Utils.castView(findRequiredView5, R.id.btn_apply_code, "field 'btnApplyCode'", Button.class);
        findRequiredView5.setOnClickListener(new GiftCardsActionListener(giftCardsActivity, 3));

        // The remaining views get no listener; they are only looked up, cast and stored in the
        // activity's fields.
        giftCardsActivity.rvGiftCard = Utils.castView(Utils.findRequiredView(view, R.id.rv_gift_card, "field 'rvGiftCard'"), R.id.rv_gift_card, "field 'rvGiftCard'", RecyclerView.class);
        giftCardsActivity.price = Utils.castView(Utils.findRequiredView(view, R.id.price, "field 'price'"), R.id.price, "field 'price'", TextView.class);
        giftCardsActivity.txtCheckout = Utils.castView(Utils.findRequiredView(view, R.id.txt_checkout, "field 'txtCheckout'"), R.id.txt_checkout, "field 'txtCheckout'", TextView.class);
        giftCardsActivity.checkOut = Utils.castView(Utils.findRequiredView(view, R.id.check_out, "field 'checkOut'"), R.id.check_out, "field 'checkOut'", ConstraintLayout.class);
        giftCardsActivity.cardSendGift = Utils.castView(Utils.findRequiredView(view, R.id.send_gift_card, "field 'cardSendGift'"), R.id.send_gift_card, "field 'cardSendGift'", CardView.class);
        giftCardsActivity.giftCardProdDescriptionPoint1 = Utils.castView(Utils.findRequiredView(view, R.id.gift_card_prod_description_point_1, "field 'giftCardProdDescriptionPoint1'"), R.id.gift_card_prod_description_point_1, "field 'giftCardProdDescriptionPoint1'", TextView.class);
        giftCardsActivity.giftCardProdDescriptionPoint5 = Utils.castView(Utils.findRequiredView(view, R.id.gift_card_prod_description_point_5, "field 'giftCardProdDescriptionPoint5'"), R.id.gift_card_prod_description_point_5, "field 'giftCardProdDescriptionPoint5'", TextView.class);
    }

    /**
     * Does nothing, so the fields and listeners set in the constructor stay in place after it
     * returns.
     */
    @Override
    public void unbind() {
    }
}
