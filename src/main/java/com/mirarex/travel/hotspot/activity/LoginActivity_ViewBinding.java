package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import q7.b_2;

import travel.eskimo.esim.R;

/**
 * Binds LoginActivity's fields to views in the inflated layout and wires their click handlers to
 * methods on the activity.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    View view;
    target.mAppBar = b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = b_2.a(b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = b_2.a(b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The one looked-up view is both stored in the field and given the listener, so the handler
    // fires on taps on mContinueAsGuest itself.
    view = b_2.b(R.id.continue_as_guest, source, "field 'mContinueAsGuest' and method 'guestLoginClick'");
    target.mContinueAsGuest = b_2.a(view, R.id.continue_as_guest, "field 'mContinueAsGuest'", TextView.class);
    // DebouncingOnClickListener drops a second click that arrives before the first is handled, so
    // a double tap does not start guest login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guestLoginClick();
      }
    });
    target.corporateText = b_2.a(b_2.b(R.id.corporate_text, source, "field 'corporateText'"), R.id.corporate_text, "field 'corporateText'", TextView.class);
    target.bottomTerms = b_2.a(b_2.b(R.id.bottom_terms, source, "field 'bottomTerms'"), R.id.bottom_terms, "field 'bottomTerms'", TextView.class);
    target.bottomSection = b_2.a(b_2.b(R.id.bottom_section, source, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", LinearLayout.class);
    // LoginActivity must declare loginHearClick with exactly this name. Renaming either side
    // breaks this binding.
    view = b_2.b(R.id.corporate_login, source, "field 'corporateLogin' and method 'loginHearClick'");
    target.corporateLogin = b_2.a(view, R.id.corporate_login, "field 'corporateLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginHearClick();
      }
    });
    target.txtGoogle = b_2.a(b_2.b(R.id.txt_google, source, "field 'txtGoogle'"), R.id.txt_google, "field 'txtGoogle'", TextView.class);
    target.txtFacebook = b_2.a(b_2.b(R.id.txt_facebook, source, "field 'txtFacebook'"), R.id.txt_facebook, "field 'txtFacebook'", TextView.class);
    target.txtMobileNumber = b_2.a(b_2.b(R.id.txt_mobile_number, source, "field 'txtMobileNumber'"), R.id.txt_mobile_number, "field 'txtMobileNumber'", TextView.class);
    target.txtEmailLogin = b_2.a(b_2.b(R.id.txt_email_login, source, "field 'txtEmailLogin'"), R.id.txt_email_login, "field 'txtEmailLogin'", TextView.class);
    target.orContinueWith = b_2.a(b_2.b(R.id.or_continue_with, source, "field 'orContinueWith'"), R.id.or_continue_with, "field 'orContinueWith'", TextView.class);
    // These two are kept as plain View, so the layout may use any view type for them.
    target.guestDevider = b_2.b(R.id.guest_devider, source, "field 'guestDevider'");
    target.orSection = b_2.b(R.id.or_section, source, "field 'orSection'");
    target.txtLoginTitle = b_2.a(b_2.b(R.id.txt_login_title, source, "field 'txtLoginTitle'"), R.id.txt_login_title, "field 'txtLoginTitle'", TextView.class);
    view = b_2.b(R.id.google_login, source, "field 'googleLogin' and method 'GoogleLoginClick'");
    target.googleLogin = b_2.a(view, R.id.google_login, "field 'googleLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoogleLoginClick();
      }
    });
    view = b_2.b(R.id.facebook_login, source, "field 'facebookLogin' and method 'facebookLoginClick'");
    target.facebookLogin = b_2.a(view, R.id.facebook_login, "field 'facebookLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookLoginClick();
      }
    });
    target.lblSignUp = b_2.a(b_2.b(R.id.lbl_sign_up, source, "field 'lblSignUp'"), R.id.lbl_sign_up, "field 'lblSignUp'", TextView.class);
    target.emailLoginView = b_2.a(b_2.b(R.id.email_login_view, source, "field 'emailLoginView'"), R.id.email_login_view, "field 'emailLoginView'", LinearLayout.class);
    view = b_2.b(R.id.email_login, source, "field 'emailLogin' and method 'emailClick'");
    target.emailLogin = b_2.a(view, R.id.email_login, "field 'emailLogin'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailClick();
      }
    });
    // The mobile login view gets a click handler but no field, so LoginActivity holds no reference
    // to it.
    view = b_2.b(R.id.mobile_number_login, source, "method 'mobileLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mobileLoginClick();
      }
    });
  }

  /**
   * Nothing is released here, so the bound fields and listeners stay on the target after unbind.
   */
  @Override
  public void unbind() {
  }
}
