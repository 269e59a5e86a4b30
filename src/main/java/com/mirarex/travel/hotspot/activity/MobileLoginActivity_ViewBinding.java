/*
 * Binds the login screen's views from a layout root into fields of a MobileLoginActivity, and
 * later releases them. The constructor finds each view by resource id, casts it to its field's
 * type and stores it on the target. Four clickable views also get a MobileLoginActionListener,
 * each with a different integer. unbind() undoes both steps: it detaches those listeners and nulls
 * every bound field. The binding holds the target between the two calls.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class MobileLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by the first unbind(); null afterwards marks the binding as
   * released.
   */
  private MobileLoginActivity target;

  /**
   * source must be the inflated hierarchy that contains every id used below. If a required view is
   * absent, or is not the expected class, ButterKnife throws IllegalStateException. A layout
   * change that drops or retypes one of these ids therefore fails here at bind time, not later as
   * a null field.
   */
  public MobileLoginActivity_ViewBinding(final MobileLoginActivity target, View source) {
    this.target = target;
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.lblEnterMobile = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_no, "field 'lblEnterMobile'"), R.id.lbl_mobile_no, "field 'lblEnterMobile'", TextView.class);
    target.lblMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_number, "field 'lblMobileNumber'"), R.id.lbl_mobile_number, "field 'lblMobileNumber'", TextView.class);
    target.etMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
    // The raw View is kept so a click listener can be attached to it after the cast; the
    // description string names both the field and the handler for the error message.
    View view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'LoginClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", MaterialCardView.class);
    // Each clickable view gets its own listener with a different integer: 0 here for btn_next,
    // then 1 for img_flag, 2 for country_code and 3 for click_hear.
    view.setOnClickListener(new MobileLoginActionListener(target, 0));
    target.txtContinue = Utils.castView(Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'"), R.id.txt_continue, "field 'txtContinue'", TextView.class);
    // view is reused for each clickable element, so its listener must be set before the next
    // reassignment.
    view = Utils.findRequiredView(source, R.id.img_flag, "field 'imgFlag' and method 'countryFlag'");
    target.imgFlag = Utils.castView(view, R.id.img_flag, "field 'imgFlag'", ImageView.class);
    view.setOnClickListener(new MobileLoginActionListener(target, 1));
    view = Utils.findRequiredView(source, R.id.country_code, "field 'countryCode' and method 'countryCode'");
    target.countryCode = Utils.castView(view, R.id.country_code, "field 'countryCode'", TextView.class);
    view.setOnClickListener(new MobileLoginActionListener(target, 2));
    target.otpGroup = Utils.castView(Utils.findRequiredView(source, R.id.otp_group, "field 'otpGroup'"), R.id.otp_group, "field 'otpGroup'", RadioGroup.class);
    target.etChooseTitle = Utils.castView(Utils.findRequiredView(source, R.id.et_choose_title, "field 'etChooseTitle'"), R.id.et_choose_title, "field 'etChooseTitle'", TextView.class);
    target.noWhatsapp = Utils.castView(Utils.findRequiredView(source, R.id.no_whatsapp, "field 'noWhatsapp'"), R.id.no_whatsapp, "field 'noWhatsapp'", TextView.class);
    view = Utils.findRequiredView(source, R.id.click_hear, "field 'clickHear' and method 'showOtherOptions'");
    target.clickHear = Utils.castView(view, R.id.click_hear, "field 'clickHear'", TextView.class);
    view.setOnClickListener(new MobileLoginActionListener(target, 3));
    target.radioWhatsapp = Utils.castView(Utils.findRequiredView(source, R.id.radio_whatsapp, "field 'radioWhatsapp'"), R.id.radio_whatsapp, "field 'radioWhatsapp'", RadioButton.class);
    target.radioSms = Utils.castView(Utils.findRequiredView(source, R.id.radio_sms, "field 'radioSms'"), R.id.radio_sms, "field 'radioSms'", RadioButton.class);
    target.radioVoice = Utils.castView(Utils.findRequiredView(source, R.id.radio_voice, "field 'radioVoice'"), R.id.radio_voice, "field 'radioVoice'", RadioButton.class);
    target.clickHearOption = Utils.castView(Utils.findRequiredView(source, R.id.click_hear_option, "field 'clickHearOption'"), R.id.click_hear_option, "field 'clickHearOption'", ConstraintLayout.class);
    target.otpOptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.otp_option_layout, "field 'otpOptionLayout'"), R.id.otp_option_layout, "field 'otpOptionLayout'", LinearLayout.class);
    target.bottomTerms = Utils.castView(Utils.findRequiredView(source, R.id.bottom_terms, "field 'bottomTerms'"), R.id.bottom_terms, "field 'bottomTerms'", TextView.class);
    target.enterMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.enter_mobile_number, "field 'enterMobileNumber'"), R.id.enter_mobile_number, "field 'enterMobileNumber'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first; a second call finds null and returns
    // without touching the activity.
    MobileLoginActivity target = this.target;
    if (target == null) return;
    this.target = null;
    // Listeners are removed while the fields still hold the views, because nulling the fields
    // first would lose the only references here to these four views.
    target.btnNext.setOnClickListener(null);
    target.imgFlag.setOnClickListener(null);
    target.countryCode.setOnClickListener(null);
    target.clickHear.setOnClickListener(null);
    // Once this runs, the activity's bound fields read as null, so no code may use them after
    // unbind.
    target.mAppBar = null;
    target.mToolBar = null;
    target.toolbarTitle = null;
    target.lblEnterMobile = null;
    target.lblMobileNumber = null;
    target.etMobileNumber = null;
    target.btnNext = null;
    target.txtContinue = null;
    target.imgFlag = null;
    target.countryCode = null;
    target.otpGroup = null;
    target.etChooseTitle = null;
    target.noWhatsapp = null;
    target.clickHear = null;
    target.radioWhatsapp = null;
    target.radioSms = null;
    target.radioVoice = null;
    target.clickHearOption = null;
    target.otpOptionLayout = null;
    target.bottomTerms = null;
    target.enterMobileNumber = null;
  }
}
