/*
 * Connects SocialRegisterReviewActivity's fields to its layout. Each id is looked up in source and
 * cast to the field's type. A SocialRegisterTextWatcher with index 4 goes on the referral-code
 * field. SocialRegisterActionHandler instances with indices 0, 1 and 2 go on the continue card,
 * the apply card and the change text, matching the method names in the description strings.
 * Several field names differ from their ids, so a layout change has to be checked against the ids
 * here, not the field names. A missing id makes Utils.findRequiredView throw with the description
 * string.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class SocialRegisterReviewActivity_ViewBinding implements Unbinder {
  public SocialRegisterReviewActivity_ViewBinding(SocialRegisterReviewActivity target,
      View source) {
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call for the app bar.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar , "field 'mAppBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = Utils.castView(view, R.id.toolbar , "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title , "field 'toolbarTitle'", TextView.class);
    // The field txtAgree is bound to the id textView26, so a renamed or removed id breaks this
    // line, not one named after agree.
    view = Utils.findRequiredView(source, R.id.textView26, "field 'txtAgree'");
    target.txtAgree = Utils.castView(view, R.id.textView26 , "field 'txtAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.lbl_personal_profile, "field 'txtPersonalProfile'");
    target.txtPersonalProfile = Utils.castView(view, R.id.lbl_personal_profile , "field 'txtPersonalProfile'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_code, "field 'txtReferralCode'");
    target.txtReferralCode = Utils.castView(view, R.id.referral_code , "field 'txtReferralCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.referral_code_error, "field 'referralCodeError'");
    target.referralCodeError = Utils.castView(view, R.id.referral_code_error , "field 'referralCodeError'", TextView.class);
    // The tf_ ids are cast to TextView here, and tf_email feeds the field tfBillingEmail.
    view = Utils.findRequiredView(source, R.id.tf_first_name, "field 'tfFirstName'");
    target.tfFirstName = Utils.castView(view, R.id.tf_first_name , "field 'tfFirstName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tf_last_name, "field 'tfLastName'");
    target.tfLastName = Utils.castView(view, R.id.tf_last_name , "field 'tfLastName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tf_email, "field 'tfBillingEmail'");
    target.tfBillingEmail = Utils.castView(view, R.id.tf_email , "field 'tfBillingEmail'", TextView.class);
    // The first name, last name and email inputs are plain EditText fields with no watcher or
    // listener, so edits to them raise no callbacks from this binding.
    view = Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'");
    target.etFirstName = Utils.castView(view, R.id.et_first_name , "field 'etFirstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'");
    target.etLastName = Utils.castView(view, R.id.et_last_name , "field 'etLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = Utils.castView(view, R.id.et_email , "field 'etEmail'", EditText.class);
    // The referral-code field is the only input with a text watcher, and the watcher is created
    // with index 4.
    view = Utils.findRequiredView(source, R.id.et_referral_code, "field 'etReferralCode' and method 'textReferralCode'");
    target.etReferralCode = Utils.castView(view, R.id.et_referral_code , "field 'etReferralCode'", EditText.class);
    TextWatcher watcher;
    watcher = new SocialRegisterTextWatcher(target, 4);
    ((TextView) view).addTextChangedListener(watcher);
    // Index 0 goes to the continue card, with actionContinue.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue , "field 'btnContinue'", MaterialCardView.class);
    view.setOnClickListener(new SocialRegisterActionHandler(target, 0));
    view = Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'");
    target.txtContinue = Utils.castView(view, R.id.txt_continue , "field 'txtContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_verified, "field 'txtVerified'");
    target.txtVerified = Utils.castView(view, R.id.txt_verified , "field 'txtVerified'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_apply, "field 'txtApply'");
    target.txtApply = Utils.castView(view, R.id.txt_apply , "field 'txtApply'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_applied, "field 'txtApplied'");
    target.txtApplied = Utils.castView(view, R.id.txt_applied , "field 'txtApplied'", TextView.class);
    // Index 1 goes to the apply card, with actionApply.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'actionApply'");
    target.btnApply = Utils.castView(view, R.id.btn_apply , "field 'btnApply'", MaterialCardView.class);
    view.setOnClickListener(new SocialRegisterActionHandler(target, 1));
    // The ticket view and the code-apply section are both cast to ConstraintLayout, so their
    // layout tags must stay ConstraintLayout or the cast throws.
    view = Utils.findRequiredView(source, R.id.ticket_view, "field 'ticketView'");
    target.ticketView = Utils.castView(view, R.id.ticket_view , "field 'ticketView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.code_apply_section, "field 'codeApplySection'");
    target.codeApplySection = Utils.castView(view, R.id.code_apply_section , "field 'codeApplySection'", ConstraintLayout.class);
    // The field txtAppliedReferralCode uses the id txt_referral_code, which is different from the
    // referral_code id bound to txtReferralCode earlier.
    view = Utils.findRequiredView(source, R.id.txt_referral_code, "field 'txtAppliedReferralCode'");
    target.txtAppliedReferralCode = Utils.castView(view, R.id.txt_referral_code , "field 'txtAppliedReferralCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_valid_period, "field 'txtValidPeriod'");
    target.txtValidPeriod = Utils.castView(view, R.id.txt_valid_period , "field 'txtValidPeriod'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_error_message, "field 'txtErrorMessage'");
    target.txtErrorMessage = Utils.castView(view, R.id.txt_error_message , "field 'txtErrorMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage'");
    target.txtMessage = Utils.castView(view, R.id.txt_message , "field 'txtMessage'", TextView.class);
    // Index 2 goes to the change text, with onClickInfo.
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClickInfo'");
    target.txtChange = Utils.castView(view, R.id.txt_change , "field 'txtChange'", TextView.class);
    view.setOnClickListener(new SocialRegisterActionHandler(target, 2));
  }

  /**
   * Nothing is released, so the watcher and handlers stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
