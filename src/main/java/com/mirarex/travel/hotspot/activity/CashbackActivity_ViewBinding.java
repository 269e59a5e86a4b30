package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Binds CashbackActivity's fields and tab clicks to views in source. The constructor must run
 * after the layout is set, because every id is looked up in it.
 */
public class CashbackActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }
    public CashbackActivity_ViewBinding(CashbackActivity target, View source) {
        target.mToolbar = ((Toolbar) q7.b_2.c(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class));
        target.toolbarTitle = ((TextView) q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class));
        View view;
        // Each clickable card is looked up once into view, so the same View gets both the field
        // and the click listener.
        view = q7.b_2.b(R.id.type_visits, source, "field 'typeVisits' and method 'selectVisitsType'");
        target.typeVisits = ((MaterialCardView) q7.b_2.a(view, R.id.type_visits, "field 'typeVisits'", MaterialCardView.class));
        // The integer picks the handler. Per the description strings, 0 is visits, 1 is earnings
        // and 2 is withdrawals.
        view.setOnClickListener(new CashbackActionHandler(target, 0));
        target.txtVisits = ((TextView) q7.b_2.a(q7.b_2.b(R.id.txt_visits, source, "field 'txtVisits'"), R.id.txt_visits, "field 'txtVisits'", TextView.class));
        // Earnings is bound before withdrawals. This order matches the handler indices, not the
        // screen order.
        view = q7.b_2.b(R.id.type_earnings, source, "field 'typeEarnings' and method 'selectEarningsPlan'");
        target.typeEarnings = ((MaterialCardView) q7.b_2.a(view, R.id.type_earnings, "field 'typeEarnings'", MaterialCardView.class));
        view.setOnClickListener(new CashbackActionHandler(target, 1));
        target.txtEarnings = ((TextView) q7.b_2.a(q7.b_2.b(R.id.txt_earnings, source, "field 'txtEarnings'"), R.id.txt_earnings, "field 'txtEarnings'", TextView.class));
        view = q7.b_2.b(R.id.type_withdrawals, source, "field 'typeWithdrawals' and method 'selectWithdrawalsType'");
        target.typeWithdrawals = ((MaterialCardView) q7.b_2.a(view, R.id.type_withdrawals, "field 'typeWithdrawals'", MaterialCardView.class));
        view.setOnClickListener(new CashbackActionHandler(target, 2));
        target.txtWithdrawals = ((TextView) q7.b_2.a(q7.b_2.b(R.id.txt_withdrawals, source, "field 'txtWithdrawals'"), R.id.txt_withdrawals, "field 'txtWithdrawals'", TextView.class));
        target.noData = ((LinearLayout) q7.b_2.a(q7.b_2.b(R.id.no_data, source, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class));
        target.noDataTitle = ((TextView) q7.b_2.a(q7.b_2.b(R.id.no_data_title, source, "field 'noDataTitle'"), R.id.no_data_title, "field 'noDataTitle'", TextView.class));
        target.noDataSubtitle = ((TextView) q7.b_2.a(q7.b_2.b(R.id.no_data_subtitle, source, "field 'noDataSubtitle'"), R.id.no_data_subtitle, "field 'noDataSubtitle'", TextView.class));
        target.recyclerView = ((RecyclerView) q7.b_2.a(q7.b_2.b(R.id.data_cashback_rv, source, "field 'recyclerView'"), R.id.data_cashback_rv, "field 'recyclerView'", RecyclerView.class));
    }
}
