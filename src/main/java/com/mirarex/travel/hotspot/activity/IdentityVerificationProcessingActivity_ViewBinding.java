/*
 * Looks up the views this screen needs in the inflated source view and stores each one, cast to
 * its widget type, in the matching field of the target activity. The back button also gets a click
 * listener. All binding happens in the constructor, so the fields are set as soon as the binding
 * object is created.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import app.listeners.ClickActionDispatcher;

import travel.eskimo.esim.R;

public class IdentityVerificationProcessingActivity_ViewBinding implements Unbinder {
  /**
   * Does nothing, so the target keeps its view references and the back button keeps its listener
   * after unbinding.
   */
  @Override
  public void unbind() {
    
  }

  /**
   * Each findRequiredView call throws if the id is absent from source, and castView throws if the
   * view has the wrong type. The quoted description appears in that error message. The title
   * lookup uses an id from com.appsflyer.R rather than the app's own R class.
   */
  public IdentityVerificationProcessingActivity_ViewBinding(IdentityVerificationProcessingActivity target, View source) {
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, com.appsflyer.R.id.title, "field 'title'"), com.appsflyer.R.id.title, "field 'title'", TextView.class);
    target.txtMessage1 = Utils.castView(Utils.findRequiredView(source, R.id.txt_message_1, "field 'txtMessage1'"), R.id.txt_message_1, "field 'txtMessage1'", TextView.class);
    target.txtMessage2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_message_2, "field 'txtMessage2'"), R.id.txt_message_2, "field 'txtMessage2'", TextView.class);
    target.imgPaymentStatus = Utils.castView(Utils.findRequiredView(source, R.id.img_payment_status, "field 'imgPaymentStatus'"), R.id.img_payment_status, "field 'imgPaymentStatus'", ImageView.class);
    // One lookup serves both the field and the listener, which is why the description names a
    // field and a method together.
    View view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'goBack'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    // Clicks go to a ClickActionDispatcher built with the target and selector 15.
    view.setOnClickListener(new ClickActionDispatcher(target, 15));
  }
}
