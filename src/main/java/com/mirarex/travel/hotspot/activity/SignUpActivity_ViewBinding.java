/*
 * Connects SignUpActivity's fields and click handlers to its layout. Each id is looked up in
 * source and cast to the field's type. Seven views get a SignUpClickListener with the target and
 * indices 0 through 6, one index per click method named in the description strings. The guest
 * divider and the or-section are stored as plain View without a cast, and the mobile-number row
 * gets only a listener and no field. A missing id makes Utils.findRequiredView throw with the
 * description string.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class SignUpActivity_ViewBinding implements Unbinder {
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call; the other fields do them in
    // two steps on the shared view variable.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar , "field 'mAppBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
    target.mToolBar = Utils.castView(view, R.id.toolbar , "field 'mToolBar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
    target.toolbarTitle = Utils.castView(view, R.id.toolbar_title , "field 'toolbarTitle'", TextView.class);
    // Index 0 goes to the guest option, and its description names guestLoginClick.
    view = Utils.findRequiredView(source, R.id.continue_as_guest, "field 'mContinueAsGuest' and method 'guestLoginClick'");
    target.mContinueAsGuest = Utils.castView(view, R.id.continue_as_guest , "field 'mContinueAsGuest'", TextView.class);
    view.setOnClickListener(new SignUpClickListener(target, 0));
    view = Utils.findRequiredView(source, R.id.corporate_text, "field 'corporateText'");
    target.corporateText = Utils.castView(view, R.id.corporate_text , "field 'corporateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_terms, "field 'bottomTerms'");
    target.bottomTerms = Utils.castView(view, R.id.bottom_terms , "field 'bottomTerms'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bottom_section, "field 'bottomSection'");
    target.bottomSection = Utils.castView(view, R.id.bottom_section , "field 'bottomSection'", LinearLayout.class);
    // The corporate login card is cast to CardView, and index 1 goes with loginHearClick.
    view = Utils.findRequiredView(source, R.id.corporate_login, "field 'corporateLogin' and method 'loginHearClick'");
    target.corporateLogin = Utils.castView(view, R.id.corporate_login , "field 'corporateLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 1));
    view = Utils.findRequiredView(source, R.id.txt_google, "field 'txtGoogle'");
    target.txtGoogle = Utils.castView(view, R.id.txt_google , "field 'txtGoogle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_facebook, "field 'txtFacebook'");
    target.txtFacebook = Utils.castView(view, R.id.txt_facebook , "field 'txtFacebook'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_mobile_number, "field 'txtMobileNumber'");
    target.txtMobileNumber = Utils.castView(view, R.id.txt_mobile_number , "field 'txtMobileNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.txt_email_login, "field 'txtEmailLogin'");
    target.txtEmailLogin = Utils.castView(view, R.id.txt_email_login , "field 'txtEmailLogin'", TextView.class);
    view = Utils.findRequiredView(source, R.id.or_continue_with, "field 'orContinueWith'");
    target.orContinueWith = Utils.castView(view, R.id.or_continue_with , "field 'orContinueWith'", TextView.class);
    view = Utils.findRequiredView(source, R.id.or_continue_with_email, "field 'orContinueWithEmail'");
    target.orContinueWithEmail = Utils.castView(view, R.id.or_continue_with_email , "field 'orContinueWithEmail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.guest_devider, "field 'guestDevider'");
    // No castView here, so these fields keep whatever View subclass the layout holds.
    target.guestDevider = view;
    view = Utils.findRequiredView(source, R.id.or_section, "field 'orSection'");
    target.orSection = view;
    view = Utils.findRequiredView(source, R.id.txt_login_title, "field 'txtLoginTitle'");
    target.txtLoginTitle = Utils.castView(view, R.id.txt_login_title , "field 'txtLoginTitle'", TextView.class);
    // Indices 2 and 3 go to the Google and Facebook cards, whose descriptions name
    // GoogleLoginClick and facebookLoginClick.
    view = Utils.findRequiredView(source, R.id.google_login, "field 'googleLogin' and method 'GoogleLoginClick'");
    target.googleLogin = Utils.castView(view, R.id.google_login , "field 'googleLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 2));
    view = Utils.findRequiredView(source, R.id.facebook_login, "field 'facebookLogin' and method 'facebookLoginClick'");
    target.facebookLogin = Utils.castView(view, R.id.facebook_login , "field 'facebookLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 3));
    view = Utils.findRequiredView(source, R.id.lbl_sign_up, "field 'lblSignUp'");
    target.lblSignUp = Utils.castView(view, R.id.lbl_sign_up , "field 'lblSignUp'", TextView.class);
    // In this layout et_email is cast to EditText, while the sign-in binding casts the same id
    // name to TextInputEditText in its own layout.
    view = Utils.findRequiredView(source, R.id.et_email, "field 'etEmail'");
    target.etEmail = Utils.castView(view, R.id.et_email , "field 'etEmail'", EditText.class);
    // btn_next is a MaterialCardView, not a Button, and gets index 4 with LoginClick.
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'LoginClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next , "field 'btnNext'", MaterialCardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 4));
    view = Utils.findRequiredView(source, R.id.txt_continue, "field 'txtContinue'");
    target.txtContinue = Utils.castView(view, R.id.txt_continue , "field 'txtContinue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.email_login_view, "field 'emailLoginView'");
    target.emailLoginView = Utils.castView(view, R.id.email_login_view , "field 'emailLoginView'", LinearLayout.class);
    // Index 5 goes to the email login card, with emailClick.
    view = Utils.findRequiredView(source, R.id.email_login, "field 'emailLogin' and method 'emailClick'");
    target.emailLogin = Utils.castView(view, R.id.email_login , "field 'emailLogin'", MaterialCardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 5));
    // Only a listener is attached to this view, index 6 for mobileLoginClick, and no field keeps a
    // reference to it.
    view = Utils.findRequiredView(source, R.id.mobile_number_login, "method 'mobileLoginClick'");
    view.setOnClickListener(new SignUpClickListener(target, 6));
  }

  /**
   * Nothing is released, so all fields and listeners stay attached after unbind.
   */
  @Override
  public void unbind() {
  }
}
