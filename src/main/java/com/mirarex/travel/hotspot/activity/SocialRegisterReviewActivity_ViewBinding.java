package com.mirarex.travel.hotspot.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Binds SocialRegisterReviewActivity's views. All of them are required, so each id below must
 * exist in the layout or binding fails with the quoted field name.
 */
public class SocialRegisterReviewActivity_ViewBinding implements Unbinder {
  public SocialRegisterReviewActivity_ViewBinding(SocialRegisterReviewActivity target,
      View source) {
    View view;
    target.mAppBar = (AppBarLayout) ViewFinder.findRequiredViewAsType(source, R.id.app_bar , "field 'mAppBar'", AppBarLayout.class);
    view = ViewFinder.findRequiredView(R.id.toolbar , source, "field 'mToolBar'");
    target.mToolBar = (Toolbar) ViewFinder.castView(view, R.id.toolbar , "field 'mToolBar'", Toolbar.class);
    view = ViewFinder.findRequiredView(R.id.toolbar_title , source, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) ViewFinder.castView(view, R.id.toolbar_title , "field 'toolbarTitle'", TextView.class);
    // The field name does not follow the id here: layout id textView26 backs txtAgree. Renaming
    // either side needs this line updated.
    view = ViewFinder.findRequiredView(R.id.textView26 , source, "field 'txtAgree'");
    target.txtAgree = (TextView) ViewFinder.castView(view, R.id.textView26 , "field 'txtAgree'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.lbl_personal_profile , source, "field 'txtPersonalProfile'");
    target.txtPersonalProfile = (TextView) ViewFinder.castView(view, R.id.lbl_personal_profile , "field 'txtPersonalProfile'", TextView.class);
    // referral_code feeds txtReferralCode, while txt_referral_code further down feeds
    // txtAppliedReferralCode. The two ids are easy to mix up.
    view = ViewFinder.findRequiredView(R.id.referral_code , source, "field 'txtReferralCode'");
    target.txtReferralCode = (TextView) ViewFinder.castView(view, R.id.referral_code , "field 'txtReferralCode'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.referral_code_error , source, "field 'referralCodeError'");
    target.referralCodeError = (TextView) ViewFinder.castView(view, R.id.referral_code_error , "field 'referralCodeError'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.tf_first_name , source, "field 'tfFirstName'");
    target.tfFirstName = (TextView) ViewFinder.castView(view, R.id.tf_first_name , "field 'tfFirstName'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.tf_last_name , source, "field 'tfLastName'");
    target.tfLastName = (TextView) ViewFinder.castView(view, R.id.tf_last_name , "field 'tfLastName'", TextView.class);
    // The id tf_email fills the field tfBillingEmail, so the names differ on purpose only in the
    // Java side.
    view = ViewFinder.findRequiredView(R.id.tf_email , source, "field 'tfBillingEmail'");
    target.tfBillingEmail = (TextView) ViewFinder.castView(view, R.id.tf_email , "field 'tfBillingEmail'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.et_first_name , source, "field 'etFirstName'");
    target.etFirstName = (EditText) ViewFinder.castView(view, R.id.et_first_name , "field 'etFirstName'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.et_last_name , source, "field 'etLastName'");
    target.etLastName = (EditText) ViewFinder.castView(view, R.id.et_last_name , "field 'etLastName'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.et_email , source, "field 'etEmail'");
    target.etEmail = (EditText) ViewFinder.castView(view, R.id.et_email , "field 'etEmail'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.et_referral_code , source, "field 'etReferralCode' and method 'textReferralCode'");
    target.etReferralCode = (EditText) ViewFinder.castView(view, R.id.et_referral_code , "field 'etReferralCode'", EditText.class);
    TextWatcher watcher;
    // The referral-code field is the only view here with a text watcher, and it uses index 4.
    watcher = new SocialRegisterTextWatcher(target, 4);
    ((TextView) view).addTextChangedListener(watcher);
    view = ViewFinder.findRequiredView(R.id.btn_continue , source, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = (MaterialCardView) ViewFinder.castView(view, R.id.btn_continue , "field 'btnContinue'", MaterialCardView.class);
    // Click indexes 0, 1 and 2 go to btnContinue, btnApply and txtChange in that order. A new
    // handler needs an index not already used.
    view.setOnClickListener(new SocialRegisterActionHandler(target, 0));
    view = ViewFinder.findRequiredView(R.id.txt_continue , source, "field 'txtContinue'");
    target.txtContinue = (TextView) ViewFinder.castView(view, R.id.txt_continue , "field 'txtContinue'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_verified , source, "field 'txtVerified'");
    target.txtVerified = (TextView) ViewFinder.castView(view, R.id.txt_verified , "field 'txtVerified'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_apply , source, "field 'txtApply'");
    target.txtApply = (TextView) ViewFinder.castView(view, R.id.txt_apply , "field 'txtApply'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_applied , source, "field 'txtApplied'");
    target.txtApplied = (TextView) ViewFinder.castView(view, R.id.txt_applied , "field 'txtApplied'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.btn_apply , source, "field 'btnApply' and method 'actionApply'");
    target.btnApply = (MaterialCardView) ViewFinder.castView(view, R.id.btn_apply , "field 'btnApply'", MaterialCardView.class);
    view.setOnClickListener(new SocialRegisterActionHandler(target, 1));
    view = ViewFinder.findRequiredView(R.id.ticket_view , source, "field 'ticketView'");
    target.ticketView = (ConstraintLayout) ViewFinder.castView(view, R.id.ticket_view , "field 'ticketView'", ConstraintLayout.class);
    view = ViewFinder.findRequiredView(R.id.code_apply_section , source, "field 'codeApplySection'");
    target.codeApplySection = (ConstraintLayout) ViewFinder.castView(view, R.id.code_apply_section , "field 'codeApplySection'", ConstraintLayout.class);
    view = ViewFinder.findRequiredView(R.id.txt_referral_code , source, "field 'txtAppliedReferralCode'");
    target.txtAppliedReferralCode = (TextView) ViewFinder.castView(view, R.id.txt_referral_code , "field 'txtAppliedReferralCode'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_valid_period , source, "field 'txtValidPeriod'");
    target.txtValidPeriod = (TextView) ViewFinder.castView(view, R.id.txt_valid_period , "field 'txtValidPeriod'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_error_message , source, "field 'txtErrorMessage'");
    target.txtErrorMessage = (TextView) ViewFinder.castView(view, R.id.txt_error_message , "field 'txtErrorMessage'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_message , source, "field 'txtMessage'");
    target.txtMessage = (TextView) ViewFinder.castView(view, R.id.txt_message , "field 'txtMessage'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_change , source, "field 'txtChange' and method 'onClickInfo'");
    target.txtChange = (TextView) ViewFinder.castView(view, R.id.txt_change , "field 'txtChange'", TextView.class);
    view.setOnClickListener(new SocialRegisterActionHandler(target, 2));
  }

  @Override
  public void unbind() {
  }
}
