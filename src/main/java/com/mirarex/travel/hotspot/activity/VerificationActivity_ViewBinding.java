/*
 * Fills VerificationActivity's view fields from a root view and wires four click targets. Each
 * view is found by ID with Utils.findRequiredView, which throws when the ID is absent, and is then
 * cast to the field's type. A view that also handles clicks is kept in a local variable, so the
 * same instance both lands in its field and gets a VerificationClickHandler. That handler carries
 * the activity and a selector from 0 to 3. The other fields cover labels, the mobile and email
 * inputs, four OTP boxes and an error message text.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

public class VerificationActivity_ViewBinding implements Unbinder {

    public VerificationActivity_ViewBinding(VerificationActivity verificationActivity, View view) {
        verificationActivity.mAppBar = Utils.findRequiredViewAsType(view, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        verificationActivity.mToolBar = Utils.castView(Utils.findRequiredView(view, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        verificationActivity.toolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        verificationActivity.mobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.mobile_number, "field 'mobileNumber'"), R.id.mobile_number, "field 'mobileNumber'", TextView.class);
        verificationActivity.lblEnterCode = Utils.castView(Utils.findRequiredView(view, R.id.lbl_enter_code, "field 'lblEnterCode'"), R.id.lbl_enter_code, "field 'lblEnterCode'", TextView.class);
        verificationActivity.resendCode = Utils.castView(Utils.findRequiredView(view, R.id.resend_the_code, "field 'resendCode'"), R.id.resend_the_code, "field 'resendCode'", TextView.class);
        // The description string names both the field and a method. It only shows up in the
        // exception message when the view is missing, so it should stay in step with the
        // activity's names.
        View view2 = Utils.findRequiredView(view, R.id.click_hear, "field 'clickHear' and method 'resendCode'");
        verificationActivity.clickHear = Utils.castView(view2, R.id.click_hear, "field 'clickHear'", TextView.class);

        // click_hear gets selector 0. Every target has its own handler instance, and only the
        // selector tells the four apart.
        view2.setOnClickListener(
                new VerificationClickHandler(verificationActivity, 0));
        View view3 = Utils.findRequiredView(view, R.id.resend_email_otp, "field 'resendEmailOtp' and method 'emailOTPResend'");
        verificationActivity.resendEmailOtp = Utils.castView(view3, R.id.resend_email_otp, "field 'resendEmailOtp'", Button.class);

        // resend_email_otp gets selector 1.
        view3.setOnClickListener(new VerificationClickHandler(verificationActivity, 1));

        verificationActivity.emailSection = Utils.castView(Utils.findRequiredView(view, R.id.email_section, "field 'emailSection'"), R.id.email_section, "field 'emailSection'", LinearLayout.class);
        verificationActivity.contactNumber = Utils.castView(Utils.findRequiredView(view, R.id.et_mobile_number, "field 'contactNumber'"), R.id.et_mobile_number, "field 'contactNumber'", TextView.class);
        verificationActivity.lblLoginId = Utils.castView(Utils.findRequiredView(view, R.id.lbl_login_id, "field 'lblLoginId'"), R.id.lbl_login_id, "field 'lblLoginId'", TextView.class);
        verificationActivity.lblEnterEmail = Utils.castView(Utils.findRequiredView(view, R.id.lbl_enter_email, "field 'lblEnterEmail'"), R.id.lbl_enter_email, "field 'lblEnterEmail'", TextView.class);
        verificationActivity.emailAddress = Utils.castView(Utils.findRequiredView(view, R.id.email_address, "field 'emailAddress'"), R.id.email_address, "field 'emailAddress'", EditText.class);
        verificationActivity.orContinueWith = Utils.castView(Utils.findRequiredView(view, R.id.or_continue_with, "field 'orContinueWith'"), R.id.or_continue_with, "field 'orContinueWith'", TextView.class);
        verificationActivity.txtGoogle = Utils.castView(Utils.findRequiredView(view, R.id.txt_google, "field 'txtGoogle'"), R.id.txt_google, "field 'txtGoogle'", TextView.class);
        verificationActivity.txtFacebook = Utils.castView(Utils.findRequiredView(view, R.id.txt_facebook, "field 'txtFacebook'"), R.id.txt_facebook, "field 'txtFacebook'", TextView.class);
        View view4 = Utils.findRequiredView(view, R.id.google_login, "field 'googleLogin' and method 'GoogleLoginClick'");
        verificationActivity.googleLogin = Utils.castView(view4, R.id.google_login, "field 'googleLogin'", CardView.class);
        // google_login gets selector 2 and facebook_login below gets 3. Values 0 to 3 are all
        // taken by the views bound here.
        view4.setOnClickListener(new VerificationClickHandler(verificationActivity, 2));
        View view5 = Utils.findRequiredView(view, R.id.facebook_login, "field 'facebookLogin' and method 'facebookLoginClick'");
        verificationActivity.facebookLogin = Utils.castView(view5, R.id.facebook_login, "field 'facebookLogin'", CardView.class);
        view5.setOnClickListener(
                new VerificationClickHandler(verificationActivity, 3));

        // The four OTP inputs are bound in order, otp1 to otp4, and the layout must contain all of
        // them.
        verificationActivity.otp1 = Utils.castView(Utils.findRequiredView(view, R.id.otp1, "field 'otp1'"), R.id.otp1, "field 'otp1'", EditText.class);
        verificationActivity.otp2 = Utils.castView(Utils.findRequiredView(view, R.id.otp2, "field 'otp2'"), R.id.otp2, "field 'otp2'", EditText.class);
        verificationActivity.otp3 = Utils.castView(Utils.findRequiredView(view, R.id.otp3, "field 'otp3'"), R.id.otp3, "field 'otp3'", EditText.class);
        verificationActivity.otp4 = Utils.castView(Utils.findRequiredView(view, R.id.otp4, "field 'otp4'"), R.id.otp4, "field 'otp4'", EditText.class);
        verificationActivity.txtErrorMessage = Utils.castView(Utils.findRequiredView(view, R.id.txt_error_message, "field 'txtErrorMessage'"), R.id.txt_error_message, "field 'txtErrorMessage'", TextView.class);
    }

    /**
     * unbind does nothing here, so the activity keeps its view references and click handlers after
     * it is called.
     */
    @Override
    public void unbind() {
    }

}
