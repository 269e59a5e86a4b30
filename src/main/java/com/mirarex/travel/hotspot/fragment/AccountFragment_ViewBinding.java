/*
 * Wires the account screen's inflated layout into AccountFragment in one constructor pass. Each
 * view id is looked up under the root view, cast to the class its fragment field declares and
 * stored on the fragment. Twenty-six of these views also get a click listener: a new
 * AccountActionTask holding the fragment and an integer from 0 to 25, with each value used once.
 * The constructor must run once the layout is inflated, since every lookup is required and fails
 * with an exception on a missing or mistyped view. unbind() is the Unbinder hook and leaves all
 * fields and listeners as they were.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.circularreveal.cardview.CircularRevealCardView;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.AccountActionTask;

import travel.eskimo.esim.R;

/**
 * Binds the views of the account screen layout to fields of AccountFragment and attaches its click
 * listeners. Each lookup passes Utils the root view, a view id and a description string.
 * The string names the field being set and, for clickable views, the handler method tied to that
 * view.
 */
public class AccountFragment_ViewBinding implements Unbinder {
  /**
   * Runs the lookups top to bottom against source. The first missing id or wrong view class stops
   * the pass with an IllegalStateException whose message carries that lookup's description,
   * leaving earlier fields set and later ones null. target must be non-null because every
   * statement writes to it, and the fields it writes must be reachable from this package for the
   * direct assignments to compile.
   */
  public AccountFragment_ViewBinding(final AccountFragment target, View source) {
    // The toolbar uses the combined find-and-cast call. The remaining plain fields split that into
    // findRequiredView then castView, which gives the same result, with the same description
    // passed to both steps.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // The login field comes from the id textView. The cast checks only the class, so whatever
    // TextView the layout gives that id is what login refers to.
    target.login = Utils.castView(Utils.findRequiredView(source, R.id.textView, "field 'login'"), R.id.textView, "field 'login'", TextView.class);
    target.txtSupport = Utils.castView(Utils.findRequiredView(source, R.id.txt_support, "field 'txtSupport'"), R.id.txt_support, "field 'txtSupport'", TextView.class);
    target.lblDeviceCompatibility = Utils.castView(Utils.findRequiredView(source, R.id.lbl_device_compatibility, "field 'lblDeviceCompatibility'"), R.id.lbl_device_compatibility, "field 'lblDeviceCompatibility'", TextView.class);
    target.txthowToInstallEsim = Utils.castView(Utils.findRequiredView(source, R.id.how_to_install_esim, "field 'txthowToInstallEsim'"), R.id.how_to_install_esim, "field 'txthowToInstallEsim'", TextView.class);
    target.txtHelpCenter = Utils.castView(Utils.findRequiredView(source, R.id.help_center, "field 'txtHelpCenter'"), R.id.help_center, "field 'txtHelpCenter'", TextView.class);
    target.txtDataHistory = Utils.castView(Utils.findRequiredView(source, R.id.data_history, "field 'txtDataHistory'"), R.id.data_history, "field 'txtDataHistory'", TextView.class);
    target.txtReportMissingCashBack = Utils.castView(Utils.findRequiredView(source, R.id.report_missing_cash_back, "field 'txtReportMissingCashBack'"), R.id.report_missing_cash_back, "field 'txtReportMissingCashBack'", TextView.class);
    target.txtRate = Utils.castView(Utils.findRequiredView(source, R.id.txt_rate, "field 'txtRate'"), R.id.txt_rate, "field 'txtRate'", TextView.class);
    target.txtLegal = Utils.castView(Utils.findRequiredView(source, R.id.txt_legal, "field 'txtLegal'"), R.id.txt_legal, "field 'txtLegal'", TextView.class);
    target.txtTerms = Utils.castView(Utils.findRequiredView(source, R.id.txt_terms, "field 'txtTerms'"), R.id.txt_terms, "field 'txtTerms'", TextView.class);
    target.txtPrivacyPolicy = Utils.castView(Utils.findRequiredView(source, R.id.txt_privacy_policy, "field 'txtPrivacyPolicy'"), R.id.txt_privacy_policy, "field 'txtPrivacyPolicy'", TextView.class);
    target.txtPersonalProfile = Utils.castView(Utils.findRequiredView(source, R.id.txt_personal_profile, "field 'txtPersonalProfile'"), R.id.txt_personal_profile, "field 'txtPersonalProfile'", TextView.class);
    target.lblCurrency = Utils.castView(Utils.findRequiredView(source, R.id.lbl_currency, "field 'lblCurrency'"), R.id.lbl_currency, "field 'lblCurrency'", TextView.class);
    target.lblUpdatePassword = Utils.castView(Utils.findRequiredView(source, R.id.update_password, "field 'lblUpdatePassword'"), R.id.update_password, "field 'lblUpdatePassword'", TextView.class);
    target.lblInviteFriend = Utils.castView(Utils.findRequiredView(source, R.id.lbl_invite_friends, "field 'lblInviteFriend'"), R.id.lbl_invite_friends, "field 'lblInviteFriend'", TextView.class);
    target.lblNotificationPreferences = Utils.castView(Utils.findRequiredView(source, R.id.lbl_notification_preferences, "field 'lblNotificationPreferences'"), R.id.lbl_notification_preferences, "field 'lblNotificationPreferences'", TextView.class);
    // The ids textView14, textView15 and, further down, textView11 are bound as TextViews under
    // cashback and setting field names. Which widget each field gets is decided solely by where
    // the layout places those ids.
    target.txtCashbackActivity = Utils.castView(Utils.findRequiredView(source, R.id.textView14, "field 'txtCashbackActivity'"), R.id.textView14, "field 'txtCashbackActivity'", TextView.class);
    target.txtcashbackAccount = Utils.castView(Utils.findRequiredView(source, R.id.textView15, "field 'txtcashbackAccount'"), R.id.textView15, "field 'txtcashbackAccount'", TextView.class);
    target.lblLanguage = Utils.castView(Utils.findRequiredView(source, R.id.lbl_language, "field 'lblLanguage'"), R.id.lbl_language, "field 'lblLanguage'", TextView.class);
    target.txtPaymentMethod = Utils.castView(Utils.findRequiredView(source, R.id.txt_payment_method, "field 'txtPaymentMethod'"), R.id.txt_payment_method, "field 'txtPaymentMethod'", TextView.class);
    target.lblVersion = Utils.castView(Utils.findRequiredView(source, R.id.lbl_version, "field 'lblVersion'"), R.id.lbl_version, "field 'lblVersion'", TextView.class);
    target.lblLogout = Utils.castView(Utils.findRequiredView(source, R.id.lbl_logout, "field 'lblLogout'"), R.id.lbl_logout, "field 'lblLogout'", TextView.class);
    target.txtSetting = Utils.castView(Utils.findRequiredView(source, R.id.textView11, "field 'txtSetting'"), R.id.textView11, "field 'txtSetting'", TextView.class);
    // One View local is reused for every clickable view. The single instance found is stored in
    // the field and then given the listener, so each id is looked up only once.
    View view;
    // For clickable views the lookup description names the field and the handler together, so a
    // missing view reports both. The cast that follows passes only the field text, so a wrong
    // class reports just the field.
    view = Utils.findRequiredView(source, R.id.txt_user_name, "field 'txtUserName' and method 'profileViewView'");
    target.txtUserName = Utils.castView(view, R.id.txt_user_name, "field 'txtUserName'", TextView.class);
    // Integer 10 pairs with the profileViewView name in the description above. Across this
    // constructor the 26 listener integers run from 0 to 25 with none repeated, so a new click
    // binding needs a value not already in that set.
    view.setOnClickListener(new AccountActionTask(target, 10));
    view = Utils.findRequiredView(source, R.id.img_user_avatar, "field 'img_user_avatar' and method 'imageOnClick'");
    // The avatar is cast to CircleImageView. A plain ImageView at this id in the layout would fail
    // the cast and stop the whole binding pass.
    target.img_user_avatar = Utils.castView(view, R.id.img_user_avatar, "field 'img_user_avatar'", CircleImageView.class);
    view.setOnClickListener(new AccountActionTask(target, 18));
    target.txtCashBack = Utils.castView(Utils.findRequiredView(source, R.id.txt_cash_back, "field 'txtCashBack'"), R.id.txt_cash_back, "field 'txtCashBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_log_out, "field 'btnLogOut' and method 'logOut'");
    // Log-out is bound as a ConstraintLayout, not a button, so the listener with value 19, paired
    // with logOut in the description, sits on that container view.
    target.btnLogOut = Utils.castView(view, R.id.btn_log_out, "field 'btnLogOut'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 19));
    target.txtLanguage = Utils.castView(Utils.findRequiredView(source, R.id.txt_language, "field 'txtLanguage'"), R.id.txt_language, "field 'txtLanguage'", TextView.class);
    target.txtCurrency = Utils.castView(Utils.findRequiredView(source, R.id.txt_currency, "field 'txtCurrency'"), R.id.txt_currency, "field 'txtCurrency'", TextView.class);
    target.txtVersion = Utils.castView(Utils.findRequiredView(source, R.id.txt_version, "field 'txtVersion'"), R.id.txt_version, "field 'txtVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_personal_information, "field 'clPersonalInformation' and method 'onClickPersonalInformation'");
    target.clPersonalInformation = Utils.castView(view, R.id.id_personal_information, "field 'clPersonalInformation'", ConstraintLayout.class);
    // Values 20 through 25 go, in that order, to the personal information, payment method,
    // notification preference, invite, device compatibility and help center containers.
    view.setOnClickListener(new AccountActionTask(target, 20));
    view = Utils.findRequiredView(source, R.id.id_payment_method, "field 'clPaymentMethod' and method 'onPaymentMethod'");
    target.clPaymentMethod = Utils.castView(view, R.id.id_payment_method, "field 'clPaymentMethod'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 21));
    view = Utils.findRequiredView(source, R.id.id_notification_pref, "field 'clNotificationPref' and method 'notificationPreferences'");
    target.clNotificationPref = Utils.castView(view, R.id.id_notification_pref, "field 'clNotificationPref'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 22));
    view = Utils.findRequiredView(source, R.id.id_invite, "field 'clInvite' and method 'onClickInvite'");
    target.clInvite = Utils.castView(view, R.id.id_invite, "field 'clInvite'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 23));
    // The description for clDeviceCompatibility names the handler onHowCashBackWork. That text
    // only feeds error messages. What the view gets is the listener built with the integer 24.
    view = Utils.findRequiredView(source, R.id.cl_device_compatibility, "field 'clDeviceCompatibility' and method 'onHowCashBackWork'");
    target.clDeviceCompatibility = Utils.castView(view, R.id.cl_device_compatibility, "field 'clDeviceCompatibility'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 24));
    view = Utils.findRequiredView(source, R.id.cl_help_center, "field 'clHelpCenter' and method 'helpCenter'");
    target.clHelpCenter = Utils.castView(view, R.id.cl_help_center, "field 'clHelpCenter'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 25));
    // The card is typed as CircularRevealCardView. Like every cast here, the declared class must
    // be the layout widget's class or a superclass of it.
    target.mCircularRevealCardView = Utils.castView(Utils.findRequiredView(source, R.id.circularRevealCardView, "field 'mCircularRevealCardView'"), R.id.circularRevealCardView, "field 'mCircularRevealCardView'", CircularRevealCardView.class);
    // clSettingLoginSection is cast to LinearLayout, while the other cl fields are
    // ConstraintLayouts. The class must match the layout widget, or the cast throws.
    target.clSettingLoginSection = Utils.castView(Utils.findRequiredView(source, R.id.cl_setting_login_section, "field 'clSettingLoginSection'"), R.id.cl_setting_login_section, "field 'clSettingLoginSection'", LinearLayout.class);
    // Listener values restart at 0 here and rise with each clickable binding through 17 at the
    // end, skipping 10 and 18, which were used for the user name and avatar above.
    view = Utils.findRequiredView(source, R.id.cl_login, "field 'clLogin' and method 'loginOrSighUp'");
    target.clLogin = Utils.castView(view, R.id.cl_login, "field 'clLogin'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 0));
    view = Utils.findRequiredView(source, R.id.cl_esim_installation, "field 'clEsimInstallation' and method 'onEsimInstallation'");
    target.clEsimInstallation = Utils.castView(view, R.id.cl_esim_installation, "field 'clEsimInstallation'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 1));
    view = Utils.findRequiredView(source, R.id.cl_network_coverage, "field 'cl_network_coverage' and method 'showNetworkCoverage'");
    target.cl_network_coverage = Utils.castView(view, R.id.cl_network_coverage, "field 'cl_network_coverage'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 2));
    target.txtNetworkCoverage = Utils.castView(Utils.findRequiredView(source, R.id.network_coverage, "field 'txtNetworkCoverage'"), R.id.network_coverage, "field 'txtNetworkCoverage'", TextView.class);
    // The icon ImageViews from here to the notification preference icon are stored without
    // listeners. Code that changes their images or visibility relies on every one of these ids
    // being present, since a missing one aborts binding.
    target.imgAvatarEdit = Utils.castView(Utils.findRequiredView(source, R.id.img_avatar_edit, "field 'imgAvatarEdit'"), R.id.img_avatar_edit, "field 'imgAvatarEdit'", ImageView.class);
    target.img_esim = Utils.castView(Utils.findRequiredView(source, R.id.img_esim, "field 'img_esim'"), R.id.img_esim, "field 'img_esim'", ImageView.class);
    target.img_cash_back = Utils.castView(Utils.findRequiredView(source, R.id.img_cash_back, "field 'img_cash_back'"), R.id.img_cash_back, "field 'img_cash_back'", ImageView.class);
    target.img_network_coverage = Utils.castView(Utils.findRequiredView(source, R.id.img_network_coverage, "field 'img_network_coverage'"), R.id.img_network_coverage, "field 'img_network_coverage'", ImageView.class);
    target.img_help_center = Utils.castView(Utils.findRequiredView(source, R.id.img_help_center, "field 'img_help_center'"), R.id.img_help_center, "field 'img_help_center'", ImageView.class);
    target.img_get_help = Utils.castView(Utils.findRequiredView(source, R.id.img_get_help, "field 'img_get_help'"), R.id.img_get_help, "field 'img_get_help'", ImageView.class);
    target.img_report_missing_cash_back = Utils.castView(Utils.findRequiredView(source, R.id.img_report_missing_cash_back, "field 'img_report_missing_cash_back'"), R.id.img_report_missing_cash_back, "field 'img_report_missing_cash_back'", ImageView.class);
    target.img_rate = Utils.castView(Utils.findRequiredView(source, R.id.img_rate, "field 'img_rate'"), R.id.img_rate, "field 'img_rate'", ImageView.class);
    target.img_terms_of_use = Utils.castView(Utils.findRequiredView(source, R.id.img_terms_of_use, "field 'img_terms_of_use'"), R.id.img_terms_of_use, "field 'img_terms_of_use'", ImageView.class);
    target.img_privacy_policy = Utils.castView(Utils.findRequiredView(source, R.id.img_privacy_policy, "field 'img_privacy_policy'"), R.id.img_privacy_policy, "field 'img_privacy_policy'", ImageView.class);
    target.imageView16 = Utils.castView(Utils.findRequiredView(source, R.id.imageView16, "field 'imageView16'"), R.id.imageView16, "field 'imageView16'", ImageView.class);
    target.img_payment_method = Utils.castView(Utils.findRequiredView(source, R.id.img_payment_method, "field 'img_payment_method'"), R.id.img_payment_method, "field 'img_payment_method'", ImageView.class);
    target.img_language = Utils.castView(Utils.findRequiredView(source, R.id.img_language, "field 'img_language'"), R.id.img_language, "field 'img_language'", ImageView.class);
    target.img_currency = Utils.castView(Utils.findRequiredView(source, R.id.img_currency, "field 'img_currency'"), R.id.img_currency, "field 'img_currency'", ImageView.class);
    target.img_update_password = Utils.castView(Utils.findRequiredView(source, R.id.img_update_password, "field 'img_update_password'"), R.id.img_update_password, "field 'img_update_password'", ImageView.class);
    target.img_invite = Utils.castView(Utils.findRequiredView(source, R.id.img_invite, "field 'img_invite'"), R.id.img_invite, "field 'img_invite'", ImageView.class);
    target.img_notification_pref = Utils.castView(Utils.findRequiredView(source, R.id.img_notification_pref, "field 'img_notification_pref'"), R.id.img_notification_pref, "field 'img_notification_pref'", ImageView.class);
    target.loginLayout = Utils.castView(Utils.findRequiredView(source, R.id.loginLayout, "field 'loginLayout'"), R.id.loginLayout, "field 'loginLayout'", ConstraintLayout.class);
    // mAppBar must be an AppBarLayout in the layout. The toolbar bound at the start is a separate
    // lookup, so the two fields do not depend on each other here.
    target.mAppBar = Utils.castView(Utils.findRequiredView(source, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    view = Utils.findRequiredView(source, R.id.invite_card, "field 'inviteCard' and method 'onClickInviteCard'");
    target.inviteCard = Utils.castView(view, R.id.invite_card, "field 'inviteCard'", MaterialCardView.class);
    // The invite card gets value 3. The invite row bound earlier as clInvite has its own listener
    // with value 23, so the two invite entry points stay distinct.
    view.setOnClickListener(new AccountActionTask(target, 3));
    target.txtInvite = Utils.castView(Utils.findRequiredView(source, R.id.txt_invite, "field 'txtInvite'"), R.id.txt_invite, "field 'txtInvite'", TextView.class);
    // The mobile number, social account and identity rows get values 4, 5 and 6. Their status and
    // label TextViews are bound nearby without listeners, so only the containers carry a click
    // handler.
    view = Utils.findRequiredView(source, R.id.id_mobile_number_verify, "field 'idMobileNumberVerify' and method 'checkMobileNumberVerify'");
    target.idMobileNumberVerify = Utils.castView(view, R.id.id_mobile_number_verify, "field 'idMobileNumberVerify'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 4));
    target.txtMobileNumberVerify = Utils.castView(Utils.findRequiredView(source, R.id.txt_mobile_number_verify, "field 'txtMobileNumberVerify'"), R.id.txt_mobile_number_verify, "field 'txtMobileNumberVerify'", TextView.class);
    target.lblLinkSocialAccount = Utils.castView(Utils.findRequiredView(source, R.id.lbl_link_social_account, "field 'lblLinkSocialAccount'"), R.id.lbl_link_social_account, "field 'lblLinkSocialAccount'", TextView.class);
    target.txtVerifyStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_verify_status, "field 'txtVerifyStatus'"), R.id.txt_verify_status, "field 'txtVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.id_link_social_account, "field 'idLinkSocialAccount' and method 'linkSocialAccount'");
    target.idLinkSocialAccount = Utils.castView(view, R.id.id_link_social_account, "field 'idLinkSocialAccount'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 5));
    target.txtIdentityVerifyStatus = Utils.castView(Utils.findRequiredView(source, R.id.txt_identity_verify_status, "field 'txtIdentityVerifyStatus'"), R.id.txt_identity_verify_status, "field 'txtIdentityVerifyStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cn_identity_verification, "field 'idIdentityVerification' and method 'IdentityNumberVerify'");
    target.idIdentityVerification = Utils.castView(view, R.id.cn_identity_verification, "field 'idIdentityVerification'", ConstraintLayout.class);
    view.setOnClickListener(new AccountActionTask(target, 6));
    target.txtIdentityVerification = Utils.castView(Utils.findRequiredView(source, R.id.txt_identity_verification, "field 'txtIdentityVerification'"), R.id.txt_identity_verification, "field 'txtIdentityVerification'", TextView.class);
    target.imgEllipse = Utils.castView(Utils.findRequiredView(source, R.id.img_ellipse, "field 'imgEllipse'"), R.id.img_ellipse, "field 'imgEllipse'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_notification, "field 'btnNotification' and method 'onNotificationClick'");
    // The notification button is a MaterialCardView holding listener 7. Its class is checked by
    // the cast, unlike the listener-only views below.
    target.btnNotification = Utils.castView(view, R.id.btn_notification, "field 'btnNotification'", MaterialCardView.class);
    view.setOnClickListener(new AccountActionTask(target, 7));
    // From here on the bindings are listener-only. The description names just a method, nothing is
    // stored on the fragment, and the fragment can reach these views only by looking them up
    // again.
    view = Utils.findRequiredView(source, R.id.cl_view_cash_back, "method 'onViewCashBack'");
    view.setOnClickListener(new AccountActionTask(target, 8));
    view = Utils.findRequiredView(source, R.id.cl_report_missing_cash_back, "method 'onClickReportCashBack'");
    view.setOnClickListener(new AccountActionTask(target, 9));
    view = Utils.findRequiredView(source, R.id.cl_data_history, "method 'ondataHistory'");
    view.setOnClickListener(new AccountActionTask(target, 11));
    // The password row binds only a listener with value 12. The lblUpdatePassword and
    // img_update_password fields set earlier are separate child views and carry no listener of
    // their own.
    view = Utils.findRequiredView(source, R.id.id_update_password, "method 'onClickUpdatePassword'");
    view.setOnClickListener(new AccountActionTask(target, 12));
    view = Utils.findRequiredView(source, R.id.id_language, "method 'onClickLanguage'");
    view.setOnClickListener(new AccountActionTask(target, 13));
    // The fab is only found and given listener 14. No cast is made, so any View class at this id
    // is accepted.
    view = Utils.findRequiredView(source, R.id.fab, "method 'onChatWith'");
    view.setOnClickListener(new AccountActionTask(target, 14));
    view = Utils.findRequiredView(source, R.id.cl_terms_of_use, "method 'showTerms'");
    view.setOnClickListener(new AccountActionTask(target, 15));
    view = Utils.findRequiredView(source, R.id.cl_privacy_policy, "method 'showPrivacy'");
    view.setOnClickListener(new AccountActionTask(target, 16));
    // The rate row, with value 17, is the last binding. After this line every field listed above
    // is non-null, provided no earlier lookup threw.
    view = Utils.findRequiredView(source, R.id.cl_rate, "method 'actionRateApp'");
    view.setOnClickListener(new AccountActionTask(target, 17));
  }

  /**
   * Fulfils the Unbinder contract with an empty body. After unbind() the fragment's fields and the
   * listeners set in the constructor stay as the constructor left them.
   */
  @Override
  public void unbind() {
  }
}
