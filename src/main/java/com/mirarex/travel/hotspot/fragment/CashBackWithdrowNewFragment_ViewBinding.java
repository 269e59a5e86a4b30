/*
 * Binds the views of the cashback withdrawal screen to fields on its fragment and wires click
 * handling for two cards. The constructor does all the work in one pass. It looks up each view by
 * resource ID in the given root view, casts it to the field's widget type and stores it straight
 * into the target fragment, so those fields must be reachable from this package. Two of the
 * lookups also attach a CashBackNewAction listener that holds the fragment and an integer code. If
 * any view is missing or has the wrong type, the whole binding fails.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.CashBackNewAction;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

/**
 * Implements ButterKnife's Unbinder so the fragment can keep a handle to it, but it keeps no state
 * of its own, since every result is written onto the target.
 */
public class CashBackWithdrowNewFragment_ViewBinding implements Unbinder {
    /**
     * Fills the fields top to bottom from source, which should be the inflated root of the
     * fragment layout. If an ID is absent, findRequiredView throws an IllegalStateException whose
     * message includes the quoted description. Fields assigned before that point stay set, and
     * later ones stay unassigned.
     */
    public CashBackWithdrowNewFragment_ViewBinding(CashBackWithdrowNewFragment target, View source) {
        // statusBarSpacer is kept as a plain View, so it skips castView and any view type under
        // that ID is accepted.
        target.statusBarSpacer = Utils.findRequiredView(source, R.id.statusBarSpacer, "field 'statusBarSpacer'");
        // castView gets the ID and description again only to build the error message if the found
        // view is not an ImageView.
        target.imgReward = Utils.castView(Utils.findRequiredView(source, R.id.img_reward, "field 'imgReward'"),R.id.img_reward, "field 'imgReward'", ImageView.class);
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        target.lblAvailable = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available, "field 'lblAvailable'"),R.id.lbl_available, "field 'lblAvailable'", TextView.class);
        target.txtAvailabilityAmount = Utils.castView( Utils.findRequiredView(source, R.id.txt_availability_amount, "field 'txtAvailabilityAmount'"), R.id.txt_availability_amount, "field 'txtAvailabilityAmount'",TextView.class);
        target.txtPendingSaving = Utils.castView(Utils.findRequiredView(source, R.id.txt_pending_saving, "field 'txtPendingSaving'"), R.id.txt_pending_saving, "field 'txtPendingSaving'", TextView.class);
        target.txtAvailableBalance = Utils.castView( Utils.findRequiredView(source, R.id.txt_available_balance, "field 'txtAvailableBalance'"), R.id.txt_available_balance,"field 'txtAvailableBalance'", TextView.class);
        target.txtWithdrawn = Utils.castView( Utils.findRequiredView(source, R.id.txt_withdrawn, "field 'txtWithdrawn'"), R.id.txt_withdrawn,
                "field 'txtWithdrawn'", TextView.class);
        target.lblStatus = Utils.castView(Utils.findRequiredView(source, R.id.lbl_status, "field 'lblStatus'"),
                R.id.lbl_status, "field 'lblStatus'", TextView.class);
        target.lblAvailableBalance = Utils.castView(Utils.findRequiredView(source, R.id.lbl_available_balance, "field 'lblAvailableBalance'"),
                R.id.lbl_available_balance, "field 'lblAvailableBalance'", TextView.class);
        target.lblPending = Utils.castView(Utils.findRequiredView(source, R.id.lbl_pending, "field 'lblPending'"),
                R.id.lbl_pending, "field 'lblPending'", TextView.class);
        target.lblWithdrawal = Utils.castView(Utils.findRequiredView(source, R.id.lbl_withdrawal, "field 'lblWithdrawal'"),
                R.id.lbl_withdrawal, "field 'lblWithdrawal'", TextView.class);
        // view is reused for the lookups that need both a field and a listener, so the same object
        // gets cast and has its click listener set.
        View view;
        view = Utils.findRequiredView(source, R.id.cd_use_cash_back, "field 'cdUseCashBack' and method 'clickUseCashBack'");
        target.cdUseCashBack = Utils.castView(view, R.id.cd_use_cash_back, "field 'cdUseCashBack'", MaterialCardView.class);
        // The listener captures the fragment itself. Code 0 is what tells this listener apart from
        // the one on cashback_activity, and the description string pairs this card with
        // clickUseCashBack.
        view.setOnClickListener(new CashBackNewAction(target, 0));
        target.txtUseCashBack = Utils.castView( Utils.findRequiredView(source, R.id.txt_use_cash_back, "field 'txtUseCashBack'"), R.id.txt_use_cash_back, "field 'txtUseCashBack'", TextView.class);
        target.lblCashbackList = Utils.castView(Utils.findRequiredView(source, R.id.lbl_cashback_list, "field 'lblCashbackList'"),
                R.id.lbl_cashback_list, "field 'lblCashbackList'", TextView.class);
        target.lblActivity = Utils.castView(Utils.findRequiredView(source, R.id.lbl_activity, "field 'lblActivity'"),
                R.id.lbl_activity, "field 'lblActivity'", TextView.class);
        target.txtHeader = Utils.castView(Utils.findRequiredView(source, R.id.txt_header, "field 'txtHeader'"),
                R.id.txt_header, "field 'txtHeader'", TextView.class);
        target.txtHowCashbackWorks = Utils.castView(Utils.findRequiredView(source, R.id.txt_how_cashback_works, "field 'txtHowCashbackWorks'"),
                R.id.txt_how_cashback_works, "field 'txtHowCashbackWorks'", TextView.class);
        target.txtPoint1Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_1_title, "field 'txtPoint1Title'"),
                R.id.txt_point_1_title, "field 'txtPoint1Title'", TextView.class);
        target.txtPoint1Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_1_des, "field 'txtPoint1Des'"),
                R.id.txt_point_1_des, "field 'txtPoint1Des'", TextView.class);
        target.txtPoint2Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_2_title, "field 'txtPoint2Title'"),
                R.id.txt_point_2_title, "field 'txtPoint2Title'", TextView.class);
        target.txtPoint2Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_2_des, "field 'txtPoint2Des'"),
                R.id.txt_point_2_des, "field 'txtPoint2Des'", TextView.class);
        target.txtPoint3Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_3_title, "field 'txtPoint3Title'"),
                R.id.txt_point_3_title, "field 'txtPoint3Title'", TextView.class);
        target.txtPoint3Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_3_des, "field 'txtPoint3Des'"),
                R.id.txt_point_3_des, "field 'txtPoint3Des'", TextView.class);
        target.txtPoint4Title = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_4_title, "field 'txtPoint4Title'"),
                R.id.txt_point_4_title, "field 'txtPoint4Title'", TextView.class);
        target.txtPoint4Des = Utils.castView(Utils.findRequiredView(source, R.id.txt_point_4_des, "field 'txtPoint4Des'"),
                R.id.txt_point_4_des, "field 'txtPoint4Des'", TextView.class);
        target.rvAffiliates = Utils.castView(Utils.findRequiredView(source, R.id.rvAffiliates, "field 'rvAffiliates'"),
                R.id.rvAffiliates, "field 'rvAffiliates'", RecyclerView.class);
        // Reassigning view drops the local reference to cd_use_cash_back, which already holds its
        // listener and its field.
        view = Utils.findRequiredView(source, R.id.cashback_activity, "field 'cashbackActivity' and method 'clickActivity'");
        target.cashbackActivity = Utils.castView(view, R.id.cashback_activity, "field 'cashbackActivity'", MaterialCardView.class);
        // Code 1 marks this listener as the one for the activity card, whose description names
        // clickActivity.
        view.setOnClickListener(new CashBackNewAction(target, 1));
        target.topBar = Utils.castView(Utils.findRequiredView(source, R.id.topBar, "field 'topBar'"),
                R.id.topBar, "field 'topBar'", ConstraintLayout.class);
        target.mainLayout = Utils.castView(Utils.findRequiredView(source, R.id.main_layout, "field 'mainLayout'"),
                R.id.main_layout, "field 'mainLayout'", LinearLayout.class);
    }

    /**
     * unbind clears nothing. After it is called, the fields keep their views and both cards keep
     * their listeners, which still hold the fragment.
     */
    @Override
    public void unbind() {
    }
}
