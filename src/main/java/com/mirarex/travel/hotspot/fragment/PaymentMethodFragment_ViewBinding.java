/*
 * Connects the inflated payment-method layout to PaymentMethodFragment: the constructor, reached
 * through ButterKnife.bind in onCreateView, looks up each view by id, casts it and stores it in
 * the matching fragment field. A missing or mistyped view stops the binding, and the description
 * string names the field or method involved. The three buttons get PaymentMenuAction click
 * listeners, and unbind clears every stored view reference.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.PaymentMenuAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class PaymentMethodFragment_ViewBinding implements Unbinder {
    private PaymentMethodFragment target;

    public PaymentMethodFragment_ViewBinding(PaymentMethodFragment target, View source) {
        this.target = target;
        // Every view bound here is required, so a layout change that removes one of these ids
        // makes binding fail as soon as the view is created.
        target.mToolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.mToolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        target.card_list = Utils.castView(Utils.findRequiredView(source, R.id.card_list, "field 'card_list'"), R.id.card_list, "field 'card_list'", RecyclerView.class);
        target.pullToRefresh = Utils.castView(Utils.findRequiredView(source, R.id.pullToRefresh, "field 'pullToRefresh'"), R.id.pullToRefresh, "field 'pullToRefresh'", SwipeRefreshLayout.class);
        View view3 = Utils.findRequiredView(source, R.id.btn_remove_card, "field 'btn_remove_card' and method 'removeCard'");
        target.btn_remove_card = Utils.castView(view3, R.id.btn_remove_card, "field 'btn_remove_card'", Button.class);
        // Codes 0, 1 and 2 go to the remove, set-primary and add buttons in turn, matching the
        // methods named in their lookup descriptions.
        view3.setOnClickListener(new PaymentMenuAction(target, 0));
        View view2 = Utils.findRequiredView(source, R.id.btn_set_primary, "field 'btnSetPrimary' and method 'setPrimaryCard'");
        target.btnSetPrimary = Utils.castView(view2, R.id.btn_set_primary, "field 'btnSetPrimary'", Button.class);
        view2.setOnClickListener(new PaymentMenuAction(target, 1));
        View view = Utils.findRequiredView(source, R.id.btn_add_card, "field 'btnAddCard' and method 'add_newCard'");
        target.btnAddCard = Utils.castView(view, R.id.btn_add_card, "field 'btnAddCard'", Button.class);
        view.setOnClickListener(new PaymentMenuAction(target, 2));
        target.cardsParent = Utils.castView(Utils.findRequiredView(source, R.id.cardsParent, "field 'cardsParent'"), R.id.cardsParent, "field 'cardsParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // After the first unbind this.target is null, so any later call returns here without doing
        // anything.
        PaymentMethodFragment target = this.target;
        if (target == null) {
            return;
        }
        this.target = null;
        target.mToolBar = null;
        target.mToolbarTitle = null;
        target.card_list = null;
        target.pullToRefresh = null;
        target.btn_remove_card = null;
        target.btnSetPrimary = null;
        target.btnAddCard = null;
        target.cardsParent = null;
    }
}
