/*
 * Binds the views of an email verification screen from a source view into fields of an
 * EmailVerificationActivity, and later releases them. The constructor looks up each required view
 * by id, casts it to the field's type and assigns it to the target. Only the click_hear view also
 * gets a listener, a ClickActionDispatcher built from the target and the number 14, and that view
 * is kept so unbind can detach the listener. unbind clears the fields and the listener, and only
 * has work to do after the constructor has run.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class EmailVerificationActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it is set to null on the first unbind, which
   * marks the binding as released.
   */
  private EmailVerificationActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View viewClickHear;

  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target, View source) {
    this.target = target;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.subTitle = Utils.castView(Utils.findRequiredView(source, R.id.sub_title, "field 'subTitle'"), R.id.sub_title, "field 'subTitle'", TextView.class);
    target.lblEnterCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_enter_code, "field 'lblEnterCode'"), R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
    target.resendCode = Utils.castView(Utils.findRequiredView(source, R.id.resend_the_code, "field 'resendCode'"), R.id.resend_the_code, "field 'resendCode'", TextView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // becomes part of that error, which is why it names both the field and the method.
    View view = Utils.findRequiredView(source, R.id.click_hear, "field 'clickHear' and method 'resendCode'");
    target.clickHear = Utils.castView(view, R.id.click_hear, "field 'clickHear'", TextView.class);
    viewClickHear = view;
    view.setOnClickListener(new ClickActionDispatcher(target,14));
    target.otp1 = Utils.castView(Utils.findRequiredView(source, R.id.otp1, "field 'otp1'"), R.id.otp1, "field 'otp1'", EditText.class);
    target.otp2 = Utils.castView(Utils.findRequiredView(source, R.id.otp2, "field 'otp2'"), R.id.otp2, "field 'otp2'", EditText.class);
    target.otp3 = Utils.castView(Utils.findRequiredView(source, R.id.otp3, "field 'otp3'"), R.id.otp3, "field 'otp3'", EditText.class);
    target.otp4 = Utils.castView(Utils.findRequiredView(source, R.id.otp4, "field 'otp4'"), R.id.otp4, "field 'otp4'", EditText.class);
    target.txtErrorMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailVerificationActivity target = this.target;
    // A second unbind returns here, so calling unbind twice is harmless.
    if (target == null) return;
    this.target = null;

    target.mAppBar = null;
    target.mToolBar = null;
    target.toolbarTitle = null;
    target.subTitle = null;
    target.lblEnterCode = null;
    target.resendCode = null;
    target.clickHear = null;
    target.otp1 = null;
    target.otp2 = null;
    target.otp3 = null;
    target.otp4 = null;
    target.txtErrorMessage = null;

    // viewClickHear is always assigned in the constructor, so it is non-null on the first unbind.
    viewClickHear.setOnClickListener(null);
    viewClickHear = null;
  }
}
