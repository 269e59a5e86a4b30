/*
 * Lets the signed-in user link or unlink Google and Facebook sign-in on their account. onCreate
 * builds the toolbar, the progress dialog, the Facebook callback manager and the ApiClient, then
 * requests the linked-account list with a bearer token. Replies come back through onResult, keyed
 * by request name, where they show or hide the sections, set the switches, show dialogs or banners
 * and post SocialSwitchRunnable. The Google path runs from handleCredentialResponse, which stores
 * googleCredential, to requestIntegrityToken. signInWithGoogle later reads that credential
 * together with deviceId and isEsimEnabled, which onCreate fills in.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.play.core.integrity.IntegrityManagerFactory;
import com.google.android.play.core.integrity.StandardIntegrityManager;
import com.suke.widget.SwitchButton;

import java.util.Arrays;
import java.util.Locale;

import base.BaseActivity;
import com.facebook.CallbackManager;
import com.facebook.login.LoginManager;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import app.device.AppHelper;
import locale.LocaleHelper;
import app.prefs.Helpers;
import text.StringFormatter;

import travel.eskimo.esim.R;

public class LinkSocialAccountActivity extends BaseActivity implements ResultListener {

    /**
     * Sends the chosen provider to its sign-in path. AppState.cashbackNote is cleared first, and
     * signInWithGoogle copies it into DeviceToken, so a Google link started here sends an empty
     * DeviceToken. Any provider other than "google" or "facebook" only clears the note. The
     * Facebook result returns through onActivityResult and the CallbackManager to the
     * LinkSocialAccountCallback registered in onCreate.
     */
    public static void onSocialProviderSelected(LinkSocialAccountActivity activity, String provider) {

        AppState.cashbackNote = "";
        switch (provider) {
            case "google":
                activity.signInWithGoogle();
                break;
            case "facebook":

                LoginManager.getInstance().logInWithReadPermissions(activity, Arrays.asList("email", "public_profile"));
                break;
        }
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads the saved app_language from the private "hotspotAppUser" preferences, falling back
        // to "en", and applies it before super so the base context already carries that language.
        String curLang = Helpers.getStringPref(newBase, "hotspotAppUser", MODE_PRIVATE, "app_language", "en");
        LocaleHelper.applyLocale(newBase, curLang);
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    public static final int DEFAULT_ID = 0;
    public final LinkSocialAccountActivity self = this;
    /**
     * These fields are filled by LinkSocialAccountActivity_ViewBinding when onCreate calls
     * ButterKnife.bind, not by the annotations' own arguments.
     */
    @BindView
    TextView lblMobileNo, lblConfirmation;
    @BindView
    TextView mToolbarTitle;
    @BindView
    Toolbar mToolbar;
    @BindView
    ConstraintLayout facebookSection, googleSection;
    @BindView
    SwitchButton switchFacebook, switchGoogle;

    public UserPreferences sessionManager;
    //business logic objects
    public Dialog progressDialog;
    public Locale locale;
    public AppHelper accountHelper;
    /**
     * Stays false below API 28 and whenever the eSIM check in onCreate throws.
     */
    public boolean isEsimEnabled = false;
    public String deviceId;
    public CallbackManager activityResultHandler;
    public ApiClient socialAccountPresenter;
    public androidx.credentials.CredentialManager credentialManager;
    public androidx.credentials.GetCredentialRequest credentialRequest;
    /**
     * Both flags become true only on a successful social_account_list reply, and this class never
     * sets them back to false.
     */
    public boolean socialListReady = false;
    public boolean socialSectionsShown = false;
    /**
     * Set in handleCredentialResponse. signInWithGoogle reads its idToken without a null check, so
     * this must be assigned before that call.
     */
    public GoogleIdTokenCredential googleCredential;
    /**
     * Registered while the field is initialised, because AndroidX lets an activity register result
     * callbacks only before it is started. Results go to ActivityResultHandler.
     */
    public final androidx.activity.result.ActivityResultLauncher<android.content.Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultHandler(this, 1)
    );


    /**
     * Forwards every result to the CallbackManager that onCreate registers with LoginManager,
     * which is how the Facebook login result gets back. It depends on onCreate having assigned
     * activityResultHandler.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        activityResultHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        setContentView(R.layout.activity_link_social_account);
        //setup tool bar
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));

        //bind view objects
        ButterKnife.bind(this);

        //setup tool bar
        setSupportActionBar(mToolbar);
        int build;
        build = Build.VERSION.SDK_INT;
        // From API 35 the window is drawn edge to edge, so the content root gets an insets
        // listener that is given the app bar.
        if (build >= 35) {
            AppBarLayout mAppBar = findViewById(R.id.app_bar);
            findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(mAppBar, 23));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 24));

        // Each label uses the loaded language text and falls back to a built-in English string
        // when that key is null.
        mToolbarTitle.setText(AppState.languageContents.socicalLinkNavTitle == null ? "LINK SOCIAL ACCOUNTS" : AppState.languageContents.socicalLinkNavTitle);

        lblMobileNo.setText(AppState.languageContents.socicalLinkHeader == null ? "Linked Accounts" : AppState.languageContents.socicalLinkHeader);

        lblConfirmation.setText(AppState.languageContents.socicalLinkDesc == null ? "Link your Social accounts as alternative login methods." : AppState.languageContents.socicalLinkDesc);
        //busy
        progressDialog = new Dialog(self);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        // Created before any Facebook login can start, because onActivityResult forwards every
        // result to this manager.
        activityResultHandler = CallbackManager.Factory.create();
        LoginManager.getInstance().registerCallback(activityResultHandler, new LinkSocialAccountCallback(this, 0));

        //session manager
        sessionManager = new UserPreferences(self);
        sessionManager.getUser();
        //presenter
        socialAccountPresenter = new ApiClient(self, this);
        accountHelper = new AppHelper(this, 6);
        //status bar
        AppHelper.setStatusBarBlue(self);
        //busy
        progressDialog.show();
        //render social accounts
        String bearerToken = ActivityUtils.concatStrings(socialAccountPresenter, "bearer ", sessionManager.getUser().token);
        socialAccountPresenter.service.getSocialAccountList(bearerToken).enqueue(new ApiResponseHandler(socialAccountPresenter, 6));
        // EuiccManager exists only from API 28. If the service is unavailable, the exception from
        // the call is caught and eSIM is treated as disabled.
        if (build >= 28) {
            try {
                EuiccManager emanager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);

                isEsimEnabled = ((emanager.isEnabled()));
            } catch (Exception e) {
                isEsimEnabled = false;
            }
        }
        // ANDROID_ID is sent as UDID and folded into the token that signInWithGoogle builds.
        deviceId = Settings.Secure.getString(LinkSocialAccountActivity.this.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Both switches use LinkSocialAccountCallback, and only the second argument tells them
        // apart: 1 for Google, 2 for Facebook.
        switchGoogle.setOnCheckedChangeListener(new LinkSocialAccountCallback(this, 1));
        switchFacebook.setOnCheckedChangeListener(new LinkSocialAccountCallback(this, 2));
    }


    @Override
    public final void onResume() {
        super.onResume();

        //#setup -- language...
        //initialize session manager
        sessionManager = new UserPreferences(this);
        //set locale for the activity
        locale = new Locale(sessionManager.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }


    @Override
    public final void onResult(String requestName, String reasonMessage, boolean success) {
        switch (requestName) {
            case "google_social_account_link":
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    showLinkSuccessDialog(AppState.languageContents.accountGg == null ? "Google Account" : AppState.languageContents.accountGg);
                    runOnUiThread(new SocialSwitchRunnable(this, 0, 0));
                } else {
                    //link error
                    showErrorDialog(reasonMessage);
                    postLinkResult(0);
                }
                break;
            case "facebook_social_account_link":
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    runOnUiThread(new SocialSwitchRunnable(this, 1, 0));
                    showLinkSuccessDialog(AppState.languageContents.accountFb == null ? "Facebook Account" : AppState.languageContents.accountFb);
                } else {
                    //error
                    showErrorDialog(reasonMessage);
                    postLinkResult(1);
                }
                break;
            // The request names must match the strings the ApiClient reports exactly, spelling
            // included, or the reply falls through the switch without being handled.
            case "facebook_social_account_unlick": //unlink facebook handler
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    accountHelper.getClass();
                    AppHelper.showSuccessBanner(this, AppState.languageContents.linkAccountAlertRemoveSuccess == null ? "Social account removed!" : AppState.languageContents.linkAccountAlertRemoveSuccess);
                    postLinkResult(1);
                } else {
                    accountHelper.getClass();
                    AppHelper.showErrorBanner(this, reasonMessage);
                    runOnUiThread(new SocialSwitchRunnable(this, 1, 0));
                }
                break;
            case "google_social_account_unlick": //unlink google
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    accountHelper.getClass();
                    AppHelper.showSuccessBanner(this, AppState.languageContents.linkAccountAlertRemoveSuccess == null ? "Social account removed!" : AppState.languageContents.linkAccountAlertRemoveSuccess);
                    postLinkResult(0);
                } else {
                    accountHelper.getClass();
                    AppHelper.showErrorBanner(this, reasonMessage);
                    runOnUiThread(new SocialSwitchRunnable(this, 0, 0));
                }
                break;

            // On success both sections become visible, the switches take their state from
            // AppState.socialAccount, and LinkSocialAccountRunnable is posted 700 ms later.
            case "social_account_list":
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    // show details
                    facebookSection.setVisibility(View.VISIBLE);
                    googleSection.setVisibility(View.VISIBLE);
                    socialSectionsShown = true;
                    socialListReady = true;
                    //set switches
                    switchGoogle.setChecked(AppState.socialAccount.linkedGoogle);
                    switchFacebook.setChecked(AppState.socialAccount.linkedFacebook);
                    new Handler().postDelayed(new LinkSocialAccountRunnable(this, 1), 700);
                    //check for disabled status
                    if (AppState.socialAccount.disableType != null) {
                        if (AppState.socialAccount.disableType.equals("0")) {

                            switchGoogle.setEnabled(false);
                            switchGoogle.setAlpha(0.5f);
                        }
                        if (AppState.socialAccount.disableType.equals("1")) {

                            switchFacebook.setEnabled(false);
                            switchFacebook.setAlpha(0.5f);
                        }
                    }
                } else {
                    //hide sections
                    facebookSection.setVisibility(View.GONE);
                    googleSection.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Runs the mode-1 switch update on the UI thread, so this can be called from callbacks on
     * other threads.
     */
    public final void postLinkResult(int linkType) {
        runOnUiThread(new SocialSwitchRunnable(this, linkType, 1));
    }

    /**
     * Prepares a Play Integrity standard token provider for a fixed cloud project number. The
     * one-element array gives the success listener a slot it can fill with the provider. The tag
     * in text, for example "google", is passed to both the success and the failure listener.
     */
    public final void requestIntegrityToken(Context context, String text) {
        // Create an instance of a manager.
        StandardIntegrityManager integrityManager = IntegrityManagerFactory.createStandard(context);
        StandardIntegrityManager.PrepareIntegrityTokenRequest request = StandardIntegrityManager.PrepareIntegrityTokenRequest.builder()
                .setCloudProjectNumber(242927134411L)
                .build();
// Request the provider.
        StandardIntegrityManager.StandardIntegrityTokenProvider[] tokenProviders = new StandardIntegrityManager.StandardIntegrityTokenProvider[1];
        integrityManager.prepareIntegrityToken(request)
                .addOnSuccessListener(new LinkSocialTokenListener(this, tokenProviders, text))
                .addOnFailureListener(new PaymentResultHandler(this, text, 1));
    }


    /**
     * Posts LinkSocialAccountRunnable on the main looper 50 ms ahead, then builds the link
     * request. It sends the Google ID token as credential, deviceId as UDID, a token made from
     * device id, ID token and eSIM flag, the language fields, DeviceToken and signInType 0. It
     * sends this under the user's token with link type 0.
     */
    public final void signInWithGoogle() {
        try {
            new Handler(Looper.getMainLooper()).postDelayed(new LinkSocialAccountRunnable(this, 0), 50);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String credentials = googleCredential.idToken;
        String token = accountHelper.createFullToken(deviceId, credentials, isEsimEnabled);

        com.google.gson.JsonObject socialData = new com.google.gson.JsonObject();
        socialData.addProperty("credential", credentials);
        socialData.addProperty("UDID", deviceId);
        ActivityUtils.addJsonProperties(sessionManager, socialData, "languageId", "token", token);
        socialData.addProperty("DeviceToken", AppState.cashbackNote);
        socialData.addProperty("signInType", 0);
        socialAccountPresenter.linkSocialAccount(sessionManager.getUser().token, socialData, 0);
    }

    /**
     * Only a CustomCredential whose type is the Google ID token type is used. It is stored and an
     * integrity token is requested with the tag "google". Any other credential goes through
     * postLinkResult(0), the same path as a failed Google link.
     */
    public final void handleCredentialResponse(androidx.credentials.GetCredentialResponse response) {
        // Handle the successfully returned credential.
        androidx.credentials.Credential credential = response.getCredential();

        if (credential instanceof androidx.credentials.CustomCredential) {
            Bundle credentialData = credential.getData();
            if (credential.getType().equals("com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL")) {
                // Create Google ID Token

                googleCredential = GoogleIdTokenCredential.createFrom(credentialData);
                requestIntegrityToken(this, "google");
            } else {
                // Catch any unrecognized custom credential type here.
                postLinkResult(0);
            }
        } else {
            // Catch any unrecognized credential type here.
            postLinkResult(0);
        }
    }

    /**
     * Builds a new bottom sheet on each call and fills it with localized texts that fall back to
     * English. Both buttons get SocialAccountActionListener with the same dialog and link type;
     * the last argument is 0 for the confirm button and 1 for cancel.
     */
    public final void showUnlinkConfirmDialog(int linkType) {
        BottomSheetDialog alert = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.dialog_are_you_sure, null);
        TextView header, description, yesBtn, cancelBtn;
        alert.setContentView(view);

        //load views
        header = alert.findViewById(R.id.header);
        description = alert.findViewById(R.id.description);
        yesBtn = alert.findViewById(R.id.btn_un_link);
        cancelBtn = alert.findViewById(R.id.btn_cancel);

        //set content
        header.setText(AppState.languageContents.linkAccountAlertTitle == null ? "Are you sure?" : AppState.languageContents.linkAccountAlertTitle);
        description.setText(AppState.languageContents.linkAccountAlertDesc == null ? "You want to unlink this social account from your Tundra account? \nYou will no longer be able log in with it." : AppState.languageContents.linkAccountAlertDesc);
        yesBtn.setText(AppState.languageContents.linkAccountAlertButtonYes == null ? "Yes, Unlink it" : AppState.languageContents.linkAccountAlertButtonYes);
        cancelBtn.setText(AppState.languageContents.linkAccountAlertButtonNo == null ? "Cancel" : AppState.languageContents.linkAccountAlertButtonNo);
        //Save lang pref
        accountHelper.getClass();
        AppHelper.saveLanguage(this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        yesBtn.setOnClickListener(new SocialAccountActionListener(this, alert, linkType, 0));
        cancelBtn.setOnClickListener(new SocialAccountActionListener(this, alert, linkType, 1));
        if (!alert.isShowing()) {
            alert.show();
        }
    }

    /**
     * Builds a bottom sheet that cannot be cancelled, so it closes only through OK. The message is
     * shown in a WebView created here and added to the li_web_view container.
     */
    public final void showErrorDialog(String message) {
        BottomSheetDialog alert = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
        TextView header, okBtn;
        alert.setContentView(view);
        alert.setCancelable(false);
        LinearLayout web_view_root;
        header = alert.findViewById(R.id.header);
        okBtn = alert.findViewById(R.id.btn_ok);
        web_view_root = alert.findViewById(R.id.li_web_view);
        WebView webView = new WebView(this);//add dynamically webview
        ActivityUtils.configureWebView(-1, -2, webView, 0, true);
        accountHelper.getClass();
        // Text that AppHelper.isHtmlTag accepts as HTML is loaded as is. Plain text is wrapped, so
        // "Invalid code" becomes a grey, centred paragraph inside html and body tags.
        if (AppHelper.isHtmlTag(message)) {
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        } else {
            message = StringFormatter.concat("<html><body style=\"color: #4A4A4A; text-align: center;\"><p align=\"center\">", message, "</p></body></html>");
            webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
        }
        web_view_root.addView(webView);
        accountHelper.getClass();
        AppHelper.saveLanguage(this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        // The header and button fall back to string resources rather than hard-coded English.
        header.setText(AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_);
        okBtn.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);
        okBtn.setOnClickListener(new DismissClickListener3(alert, 26));
        // Showing the sheet is wrapped in try/catch, so a failure to show it is logged instead of
        // thrown.
        try {
            if (!alert.isShowing()) {
                alert.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message is the account label, such as "Google Account" when accountGg is null. A
     * localized description has its "%@" placeholder replaced with the label, and the English
     * fallback embeds it as "Your Google Account has been successfully linked…".
     */
    public final void showLinkSuccessDialog(String message) {
        BottomSheetDialog alert = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        View view = getLayoutInflater().inflate(R.layout.mobile_verification_success_dialog, null);
        TextView header, description, okBtn;

        alert.setContentView(view);

        //load views
        header = alert.findViewById(R.id.header);
        description = alert.findViewById(R.id.description);
        okBtn = alert.findViewById(R.id.btn_ok);

        //set content
        header.setText(AppState.languageContents.linkAccountAlertLinkSuccessTitle == null ? "Account Successfully Linked" : AppState.languageContents.linkAccountAlertLinkSuccessTitle);
        description.setText(AppState.languageContents.linkAccountAlertLinkSuccessDesc == null ? "Your " + message + " has been successfully linked to your existing Tundra account.\n \nYou can now use this alternative account to log in." : AppState.languageContents.linkAccountAlertLinkSuccessDesc.replace("%@", message));
        okBtn.setText(AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok);

        // OK only dismisses the sheet, through DismissClickListener3.
        okBtn.setOnClickListener(new DismissClickListener3(alert, 27));
        if (!alert.isShowing()) {
            alert.show();
        }
    }

}
