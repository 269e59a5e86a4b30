package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import view.ViewFinder;

import travel.eskimo.esim.R;

public class MyReferralActivity_ViewBinding implements Unbinder {
    public MyReferralActivity_ViewBinding(MyReferralActivity myReferralActivity, View view) {
        myReferralActivity.rvReferrals = (RecyclerView) ViewFinder.findRequiredViewAsType(view, R.ViewIds.rv_referrals, "field 'rvReferrals'", RecyclerView.class);
        myReferralActivity.referralSection = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.referral_section, view, "field 'referralSection'"), R.ViewIds.referral_section, "field 'referralSection'", ConstraintLayout.class);
        myReferralActivity.mToolbar = (Toolbar) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.toolbar, view, "field 'mToolbar'"), R.ViewIds.toolbar, "field 'mToolbar'", Toolbar.class);
        myReferralActivity.mAppBar = (AppBarLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.app_bar, view, "field 'mAppBar'"), R.ViewIds.app_bar, "field 'mAppBar'", AppBarLayout.class);
        myReferralActivity.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.toolbar_title, view, "field 'mToolbarTitle'"), R.ViewIds.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        myReferralActivity.txtCompleteReferrals = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_complete_referrals, view, "field 'txtCompleteReferrals'"), R.ViewIds.txt_complete_referrals, "field 'txtCompleteReferrals'", TextView.class);
        myReferralActivity.lblCompleteReferrals = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.lbl_complete_referrals, view, "field 'lblCompleteReferrals'"), R.ViewIds.lbl_complete_referrals, "field 'lblCompleteReferrals'", TextView.class);
        myReferralActivity.txtEarnedData = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_earned_data, view, "field 'txtEarnedData'"), R.ViewIds.txt_earned_data, "field 'txtEarnedData'", TextView.class);
        myReferralActivity.lblEarnedData = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.lbl_earned_data, view, "field 'lblEarnedData'"), R.ViewIds.lbl_earned_data, "field 'lblEarnedData'", TextView.class);
        myReferralActivity.imgPending = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.img_pending, view, "field 'imgPending'"), R.ViewIds.img_pending, "field 'imgPending'", ImageView.class);
        // pending_section is looked up once and used both as a field and as the click target. The
        // description names ClickPendingReferrals as its handler. Attaching the listener makes the
        // row clickable, and the activity later turns that off until a pending count arrives.
        View view2 = ViewFinder.findRequiredView(R.ViewIds.pending_section, view, "field 'pendingSection' and method 'ClickPendingReferrals'");
        myReferralActivity.pendingSection = (LinearLayout) ViewFinder.castView(view2, R.ViewIds.pending_section, "field 'pendingSection'", LinearLayout.class);
        view2.setOnClickListener(new ReferralClickHandler(myReferralActivity, 0));
        myReferralActivity.txtPendingCount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_pending_count, view, "field 'txtPendingCount'"), R.ViewIds.txt_pending_count, "field 'txtPendingCount'", TextView.class);
        myReferralActivity.lblPending = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.lbl_pending, view, "field 'lblPending'"), R.ViewIds.lbl_pending, "field 'lblPending'", TextView.class);
        myReferralActivity.txtInvite2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_invite2, view, "field 'txtInvite2'"), R.ViewIds.txt_invite2, "field 'txtInvite2'", TextView.class);
        myReferralActivity.txtInvite = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_invite, view, "field 'txtInvite'"), R.ViewIds.txt_invite, "field 'txtInvite'", TextView.class);
        myReferralActivity.txtEmptyTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_empty_title, view, "field 'txtEmptyTitle'"), R.ViewIds.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
        myReferralActivity.txtEmptySubTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.txt_empty_sub_title, view, "field 'txtEmptySubTitle'"), R.ViewIds.txt_empty_sub_title, "field 'txtEmptySubTitle'", TextView.class);
        // placeHolder is kept as a plain View, so no cast is needed.
        myReferralActivity.placeHolder = ViewFinder.findRequiredView(R.ViewIds.android15statusBarPlaceHolder, view, "field 'placeHolder'");
        myReferralActivity.noReferrals = (ConstraintLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.ViewIds.no_referrals, view, "field 'noReferrals'"), R.ViewIds.no_referrals, "field 'noReferrals'", ConstraintLayout.class);
        // Both invite buttons are bound only for clicks, not as fields. Their descriptions name
        // clickInvite2 and clickInvite, which share the same invite. Different values are passed
        // to ReferralClickHandler for each button.
        ViewFinder.findRequiredView(R.ViewIds.btn_invite2, view, "method 'clickInvite2'").setOnClickListener(new ReferralClickHandler(myReferralActivity, 1));
        ViewFinder.findRequiredView(R.ViewIds.btn_invite, view, "method 'clickInvite'").setOnClickListener(new ReferralClickHandler(myReferralActivity, 2));
    }
}
