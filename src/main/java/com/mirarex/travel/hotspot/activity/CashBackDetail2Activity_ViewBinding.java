/*
 * Fills each bound view field of CashBackDetail2Activity from the inflated layout by resource id,
 * and attaches the continue card's click listener. Utils.findRequiredView throws when an id is
 * absent, and castView throws when the view has a different type. A layout change that drops or
 * retypes one of these views therefore fails at bind time, with the quoted field name in the
 * message.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import app.listeners.ClickActionDispatcher;
import travel.eskimo.esim.R;

public class CashBackDetail2Activity_ViewBinding implements Unbinder {
    public CashBackDetail2Activity_ViewBinding(CashBackDetail2Activity cashBackDetailActivity3,View view){
        // findRequiredViewAsType does the lookup and the cast in one call; the other fields do
        // them as two separate steps.
        cashBackDetailActivity3.mAppBar=Utils.findRequiredViewAsType(view,R.id.app_bar,"field 'mAppBar'",AppBarLayout.class);
        cashBackDetailActivity3.mToolBar=Utils.castView(Utils.findRequiredView(view,R.id.toolbar,"field 'mToolBar'"),R.id.toolbar,"field 'mToolBar'",Toolbar.class);
        cashBackDetailActivity3.toolbarTitle=Utils.castView(Utils.findRequiredView(view,R.id.toolbar_title,"field 'toolbarTitle'"),R.id.toolbar_title,"field 'toolbarTitle'",TextView.class);
        cashBackDetailActivity3.mCashbackPercentage=Utils.castView(Utils.findRequiredView(view,R.id.cashback_percentage,"field 'mCashbackPercentage'"),R.id.cashback_percentage,"field 'mCashbackPercentage'",TextView.class);
        cashBackDetailActivity3.mDescription=Utils.castView(Utils.findRequiredView(view,R.id.description,"field 'mDescription'"),R.id.description,"field 'mDescription'",TextView.class);
        cashBackDetailActivity3.mEndDate=Utils.castView(Utils.findRequiredView(view,R.id.end_date,"field 'mEndDate'"),R.id.end_date,"field 'mEndDate'",TextView.class);
        cashBackDetailActivity3.txtContinue=Utils.castView(Utils.findRequiredView(view,R.id.go_to,"field 'txtContinue'"),R.id.go_to,"field 'txtContinue'",TextView.class);
        cashBackDetailActivity3.cdMain=Utils.castView(Utils.findRequiredView(view,R.id.cd_main,"field 'cdMain'"),R.id.cd_main,"field 'cdMain'",MaterialCardView.class);
        // One lookup serves both the clContinue field and its click listener, so the description
        // names both for the error message.
        View findViewById=Utils.findRequiredView(view,R.id.cl_continue,"field 'clContinue' and method 'onClickContinue'");
        cashBackDetailActivity3.clContinue=Utils.castView(findViewById,R.id.cl_continue,"field 'clContinue'",MaterialCardView.class);
        // Taps on the continue card are routed through ClickActionDispatcher, which receives the
        // activity and the code 10.
        findViewById.setOnClickListener(new ClickActionDispatcher(cashBackDetailActivity3,10));
        cashBackDetailActivity3.mLogo=Utils.castView(Utils.findRequiredView(view,R.id.logo,"field 'mLogo'"),R.id.logo,"field 'mLogo'",ImageView.class);
        cashBackDetailActivity3.llDynemic=Utils.castView(Utils.findRequiredView(view,R.id.li_web_view,"field 'llDynemic'"),R.id.li_web_view,"field 'llDynemic'",LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
