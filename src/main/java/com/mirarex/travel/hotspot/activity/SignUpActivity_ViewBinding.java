package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;
import travel.eskimo.esim.R;

/**
 * Binds SignUpActivity's views. Each description string names the field and any method, so a
 * missing or mistyped id reports which binding failed.
 */
public class SignUpActivity_ViewBinding implements Unbinder {
  public SignUpActivity_ViewBinding(SignUpActivity target, View source) {
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is only used here for a
    // field with no handler.
    target.mAppBar = (AppBarLayout) ViewFinder.findRequiredViewAsType(source, R.id.app_bar , "field 'mAppBar'", AppBarLayout.class);
    view = ViewFinder.findRequiredView(R.id.toolbar , source, "field 'mToolBar'");
    target.mToolBar = (Toolbar) ViewFinder.castView(view, R.id.toolbar , "field 'mToolBar'", Toolbar.class);
    view = ViewFinder.findRequiredView(R.id.toolbar_title , source, "field 'toolbarTitle'");
    target.toolbarTitle = (TextView) ViewFinder.castView(view, R.id.toolbar_title , "field 'toolbarTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.continue_as_guest , source, "field 'mContinueAsGuest' and method 'guestLoginClick'");
    target.mContinueAsGuest = (TextView) ViewFinder.castView(view, R.id.continue_as_guest , "field 'mContinueAsGuest'", TextView.class);
    // Click listener indexes run 0 through 6 across this constructor. Each view gets its own
    // index, and a new handler needs an unused one.
    view.setOnClickListener(new SignUpClickListener(target, 0));
    view = ViewFinder.findRequiredView(R.id.corporate_text , source, "field 'corporateText'");
    target.corporateText = (TextView) ViewFinder.castView(view, R.id.corporate_text , "field 'corporateText'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bottom_terms , source, "field 'bottomTerms'");
    target.bottomTerms = (TextView) ViewFinder.castView(view, R.id.bottom_terms , "field 'bottomTerms'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.bottom_section , source, "field 'bottomSection'");
    target.bottomSection = (LinearLayout) ViewFinder.castView(view, R.id.bottom_section , "field 'bottomSection'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.corporate_login , source, "field 'corporateLogin' and method 'loginHearClick'");
    target.corporateLogin = (CardView) ViewFinder.castView(view, R.id.corporate_login , "field 'corporateLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 1));
    // txtGoogle and txtFacebook are separate labels. The clickable targets are googleLogin and
    // facebookLogin, bound below.
    view = ViewFinder.findRequiredView(R.id.txt_google , source, "field 'txtGoogle'");
    target.txtGoogle = (TextView) ViewFinder.castView(view, R.id.txt_google , "field 'txtGoogle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_facebook , source, "field 'txtFacebook'");
    target.txtFacebook = (TextView) ViewFinder.castView(view, R.id.txt_facebook , "field 'txtFacebook'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_mobile_number , source, "field 'txtMobileNumber'");
    target.txtMobileNumber = (TextView) ViewFinder.castView(view, R.id.txt_mobile_number , "field 'txtMobileNumber'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.txt_email_login , source, "field 'txtEmailLogin'");
    target.txtEmailLogin = (TextView) ViewFinder.castView(view, R.id.txt_email_login , "field 'txtEmailLogin'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.or_continue_with , source, "field 'orContinueWith'");
    target.orContinueWith = (TextView) ViewFinder.castView(view, R.id.or_continue_with , "field 'orContinueWith'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.or_continue_with_email , source, "field 'orContinueWithEmail'");
    target.orContinueWithEmail = (TextView) ViewFinder.castView(view, R.id.or_continue_with_email , "field 'orContinueWithEmail'", TextView.class);
    // Assigned without a cast, so these two fields accept any view type the layout uses.
    view = ViewFinder.findRequiredView(R.id.guest_devider , source, "field 'guestDevider'");
    target.guestDevider = view;
    view = ViewFinder.findRequiredView(R.id.or_section , source, "field 'orSection'");
    target.orSection = view;
    view = ViewFinder.findRequiredView(R.id.txt_login_title , source, "field 'txtLoginTitle'");
    target.txtLoginTitle = (TextView) ViewFinder.castView(view, R.id.txt_login_title , "field 'txtLoginTitle'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.google_login , source, "field 'googleLogin' and method 'GoogleLoginClick'");
    target.googleLogin = (CardView) ViewFinder.castView(view, R.id.google_login , "field 'googleLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 2));
    view = ViewFinder.findRequiredView(R.id.facebook_login , source, "field 'facebookLogin' and method 'facebookLoginClick'");
    target.facebookLogin = (CardView) ViewFinder.castView(view, R.id.facebook_login , "field 'facebookLogin'", CardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 3));
    view = ViewFinder.findRequiredView(R.id.lbl_sign_up , source, "field 'lblSignUp'");
    target.lblSignUp = (TextView) ViewFinder.castView(view, R.id.lbl_sign_up , "field 'lblSignUp'", TextView.class);
    // SignUpActivity types etEmail as a plain EditText, unlike the TextInputEditText in
    // SignInActivity. A layout change must keep the type compatible with EditText.
    view = ViewFinder.findRequiredView(R.id.et_email , source, "field 'etEmail'");
    target.etEmail = (EditText) ViewFinder.castView(view, R.id.et_email , "field 'etEmail'", EditText.class);
    view = ViewFinder.findRequiredView(R.id.btn_next , source, "field 'btnNext' and method 'LoginClick'");
    target.btnNext = (MaterialCardView) ViewFinder.castView(view, R.id.btn_next , "field 'btnNext'", MaterialCardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 4));
    view = ViewFinder.findRequiredView(R.id.txt_continue , source, "field 'txtContinue'");
    target.txtContinue = (TextView) ViewFinder.castView(view, R.id.txt_continue , "field 'txtContinue'", TextView.class);
    view = ViewFinder.findRequiredView(R.id.email_login_view , source, "field 'emailLoginView'");
    target.emailLoginView = (LinearLayout) ViewFinder.castView(view, R.id.email_login_view , "field 'emailLoginView'", LinearLayout.class);
    view = ViewFinder.findRequiredView(R.id.email_login , source, "field 'emailLogin' and method 'emailClick'");
    target.emailLogin = (MaterialCardView) ViewFinder.castView(view, R.id.email_login , "field 'emailLogin'", MaterialCardView.class);
    view.setOnClickListener(new SignUpClickListener(target, 5));
    // Binds a click handler only, with no field, so the activity cannot reach this view through a
    // member.
    view = ViewFinder.findRequiredView(R.id.mobile_number_login , source, "method 'mobileLoginClick'");
    view.setOnClickListener(new SignUpClickListener(target, 6));
  }

  @Override
  public void unbind() {
  }
}
