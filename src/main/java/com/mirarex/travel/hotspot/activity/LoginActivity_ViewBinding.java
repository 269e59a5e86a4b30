/*
 * Wires LoginActivity's views and click handlers from an inflated view tree. The constructor looks
 * up each id under source, casts the view to the field's declared type, stores it on the target,
 * and gives the clickable login cards listeners that forward to the target's handler methods.
 * Every lookup is required, so a layout that lacks one of these ids, or holds a view of another
 * class there, throws during construction. The exception message quotes the field or method text
 * passed with the lookup. Source must already hold the inflated layout when this runs.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class LoginActivity_ViewBinding implements Unbinder {
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    // Reused for each id that gets both a field and a listener, so every listener is attached to
    // the view that was just fetched.
    View view;
    // findRequiredViewAsType does the lookup and the type check in one call. The later lines split
    // the same work into findRequiredView and castView, with the same outcome.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The description names both the field and the handler, so an error for a missing view points
    // at both.
    view = Utils.findRequiredView(source, R.id.continue_as_guest, "field 'mContinueAsGuest' and method 'guestLoginClick'");
    target.mContinueAsGuest = Utils.castView(view, R.id.continue_as_guest, "field 'mContinueAsGuest'", TextView.class);
    // DebouncingOnClickListener drops a click that comes before the main thread has run again
    // after the last accepted one. That gate is shared by all such listeners, so a fast double tap
    // here or on another login card runs only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.guestLoginClick();
      }
    });
    target.corporateText = Utils.castView(Utils.findRequiredView(source, R.id.corporate_text, "field 'corporateText'"), R.id.corporate_text, "field 'corporateText'", TextView.class);
    target.bottomTerms = Utils.castView(Utils.findRequiredView(source, R.id.bottom_terms, "field 'bottomTerms'"), R.id.bottom_terms, "field 'bottomTerms'", TextView.class);
    target.bottomSection = Utils.castView(Utils.findRequiredView(source, R.id.bottom_section, "field 'bottomSection'"), R.id.bottom_section, "field 'bottomSection'", LinearLayout.class);
    // The corporate card's taps go to loginHearClick.
    view = Utils.findRequiredView(source, R.id.corporate_login, "field 'corporateLogin' and method 'loginHearClick'");
    target.corporateLogin = Utils.castView(view, R.id.corporate_login, "field 'corporateLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.loginHearClick();
      }
    });
    target.txtGoogle = Utils.castView(Utils.findRequiredView(source, R.id.txt_google, "field 'txtGoogle'"), R.id.txt_google, "field 'txtGoogle'", TextView.class);
    target.txtFacebook = Utils.castView(Utils.findRequiredView(source, R.id.txt_facebook, "field 'txtFacebook'"), R.id.txt_facebook, "field 'txtFacebook'", TextView.class);
    target.txtMobileNumber = Utils.castView(Utils.findRequiredView(source, R.id.txt_mobile_number, "field 'txtMobileNumber'"), R.id.txt_mobile_number, "field 'txtMobileNumber'", TextView.class);
    target.txtEmailLogin = Utils.castView(Utils.findRequiredView(source, R.id.txt_email_login, "field 'txtEmailLogin'"), R.id.txt_email_login, "field 'txtEmailLogin'", TextView.class);
    target.orContinueWith = Utils.castView(Utils.findRequiredView(source, R.id.or_continue_with, "field 'orContinueWith'"), R.id.or_continue_with, "field 'orContinueWith'", TextView.class);
    // guestDevider and orSection are kept as plain View, so no cast is done for them.
    target.guestDevider = Utils.findRequiredView(source, R.id.guest_devider, "field 'guestDevider'");
    target.orSection = Utils.findRequiredView(source, R.id.or_section, "field 'orSection'");
    target.txtLoginTitle = Utils.castView(Utils.findRequiredView(source, R.id.txt_login_title, "field 'txtLoginTitle'"), R.id.txt_login_title, "field 'txtLoginTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.google_login, "field 'googleLogin' and method 'GoogleLoginClick'");
    target.googleLogin = Utils.castView(view, R.id.google_login, "field 'googleLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.GoogleLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.facebook_login, "field 'facebookLogin' and method 'facebookLoginClick'");
    target.facebookLogin = Utils.castView(view, R.id.facebook_login, "field 'facebookLogin'", CardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookLoginClick();
      }
    });
    target.lblSignUp = Utils.castView(Utils.findRequiredView(source, R.id.lbl_sign_up, "field 'lblSignUp'"), R.id.lbl_sign_up, "field 'lblSignUp'", TextView.class);
    target.emailLoginView = Utils.castView(Utils.findRequiredView(source, R.id.email_login_view, "field 'emailLoginView'"), R.id.email_login_view, "field 'emailLoginView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.email_login, "field 'emailLogin' and method 'emailClick'");
    target.emailLogin = Utils.castView(view, R.id.email_login, "field 'emailLogin'", MaterialCardView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailClick();
      }
    });
    // This view only gets a listener and no target field holds it, so mobileLoginClick is the only
    // link between the activity and this view.
    view = Utils.findRequiredView(source, R.id.mobile_number_login, "method 'mobileLoginClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.mobileLoginClick();
      }
    });
  }

  /**
   * unbind does nothing: the target keeps every bound field and all listeners stay on their views.
   */
  @Override
  public void unbind() {
  }
}
