/*
 * Binds MyReferralActivity's view fields to views found under the given root. The constructor
 * looks up each id, casts the view to the field's declared widget type and assigns it; a missing
 * view or wrong type makes ButterKnife's Utils throw with the field name in the message. Three
 * views get ReferralClickHandler listeners built with the activity and the numbers 0, 1 and 2. Of
 * these three, only pending_section is also stored in a field; btn_invite and btn_invite2 are used
 * just for their listeners. unbind does nothing, so fields and listeners stay attached.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class MyReferralActivity_ViewBinding implements Unbinder {
    public MyReferralActivity_ViewBinding(MyReferralActivity myReferralActivity, View view) {
        // findRequiredViewAsType does the lookup and the cast in one call, which the following
        // lines do in two calls.
        myReferralActivity.rvReferrals = Utils.findRequiredViewAsType(view, R.id.rv_referrals, "field 'rvReferrals'", RecyclerView.class);
        myReferralActivity.referralSection = Utils.castView(Utils.findRequiredView(view, R.id.referral_section, "field 'referralSection'"), R.id.referral_section, "field 'referralSection'", ConstraintLayout.class);
        myReferralActivity.mToolbar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        myReferralActivity.mAppBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        myReferralActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        myReferralActivity.txtCompleteReferrals = Utils.castView(Utils.findRequiredView(view, R.id.txt_complete_referrals, "field 'txtCompleteReferrals'"), R.id.txt_complete_referrals, "field 'txtCompleteReferrals'", TextView.class);
        myReferralActivity.lblCompleteReferrals = Utils.castView(Utils.findRequiredView(view, R.id.lbl_complete_referrals, "field 'lblCompleteReferrals'"), R.id.lbl_complete_referrals, "field 'lblCompleteReferrals'", TextView.class);
        myReferralActivity.txtEarnedData = Utils.castView(Utils.findRequiredView(view, R.id.txt_earned_data, "field 'txtEarnedData'"), R.id.txt_earned_data, "field 'txtEarnedData'", TextView.class);
        myReferralActivity.lblEarnedData = Utils.castView(Utils.findRequiredView(view, R.id.lbl_earned_data, "field 'lblEarnedData'"), R.id.lbl_earned_data, "field 'lblEarnedData'", TextView.class);
        myReferralActivity.imgPending = Utils.castView(Utils.findRequiredView(view, R.id.img_pending, "field 'imgPending'"), R.id.img_pending, "field 'imgPending'", ImageView.class);
        // Looked up once into a local so the same view both fills pendingSection and gets the
        // listener. The description also names ClickPendingReferrals, so an error for a missing
        // view mentions both.
        View view2 = Utils.findRequiredView(view, R.id.pending_section, "field 'pendingSection' and method 'ClickPendingReferrals'");
        myReferralActivity.pendingSection = Utils.castView(view2, R.id.pending_section, "field 'pendingSection'", LinearLayout.class);
        // Setting a listener makes the view clickable. The activity turns that off again in
        // onCreate, after binding.
        view2.setOnClickListener(new ReferralClickHandler(myReferralActivity, 0));
        myReferralActivity.txtPendingCount = Utils.castView(Utils.findRequiredView(view, R.id.txt_pending_count, "field 'txtPendingCount'"), R.id.txt_pending_count, "field 'txtPendingCount'", TextView.class);
        myReferralActivity.lblPending = Utils.castView(Utils.findRequiredView(view, R.id.lbl_pending, "field 'lblPending'"), R.id.lbl_pending, "field 'lblPending'", TextView.class);
        myReferralActivity.txtInvite2 = Utils.castView(Utils.findRequiredView(view, R.id.txt_invite2, "field 'txtInvite2'"), R.id.txt_invite2, "field 'txtInvite2'", TextView.class);
        myReferralActivity.txtInvite = Utils.castView(Utils.findRequiredView(view, R.id.txt_invite, "field 'txtInvite'"), R.id.txt_invite, "field 'txtInvite'", TextView.class);
        myReferralActivity.txtEmptyTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_empty_title, "field 'txtEmptyTitle'"), R.id.txt_empty_title, "field 'txtEmptyTitle'", TextView.class);
        myReferralActivity.txtEmptySubTitle = Utils.castView(Utils.findRequiredView(view, R.id.txt_empty_sub_title, "field 'txtEmptySubTitle'"), R.id.txt_empty_sub_title, "field 'txtEmptySubTitle'", TextView.class);
        // placeHolder is declared as a plain View, so no cast is needed.
        myReferralActivity.placeHolder = Utils.findRequiredView(view, R.id.android15statusBarPlaceHolder, "field 'placeHolder'");
        myReferralActivity.noReferrals = Utils.castView(Utils.findRequiredView(view, R.id.no_referrals, "field 'noReferrals'"), R.id.no_referrals, "field 'noReferrals'", ConstraintLayout.class);
        // The invite buttons are not kept in fields. Their descriptions name only the click
        // method, and that is what the error reports if an id is missing.
        Utils.findRequiredView(view, R.id.btn_invite2, "method 'clickInvite2'").setOnClickListener(new ReferralClickHandler(myReferralActivity, 1));
        Utils.findRequiredView(view, R.id.btn_invite, "method 'clickInvite'").setOnClickListener(new ReferralClickHandler(myReferralActivity, 2));
    }

    @Override
    public void unbind() {
    }
}
