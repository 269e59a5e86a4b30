/*
 * Runs a screen where a logged-in user picks one of two identity checks, and drives each check
 * through network requests whose replies come back to onResult under an action name. The citizen
 * path asks for an authorization URL, builds an authorization request from AppState.authData and
 * opens it, then passes the account detail from AppState.singpassAccount to a review screen. The
 * foreign path asks for a token, starts the IxrerexActivity SDK screen, and polls the
 * "ixrerex_detail" reply until it holds document data. That data then goes to a final screen. Both
 * paths share progressDialog, which each button shows and each onResult branch dismisses, and they
 * route failures to showErrorDialog. The toolbar chat item opens Freshchat support through
 * openSupport.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import androidx.core.content.res.ResourcesCompat;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.mirarex.travel.hotspot.model.IxrerexDetailData;
import com.mirarex.travel.hotspot.model.SingpassAccountDetail;
import com.ixrerex.defaultui.IxrerexActivity;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import travel.eskimo.esim.R;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.core.EsimHelper;
import app.callback.ResultDispatcher;
import app.listeners.DialogClickListener;
import launcher.ActivityLauncher;
import v8.c_2;
import app.util2.h_2;
import nq.f_2;
import nq.g_2;
import ad.q_2;
import gs.e_2;
import lt.r;

public class IdentityVerificationActivity extends AppCompatActivity implements ResultListener {
    /**
     * Alias for this activity, passed where an owner or context is needed, such as
     * UserPreferences, ApiClient, the error sheet and the authorization service.
     */
    public final IdentityVerificationActivity self = this;
    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.lbl_personal_profile)
    TextView lblPersonalProfile;
    @BindView(R.id.lbl_sub_title)
    TextView lblSubTitle;
    @BindView(R.id.txt_foreign)
    TextView txtForeign;
    @BindView(R.id.got_question)
    TextView gotQuestion;
    @BindView(R.id.lbl_singpass)
    TextView lblSingpass;

    /**
     * Supplies the logged-in user, whose token each request sends with a "bearer " prefix, plus
     * the language and FCM token used by openSupport.
     */
    public UserPreferences session;
    public AppHelper appHelper;
    /**
     * Shared busy indicator: each button shows it before its request, and the onResult branches
     * dismiss it. It stays up while "ixrerex_detail" is being polled.
     */
    public Dialog progressDialog;
    /**
     * Built in onCreate with this activity as its second argument, which is the ResultListener
     * whose onResult handles the replies.
     */
    public ApiClient apiClient;
    /**
     * Caps "ixrerex_detail" polling at 5 in onResult. It is reset to 0 whenever polling ends,
     * whether by success, no data, or an exception.
     */
    public int retryCount =0;
    public static final int DEFAULT_CODE = 0;

    /**
     * Used for the review, final and authorization screens, while the SDK screen uses
     * resultLauncher.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.create(this);
    /**
     * Registered in a field initializer because registerForActivityResult must be called before
     * the activity reaches the STARTED state.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new IdentityVerificationResultListener(this)
    );

    /**
     * Set as the Freshchat webview listener in onCreate and cleared in onDestroy.
     */
    public final MultiActivityCallback notifyReceiver = new MultiActivityCallback(this, 6);

    /**
     * The order matters: setContentView comes before ButterKnife.bind, and bind comes before
     * setSupportActionBar, because mToolBar stays null until it is bound.
     */
    @Override public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // for disables the landscape orientation
        setContentView(R.layout.activity_identity_verification2);
        ButterKnife.bind(this);
        setSupportActionBar(mToolBar);
        try{
            // On API level 35 and above, an insets listener that is given the app bar goes on the
            // content view. A failure here is only logged, so the screen still opens.
            if (Build.VERSION.SDK_INT >= 35) {
                AppBarLayout mAppBar = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(mAppBar, 17));
            }
        }catch (Exception e){e.printStackTrace();}
        // The action bar exists here because the toolbar was set as the support action bar just
        // above.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);

        // The navigation icon gets its own listener, alongside the android.R.id.home case in
        // onOptionsItemSelected.
        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(self, 17));
        // Each label uses the localized text from AppState.languageContents and falls back to a
        // fixed English string when that text is null. The subtitle falls back to an empty string.
        toolbarTitle.setText(AppState.languageContents.ekycNavTitle != null ? AppState.languageContents.ekycNavTitle : "IDENTITY VERIFICATION");
        lblPersonalProfile.setText(AppState.languageContents.selectEkycTypeHeader != null ? AppState.languageContents.selectEkycTypeHeader : "Visiting Singapore?");
        lblSubTitle.setText(AppState.languageContents.selectEkycTypeHheaderDesc != null ? AppState.languageContents.selectEkycTypeHheaderDesc : "");
        lblSingpass.setText(AppState.languageContents.selectEkycTypeSingpassDesc != null ? AppState.languageContents.selectEkycTypeSingpassDesc : "For Singapore Citizens and Residents");
        txtForeign.setText(AppState.languageContents.selectEkycTypeButtonForeignTitle != null ? AppState.languageContents.selectEkycTypeButtonForeignTitle : "For Foreign Passport Holders");


        try {
            // If the label text or the highlight is null, the empty SpannableString is set and the
            // view is left blank.
            String fullText = "";
            SpannableString spannableString = new SpannableString(fullText);
            if(AppState.languageContents.selectEkycTypeLabelText!=null && AppState.languageContents.selectEkycTypeLabelHighlight!=null){
                // Example: label "Got questions? %@" with highlight "Chat with us" gives fullText
                // "Got questions? Chat with us". That yields startIndex 15 and endIndex 27, so
                // every span below covers just "Chat with us". If the highlight isn't found,
                // indexOf returns -1 and setSpan throws. The catch then skips the setText call.
                fullText = AppState.languageContents.selectEkycTypeLabelText.replace("%@",AppState.languageContents.selectEkycTypeLabelHighlight);
                spannableString = new SpannableString(fullText);
                int startIndex = fullText.indexOf(AppState.languageContents.selectEkycTypeLabelHighlight);
                int endIndex = startIndex + AppState.languageContents.selectEkycTypeLabelHighlight.length();
                int textColor = getResources().getColor(R.color.colorBlue, IdentityVerificationActivity.this.getTheme());
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(textColor);
                spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface typefaceSemiBold = Typeface.create(ResourcesCompat.getFont(this, R.font.inter_medium), Typeface.NORMAL);
                // The medium-weight typeface span is added only on Android P and above. Older
                // versions get only the color and click spans.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    spannableString.setSpan(EsimHelper.createTypefaceSpan(typefaceSemiBold), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // The same highlighted range is made tappable.
                ClickableSpan clickableSpan = new androidx.compose.ui.text.platform.i_2(this, 2);
                spannableString.setSpan(clickableSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            gotQuestion.setText(spannableString);
            // LinkMovementMethod is what lets a ClickableSpan inside a TextView receive taps.
            gotQuestion.setMovementMethod(LinkMovementMethod.getInstance());
            gotQuestion.setClickable(true);
        }catch (Exception ex){
            ex.printStackTrace();
        }

        // Created after the views are set up. The button handlers depend on session and apiClient,
        // so both must exist before onCreate returns.
        session = new UserPreferences(self);
        appHelper = new AppHelper(this, 6);
        AppHelper.setStatusBarBlue(this);
        apiClient = new ApiClient(self, this);

        progressDialog = new Dialog(this);
        // requestFeature must run before setContentView on the dialog's window, or Android throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Paired with the null listener in onDestroy, so Freshchat's shared instance stops holding
        // this activity's listener once the activity is destroyed.
        Freshchat.getInstance(IdentityVerificationActivity.this).setWebviewListener(notifyReceiver);
    }

    @Override public final void onDestroy() {
        Freshchat.getInstance(IdentityVerificationActivity.this).setWebviewListener(null);
        super.onDestroy();
    }


    @Override public final boolean onCreateOptionsMenu(Menu menu) {
        // The inflated menu provides the R.id.chat item handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_chat, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        } else if (id == R.id.chat) {
            // Passing false opens the FAQs rather than the conversations screen.
            openSupport(false);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows the busy dialog, then requests the authorization URL with the user's bearer token. Any
     * exception, such as a missing user, is only logged, and no request goes out.
     */
    @OnClick(R.id.button_singapore_citizen)
    public void actionSingaporeCitizen() {
        try{
            progressDialog.show();
            String token = session.getUser().token;
            apiClient.apiService.getAuthorizeURL("bearer " + token).enqueue(new ResponseCallback(apiClient, 8));
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Shows the dialog only if it isn't already up. The token request sits outside the try block,
     * so its exceptions aren't caught here.
     */
    @OnClick(R.id.button_foreign)
    public void actionForeign() {
        try{
            if(!progressDialog.isShowing()){
                progressDialog.show();
            }
        }catch (Exception ex){ex.printStackTrace();}
        apiClient.apiService.getIxrerexToken("bearer " + session.getUser().token).enqueue(new ResponseCallback(apiClient, 7));
    }

    /**
     * Dispatches on the action name, and an unknown action does nothing. In each branch,
     * isResponseValid picks the success path. Otherwise responseBody is shown in the error sheet.
     */
    @Override public final void onResult(String action, String responseBody, boolean isResponseValid) {
        switch (action) {
            case "singpass_authorization":
                // CALLBACK is the redirect URI handed to the request builder. SCOPE splits on runs
                // of spaces into six tokens, from "openid" to "sex".
                String CALLBACK = "exampleapp://oauth2redirect";
                String SCOPE = "openid uinfin name nationality dob sex";

                try {
                    if (isResponseValid) {
                        // The issuer and endpoint configuration is parsed from a fixed JSON
                        // string.
                        JSONObject json = new JSONObject("{\"issuer\":\"https://id.singpass.gov.sg\",\"authorizationEndpoint\":\"https://id.singpass.gov.sg/auth\",\"tokenEndpoint\":\"https://id.singpass.gov.sg/token\"}");
                        q_2 configuration = q_2.t(json);
                        f_2 builder = new f_2(configuration, Uri.parse(CALLBACK));
                        Map<String, String> additionalParameters = new HashMap<>();
                        if (!TextUtils.isEmpty(SCOPE)) {
                            String[] _scope = SCOPE.split(" +");
                            builder.e = h_2.B(Arrays.asList(_scope != null ? _scope : new String[0]));
                        } else {
                            builder.e = null;
                        }
                        // state and nonce come from AppState.authData. If authData is null, this
                        // line throws, and the outer catch handles it.
                        String state = AppState.authData.state;
                        if (state != null) {
                            c_2.w(state, "state cannot be empty if defined");
                        }
                        builder.f = state;
                        String nonce = AppState.authData.nonce;
                        if (nonce != null) {
                            c_2.w(nonce, "nonce cannot be empty if defined");
                        }
                        builder.g = nonce;
                        // The same value is assigned to two builder fields. If it is set, the
                        // method must also be non-empty. If it is null, the method must be null
                        // too. Any failed check lands in the outer catch, which dismisses the
                        // dialog and shows an error message.
                        String codeVerifier = AppState.authData.codeChallenge;
                        String codeVerifyChallengeMethod = AppState.authData.code_challenge_method;
                        if (codeVerifier != null) {
                            nq.k.a(codeVerifier);
                            c_2.w(codeVerifier, "code verifier challenge cannot be null or empty if verifier is set");
                            c_2.w(codeVerifyChallengeMethod, "code verifier challenge method cannot be null or empty if verifier is set");
                        } else {
                            c_2.t("code verifier challenge must be null if verifier is null", codeVerifier == null);
                            c_2.t("code verifier challenge method must be null if verifier is null", codeVerifyChallengeMethod == null);
                        }

                        builder.h = codeVerifier;
                        builder.i = codeVerifier;
                        builder.j = codeVerifyChallengeMethod;

                        // The built request yields both the URI for the tab intent and the request
                        // intent. The same authState object is then passed to ResultDispatcher
                        // with the launch.
                        g_2 authState = builder.a();
                        e_2 authorizationService = new e_2(self);
                        r tabsIntent = authorizationService
                                .o(new Uri[]{authState.d()})
                                .b();

                        // The busy dialog is dismissed before the browser opens so it isn't left
                        // showing underneath.
                        try {
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }

                        try {
                            Intent intent = authorizationService.x(authState, tabsIntent);
                            // When no app can handle the intent, nothing is launched, but the
                            // transition override below still runs.
                            if (intent.resolveActivity(getPackageManager()) != null) {
                                activityLauncher.launch(intent, new ResultDispatcher(12, this, authState));
                            }
                            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                        } catch (ActivityNotFoundException ex) {
                            showErrorDialog("No suitable web browser found!");
                        }
                    } else {
                        try{
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                            showErrorDialog(responseBody);
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                    }
                } catch (Exception ex) {
                    try{
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    ex.printStackTrace();
                    showErrorDialog("Unable to start Singpass verification.");
                }
                break;
            // The dialog is dismissed first, whatever the reply. Exceptions in the block below are
            // caught without logging or a message.
            case "singpass_data":
                try {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try {
                    if (isResponseValid) {
                        SingpassAccountDetail singpassAccountDetail = AppState.singpassAccount;
                        Intent intent = new Intent(this, IdentitySingPassReviewActivity.class);
                        // Tells the review screen which path it came from. The document path sends
                        // "ekyc_ixrerex" under the same key.
                        intent.putExtra("ekyc_verify_from", "ekyc_singpass");
                        intent.putExtra("singpass_name", singpassAccountDetail.name);
                        intent.putExtra("singpass_nric", singpassAccountDetail.uinfin);
                        // Only the state is guarded against a null authData. singpassAccountDetail
                        // itself isn't checked, so a null account throws into the silent catch.
                        if(AppState.authData!=null){
                            intent.putExtra("singpass_state", AppState.authData.state);
                        }
                        intent.putExtra("singpass_dob", singpassAccountDetail.dateOfBirth);
                        intent.putExtra("singpass_nationality", singpassAccountDetail.nationality);
                        intent.putExtra("singpass_country_id", singpassAccountDetail.countryId);
                        intent.putExtra("singpass_gender", singpassAccountDetail.gender);
                        if (intent.resolveActivity(getPackageManager()) != null) {
                            activityLauncher.launch(intent, new IdentityResultHandler(this, 1));
                        }
                        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                    } else {
                        showErrorDialog(responseBody);
                    }
                }catch (Exception ex){
                }
                break;
            // The dialog is dismissed before the SDK screen opens or the error sheet appears.
            case "ixrerex_sdk_token":
                try {
                    if(progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
                try {
                    if (isResponseValid) {
                        Intent intent = new Intent(this, IxrerexActivity.class);
                        // The token is read from AppState.ixrerexSdkToken, which the "ixrerex_sdk_token"
                        // request sets. The SDK result comes back to
                        // IdentityVerificationResultListener.
                        intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_TOKEN", AppState.ixrerexSdkToken);
                        intent.putExtra("com.ixrerex.defaultui.IxrerexActivity.EXTRA_DATACENTER", "SG");
                        // The null second argument means no launch options are passed.
                        resultLauncher.launch(intent, null);
                    } else {
                        showErrorDialog(responseBody);
                    }
                }catch (Exception ex){
                    try {
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                break;
            // A valid reply has three outcomes. While isRetry is true and retryCount is below 5,
            // an ActivityUiRunnable is posted for 3000 ms later. If data is present, the final
            // screen opens. Otherwise the dialog closes and the count resets with no message.
            // Example: at retryCount 5 with isRetry still true and ixrerexData null, the third
            // outcome applies.
            case "ixrerex_detail":
                try {
                    if (isResponseValid) {
                        // The dialog is deliberately left up while polling continues.
                        if (AppState.ixrerexDetail != null && AppState.ixrerexDetail.isRetry && retryCount < 5) {
                            // Verification result not ready yet, ask again after a delay
                            new Handler().postDelayed(new ActivityUiRunnable(this, 11), 3000);
                        } else {
                            // A result is shown only when ixrerexData is present.
                            if (AppState.ixrerexDetail != null && AppState.ixrerexDetail.ixrerexData != null) {
                                try {
                                    if(progressDialog.isShowing()){
                                        progressDialog.dismiss();
                                    }
                                }catch (Exception ex){
                                    ex.printStackTrace();
                                }
                                retryCount=0;
                                IxrerexDetailData ixrerexDetailData = AppState.ixrerexDetail.ixrerexData;
                                Intent intent = new Intent(this, IdentityVerificationFinalActivity.class);
                                intent.putExtra("ekyc_verify_from", "ekyc_ixrerex");
                                // The reference comes from AppState.ixrerexWorkflowExecutionId,
                                // and the extras use "suftipro_" keys that the final screen reads.
                                intent.putExtra("suftipro_reference", AppState.ixrerexWorkflowExecutionId);
                                // A null firstName or lastName throws here. The outer catch then
                                // dismisses the dialog, resets retryCount and shows an error.
                                intent.putExtra("suftipro_full_name", ixrerexDetailData.firstName.concat(" ").concat(ixrerexDetailData.lastName));
                                // Example: firstName "Ana" and lastName "Lee" give the full name
                                // "Ana Lee".
                                intent.putExtra("suftipro_dob", ixrerexDetailData.dateOfBirth);
                                intent.putExtra("suftipro_nationality", ixrerexDetailData.nationality);
                                intent.putExtra("suftipro_passport", ixrerexDetailData.documentNumber);
                                intent.putExtra("suftipro_expiry", ixrerexDetailData.expiryDate);
                                intent.putExtra("suftipro_Gender", ixrerexDetailData.gender);
                                if (intent.resolveActivity(getPackageManager()) != null) {
                                    activityLauncher.launch(intent, new IdentityResultHandler(this, 0));
                                }
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                // Returns so the no-data cleanup below doesn't run after a
                                // successful launch.
                                return;
                            }
                            // Reached when the reply is valid but holds no data, including when
                            // polling stopped at the cap.
                            try {
                                if(progressDialog.isShowing()){
                                    progressDialog.dismiss();
                                }
                            }catch (Exception ex){
                                ex.printStackTrace();
                            }
                            retryCount=0;
                        }
                    } else {
                        try {
                            if(progressDialog.isShowing()){
                                progressDialog.dismiss();
                            }
                        }catch (Exception ex){
                            ex.printStackTrace();
                        }
                        showErrorDialog(responseBody);
                    }
                }catch (Exception ex){
                    try {
                        if(progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    retryCount=0;
                    ex.printStackTrace();
                    showErrorDialog("Unable to load the verification result.");
                }
                break;
        }
    }

    /**
     * Opens Freshchat support: conversations if {@code showChatDialogue} is true, FAQs otherwise.
     *
     * @param showChatDialogue whether to open the conversations screen
     */
    public final void openSupport(boolean showChatDialogue) {
        // Freshchat is told about the current locale before any screen of its own is opened.
        Freshchat.notifyAppLocaleChange(this);
        if(session.isLoggedIn()){
            // Stays empty if the package lookup fails, and is sent that way as "appVersion".
            String appVersion = "";
            try {
                PackageInfo pInfo = this.getPackageManager().getPackageInfo(this.getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException ex) {
                ex.printStackTrace();
            }
            Map<String, String> userProperties = new HashMap<>();
            // Account type and email sit in their own try, so a failure there still leaves the
            // properties added below.
            try {
                String accountType = "personal";
                if (session.isLoginWorkAccount()) {
                    // Work accounts also send the worker email as "work_email".
                    accountType = "work";
                    userProperties.put("work_email", session.getUser().workerEmail);
                }
                userProperties.put("account_type", accountType);
                userProperties.put("email", session.getUser().email);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // These properties sit outside the try, so a null user or first name throws out of
            // openSupport.
            userProperties.put("phoneCode", session.getUser().countryCode);
            userProperties.put("phoneNumber", session.getUser().mobile);
            userProperties.put("fullName", session.getUser().firstName.concat(" ").concat(session.getUser().lastName));
            String preferredLanguage = session.getAppLanguageName();
            userProperties.put("preferredLanguage", preferredLanguage);
            userProperties.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
            userProperties.put("appVersion", appVersion);
            userProperties.put("os", "Android");

            try {
                // The Freshchat user is fetched, updated with the session's name, email and phone,
                // then set back, followed by the property map.
                FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
                freshchatUser.setFirstName(session.getUser().firstName);
                freshchatUser.setLastName(session.getUser().lastName);
                freshchatUser.setEmail(session.getUser().email);
                freshchatUser.setPhone(session.getUser().countryCode, session.getUser().mobile);
                Freshchat.getInstance(getApplicationContext()).setUser(freshchatUser);
                Freshchat.getInstance(getApplicationContext()).setUserProperties(userProperties);
            } catch (MethodNotAllowedException ex) {
                ex.printStackTrace();
            }
        }
        // The push token is set whether or not the user is logged in.
        try {
            Freshchat.getInstance(getApplicationContext())
                    .setPushRegistrationToken(session.getUserFcmToken());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (showChatDialogue) {
            Freshchat.showConversations(getApplicationContext());
        } else {
            Freshchat.showFAQs(getApplicationContext());
        }
    }

    /**
     * Builds a non-cancelable bottom sheet that shows responseBody in a new WebView. Any exception
     * is only logged, so no sheet appears.
     */
    public final void showErrorDialog(String responseBody){
        try{

            BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(self, R.style.TransparentBottomSheetDialogTheme);
            View sheetView = self.getLayoutInflater().inflate(R.layout.error_dialog_dynamic_webview, null);
            mBottomSheetDialog.setContentView(sheetView);
            // Back presses and outside taps can't close the sheet, so it is closed only through
            // the OK button's listener.
            mBottomSheetDialog.setCancelable(false);

            TextView headerTitle = mBottomSheetDialog.findViewById(R.id.header);
            TextView buttonOk = mBottomSheetDialog.findViewById(R.id.btn_ok);
            LinearLayout webviewContainer = mBottomSheetDialog.findViewById(R.id.li_web_view);

            // A fresh WebView is created for each call and added to the sheet's container.
            WebView webView = new WebView(this);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            webView.setLayoutParams(layoutParams);
            webView.setBackgroundColor(Color.TRANSPARENT);
            webView.getSettings().setJavaScriptEnabled(true);

            // HTML bodies load as they are. Plain text is wrapped in a centered gray paragraph, so
            // "Network error" becomes a one-paragraph page.
            if (appHelper.isHtmlTag(responseBody)) {
                webView.loadDataWithBaseURL(null, responseBody, "text/html", "UTF-8", null);
            } else {
                webView.loadDataWithBaseURL(null, "<html><body style=\"color: #4A4A4A; text-align: center;\" ><p align=\"center\">" + responseBody + "</p></body></html>", "text/html", "UTF-8", null);
            }
            webviewContainer.addView(webView);

            // The language is saved again from the session before the header and button labels are
            // read.
            appHelper.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());
            // Localized labels fall back to string resources when they are null.
            headerTitle.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
            buttonOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
            buttonOk.setOnClickListener(new DialogClickListener(mBottomSheetDialog, 19));
            try {
                // The sheet was just created, so this check passes on every first call.
                if (!mBottomSheetDialog.isShowing()) {
                    mBottomSheetDialog.show();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }catch (Exception ex){ex.printStackTrace();}

    }


}
