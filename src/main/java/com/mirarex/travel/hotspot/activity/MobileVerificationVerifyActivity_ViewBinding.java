/*
 * Wires the mobile-verification screen's views into fields of MobileVerificationVerifyActivity.
 * The constructor looks up each id in the given root view, casts the view to the field's widget
 * type and assigns it, and attaches one click listener to the click_hear view. If a view is
 * missing or has the wrong type, ButterKnife's Utils throws with the field name in the message, so
 * the layout must contain every id listed here.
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

public class MobileVerificationVerifyActivity_ViewBinding implements Unbinder {
    public MobileVerificationVerifyActivity_ViewBinding(MobileVerificationVerifyActivity mobileVerificationVerifyActivity, View view) {
        mobileVerificationVerifyActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        mobileVerificationVerifyActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        mobileVerificationVerifyActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        mobileVerificationVerifyActivity.mobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.mobile_number, "field 'mobileNumber'"), R.id.mobile_number, "field 'mobileNumber'", TextView.class);
        mobileVerificationVerifyActivity.lblEnterCode = Utils.castView(Utils.findRequiredView(view, R.id.lbl_enter_code, "field 'lblEnterCode'"), R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
        mobileVerificationVerifyActivity.resendCode = Utils.castView(Utils.findRequiredView(view, R.id.resend_the_code, "field 'resendCode'"), R.id.resend_the_code, "field 'resendCode'", TextView.class);
        // The lookup is kept in a local so the same view both fills clickHear and receives the
        // listener. Its description names the resendCode method as well, so an error for a missing
        // view mentions both.
        View view2 = Utils.findRequiredView(view, R.id.click_hear, "field 'clickHear' and method 'resendCode'");
        mobileVerificationVerifyActivity.clickHear = Utils.castView(view2, R.id.click_hear, "field 'clickHear'", TextView.class);
        view2.setOnClickListener(new ClickActionDispatcher(mobileVerificationVerifyActivity, 18));
        // The four OTP boxes are separate EditText fields, otp1 through otp4, each bound to its
        // own id.
        mobileVerificationVerifyActivity.otp1 = Utils.castView(Utils.findRequiredView(view, R.id.otp1, "field 'otp1'"), R.id.otp1, "field 'otp1'", EditText.class);
        mobileVerificationVerifyActivity.otp2 = Utils.castView(Utils.findRequiredView(view, R.id.otp2, "field 'otp2'"), R.id.otp2, "field 'otp2'", EditText.class);
        mobileVerificationVerifyActivity.otp3 = Utils.castView(Utils.findRequiredView(view, R.id.otp3, "field 'otp3'"), R.id.otp3, "field 'otp3'", EditText.class);
        mobileVerificationVerifyActivity.otp4 = Utils.castView(Utils.findRequiredView(view, R.id.otp4, "field 'otp4'"), R.id.otp4, "field 'otp4'", EditText.class);
        mobileVerificationVerifyActivity.txtErrorMessage = Utils.castView(Utils.findRequiredView(view, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    /**
     * unbind does nothing, so the fields and the click listener stay set on the activity after it
     * is called.
     */
    @Override
    public void unbind() {
    }
}
