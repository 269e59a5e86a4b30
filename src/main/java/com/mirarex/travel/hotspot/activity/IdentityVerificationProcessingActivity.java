/*
 * Shows a waiting screen while the user's identity check is looked up, and moves on according to
 * the status the server reports. onCreate binds the views, sets the localized texts and starts a
 * spinning image, then asks the ApiClient for the status with the stored user token. Answers come
 * back through onResult, keyed by a tag. Depending on the status, it shows a success, activation
 * or error dialog, waits and runs a delayed task, or fetches further details and opens
 * IdentityVerificationFinalActivity with them as extras. The back button and back key return
 * result code 0. The toolbar menu opens the Freshchat FAQ screen after sending the user's profile.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;

import launcher.ActivityLauncher;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import base.BaseActivity;

import java.util.HashMap;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener so that the ApiClient created in onCreate can report its answers to
 * onResult.
 */
public class IdentityVerificationProcessingActivity extends BaseActivity implements ResultListener {
    /**
     * Kept so that code needing the activity as a Context can refer to it by one name; it is used
     * to create the session, the presenter and the intents.
     */
    public final IdentityVerificationProcessingActivity self = this;
    /**
     * Same value as Activity.RESULT_CANCELED, so callers see a normal cancel when this screen is
     * left by back.
     */
    public static final int RESULT_CANCELLED_CODE = 0;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.img_payment_status)
    ImageView imgPaymentStatus;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.txt_message_1)
    TextView txtMessage1;
    @BindView(R.id.txt_message_2)
    TextView txtMessage2;
    @BindView(R.id.btn_back)
    Button btnBack;
    /**
     * Created in onCreate; onResult only dismisses it when it is showing, so dismissal is safe
     * whether or not it was shown.
     */
    public Dialog progressDialog;
    public Animation rotateAnimation;
    public ApiClient presenter;
    public UserPreferences session;
    /**
     * Registered with Freshchat at the end of onCreate and cleared in onDestroy.
     */
    public final MultiActivityCallback webviewListener = new MultiActivityCallback(this,7);
    /**
     * Created when the field is initialized; used in onResult to start
     * IdentityVerificationFinalActivity with a callback for its result.
     */
    public final ActivityLauncher activityResultLauncher =  ActivityLauncher.from(this);
    public AppHelper uiHelper;

    /**
     * Sets code 0 before finishing so the caller receives a cancel, then plays the
     * slide-out-to-the-right transition.
     */
    @OnClick(R.id.btn_back)
    public void goBack() {
        setResult(RESULT_CANCELLED_CODE, new Intent());
        finish();
        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The screen is locked to portrait before the layout is set.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_identity_verification_processing);
        // Must follow setContentView, because the bound views are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        // Has to come before the getSupportActionBar calls below, which would otherwise get null.
        setSupportActionBar(mToolBar);
        try {
            // From API 35 the app draws edge to edge, so window insets are passed to a listener
            // that is given the app bar. Any exception is printed and setup continues.
            if (Build.VERSION.SDK_INT >= 35) {
                final AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View rootView = findViewById(android.R.id.content);
                rootView.setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 18));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0f);
        // The toolbar's up arrow gets its own listener instead of going through
        // onOptionsItemSelected.
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this, 18));
        rotateAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(), R.anim.rotate_animation);
        // Every text comes from the loaded language contents. When an entry is null, the title
        // falls back to English and the message lines fall back to empty text.
        toolbarTitle.setText(AppState.languageContents.ekycNavTitle != null ? AppState.languageContents.ekycNavTitle : "IDENTITY VERIFICATION");
        title.setText(AppState.languageContents.ekycInProcessingContentTitle != null ? AppState.languageContents.ekycInProcessingContentTitle : "");
        txtMessage1.setText(AppState.languageContents.ekycInProcessingContentDesc1 != null ? AppState.languageContents.ekycInProcessingContentDesc1 : "");
        txtMessage2.setText(AppState.languageContents.ekycInProcessingContentDesc2 != null ? AppState.languageContents.ekycInProcessingContentDesc2 : "");

        btnBack.setText(AppState.languageContents.commonBack != null ? AppState.languageContents.commonBack : "Back");

        // The session must exist before the status request below, which reads the user token from
        // it.
        session = new UserPreferences(self);
        uiHelper = new AppHelper(this,6);
        AppHelper.setStatusBarBlue(this);
        // self is passed as the context and this as the listener, so the presenter's answers
        // arrive in onResult.
        presenter = new ApiClient(self, this);
        try {
            // The animation is started first and the listener set afterwards; any failure only
            // stops the spinner, not the rest of setup.
            imgPaymentStatus.startAnimation(rotateAnimation);
            rotateAnimation.setAnimationListener(new LoopAnimationListener());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // requestFeature has to run before setContentView on a Window, or Android throws.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        try{
            // Any exception here, for example while reading the user token, is printed and the
            // screen stays on the spinner.
            presenter.getEkycStatus(session.getUser().token);
        }catch (Exception e){
            e.printStackTrace();
        }
        Freshchat.getInstance(this).setWebviewListener(webviewListener);
    }

    @Override
    public void onDestroy() {
        // Clears the listener registered in onCreate so that Freshchat does not keep a reference
        // to this destroyed activity.
        Freshchat.getInstance(this).setWebviewListener(null);
        super.onDestroy();
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return true;
    }

    /**
     * Only the chat item is handled here. It always ends by setting the push token and opening the
     * FAQ screen; the profile is sent first only when the user is logged in.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.chat) {
            Freshchat.notifyAppLocaleChange(this);
            // When the user is not logged in, the profile step is skipped and the FAQs open for an
            // anonymous user.
            if (session.isLoggedIn()) {
                String version = "";
                try {
                    // If the package lookup fails, appVersion is sent as an empty string.
                    version = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                HashMap<String, String> userProperties = new HashMap<>();
                // The work_email entry is added only for work accounts. account_type defaults to
                // personal. An exception while reading the user skips the rest of this block, but
                // the properties below are still added.
                try {
                    String account_type = "personal";
                    if (session.isLoginWorkAccount()) {
                        account_type = "work";
                        userProperties.put("work_email", session.getUser().workerEmail);
                    }
                    userProperties.put("account_type", account_type);
                    userProperties.put("email", session.getUser().email);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                userProperties.put("phoneCode", session.getUser().countryCode);
                userProperties.put("phoneNumber", session.getUser().mobile);
                // Joins the first and last names with one space, so A and B become "A B"; a null
                // first or last name makes this throw.
                userProperties.put("fullName", session.getUser().firstName.concat(" ").concat(session.getUser().lastName));
                userProperties.put("preferredLanguage", session.getAppLanguageName());
                userProperties.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
                userProperties.put("appVersion", version);
                userProperties.put("os", "Android");
                try {
                    FreshchatUser user = Freshchat.getInstance(getApplicationContext()).getUser();
                    user.setFirstName(session.getUser().firstName);
                    user.setLastName(session.getUser().lastName);
                    user.setEmail(session.getUser().email);
                    user.setPhone(session.getUser().countryCode, session.getUser().mobile);
                    // The user is updated first and then the properties; MethodNotAllowedException
                    // from either call is printed and the FAQs still open.
                    Freshchat.getInstance(getApplicationContext()).setUser(user);
                    Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);
                } catch (MethodNotAllowedException e) {
                    e.printStackTrace();
                }
            }
            // Runs for logged-in and anonymous users alike.
            try {
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(session.getUserFcmToken());
            } catch (Exception e) {
                e.printStackTrace();
            }
            Freshchat.showFAQs(getApplicationContext());
            return true;
        }
        // Every other item, including any that the base class handles, goes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onResult(String tag, String key, boolean success) {
        // Tags not listed fall through without any action.
        switch (tag) {
            case "get_ekyc_status":
                try{
                    // The progress dialog is dismissed first, whatever the outcome.
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // On success the cached status decides the next step. A null response or null
                // data, or a status other than those checked, does nothing.
                if(success){
                        try {
                            String title = AppState.languageContents.ekycVerifyPopupSuccessTitle != null ? AppState.languageContents.ekycVerifyPopupSuccessTitle : "Identity Verified";
                            String description = AppState.languageContents.ekycVerifyPopupSuccessMsg != null ? AppState.languageContents.ekycVerifyPopupSuccessMsg : "You can now use your available data plan in Singapore";
                            if (AppState.ekycStatusResponse != null && AppState.ekycStatusResponse.data != null) {
                                // Status 0 with the failed-flow flag shows the error dialog. The
                                // branches below then find no match for 0, so nothing else
                                // happens.
                                if(AppState.ekycStatusResponse.data.ekycStatus == 0 && AppState.ekycStatusResponse.data.isFailedIxrerexFlow){
                                    showErrorDialog(AppState.languageContents.alertVerifyEkycFailedDesc !=null?AppState.languageContents.alertVerifyEkycFailedDesc:"");
                                }
                                // Status 4 shows the success dialog with the localized title and
                                // description, or the English defaults.
                                if (AppState.ekycStatusResponse.data.ekycStatus == 4) {
                                    uiHelper.showMobileVerifySuccessDialog(this, true, title, description);
                                } else {
                                    if (AppState.ekycStatusResponse.data.ekycStatus == 2) {
                                        // Status 2 waits 3000 ms and then runs the posted task on
                                        // the main thread.
                                        new Handler().postDelayed(new ActivityUiRunnable(this,12), 3000);
                                    } else if(AppState.ekycStatusResponse.data.ekycStatus == 3) {
                                        // Status 3 asks for the detail data, whose answer comes
                                        // back under the ixrerex_detail tag.
                                        presenter.getIxrerexData(session.getUser().token);
                                    }
                                    else if (AppState.ekycStatusResponse.data.ekycStatus == 1) {
                                        // Status 1 shows the activation dialog.
                                        showActivationDialog();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // An exception in the branches above is swallowed here; the only
                            // action is another guarded dismiss.
                            try{
                                if (progressDialog.isShowing()) {
                                    progressDialog.dismiss();
                                }
                            }catch (Exception e1){
                                e1.printStackTrace();
                            }
                        }
                }else{
                    // A failed status request only dismisses the dialog; no error is shown.
                    try{
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;

            // On failure, or on any exception such as a null name, the error dialog is shown with
            // the localized message or empty text.
            case "ixrerex_detail":
                try{
                    if(success){
                        // Nothing happens unless both the details and their data exist. A null
                        // first or last name throws inside concat. The catch below logs that and
                        // shows the error dialog, so no screen is launched.
                        if(AppState.ixrerexDetail!=null && AppState.ixrerexDetail.ixrerexData!=null){
                            // The fetched details are copied into extras, so the next screen needs
                            // no further lookup.
                            Intent resultIntent = new Intent(self,IdentityVerificationFinalActivity.class);
                            resultIntent.putExtra("ekyc_verify_from", "ekyc_ixrerex");
                            resultIntent.putExtra("suftipro_reference", AppState.ixrerexDetail.workflowId);
                            resultIntent.putExtra("suftipro_full_name", AppState.ixrerexDetail.ixrerexData.firstName.concat(" ").concat(AppState.ixrerexDetail.ixrerexData.lastName));
                            resultIntent.putExtra("suftipro_dob", AppState.ixrerexDetail.ixrerexData.dateOfBirth);
                            resultIntent.putExtra("suftipro_nationality", AppState.ixrerexDetail.ixrerexData.nationality);
                            resultIntent.putExtra("suftipro_passport", AppState.ixrerexDetail.ixrerexData.documentNumber);
                            resultIntent.putExtra("suftipro_expiry", AppState.ixrerexDetail.ixrerexData.expiryDate);
                            resultIntent.putExtra("suftipro_Gender", AppState.ixrerexDetail.ixrerexData.gender);

                            // Launches only when a component resolves the intent; the transition
                            // below runs even when nothing was launched.
                            if(resultIntent.resolveActivity(getPackageManager())!=null)
                                activityResultLauncher.launch(resultIntent, new MultiCallbackListener(this,9));

                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        }
                    }else{
                        showErrorDialog(AppState.languageContents.alertVerifyEkycFailedDesc !=null?AppState.languageContents.alertVerifyEkycFailedDesc:"");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    showErrorDialog(AppState.languageContents.alertVerifyEkycFailedDesc !=null?AppState.languageContents.alertVerifyEkycFailedDesc:"");
                }
                break;

            // On success, RESULT_OK is returned to the caller and the screen closes; on failure,
            // the error dialog is shown.
            case "verify_ekyc":
                try{
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Exceptions from finishing or from showing the dialog are ignored without
                // logging.
                try {
                    if(success){
                        setResult(Activity.RESULT_OK, new Intent());
                        finish();
                        overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
                    }else{
                        showErrorDialog(AppState.languageContents.alertVerifyEkycFailedDesc !=null?AppState.languageContents.alertVerifyEkycFailedDesc:"");
                    }

                } catch (Exception e) {
                }
                break;
        }
    }

    /**
     * The back key returns code 0 and finishes, like the back button. The event is then still
     * passed to the superclass, and other keys go there unchanged.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            setResult(RESULT_CANCELLED_CODE, new Intent());
            finish();
            overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Builds a bottom sheet in which the message is rendered by a WebView, so HTML messages keep
     * their markup. Any failure is printed and no dialog appears.
     */
    public final void showErrorDialog(final String message) {
        try{
            final BottomSheetDialog finalErrorDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
            finalErrorDialog.setContentView(getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null));

            // Cannot be dismissed by back or an outside tap, so the OK button's listener is the
            // only way out set here.
            finalErrorDialog.setCancelable(false);//remove cancel
            TextView lblError = finalErrorDialog.findViewById(R.id.header);
            TextView btnOk = finalErrorDialog.findViewById(R.id.btn_ok);
            final LinearLayout linearLayout = finalErrorDialog.findViewById(R.id.li_web_view);
            WebView webView = new WebView(this);
            webView.setLayoutParams(new ViewGroup.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            webView.setBackgroundColor(Color.TRANSPARENT);
            // JavaScript is enabled on the WebView that renders the message.
            webView.getSettings().setJavaScriptEnabled(true);
            // Plain text is wrapped in a centred HTML page
            if(AppHelper.isHtmlTag(message)){
                webView.loadDataWithBaseURL(null, message, "text/html", "UTF-8", null);
            }else{
                // For example, "Failed" becomes <html><body style=...><p
                // align="center">Failed</p></body></html>; an empty message gives an empty
                // paragraph.
                String normalizedHtml = "<html><body style=\"color: #4A4A4A; text-align: center;\" >" + "<p align=\"center\">" + message + "</p></body></html>";
                webView.loadDataWithBaseURL(null, normalizedHtml, "text/html", "UTF-8", null);
            }
            // Add the WebView to the layout
            linearLayout.addView(webView);

            // The saved language is applied again before the header and button texts are set.
            uiHelper.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());
            // These fall back to the app's string resources when the language entries are null.
            lblError.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
            btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

            // The listener gets the dialog so that it can act on it. Argument 0 here and 1 in
            // showActivationDialog are the only difference between the two uses.
            btnOk.setOnClickListener(new IdentityVerificationDialogClickListener(this, finalErrorDialog, 0));
            try {
            // A failure while showing is printed separately from setup failures.
            if (!finalErrorDialog.isShowing())
                finalErrorDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Unlike showErrorDialog, this is not wrapped in a try, keeps the default cancelable setting,
     * and uses plain TextViews for the texts. Null language entries give an empty header and
     * description.
     */
    public final void showActivationDialog() {
        final BottomSheetDialog activationDialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
        activationDialog.setContentView(getLayoutInflater().inflate(R.layout.ekyc_activation_dialog, null));
        TextView lblHeader = activationDialog.findViewById(R.id.header);
        TextView lblDescription = activationDialog.findViewById(R.id.description);
        TextView btnOk = activationDialog.findViewById(R.id.btn_ok);

        lblHeader.setText(AppState.languageContents.alertVerifyEkycActiveTitle != null ? AppState.languageContents.alertVerifyEkycActiveTitle : "");
        lblDescription.setText(AppState.languageContents.alertVerifyEkycActiveDesc != null ? AppState.languageContents.alertVerifyEkycActiveDesc : "");
        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

        btnOk.setOnClickListener(new IdentityVerificationDialogClickListener(this, activationDialog, 1));
        if (!activationDialog.isShowing())
            activationDialog.show();
    }

}
