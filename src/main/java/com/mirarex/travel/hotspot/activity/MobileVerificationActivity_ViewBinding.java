package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Binds every view field of MobileVerificationActivity from the given root. Each lookup is
 * "required", and its description string names the field (and click method, if any) it serves.
 */
public class MobileVerificationActivity_ViewBinding implements Unbinder {
  public MobileVerificationActivity_ViewBinding(MobileVerificationActivity target, View source) {
    target.mAppBar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.lblEnterMobile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_mobile_no, source, "field 'lblEnterMobile'"), R.id.lbl_mobile_no, "field 'lblEnterMobile'", TextView.class);
    target.etMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_mobile_number, source, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    target.lblMobileNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_mobile_number, source, "field 'lblMobileNumber'"), R.id.lbl_mobile_number, "field 'lblMobileNumber'", TextView.class);
    // The next button is both a field and a click target, so the found view is kept in a local and
    // reused for the cast and the listener.
    View contactPickerDialogView = ViewFinder.findRequiredView(R.id.btn_next, source, "field 'btnNext' and method 'LoginClick'");
    target.btnNext = ViewFinder.castView(contactPickerDialogView, R.id.btn_next, "field 'btnNext'", MaterialCardView.class);
    // One listener class serves all three clickable views; the index passed (0, 1, 2) selects
    // which action of the target runs.
    contactPickerDialogView.setOnClickListener(new MobileVerificationAction(target, 0));
    target.txtContinue = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_continue, source, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    // The flag image and the country code label each get their own listener index, 1 and 2.
    View dialogIDCardView = ViewFinder.findRequiredView(R.id.img_flag, source, "field 'imgFlag' and method 'countryFlag'");
    target.imgFlag = ViewFinder.castView(dialogIDCardView, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    dialogIDCardView.setOnClickListener(new MobileVerificationAction(target, 1));
    View contactPickerInterface = ViewFinder.findRequiredView(R.id.country_code, source, "field 'countryCode' and method 'countryCode'");
    target.countryCode = ViewFinder.castView(contactPickerInterface, R.id.country_code, "field 'countryCode'", TextView.class);
    contactPickerInterface.setOnClickListener(new MobileVerificationAction(target, 2));
    target.txtErrorMessage = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_error_message, source, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    target.lblRedNote = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_red_note, source, "field 'lblRedNote'"), R.id.lbl_red_note, "field 'lblRedNote'", TextView.class);
  }

  /**
   * Nothing is cleared here, so the target's fields keep their views after unbind.
   */
  public void unbind() {
  }
}
