/*
 * Binds DataHistoryActivity's annotated fields to views found under the given root view, and
 * attaches click listeners to the four filter cards. Each lookup throws if the id is missing or
 * the view has the wrong type. The quoted text names the field in that error message, and for the
 * cards it also names the click method. ButterKnife.bind in the activity's onCreate reaches this
 * constructor, before any bound field is used.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Does all of its work in the constructor and keeps nothing in fields.
 */
public class DataHistoryActivity_ViewBinding implements Unbinder {
    public DataHistoryActivity_ViewBinding(DataHistoryActivity dataHistoryActivity, View view) {
        // findRequiredViewAsType does in one call the lookup and cast that the following lines
        // perform as two nested calls.
        dataHistoryActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.data_history_rv, "field 'recyclerView'", RecyclerView.class);
        dataHistoryActivity.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        dataHistoryActivity.mAppBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        dataHistoryActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        dataHistoryActivity.noData = Utils.castView(Utils.findRequiredView(view, R.id.no_data, "field 'noData'"), R.id.no_data, "field 'noData'", LinearLayout.class);
        dataHistoryActivity.dataHistorySection = Utils.castView(Utils.findRequiredView(view, R.id.data_history_section, "field 'dataHistorySection'"), R.id.data_history_section, "field 'dataHistorySection'", RelativeLayout.class);
        // Each card view is looked up once and then used both for its field and for its click
        // listener.
        View typeAllView = Utils.findRequiredView(view, R.id.type_all, "field 'typeAll' and method 'selectAllType'");
        dataHistoryActivity.typeAll = Utils.castView(typeAllView, R.id.type_all, "field 'typeAll'", MaterialCardView.class);
        // Listener indices run from 0 to 3 in the order all, rewards, purchases, transfers, and
        // each listener is built with the activity.
        typeAllView.setOnClickListener(new DataHistoryTabClickListener(dataHistoryActivity, 0));
        View typeRewardsView = Utils.findRequiredView(view, R.id.type_rewards, "field 'typeRewards' and method 'selectRewardsType'");
        dataHistoryActivity.typeRewards = Utils.castView(typeRewardsView, R.id.type_rewards, "field 'typeRewards'", MaterialCardView.class);
        typeRewardsView.setOnClickListener(new DataHistoryTabClickListener(dataHistoryActivity, 1));
        View typePurchasesView = Utils.findRequiredView(view, R.id.type_purchases, "field 'typePurchases' and method 'selectPurchasesType'");
        dataHistoryActivity.typePurchases = Utils.castView(typePurchasesView, R.id.type_purchases, "field 'typePurchases'", MaterialCardView.class);
        typePurchasesView.setOnClickListener(new DataHistoryTabClickListener(dataHistoryActivity, 2));
        View typeTransfersView = Utils.findRequiredView(view, R.id.type_transfers, "field 'typeTransfers' and method 'selectTransfersPlan'");
        dataHistoryActivity.typeTransfers = Utils.castView(typeTransfersView, R.id.type_transfers, "field 'typeTransfers'", MaterialCardView.class);
        typeTransfersView.setOnClickListener(new DataHistoryTabClickListener(dataHistoryActivity, 3));
        dataHistoryActivity.txtAll = Utils.castView(Utils.findRequiredView(view, R.id.txt_all, "field 'txtAll'"), R.id.txt_all, "field 'txtAll'", TextView.class);
        dataHistoryActivity.txtRewards = Utils.castView(Utils.findRequiredView(view, R.id.txt_rewards, "field 'txtRewards'"), R.id.txt_rewards, "field 'txtRewards'", TextView.class);
        dataHistoryActivity.txtPurchases = Utils.castView(Utils.findRequiredView(view, R.id.txt_purchases, "field 'txtPurchases'"), R.id.txt_purchases, "field 'txtPurchases'", TextView.class);
        dataHistoryActivity.txtTransfer = Utils.castView(Utils.findRequiredView(view, R.id.txt_transfer, "field 'txtTransfer'"), R.id.txt_transfer, "field 'txtTransfer'", TextView.class);
        dataHistoryActivity.noDataTitle = Utils.castView(Utils.findRequiredView(view, R.id.no_data_title, "field 'noDataTitle'"), R.id.no_data_title, "field 'noDataTitle'", TextView.class);
        dataHistoryActivity.noDataSubtitle = Utils.castView(Utils.findRequiredView(view, R.id.no_data_subtitle, "field 'noDataSubtitle'"), R.id.no_data_subtitle, "field 'noDataSubtitle'", TextView.class);
        // placeHolder is declared as a plain View, so it needs no cast.
        dataHistoryActivity.placeHolder = Utils.findRequiredView(view, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
    }

    /**
     * Clears no fields and removes no listeners; the activity's references stay set after this
     * call.
     */
    @Override
    public void unbind() {
    }
}
