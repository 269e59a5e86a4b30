package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.material.textfield.TextInputEditText;
import q7.b_2;

import travel.eskimo.esim.R;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
  public ForgotPasswordActivity_ViewBinding(ForgotPasswordActivity target, View source) {
    // Each view is looked up once and shared by its field and its listener. The description
    // strings name the field and the method tied to each listener.
    View view = b_2.b(R.id.btn_reset, source, "field 'btnReset' and method 'actionLogin'");
    target.btnReset = b_2.a(view, R.id.btn_reset, "field 'btnReset'", Button.class);
    view.setOnClickListener(new ForgotPasswordClickHandler(target,0));
    View view2 = b_2.b(R.id.et_email, source, "field 'etEmail' and method 'textChangeEmail'");
    target.etEmail = b_2.a(view2, R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    SearchTextWatcher injector = new SearchTextWatcher(target,4);
    ((TextView)view2).addTextChangedListener(injector);
    // The close icon gets a click listener but no field.
    b_2.b(R.id.img_close_icon, source, "method 'closeBtnClick'").setOnClickListener(new ForgotPasswordClickHandler(target,1));
  }
}
