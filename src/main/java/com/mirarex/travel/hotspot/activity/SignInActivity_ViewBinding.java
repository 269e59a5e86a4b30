/*
 * Connects SignInActivity to its layout. Each id is looked up in source and cast to the field's
 * type. The sign-in button, close icon and forgot-password link each get a SignInActionListener
 * with the target and an index of 0, 1 or 2. The email and password fields get SignInTextWatcher
 * instances with indices 0 and 1. Utils.findRequiredView throws if an id is absent, naming the
 * description string, so the layout must contain every id bound here.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import travel.eskimo.esim.R;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    View view;
    // The description string only appears in the exception if the id is missing. For this view it
    // names both the field and the click method.
    view = Utils.findRequiredView(source, R.id.btn_sign_in, "field 'btnSignIn' and method 'actionLogin'");
    target.btnSignIn = Utils.castView(view, R.id.btn_sign_in , "field 'btnSignIn'", Button.class);
    view.setOnClickListener(new SignInActionListener(target, 0));
    view = Utils.findRequiredView(source, R.id.tf_email, "field 'tfEmail'");
    target.tfEmail = Utils.castView(view, R.id.tf_email , "field 'tfEmail'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.tf_password, "field 'tfPassword'");
    target.tfPassword = Utils.castView(view, R.id.tf_password , "field 'tfPassword'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'textChangeEmail'");
    target.etEmail = Utils.castView(view, R.id.et_email , "field 'etEmail'", TextInputEditText.class);
    // A single watcher variable is reused, and each field keeps the watcher it was given.
    TextWatcher watcher;
    watcher = new SignInTextWatcher(target, 0);
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.et_password, "field 'etPassword' and method 'textChangePassword'");
    target.etPassword = Utils.castView(view, R.id.et_password , "field 'etPassword'", TextInputEditText.class);
    watcher = new SignInTextWatcher(target, 1);
    ((TextView) view).addTextChangedListener(watcher);
    view = Utils.findRequiredView(source, R.id.img_close_icon, "method 'closeBtnClick'");
    view.setOnClickListener(new SignInActionListener(target, 1));
    view = Utils.findRequiredView(source, R.id.forget_password, "method 'forgetPassword'");
    view.setOnClickListener(new SignInActionListener(target, 2));
  }

  /**
   * Nothing is released here, so the fields and listeners set by the constructor stay in place.
   */
  @Override
  public void unbind() {
  }
}
