/*
 * Wires LoginFinalActivity's profile form from an inflated view tree. Each id under source is
 * found, cast to the field's type and stored on the target. Every edit to the referral code box is
 * passed to the target as it happens, and three clickable views forward taps to the continue,
 * apply and change handlers. Every lookup is required, so a missing id or a view of a different
 * class throws during construction, and the message names the field or method.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import travel.eskimo.esim.R;

public class LoginFinalActivity_ViewBinding implements Unbinder {
  public LoginFinalActivity_ViewBinding(final LoginFinalActivity target, View source) {
    // Holds the current view for ids that get both a field and a listener, so each listener lands
    // on the view that was just bound.
    View view;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field txtAgree is read from the id textView26. The description still names txtAgree, so
    // an error shows the field name rather than the id.
    target.txtAgree = Utils.castView(Utils.findRequiredView(source, R.id.textView26, "field 'txtAgree'"), R.id.textView26, "field 'txtAgree'", TextView.class);
    target.txtPersonalProfile = Utils.castView(Utils.findRequiredView(source, R.id.lbl_personal_profile, "field 'txtPersonalProfile'"), R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
    target.txtReferralCode = Utils.castView(Utils.findRequiredView(source, R.id.referral_code, "field 'txtReferralCode'"), R.id.referral_code, "field 'txtReferralCode'", TextView.class);
    target.referralCodeError = Utils.castView(Utils.findRequiredView(source, R.id.referral_code_error, "field 'referralCodeError'"), R.id.referral_code_error, "field 'referralCodeError'", TextView.class);
    // The tf fields are cast only to TextView, so any TextView subclass at these ids passes the
    // check.
    target.tfFirstName = Utils.castView(Utils.findRequiredView(source, R.id.tf_first_name, "field 'tfFirstName'"), R.id.tf_first_name, "field 'tfFirstName'", TextView.class);
    target.tfLastName = Utils.castView(Utils.findRequiredView(source, R.id.tf_last_name, "field 'tfLastName'"), R.id.tf_last_name, "field 'tfLastName'", TextView.class);
    target.tfBillingEmail = Utils.castView(Utils.findRequiredView(source, R.id.tf_email, "field 'tfBillingEmail'"), R.id.tf_email, "field 'tfBillingEmail'", TextView.class);
    target.etFirstName = Utils.castView(Utils.findRequiredView(source, R.id.et_first_name, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = Utils.castView(Utils.findRequiredView(source, R.id.et_last_name, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = Utils.castView(Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    // Fetched once and used twice: the same view is stored as etReferralCode and then gets the
    // text watcher.
    view = Utils.findRequiredView(source, R.id.et_referral_code, "field 'etReferralCode' and method 'textReferralCode'");
    target.etReferralCode = Utils.castView(view, R.id.et_referral_code, "field 'etReferralCode'", EditText.class);
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged reaches the activity, with the Editable as it stands after the edit.
      // textReferralCode therefore sees the whole current text once per change.
      @Override
      public void afterTextChanged(Editable s) {
        target.textReferralCode(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no-op
      }
    });
    // btnContinue is a MaterialCardView. A second tap that comes before the main thread runs again
    // is dropped by the shared debounce, so actionContinue runs once.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionContinue();
      }
    });
    target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    // etDesignation is the only field here cast to TextInputEditText; the other edit fields accept
    // any EditText.
    target.etDesignation = Utils.castView(Utils.findRequiredView(source, R.id.et_designation, "field 'etDesignation'"), R.id.et_designation, "field 'etDesignation'", TextInputEditText.class);
    target.imgFlag = Utils.castView(Utils.findRequiredView(source, R.id.img_flag, "field 'imgFlag'"), R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtcountryCode = Utils.castView(Utils.findRequiredView(source, R.id.country_code, "field 'txtcountryCode'"), R.id.country_code, "field 'txtcountryCode'", TextView.class);
    target.mobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.mobile_number, "field 'mobileNumber'"), R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    target.txtVerified = Utils.castView(Utils.findRequiredView(source, R.id.txt_verified, "field 'txtVerified'"), R.id.txt_verified, "field 'txtVerified'", TextView.class);
    target.txtApply = Utils.castView(Utils.findRequiredView(source, R.id.txt_apply, "field 'txtApply'"), R.id.txt_apply, "field 'txtApply'", TextView.class);
    target.txtApplied = Utils.castView(Utils.findRequiredView(source, R.id.txt_applied, "field 'txtApplied'"), R.id.txt_applied, "field 'txtApplied'", TextView.class);
    // The apply card calls actionApply. The referral watcher above runs on every edit, apart from
    // this tap.
    view = Utils.findRequiredView(source, R.id.btn_apply, "field 'btnApply' and method 'actionApply'");
    target.btnApply = Utils.castView(view, R.id.btn_apply, "field 'btnApply'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionApply();
      }
    });
    // ticketView and codeApplySection must both be ConstraintLayouts; another container class at
    // these ids fails the cast.
    target.ticketView = Utils.castView(Utils.findRequiredView(source, R.id.ticket_view, "field 'ticketView'"), R.id.ticket_view, "field 'ticketView'", ConstraintLayout.class);
    target.codeApplySection = Utils.castView(Utils.findRequiredView(source, R.id.code_apply_section, "field 'codeApplySection'"), R.id.code_apply_section, "field 'codeApplySection'", ConstraintLayout.class);
    target.txtAppliedReferralCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_referral_code, "field 'txtAppliedReferralCode'"), R.id.txt_referral_code, "field 'txtAppliedReferralCode'", TextView.class);
    target.txtValidPeriod = Utils.castView(Utils.findRequiredView(source, R.id.txt_valid_period, "field 'txtValidPeriod'"), R.id.txt_valid_period, "field 'txtValidPeriod'", TextView.class);
    target.txtErrorMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    target.txtErrorEmailMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_email_message, "field 'txtErrorEmailMessage'"), R.id.txt_error_email_message, "field 'txtErrorEmailMessage'", TextView.class);
    // txtChange is both a stored field and a click source. Its taps run onClickInfo through the
    // same shared debounce as the two cards.
    view = Utils.findRequiredView(source, R.id.txt_change, "field 'txtChange' and method 'onClickInfo'");
    target.txtChange = Utils.castView(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInfo();
      }
    });
    // Order matters only on failure: a lookup that throws stops the constructor, so fields bound
    // after it, such as this one, stay unset.
    target.txtMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_message, "field 'txtMessage'"), R.id.txt_message, "field 'txtMessage'", TextView.class);
  }

  /**
   * unbind releases nothing: the watcher and the click listeners stay on their views, and the
   * target keeps every field.
   */
  @Override
  public void unbind() {
  }
}
