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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import q7.b_2;

import travel.eskimo.esim.R;

/**
 * Binds LoginFinalActivity's profile form, referral code and continue controls, and wires their
 * handlers.
 */
public class LoginFinalActivity_ViewBinding implements Unbinder {
  public LoginFinalActivity_ViewBinding(final LoginFinalActivity target, View source) {
    View view;
    target.mAppBar = b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = b_2.a(b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = b_2.a(b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The field name does not match the layout id textView26. Search the layout by that id, not by
    // txtAgree.
    target.txtAgree = b_2.a(b_2.b(R.id.textView26, source, "field 'txtAgree'"), R.id.textView26, "field 'txtAgree'", TextView.class);
    target.txtPersonalProfile = b_2.a(b_2.b(R.id.lbl_personal_profile, source, "field 'txtPersonalProfile'"), R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
    target.txtReferralCode = b_2.a(b_2.b(R.id.referral_code, source, "field 'txtReferralCode'"), R.id.referral_code, "field 'txtReferralCode'", TextView.class);
    target.referralCodeError = b_2.a(b_2.b(R.id.referral_code_error, source, "field 'referralCodeError'"), R.id.referral_code_error, "field 'referralCodeError'", TextView.class);
    // These labels are bound as TextView, so the layout views must be TextView or a subclass of
    // it.
    target.tfFirstName = b_2.a(b_2.b(R.id.tf_first_name, source, "field 'tfFirstName'"), R.id.tf_first_name, "field 'tfFirstName'", TextView.class);
    target.tfLastName = b_2.a(b_2.b(R.id.tf_last_name, source, "field 'tfLastName'"), R.id.tf_last_name, "field 'tfLastName'", TextView.class);
    target.tfBillingEmail = b_2.a(b_2.b(R.id.tf_email, source, "field 'tfBillingEmail'"), R.id.tf_email, "field 'tfBillingEmail'", TextView.class);
    target.etFirstName = b_2.a(b_2.b(R.id.et_first_name, source, "field 'etFirstName'"), R.id.et_first_name, "field 'etFirstName'", EditText.class);
    target.etLastName = b_2.a(b_2.b(R.id.et_last_name, source, "field 'etLastName'"), R.id.et_last_name, "field 'etLastName'", EditText.class);
    target.etEmail = b_2.a(b_2.b(R.id.et_email, source, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", EditText.class);
    // The view is cast to TextView to attach the watcher, so it must stay a TextView subclass even
    // if the field type changes.
    view = b_2.b(R.id.et_referral_code, source, "field 'etReferralCode' and method 'textReferralCode'");
    target.etReferralCode = b_2.a(view, R.id.et_referral_code, "field 'etReferralCode'", EditText.class);
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged is forwarded. It runs after every change, including text set from
      // code, so textReferralCode sees those changes too.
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
    view = b_2.b(R.id.btn_continue, source, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = b_2.a(view, R.id.btn_continue, "field 'btnContinue'", MaterialCardView.class);
    // The listener is debounced so a repeated tap does not submit the form twice before the first
    // click is handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionContinue();
      }
    });
    target.txtContinue = b_2.a(b_2.b(R.id.txt_continue, source, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    // etDesignation requires a TextInputEditText, which is narrower than the EditText used for the
    // other inputs.
    target.etDesignation = b_2.a(b_2.b(R.id.et_designation, source, "field 'etDesignation'"), R.id.et_designation, "field 'etDesignation'", TextInputEditText.class);
    target.imgFlag = b_2.a(b_2.b(R.id.img_flag, source, "field 'imgFlag'"), R.id.img_flag, "field 'imgFlag'", ImageView.class);
    target.txtcountryCode = b_2.a(b_2.b(R.id.country_code, source, "field 'txtcountryCode'"), R.id.country_code, "field 'txtcountryCode'", TextView.class);
    target.mobileNumber = b_2.a(b_2.b(R.id.mobile_number, source, "field 'mobileNumber'"), R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    target.txtVerified = b_2.a(b_2.b(R.id.txt_verified, source, "field 'txtVerified'"), R.id.txt_verified, "field 'txtVerified'", TextView.class);
    target.txtApply = b_2.a(b_2.b(R.id.txt_apply, source, "field 'txtApply'"), R.id.txt_apply, "field 'txtApply'", TextView.class);
    target.txtApplied = b_2.a(b_2.b(R.id.txt_applied, source, "field 'txtApplied'"), R.id.txt_applied, "field 'txtApplied'", TextView.class);
    // Apply and Change use debounced listeners for the same reason as continue.
    view = b_2.b(R.id.btn_apply, source, "field 'btnApply' and method 'actionApply'");
    target.btnApply = b_2.a(view, R.id.btn_apply, "field 'btnApply'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.actionApply();
      }
    });
    target.ticketView = b_2.a(b_2.b(R.id.ticket_view, source, "field 'ticketView'"), R.id.ticket_view, "field 'ticketView'", ConstraintLayout.class);
    target.codeApplySection = b_2.a(b_2.b(R.id.code_apply_section, source, "field 'codeApplySection'"), R.id.code_apply_section, "field 'codeApplySection'", ConstraintLayout.class);
    target.txtAppliedReferralCode = b_2.a(b_2.b(R.id.txt_referral_code, source, "field 'txtAppliedReferralCode'"), R.id.txt_referral_code, "field 'txtAppliedReferralCode'", TextView.class);
    target.txtValidPeriod = b_2.a(b_2.b(R.id.txt_valid_period, source, "field 'txtValidPeriod'"), R.id.txt_valid_period, "field 'txtValidPeriod'", TextView.class);
    target.txtErrorMessage = b_2.a(b_2.b(R.id.txt_error_message, source, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    target.txtErrorEmailMessage = b_2.a(b_2.b(R.id.txt_error_email_message, source, "field 'txtErrorEmailMessage'"), R.id.txt_error_email_message, "field 'txtErrorEmailMessage'", TextView.class);
    view = b_2.b(R.id.txt_change, source, "field 'txtChange' and method 'onClickInfo'");
    target.txtChange = b_2.a(view, R.id.txt_change, "field 'txtChange'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickInfo();
      }
    });
    target.txtMessage = b_2.a(b_2.b(R.id.txt_message, source, "field 'txtMessage'"), R.id.txt_message, "field 'txtMessage'", TextView.class);
  }

  /**
   * This is empty, so the fields and the text watcher remain attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
