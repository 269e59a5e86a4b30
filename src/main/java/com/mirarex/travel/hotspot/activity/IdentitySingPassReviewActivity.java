/*
 * Shows identity details handed over in intent extras (name, nationality, gender, date of birth,
 * NRIC) so the user can review them, then either submits a verification request carrying the
 * received state value or asks the server to cancel or retry. Outcomes come back through onResult,
 * keyed by action string: a successful verification opens the processing screen, a failed one
 * shows an HTML error sheet, a cancel returns RESULT_CANCELED to the caller, and a version check
 * may show a forced or optional update dialog. The progress dialog is shown before each request
 * and dismissed in onResult. The stored language is applied in attachBaseContext and again in
 * onResume, and the network receiver registered in onCreate is released in onDestroy.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.VersionDetail;

import base.BaseActivity;
import app.callback.ResultDispatcher;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import locale.LocaleHelper;
import launcher.ActivityLauncher;
import app.prefs.Helpers;
import app.receiver.NetworkStateReceiver;
import app.device.AppHelper;

import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.Objects;

import travel.eskimo.esim.R;

public class IdentitySingPassReviewActivity extends BaseActivity implements ResultListener {

    /**
     * Action keys matched by the switch in onResult; each value selects one branch.
     */
    private static final String EKYC_VERIFICATION = "verify_ekyc";
    private static final String EKYC_VERIFICATION_CANCELED = "verify_ekyc_canceled";
    private static final String CHECK_VERSION = "check_version";

    public UserPreferences session;
    public Dialog progressDialog;
    public Locale locale;
    public Intent intent;
    public NetworkStateReceiver notifyReceiver;
    public AppHelper uiHelper;

    public String ekycState;

    /**
     * Built in onCreate with this activity as both context and listener; actionCancel and
     * actionContinue reach the API service through it.
     */
    public ApiClient presenter;
    /**
     * Alias of this, so lambdas and inner code can pass the activity without qualifying this.
     */
    public final IdentitySingPassReviewActivity self = this;
    public final ActivityLauncher launcher = ActivityLauncher.create(this);

    // Views bound from activity_identity_singpass_review
    @BindView TextView lblSubTitle, txtPersonalProfile, toolbarTitle;
    @BindView Toolbar mToolBar;
    @BindView AppBarLayout mAppBar;
    @BindView TextInputLayout tfFullName, tfDOB, tfCountry, tfPassportNumber, tfGender;
    @BindView TextInputEditText etFullName, etNationality, etPassportNumber, txtDateOfBirth, txtGender;
    @BindView Button btnContinue;
    @BindView Button btnCancel;

    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

    @Override
    public final void attachBaseContext(Context newBase) {
        // Reads the stored app language from the "hotspotAppUser" preferences, passing "en" as the
        // fallback. The locale is set on the incoming context before super wraps it, so resources
        // resolve in that language from the start.
        String lang = Helpers.getStringPref(
                newBase,
                "hotspotAppUser",
                0,
                "app_language",
                "en");
        LocaleHelper.setLocale(newBase, lang);
        super.attachBaseContext(newBase);
        // ContextThemeWrapper only accepts an override configuration before resources are first
        // used and throws IllegalStateException after that, so this call has to stay inside
        // attachBaseContext.
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(String action, String result, boolean isSuccess) {
        switch (action) {
            case EKYC_VERIFICATION:
                // Dismissed before either outcome, so the spinner never stays over the next screen
                // or over the error sheet.
                progressDialog.dismiss();
                if (isSuccess) {
                    try {
                        Intent intent = new Intent(self, IdentityVerificationProcessingActivity.class);
                        // The processing screen is launched only if the package manager can
                        // resolve it. The empty callback means whatever it returns is ignored
                        // here.
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            launcher.launch(intent, result1 -> {
                            });
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Failure path: result holds the message to show, and the sheet is not
                    // cancelable, so the OK button is the only way to close it.
                    final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
                    dialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));
                    dialog.setCancelable(false);

                    final TextView txtOK = dialog.findViewById(R.id.btn_ok);
                    final LinearLayout liWebView = dialog.findViewById(R.id.li_web_view);

                    WebView webView = new WebView(IdentitySingPassReviewActivity.this);
                    ActivityUtils.configureWebView(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, webView, 0, true);

                    // A result recognised as HTML is loaded as is. Plain text is wrapped in a
                    // centered paragraph first, e.g. "Invalid" becomes a page whose body is one
                    // centered paragraph reading Invalid.
                    if (uiHelper.isHtmlTag(result)) {
                        webView.loadDataWithBaseURL(null, result, "text/html", "UTF-8", null);
                    } else {
                        webView.loadDataWithBaseURL(null, "<html><body><p align=\"center\">" + result + "</p></body></html>", "text/html", "UTF-8", null);
                    }
                    liWebView.addView(webView);

                    // Runs before the localized header and button texts below are read from
                    // AppState.languageContents.
                    uiHelper.saveLanguage(self, session.getAppLanguageName(), session.getAppLanguageId());

                    final TextView txtHeader = dialog.findViewById(R.id.header);
                    String strTitle = AppState.languageContents.commonOops_;
                    // Downloaded language text wins. The packaged string resource is used only
                    // when that entry is null.
                    txtHeader.setText(strTitle != null ? strTitle : getString(R.string.oops));

                    String strOK = AppState.languageContents.ok;
                    txtOK.setText(strOK != null ? strOK : getString(R.string.ok));

                    txtOK.setOnClickListener(view -> dialog.dismiss());

                    try {
                        // Showing is wrapped in try/catch, so a failure to show is printed instead
                        // of crashing the activity.
                        if (!dialog.isShowing()) {
                            dialog.show();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case EKYC_VERIFICATION_CANCELED:
                try {
                    // Guarded separately, so the result and finish below still run even if
                    // dismissing throws.
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Go back to the identity selection screen
                Intent returnSelectionScreen = new Intent();
                // The extra's key and value are the same string; a caller can check for its
                // presence to tell this cancel apart from the plain RESULT_CANCELED sent by the
                // back key.
                returnSelectionScreen.putExtra("ekyc_return_selection_screen", "ekyc_return_selection_screen");
                setResult(RESULT_CANCELED, returnSelectionScreen);
                finish();
                // Applied right after finish so the closing screen slides out to the right.
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                break;
            case CHECK_VERSION:
                if (isSuccess) {
                    try {
                        // This return leaves onResult entirely, so no dialog appears when the
                        // version detail or its update method is missing.
                        if (AppState.versionDetail == null || AppState.versionDetail.updateMethod == null) return;
                        // updateMethod is compared to exact strings; any value other than "Force
                        // Update" or "Remind Update" shows nothing.
                        if ((AppState.versionDetail.updateMethod.equals("Force Update"))) {
                            VersionDetail detail = AppState.versionDetail;
                            String message = detail.message;
                            // The version title, description and button text are passed through as
                            // shown. The remind dialog below also receives the secondary button
                            // text.
                            showForceUpdateDialog(detail.title, detail.description, detail.buttonContent);
                        } else if ((AppState.versionDetail.updateMethod.equals("Remind Update"))) {
                            VersionDetail detail = AppState.versionDetail;
                            String message = detail.message;
                            showRemindUpdateDialog(
                                    detail.title, detail.description, detail.buttonContent, detail.subButtonContent
                            );
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a full-screen, non-cancelable dialog that has no dismiss action. The update button
     * only opens the store, so the dialog stays up on return. Any exception while building it is
     * printed and the dialog is not shown.
     */
    public final void showForceUpdateDialog(String strTitle, String strDesc, String strUpdate) {
        try {
            LayoutInflater inflater = LayoutInflater.from(self);
            View layout = inflater.inflate(R.layout.force_dialog, null);
            Dialog dialog = new Dialog(self, android.R.style.Theme_Black_NoTitleBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(layout);
            dialog.setCancelable(false);

            try {
                View rootView = layout.findViewById(R.id.root_container);
                // Window insets on the root container are handled by a ResultDispatcher built with
                // this dialog. A failure here is caught alone, so the dialog is still shown.
                ViewCompat.setOnApplyWindowInsetsListener(rootView, new ResultDispatcher(11, self, dialog));
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Layout-fullscreen plus layout-stable lets the dialog content extend under the
                // system bars.
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                Window window = dialog.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The transparent status bar colour is set only below SDK 35, where the window
                // still honours setStatusBarColor.
                if (Build.VERSION.SDK_INT < 35) {
                    window.setStatusBarColor(android.graphics.Color.TRANSPARENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            TextView txtTitle = dialog.findViewById(R.id.title);
            TextView txtWhatsNew = dialog.findViewById(R.id.txt_whats_new);
            TextView txtBottomContent = dialog.findViewById(R.id.txt_bottom_content);
            LinearLayout liDescription = dialog.findViewById(R.id.li_description);

            Button btnUpdate = dialog.findViewById(R.id.btn_update);

            txtTitle.setText(strTitle);
            btnUpdate.setText(strUpdate);

            // The "what's new" and bottom texts come from language content, not from the method
            // arguments, and become empty when those entries are null.
            String strWhatsNew = AppState.languageContents.forceUpdateItem1Title;
            txtWhatsNew.setText(strWhatsNew != null ? strWhatsNew : "");

            String strItem3 = AppState.languageContents.forceUpdateItem3Title;
            txtBottomContent.setText(strItem3 != null ? strItem3 : "");

            WebView webView = new WebView(self);
            WebSettings webSettings = webView.getSettings();
            webSettings.setDefaultTextEncodingName("UTF-8");
            webSettings.setJavaScriptEnabled(true);
            webView.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            ));
            // A colour of 0 is fully transparent, so the dialog background shows through the
            // description.
            webView.setBackgroundColor(0);
            webView.setVerticalScrollBarEnabled(false);
            webView.setHorizontalScrollBarEnabled(false);
            // With a null description the WebView is still added, but it stays empty.
            if (strDesc != null) {
                webView.loadDataWithBaseURL(
                        null,
                        "<html><body >" + strDesc + "</body></html>",
                        "text/html", "UTF-8", null
                );
            }
            liDescription.addView(webView);

            // Tries the store app link first. If no app handles it, ActivityNotFoundException
            // falls back to the store's web page, and that second start is not guarded.
            btnUpdate.setOnClickListener(view -> {
                String packageName = self.getPackageName();
                try {
                    Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                    startActivity(rateIntent);
                } catch (ActivityNotFoundException e) {
                    Intent rateIntent = new Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)
                    );
                    startActivity(rateIntent);
                }
            });

            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The caller passes the version title as strNote. The sheet is not cancelable, and only the
     * "not now" button dismisses it.
     */
    public final void showRemindUpdateDialog(
            String strNote, String strDesc, String strUpdate, String strRemind
    ) {
        final BottomSheetDialog dialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.remind_dialog, null));
        dialog.setCancelable(false);

        final TextView btnUpdate = dialog.findViewById(R.id.btn_update);
        final TextView btnRemind = dialog.findViewById(R.id.btn_not_now);
        final TextView txtNote = dialog.findViewById(R.id.txt_note);
        final TextView txtDescription = dialog.findViewById(R.id.textView27);
        final LinearLayout liNote = dialog.findViewById(R.id.title);
        final LinearLayout liDescription = dialog.findViewById(R.id.li_description);

        btnRemind.setText(strRemind);
        btnUpdate.setText(strUpdate);

        // Both plain-text views start hidden and both WebView containers start visible. The
        // branches below then switch each pair, so only one of the two is visible when content
        // exists.
        txtNote.setVisibility(View.GONE);
        txtDescription.setVisibility(View.GONE);

        liNote.setVisibility(View.VISIBLE);
        liDescription.setVisibility(View.VISIBLE);

        // A null note skips both branches, which leaves the note container visible but empty.
        if (strNote != null) {
            if (uiHelper.isHtmlTag(strNote)) {
                txtNote.setVisibility(View.GONE);
                liNote.setVisibility(View.VISIBLE);
                WebView webView = new WebView(self);
                ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, -1, -2);
                webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
                // The styled page loads the font from app assets and centers the note. If building
                // it throws, the catch loads the same note centered without the font.
                try {
                    String customTypeface =
                            "<html><style>\n" +
                                    "        @font-face {\n" +
                                    "            font-family: 'Bebas Neue';\n" +
                                    "            src: url('file:///android_asset/fonts/bebas_neue_regular.ttf');\n" +
                                    "        }\n" +
                                    "        body {\n" +
                                    "            font-family: 'Bebas Neue', sans-serif;\n" +
                                    "        }\n" +
                                    "    </style>\n";

                    customTypeface =
                            customTypeface +
                                    "    <body style=\"text-align: center;\" >" +
                                    strNote +
                                    "</body></html>";

                    webView.loadDataWithBaseURL(null, customTypeface, "text/html", "UTF-8", null);
                } catch (Exception e) {
                    String htmlData1 = "<html><body style=\"text-align: center;\" >" + strNote + "</body></html>";
                    webView.loadDataWithBaseURL(null, htmlData1, "text/html", "UTF-8", null);
                }
                liNote.addView(webView);
            } else {
                txtNote.setVisibility(View.VISIBLE);
                liNote.setVisibility(View.GONE);
                txtNote.setText(strNote);
            }
        }

        // The description's display mode follows whether the note, not the description, was
        // detected as HTML. A null description in that mode leaves an empty WebView in the
        // container.
        if (uiHelper.isHtmlTag(strNote)) {
            WebView webView = new WebView(self);
            ActivityUtils.configureWebViewSettings(webView, "UTF-8", true, -1, -2);
            webView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            if (strDesc != null) {
                String htmlData1 = "<html><body style=\"text-align: center;\" >" + strDesc + "</body></html>";
                webView.loadDataWithBaseURL(null, htmlData1, "text/html", "UTF-8", null);
            }
            liDescription.addView(webView);
        } else {
            // Plain-text mode: the description is set as text and its WebView container is hidden.
            txtDescription.setText(strDesc);
            txtDescription.setVisibility(View.VISIBLE);
            liDescription.setVisibility(View.GONE);
        }

        // Same store-then-web fallback as in the force dialog. Tapping update does not dismiss
        // this sheet.
        btnUpdate.setOnClickListener(view -> {
            String packageName = self.getPackageName();
            try {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
                startActivity(rateIntent);
            } catch (ActivityNotFoundException e) {
                Intent rateIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + packageName));
                startActivity(rateIntent);
            }
        });

        btnRemind.setOnClickListener(view -> dialog.dismiss());

        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait, so no configuration change recreates it on rotation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_identity_singpass_review);
        // Binding has to come before any use of the bound views, including the toolbar passed to
        // setSupportActionBar.
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);

        uiHelper = new AppHelper(this, 6);
        AppHelper.setStatusBarBlue(this);

        // Registered for a single action string. On Tiramisu and later the platform overload that
        // takes flags is used; older versions go through the compat helper with the same flags.
        notifyReceiver = new NetworkStateReceiver(this, 3);
        IntentFilter filter = new IntentFilter("travel.eskimo.esim.app.NOTIFY_ACTIVITY");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(notifyReceiver, filter, 4);
        } else {
            compat.ContextCompat.registerReceiver(self, notifyReceiver, filter, 4);
        }

        // Each label below prefers the downloaded language text and falls back to a fixed English
        // string or a resource when that entry is null.
        String strIdentityVerification = AppState.languageContents.ekycNavTitle;
        toolbarTitle.setText(strIdentityVerification != null ? strIdentityVerification : "IDENTITY VERIFICATION");

        session = new UserPreferences(this);

        final Rect r = new Rect();
        Window root = getWindow();
        root.getDecorView().getWindowVisibleDisplayFrame(r);
        int rootViewTop = root.findViewById(android.R.id.content).getTop();

        String strPersonalProfile = AppState.languageContents.singpassEkycReviewHeadlineTitle;
        txtPersonalProfile.setText(strPersonalProfile != null ? strPersonalProfile : "Verification Details");

        String strSubTitle = AppState.languageContents.ekycHeadlineDesc;
        lblSubTitle.setText(strSubTitle != null ? strSubTitle : "Please review your personal information");

        String strFullName = AppState.languageContents.ekycFullName;
        tfFullName.setHint(strFullName != null ? strFullName : "Full Name");

        String strDOB = AppState.languageContents.ekycDob;
        tfDOB.setHint(strDOB != null ? strDOB : "Date of Birth");

        String strNationality = AppState.languageContents.ekycNationality;
        tfCountry.setHint(strNationality != null ? strNationality : getString(R.string.nationality));

        String strPassportNirc = AppState.languageContents.ekycPassportNirc;
        tfPassportNumber.setHint(strPassportNirc != null ? strPassportNirc : "Passport/NRIC");

        String strGender = AppState.languageContents.ekycGender;
        tfGender.setHint(strGender != null ? strGender : "Gender");

        String strButtonContinue = AppState.languageContents.ekycButtonContinueText;
        btnContinue.setText(strButtonContinue != null ? strButtonContinue : "COMPLETE");

        String strButtonCancel = AppState.languageContents.ekycButtonCancelText;
        btnCancel.setText(strButtonCancel != null ? strButtonCancel : "Cancel or Retry");

        // Only the "ar" language code switches the five fields to right-to-left. Every other code
        // inherits direction from the parent.
        if (session.getAppLanguage().equals("ar")) {
            tfFullName.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfDOB.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfCountry.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfPassportNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
            tfGender.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            tfFullName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfDOB.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfCountry.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfPassportNumber.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            tfGender.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }

        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // onResume replaces this indicator with a direction-specific arrow, so changing it here
        // only matters until the first resume.
        Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        // The toolbar arrow calls the inherited back handling directly. It does not set the
        // explicit RESULT_CANCELED that onKeyDown sets for the back key.
        mToolBar.setNavigationOnClickListener(view -> IdentitySingPassReviewActivity.super.onBackPressed());

        presenter = new ApiClient(self, this);

        progressDialog = new Dialog(this);
        // requestFeature must come before setContentView; calling it after content is added
        // throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        String android_id = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

        intent = getIntent();
        if (intent != null) {
            String strDOB1 = intent.getStringExtra("singpass_dob");
            // Keeps only the part before "T", so a value like YYYY-MM-DDThh:mm:ss becomes
            // YYYY-MM-DD. A missing extra makes split throw, the catch ignores it, and the field
            // is left empty.
            try { strDOB1 = strDOB1.split("T")[0]; } catch (Exception ignored) { }

            // Kept so actionContinue can send it as the "state" parameter of the verification
            // request.
            ekycState = intent.getStringExtra("singpass_state");
            etFullName.setText(intent.getStringExtra("singpass_name"));
            etNationality.setText(intent.getStringExtra("singpass_nationality"));
            txtGender.setText(intent.getStringExtra("singpass_gender"));
            txtDateOfBirth.setText(strDOB1);
            etPassportNumber.setText(intent.getStringExtra("singpass_nric"));
            String strFrom = intent.getStringExtra("ekyc_verify_from");
        }
    }

    @Override
    public final void onDestroy() {
        // Pairs with the registration in onCreate; unregistering a receiver that was never
        // registered throws IllegalArgumentException.
        unregisterReceiver(notifyReceiver);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Preferences are re-read on every resume, so a language changed on another screen takes
        // effect when the user returns here.
        session = new UserPreferences(this);
        locale = new Locale(session.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());

        if (session.getAppLanguage().equals("ar")) {
            // Arabic gets the right-pointing arrow to match right-to-left layout; all other
            // languages get the standard back arrow.
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sets RESULT_CANCELED with an empty intent, without the selection-screen extra, and
        // finishes. The event is still passed on to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent returnIntent = new Intent();
            setResult(RESULT_CANCELED, returnIntent);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick
    public void actionCancel() {
        // The progress dialog stays up until onResult dismisses it.
        progressDialog.show();
        // The session token is sent with a "bearer " prefix, and the response is handled by an
        // ApiResponseHandler tied to the presenter.
        presenter.apiService.cancelOrRetryIxrerex(
                ActivityUtils.concatStrings(presenter, "bearer ", session.getUser().token)
        ).enqueue(new ApiResponseHandler(presenter, 10));
    }

    @OnClick
    public void actionContinue() {
        // The continue button goes to the helper before anything else, ahead of hiding the
        // keyboard and sending the request.
        uiHelper.disableButtonTemporarily(btnContinue);
        try {
            // Setting the soft input mode alone does not close a keyboard that is already open, so
            // the focused view's window token is also used to hide it explicitly.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            View focusedView = getCurrentFocus();
            if (focusedView != null && focusedView.getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        progressDialog.show();
        // The body is {"state": ekycState}. If ekycState is null, Gson stores a JSON null for that
        // property rather than omitting it.
        JsonObject params = new JsonObject();
        params.addProperty("state", ekycState);
        // Sent with the same bearer header as actionCancel, but handled by a ResponseCallback
        // instead of an ApiResponseHandler.
        presenter.apiService.verifySingPassEkyc(
                ActivityUtils.concatStrings(presenter, "bearer ", session.getUser().token),
                params
        ).enqueue(new ResponseCallback(presenter, 9));
    }
}
