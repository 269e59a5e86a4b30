package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import app.listeners.ClickActionDispatcher;
import q7.b_2;

import travel.eskimo.esim.R;

/**
 * Fills the target's view fields from the source view by resource ID. Each lookup passes a quoted
 * description naming the field being assigned.
 */
public class EmailVerificationActivity_ViewBinding implements Unbinder {
  private EmailVerificationActivity target;

  private View viewClickHear;

  public EmailVerificationActivity_ViewBinding(EmailVerificationActivity target, View source) {
    this.target = target;
    target.mAppBar = b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = b_2.a(b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = b_2.a(b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.subTitle = b_2.a(b_2.b(R.id.sub_title, source, "field 'subTitle'"), R.id.sub_title, "field 'subTitle'", TextView.class);
    target.lblEnterCode = b_2.a(b_2.b(R.id.lbl_enter_code, source, "field 'lblEnterCode'"), R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
    target.resendCode = b_2.a(b_2.b(R.id.resend_the_code, source, "field 'resendCode'"), R.id.resend_the_code, "field 'resendCode'", TextView.class);
    // The click_hear view is held in a local so the same instance is stored in clickHear and gets
    // the click listener. Its description also names method 'resendCode'.
    View view = b_2.b(R.id.click_hear, source, "field 'clickHear' and method 'resendCode'");
    target.clickHear = b_2.a(view, R.id.click_hear, "field 'clickHear'", TextView.class);
    viewClickHear = view;
    view.setOnClickListener(new ClickActionDispatcher(target,14));
    // The four code boxes are bound in order, otp1 to otp4.
    target.otp1 = b_2.a(b_2.b(R.id.otp1, source, "field 'otp1'"), R.id.otp1, "field 'otp1'", EditText.class);
    target.otp2 = b_2.a(b_2.b(R.id.otp2, source, "field 'otp2'"), R.id.otp2, "field 'otp2'", EditText.class);
    target.otp3 = b_2.a(b_2.b(R.id.otp3, source, "field 'otp3'"), R.id.otp3, "field 'otp3'", EditText.class);
    target.otp4 = b_2.a(b_2.b(R.id.otp4, source, "field 'otp4'"), R.id.otp4, "field 'otp4'", EditText.class);
    target.txtErrorMessage = b_2.a(b_2.b(R.id.txt_error_message, source, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EmailVerificationActivity target = this.target;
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

    viewClickHear.setOnClickListener(null);
    viewClickHear = null;
  }
}
