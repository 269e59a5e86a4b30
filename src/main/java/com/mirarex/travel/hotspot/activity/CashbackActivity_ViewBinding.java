/*
 * Binds CashbackActivity's layout views to its fields and wires the three tab cards to click
 * handlers. The constructor looks up each view by id in source, checks its type and assigns it to
 * the target's field, so the activity's fields are set once it finishes.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class CashbackActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {
    }
    /**
     * Every lookup is required: a missing id or a view of the wrong type fails here, with the
     * quoted description in the message. Renaming a field or id means updating both the lookup and
     * the description.
     */
    public CashbackActivity_ViewBinding(CashbackActivity target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // Reused for the three cards that need both a field and a click listener, so the same view
        // gets cast and wired.
        View view;
        view = Utils.findRequiredView(source, R.id.type_visits, "field 'typeVisits' and method 'selectVisitsType'");
        target.typeVisits = Utils.castView(view, R.id.type_visits, "field 'typeVisits'", MaterialCardView.class);
        // The handlers differ only by index: 0 for visits, 1 for earnings, 2 for withdrawals. The
        // description strings pair these cards with selectVisitsType, selectEarningsPlan and
        // selectWithdrawalsType.
        view.setOnClickListener(new CashbackActionHandler(target, 0));
        target.txtVisits = Utils.castView(Utils.findRequiredView(source, R.id.txt_visits, "field 'txtVisits'"), R.id.txt_visits, "field 'txtVisits'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_earnings, "field 'typeEarnings' and method 'selectEarningsPlan'");
        target.typeEarnings = Utils.castView(view, R.id.type_earnings, "field 'typeEarnings'", MaterialCardView.class);
        view.setOnClickListener(new CashbackActionHandler(target, 1));
        target.txtEarnings = Utils.castView(Utils.findRequiredView(source, R.id.txt_earnings, "field 'txtEarnings'"), R.id.txt_earnings, "field 'txtEarnings'", TextView.class);
        view = Utils.findRequiredView(source, R.id.type_withdrawals, "field 'typeWithdrawals' and method 'selectWithdrawalsType'");
        target.typeWithdrawals = Utils.castView(view, R.id.type_withdrawals, "field 'typeWithdrawals'", MaterialCardView.class);
        view.setOnClickListener(new CashbackActionHandler(target, 2));
        target.txtWithdrawals = Utils.castView(Utils.findRequiredView(source, R.id.txt_withdrawals, "field 'txtWithdrawals'"), R.id.txt_withdrawals, "field 'txtWithdrawals'", TextView.class);
        target.noData = Utils.castView(Utils.findRequiredView(source, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
        target.noDataTitle = Utils.castView(Utils.findRequiredView(source, R.id.no_data_title, "field 'noDataTitle'"), R.id.no_data_title, "field 'noDataTitle'", TextView.class);
        target.noDataSubtitle = Utils.castView(Utils.findRequiredView(source, R.id.no_data_subtitle, "field 'noDataSubtitle'"), R.id.no_data_subtitle, "field 'noDataSubtitle'", TextView.class);
        target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.data_cashback_rv, "field 'recyclerView'"), R.id.data_cashback_rv, "field 'recyclerView'", RecyclerView.class);
    }
}
