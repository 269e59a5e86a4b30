package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

/**
 * Assigns each view field of IdentityVerificationProcessingActivity from the inflated source view,
 * looked up by resource id.
 */
public class IdentityVerificationProcessingActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
    
  }

  public IdentityVerificationProcessingActivity_ViewBinding(IdentityVerificationProcessingActivity target, View source) {
    target.mAppBar = q7.b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = q7.b_2.a(q7.b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = q7.b_2.a(q7.b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The id for title comes from com.appsflyer.R, not from the app's own R class.
    target.title = q7.b_2.a(q7.b_2.b(com.appsflyer.R.id.title, source, "field 'title'"), com.appsflyer.R.id.title, "field 'title'", TextView.class);
    target.txtMessage1 = q7.b_2.a(q7.b_2.b(R.id.txt_message_1, source, "field 'txtMessage1'"), R.id.txt_message_1, "field 'txtMessage1'", TextView.class);
    target.txtMessage2 = q7.b_2.a(q7.b_2.b(R.id.txt_message_2, source, "field 'txtMessage2'"), R.id.txt_message_2, "field 'txtMessage2'", TextView.class);
    target.imgPaymentStatus = q7.b_2.a(q7.b_2.b(R.id.img_payment_status, source, "field 'imgPaymentStatus'"), R.id.img_payment_status, "field 'imgPaymentStatus'", ImageView.class);
    // The back button view is fetched once and used both as btnBack and as the click target, so
    // both depend on the id btn_back.
    View view = q7.b_2.b(R.id.btn_back, source, "field 'btnBack' and method 'goBack'");
    target.btnBack = q7.b_2.a(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view.setOnClickListener(new ClickActionDispatcher(target, 15));
  }
}
