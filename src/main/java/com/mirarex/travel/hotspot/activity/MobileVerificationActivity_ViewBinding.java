/*
 * Binds the views of MobileVerificationActivity's layout to that activity's fields and attaches
 * click handlers to three of them. The constructor looks up each view by id in source, casts it to
 * the field's type and stores it on target. The next button, flag image and country code views
 * also get a MobileVerificationAction listener built from target and a distinct index. Every
 * lookup is required, so source must already hold the full inflated layout.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class MobileVerificationActivity_ViewBinding implements Unbinder {
  public MobileVerificationActivity_ViewBinding(MobileVerificationActivity target, View source) {
    // findRequiredViewAsType does the lookup and the cast in one call; the lines below do the same
    // in two steps, findRequiredView then castView. Either way a missing id or a wrong view type
    // fails here with the field description in the message.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.lblEnterMobile = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_no, "field 'lblEnterMobile'"), R.id.lbl_mobile_no, "field 'lblEnterMobile'", TextView.class);
    target.etMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.lblMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_number, "field 'lblMobileNumber'"), R.id.lbl_mobile_number, "field 'lblMobileNumber'", TextView.class);
    // The view is kept in a local so that the same instance fills btnNext and receives the click
    // listener. The description names both the field and the 'LoginClick' method, so an error for
    // a missing view reports both uses.
    View contactPickerDialogView = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'LoginClick'");
    target.btnNext = Utils.castView(contactPickerDialogView, R.id.btn_next, "field 'btnNext'", MaterialCardView.class);
    // All three listeners are built from the same class and target and differ only in this index:
    // 0 for the next button, 1 for the flag image and 2 for the country code.
    contactPickerDialogView.setOnClickListener(new MobileVerificationAction(target, 0));
    target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    View dialogIDCardView = Utils.findRequiredView(source, R.id.img_flag, "field 'imgFlag' and method 'countryFlag'");
    target.imgFlag = Utils.castView(dialogIDCardView, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    dialogIDCardView.setOnClickListener(new MobileVerificationAction(target, 1));
    View contactPickerInterface = Utils.findRequiredView(source, R.id.country_code, "field 'countryCode' and method 'countryCode'");
    target.countryCode = Utils.castView(contactPickerInterface, R.id.country_code, "field 'countryCode'", TextView.class);
    contactPickerInterface.setOnClickListener(new MobileVerificationAction(target, 2));
    target.txtErrorMessage = Utils.castView(Utils.findRequiredView(source, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    target.lblRedNote = Utils.castView(Utils.findRequiredView(source, R.id.lbl_red_note, "field 'lblRedNote'"), R.id.lbl_red_note, "field 'lblRedNote'", TextView.class);
  }

  public void unbind() {
  }
}
