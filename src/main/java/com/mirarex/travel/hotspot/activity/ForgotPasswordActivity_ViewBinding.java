/*
 * Wires ForgotPasswordActivity's views: it assigns btnReset and etEmail and attaches click
 * handlers to the reset button and close icon, built with the codes 0 and 1. It also adds a
 * SearchTextWatcher with code 4 to the email field. unbind is empty, so fields and listeners stay
 * in place.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;

import travel.eskimo.esim.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    View view = Utils.findRequiredView(source, R.id.btn_reset, "field 'btnReset' and method 'actionLogin'");
    target.btnReset = Utils.castView(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view.setOnClickListener(new ForgotPasswordClickHandler(target,0));
    View view2 = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail' and method 'textChangeEmail'");
    target.etEmail = Utils.castView(view2, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    SearchTextWatcher injector = new SearchTextWatcher(target,4);
    ((TextView)view2).addTextChangedListener(injector);
    // The close icon is not stored in a field; only its click listener is set.
    Utils.findRequiredView(source, R.id.img_close_icon, "method 'closeBtnClick'").setOnClickListener(new ForgotPasswordClickHandler(target,1));
  }

  @Override
  public void unbind() {
  }
}
