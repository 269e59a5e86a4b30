/*
 * Lets the user enter or pick a recipient's phone number for transferring an amount from a data
 * wallet. The screen needs the wallet and an int amount as launch extras and calls finish() when
 * either is missing. The dial code and flag start from the mobile network's country, and can then
 * be changed through the country picker, the contact list or ISO lookups against AppState.tagList.
 * Every edit to the number re-runs updateSendButtonState, and Continue validates locally before
 * handing off to ShareDataMobileClickListener. ApiClient reports back through onResult, keyed by a
 * status string, which turns each outcome into a bottom sheet or a full-screen dialog. Contacts
 * are cached in AppState.contacts and are read on a background thread only when that list is
 * empty.
 */
package com.mirarex.travel.hotspot.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.squareup.picasso.Picasso;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import launcher.ActivityLauncher;
import locale.LocaleHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import nl.dionsegijn.konfetti.xml.KonfettiView;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener so that the ApiClient built in onCreate with selfRef can report each
 * request's outcome to onResult.
 */
public class ShareDataSelectMobileNumberActivity extends base.BaseActivity implements ResultListener {

    /**
     * Created during field initialisation, before onCreate runs. countryFlag and openContactList
     * both reuse it, and each launch passes its own result callback.
     */
    public final ActivityLauncher resultLauncher = ActivityLauncher.create(this);
    /**
     * Alias of this, used as the context for the bottom sheets and as the listener given to
     * ApiClient.
     */
    public final ShareDataSelectMobileNumberActivity selfRef = this;
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from UserPreferences in onCreate. While it is null, the Continue button shows the
     * select-recipient error instead of proceeding.
     */
    public User currentUser;
    public UserPreferences sessionManager;
    public ApiClient transferPresenter;
    /**
     * Spinner with no title that cannot be cancelled. loadContactsAndOpen shows it, and
     * openContactList or onResult dismisses it.
     */
    public Dialog progressDialog;
    /**
     * Wallet taken from the "transfer_date_section" extra. It is null until onCreate reads that
     * extra, and onResult reads it again after a successful verification check when the extra is
     * still present.
     */
    public DataWallet selectedWallet;
    /**
     * Amount taken from the "transfer_date_amount" extra, or 0 when the extra is absent. The
     * dialogs show it with an " MB" suffix, and below 500 the send button stays disabled.
     */
    public int transferAmount;
    /**
     * Kept so onResult can read the wallet extra again later.
     */
    public Intent launchIntent;
    public AppHelper activityHelper;
    /**
     * Built the same way as activityHelper. showVerifyNumberDialog passes the session's language
     * to it.
     */
    public AppHelper secondaryActivityHelper;

    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mToolbarTitle)
    TextView mToolbarTitle;
    @BindView(R.id.sent_data_btn)
    Button sentDataBtn;
    @BindView(R.id.txt_send_data)
    TextView txtSendData;
    @BindView(R.id.txt_enter_no)
    TextView txtEnterNo;
    @BindView(R.id.lbl_mobile_number)
    TextView lblMobileNumber;
    @BindView(R.id.et_mobile_numberr)
    EditText etMobileNumber;
    @BindView(R.id.img_flag)
    ImageView imgFlag;
    @BindView(R.id.country_code)
    TextView countryCode;

    /**
     * Tapping the dial-code text opens the same picker as tapping the flag.
     */
    @OnClick(R.id.country_code)
    public void countryCodeClick() {
        countryFlag();
    }


    /**
     * Hands the saved "app_language" value (default "en") to LocaleHelper before
     * super.attachBaseContext, so it acts on the context the activity is built on. An empty
     * Configuration is then applied as the override.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        String appLanguage = Helpers.getStringPref(newBase, "hotspotAppUser", Activity.MODE_PRIVATE, "app_language", "en");
        LocaleHelper.setAppLocale(newBase, appLanguage);
        super.attachBaseContext(newBase);
        Configuration override = new Configuration();
        applyOverrideConfiguration(override);
    }

    /**
     * Opens CountryCodeActivity only when some activity resolves the intent.
     * ShareDataMobileResultHandler sees every result first. Only result code 1000 updates the
     * dial-code text and loads the flag image URL, both read from the returned extras and left
     * null when no data came back. The slide transition is applied even when the picker was not
     * launched.
     */
    @OnClick(R.id.img_flag)
    public void countryFlag() {
        Intent intent = new Intent(ShareDataSelectMobileNumberActivity.this, CountryCodeActivity.class);
        if (intent.resolveActivity(getPackageManager()) != null) {
            resultLauncher.launch(intent, result -> {
                new ShareDataMobileResultHandler(this, 1).onResult(result);
                if (result.getResultCode() == 1000) {
                    String code = null;
                    String flag = null;
                    Intent data = result.getData();
                    if (data != null) {
                        code = data.getStringExtra("country_code_number");
                        flag = data.getStringExtra("country_flag");
                    }
                    countryCode.setText(code);
                    Picasso.get().load(flag).into(imgFlag);
                }
            });
        }
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * On a hit, sets the flag and dial code and rewrites the field without the prefix. Entries are
     * tried in array order, and the loop stops at the first entry that matches any prefix length,
     * so an early two-character match beats a later four-character one. Example: number
     * "+447700900123" with an entry "+44,GB". The prefix "+447" fails, "+44" matches,
     * setCountryByIso("GB") runs and the field becomes "7700900123".
     */
    public final void detectCountryFromNumber(String mobileNumber) {
        // The length check keeps all three substring calls in range. Input shorter than four
        // characters is left exactly as typed.
        if (mobileNumber.length() >= 4) {
            String[] countryList = getResources().getStringArray(R.array.CountryCodes);
            for (int i = 0; i < countryList.length; i++) {
                // Each entry is "<dial code>,<ISO code>"; try a four-, three- and two-character prefix
                String[] g = countryList[i].split(",");
                if (g[0].equals(mobileNumber.substring(0, 4))) {
                    setCountryByIso(g[1]);
                    etMobileNumber.setText(extractDialNumber(4, mobileNumber));
                    break;
                } else if (g[0].equals(mobileNumber.substring(0, 3))) {
                    String code = g[1];
                    String codes = g[0];
                    setCountryByIso(code);
                    etMobileNumber.setText(extractDialNumber(3, mobileNumber));
                    break;
                } else if (g[0].equals(mobileNumber.substring(0, 2))) {
                    String code = g[1];
                    String codes = g[0];
                    setCountryByIso(code);
                    etMobileNumber.setText(extractDialNumber(2, mobileNumber));
                    break;
                }
            }
        }
    }

    /**
     * Drops the first codeLength characters, then strips spaces, parentheses, dashes and
     * underscores. Example: (3, "+44 (7700) 900-123") gives " (7700) 900-123" and then
     * "7700900123". codeLength must not exceed the string's length, or substring throws.
     */
    public static String extractDialNumber(int codeLength, String mobileNumber) {
        return mobileNumber.substring(codeLength)
                .replace(" ", "")
                .replace("(", "")
                .replace(")", "")
                .replace("-", "")
                .replace("_", "");
    }

    /**
     * Binds the views, sets up the toolbar and localized texts, reads the required extras, picks
     * an initial country and wires up the number field and buttons. ButterKnife.bind must run
     * before any bound view is used, and setSupportActionBar must run before getSupportActionBar.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_share_data_mobile_number);
        ButterKnife.bind(this);
        activityHelper = new AppHelper(this, 6);
        setSupportActionBar(mToolbar);

        try {
            // On API 35 and above, the content view's insets listener pads the top of the app bar
            // by the system bars' top inset, so the bar sits below the status bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout1 = findViewById(R.id.app_bar);
                View contentView = findViewById(android.R.id.content);
                contentView.setOnApplyWindowInsetsListener((view, insets) -> {
                    appBarLayout1.setPadding(0, insets.getInsets(WindowInsets.Type.systemBars()).top, 0, 0);
                    return insets;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        // The navigation arrow just closes the screen.
        mToolbar.setNavigationOnClickListener(v -> {
            finish();
        });
        // Each label uses the loaded language text and falls back to a built-in English string
        // when that text is null. Every dialog below follows the same pattern.
        mToolbarTitle.setText(AppState.languageContents.enterRecipientSelectFromContacts == null ? "Select from contacts" : AppState.languageContents.enterRecipientSelectFromContacts);
        // Runs before the extras are read, so selectedWallet is still null here and the button
        // always starts disabled.
        updateSendButtonState(); // Initialize button
        txtSendData.setText(AppState.languageContents.enterRecipientTitle == null ? "Enter recipient's mobile number" : AppState.languageContents.enterRecipientTitle);
        txtEnterNo.setText(AppState.languageContents.enterRecipientSubtitle == null ? "The recipient must have an Eskimo account with a verified mobile number." : AppState.languageContents.enterRecipientSubtitle);
        lblMobileNumber.setText(AppState.languageContents.enterRecipientPhoneTitle == null ? getString(R.string.lbl_mobile_number) : AppState.languageContents.enterRecipientPhoneTitle);
        etMobileNumber.setHint("0000 0000");
        sentDataBtn.setText(AppState.languageContents.transferBtnContinue == null ? "Continue" : AppState.languageContents.transferBtnContinue);

        secondaryActivityHelper = new AppHelper(this, 6);

        AppHelper.setLightStatusBar(this);
        sessionManager = new UserPreferences(this);
        currentUser = sessionManager.getUser();

        // ApiClient delivers its results to this activity's onResult.
        transferPresenter = new ApiClient(ShareDataSelectMobileNumberActivity.this, selfRef);

        progressDialog = new Dialog(selfRef);
        // requestFeature has to come before setContentView, or the window throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);

        launchIntent = getIntent();
        // finish() only schedules the close, so the rest of onCreate still runs when an extra is
        // missing.
        if (launchIntent == null || !launchIntent.hasExtra("transfer_date_section") || !launchIntent.hasExtra("transfer_date_amount")) {
            finish();
        } else {
            selectedWallet = launchIntent.getParcelableExtra("transfer_date_section");
            transferAmount = launchIntent.getIntExtra("transfer_date_amount", 0);
        }
        // Preselects the country whose alpha-2 code matches the mobile network's country.
        setCountryFromNetwork();

        // Tapping the clear icon at the end of the field empties it
        etMobileNumber.setOnTouchListener((v, event) -> {
            // getCompoundDrawables returns left, top, right and bottom, so index 2 is the trailing
            // clear icon set by the watcher below. A tap counts when its x falls within the icon's
            // width inside the right padding. Example: width 600, right padding 24 and a 48-wide
            // icon mean taps at x ≥ 528 clear the field. Returning true consumes the event;
            // otherwise normal editing goes on.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                Drawable clearIcon = etMobileNumber.getCompoundDrawables()[2];
                if (clearIcon != null && event.getX() >= etMobileNumber.getWidth() - etMobileNumber.getPaddingRight() - clearIcon.getBounds().width()) {
                    etMobileNumber.setText("");
                    return true;
                }
            }
            return false;
        });
        // Loaded once and reused by the watcher on every edit.
        Drawable imgClear = this.getResources().getDrawable(R.drawable.ic_close_1, this.getTheme());

        etMobileNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The icon appears only while there is text, so on an empty field the touch test
                // above finds no icon and does nothing.
                if (s.toString().length() == 0) {
                    etMobileNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                } else {
                    etMobileNumber.setCompoundDrawablesWithIntrinsicBounds(null, null, imgClear, null);
                }
            }
        });

        // A second watcher keeps the send button's enabled state in step with the text.
        etMobileNumber.addTextChangedListener(new SearchTextWatcher());

        // A tap on the toolbar title goes to ShareDataMobileClickListener with argument 2.
        mToolbarTitle.setOnClickListener(new ShareDataMobileClickListener(this, 2));
        sentDataBtn.setOnClickListener(v -> {
            // Hides the keyboard and cursor before any dialog opens.
            if (etMobileNumber.hasFocus()) {
                hideKeyboard(this);
            }
            etMobileNumber.setCursorVisible(false);
            // Repeats updateSendButtonState's checks and adds a null-user check. Any failure shows
            // the select-recipient error. Example: a typed number with amount 300 still gets the
            // error.
            if (etMobileNumber.getText().toString().isEmpty() || currentUser == null || selectedWallet == null || transferAmount < 500) {
                String message = AppState.languageContents.transferAlertSelectRecipient == null ? "Please select recipient." : AppState.languageContents.transferAlertSelectRecipient;
                showErrorDialog(message);
            } else if (AppState.userDetails == null || !AppState.userDetails.isMobileNumberVerified) {
                showVerifyNumberDialog();
            } else {
                // Once all checks pass, the click goes to ShareDataMobileClickListener with
                // argument 0.
                new ShareDataMobileClickListener(this, 0).onClick(v);
            }
        });
    }


    /**
     * Single callback for ApiClient requests, switched on the status string. The progress dialog
     * is dismissed first for every status, and any status not listed below does nothing beyond
     * that.
     */
    @Override
    public final void onResult(String status, String message, boolean success) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        switch (status) {
            case "check_mobile_verified":
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (success) {
                        // A verified result fetches the data wallet again with the session user's
                        // token. If the launch intent carries the wallet extra, it is read again;
                        // otherwise the transfer-info sheet explains how to choose a plan.
                        transferPresenter.getDataWallet(sessionManager.getUser().token);
                        if (launchIntent != null && launchIntent.hasExtra("transfer_date_section")) {
                            selectedWallet = launchIntent.getParcelableExtra("transfer_date_section");
                            String.format(Locale.US, "%.0f", selectedWallet.remainingDataAmount);
                        } else {
                            showTransferInfoDialog();
                        }
                    } else {
                        // Not verified: the user is asked to verify their number.
                        showVerifyNumberDialog();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case "data_transfer":
                if (success) {
                    try {
                        // Analytics gets the profile's referral fields when user details exist,
                        // and fixed logged-out values otherwise. The amount is sent as a string
                        // either way. Any failure here is caught, so the success dialog still
                        // shows.
                        if (AppState.userDetails != null) {
                            AnalyticsEvents.logDataShared(ShareDataSelectMobileNumberActivity.this, AppState.userDetails.userReferralCode, "logged_in", AppState.userDetails.referCode, "" + AppState.userDetails.hasUsedDataPlan, "" + AppState.userDetails.isHasDataPlan, "" + transferAmount);
                        } else {
                            AnalyticsEvents.logDataShared(ShareDataSelectMobileNumberActivity.this, "", "logged_out", "", "false", "false", "" + transferAmount);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Success screen: a full-screen dialog that cannot be cancelled, anchored at
                    // the bottom and given a blue background.
                    View promptView = getLayoutInflater().inflate(R.layout.dialog_transfer, null);
                    Dialog dialog = new Dialog(ShareDataSelectMobileNumberActivity.this, R.style.Promt_Dialog_Dark_Blue);
                    dialog.setContentView(promptView);
                    dialog.setCancelable(false);
                    dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setGravity(Gravity.BOTTOM);
                    try {
                        View root = promptView.findViewById(R.id.root_container);
                        // Pads the bottom of the dialog's root by the system bars' bottom inset,
                        // keeping the Done button above the navigation bar.
                        ViewCompat.setOnApplyWindowInsetsListener(root, (v, insets) -> {
                            v.setPadding(0, 0, 0, insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom);
                            return insets;
                        });
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    LinearLayout parent = dialog.findViewById(R.id.parent);
                    parent.setBackgroundColor(getResources().getColor(R.color.colorBlue05, getTheme()));

                    TextView txtTitle = dialog.findViewById(R.id.txt_title);
                    TextView txtSubTitle = dialog.findViewById(R.id.txt_sub_title);
                    TextView txtDesc = dialog.findViewById(R.id.txt_desc);
                    TextView Text_btn_done = dialog.findViewById(R.id.txt_done);
                    MaterialCardView btnDone = dialog.findViewById(R.id.btn_done);
                    ImageView imgBack = dialog.findViewById(R.id.btn_back);
                    KonfettiView confettiView = dialog.findViewById(R.id.konfettiView);
                    // The title shows the amount in MB; for example, 1000 becomes "1000 MB".
                    txtTitle.setText(transferAmount + " " + "MB");
                    txtDesc.setText(AppState.languageContents.transferSuccessDescription == null ? "That was fast!" : AppState.languageContents.transferSuccessDescription);
                    Text_btn_done.setText(AppState.languageContents.commonDone == null ? "Done" : AppState.languageContents.commonDone);
                    try {
                        // "%@" placeholders become "%s" for String.format and are filled with the
                        // recipient's name, then the dial code plus number. Example: name N, code
                        // "+44" and number "7700900123" give "transferred to N at +44 7700900123."
                        // If format throws, for instance on a template with more placeholders than
                        // arguments, the subtitle shows just the name.
                        txtSubTitle.setText(String.format((AppState.languageContents.transferSuccessSubtitle == null ? "transferred to %@ at %@." : AppState.languageContents.transferSuccessSubtitle).replace("%@", "%s"), AppState.transferAccount.name, countryCode.getText().toString() + " " + etMobileNumber.getText().toString()));
                    } catch (Exception e) {
                        txtSubTitle.setText(AppState.transferAccount.name);
                    }

                    tq.c_2.Presets sizeCompanion = tq.c_2.c;
                    List<tq.c_2> sizes = Arrays.asList(sizeCompanion.getSMALL(), sizeCompanion.getMEDIUM(), sizeCompanion.getLARGE());
                    List<Integer> colors = Arrays.asList(0xFCE18A, 0xFF726D, 0xF4306D, 0xB48DEF);
                    List<tq.b_2> couponShapes = Arrays.asList(tq.a_2.c, tq.a_2.a);

                    // The Party receives the size, colour and shape lists built above and is
                    // handed to the layout's KonfettiView before the dialog shows.
                    confetti.Party party = new confetti.Party(
                            0,
                            360,
                            0.0f,
                            30.0f,
                            0.9f,
                            sizes,
                            colors,
                            couponShapes,
                            2000L,
                            true,
                            new rq.f_2(),
                            0,
                            new rq.g_2(),
                            new sq.b_2().a()
                    );
                    confettiView.a(party);
                    // Done and back both go through SelectNumberClickListener with this dialog and
                    // differ only in the last argument.
                    btnDone.setOnClickListener(new SelectNumberClickListener(this, dialog, 0));
                    imgBack.setOnClickListener(new SelectNumberClickListener(this, dialog, 1));

                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    // A server message is shown as given. An empty one is replaced by the
                    // localized transfer-failure text, or R.string.transfer_fail_des when that
                    // text is null.
                    if (!message.equals("")) {
                        showErrorDialog(message);
                    } else {
                        String des = AppState.languageContents.trnsferFailDes == null ? getString(R.string.transfer_fail_des) : AppState.languageContents.trnsferFailDes;
                        showErrorDialog(des);
                    }

                }
                break;
            case "find_user":
                if (success) {
                    // Recipient found: a confirmation sheet that cannot be cancelled asks before
                    // the transfer goes ahead.
                    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(selfRef, R.style.TransparentBottomSheetDialogTheme);
                    bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_trnsfer_conformation, null));
                    bottomSheetDialog.setCancelable(false);
                    TextView txtBtnContinue = bottomSheetDialog.findViewById(R.id.btn_continue);
                    TextView GetData_btn_cancel = bottomSheetDialog.findViewById(R.id.btn_close);
                    ImageView imgClose = bottomSheetDialog.findViewById(R.id.img_close);
                    TextView txtHeader = bottomSheetDialog.findViewById(R.id.header);

                    try {
                        // Example with the default template and amount 1000: the header reads
                        // "Transfer 1000 MB to " followed by a line break and "N?". The "\n" puts
                        // the name on its own line. If formatting throws, the header shows only
                        // the amount.
                        String titleFormat = AppState.languageContents.popupConfirmTransferTitle == null
                                ? "Transfer %@ to %@?"
                                : AppState.languageContents.popupConfirmTransferTitle;

                        // The language texts use %@ placeholders
                        String formattedTitle = titleFormat.replace("%@", "%s");
                        String amount = transferAmount + " MB";

                        String name = "\n" + AppState.transferAccount.name;

                        String finalTitle = String.format(formattedTitle, amount,  name);

                        txtHeader.setText(finalTitle);
                    } catch (Exception e) {
                        // Fallback
                        txtHeader.setText(transferAmount + "");
                    }

                    txtBtnContinue.setText(AppState.languageContents.popupConfirmTransferConfirm == null ? "Yes, transfer" : AppState.languageContents.popupConfirmTransferConfirm);
                    GetData_btn_cancel.setText(AppState.languageContents.cancel == null ? getString(R.string.cancel) : AppState.languageContents.cancel);

                    // Confirming goes to DialogActionClickListener with this sheet and argument 1.
                    // Cancel and the close icon only dismiss the sheet.
                    txtBtnContinue.setOnClickListener(new DialogActionClickListener(this, bottomSheetDialog, 1));

                    GetData_btn_cancel.setOnClickListener(v -> {
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    });
                    imgClose.setOnClickListener(v -> {
                        if (bottomSheetDialog.isShowing()) {
                            bottomSheetDialog.dismiss();
                        }
                    });

                    if (!bottomSheetDialog.isShowing()) {
                        bottomSheetDialog.show();
                    }
                } else {
                    // Both receiver codes lead to the same invite sheet. Any other message is
                    // shown as given in the error sheet.
                    if (message.equals("RECEIVER_NOT_HAS_ACCOUNT")) {
                        showRecipientNotFoundDialog();
                    } else if (message.equals("RECEIVER_NOT_HAS_ESIM")){
                        showRecipientNotFoundDialog();
                    }else {
                        showErrorDialog(message);
                    }

                }
                break;
            // Maintenance result. An empty message becomes the maintenance_msg1 language text when
            // that text is non-empty, and R.string.server_maintenance otherwise.
            // showMaintenanceDialog then renders the result.
            case "data_wallet_detail_data_search":
                try {
                    progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    if (message.equals("")) {
                        message = getString(R.string.server_maintenance);
                        if (AppState.languageContents.maintenance_msg1 != null && !AppState.languageContents.maintenance_msg1.equals("")) {
                            message = AppState.languageContents.maintenance_msg1;
                        }
                        showMaintenanceDialog(message);
                    } else {
                        showMaintenanceDialog(message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Enables the button only when the field has text, a wallet is set and the amount is at least
     * 500, and swaps the background to match. Example: a typed number with amount 499 stays
     * disabled, while 500 enables it. Called at startup and after every edit.
     */
    public final void updateSendButtonState() {
        if (Helpers.isTextEmpty(etMobileNumber) || selectedWallet == null || transferAmount < 500) {
            sentDataBtn.setEnabled(false);
            sentDataBtn.setBackground(getResources().getDrawable(R.drawable.btn_disable__rounded, getTheme())); // disabled style
        } else {
            sentDataBtn.setEnabled(true);
            sentDataBtn.setBackground(getResources().getDrawable(R.drawable.btn_light_blue_border_rounded, getTheme())); // enabled style
        }
    }


    /**
     * Dismisses the progress dialog, then opens ContactListActivity if cached contacts exist. When
     * the cache is empty, or anything throws, it falls back to focusing the number field and
     * showing the keyboard.
     */
    public final void openContactList() {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (AppState.contacts.size() > 0) {

                try {
                    Intent intent = new Intent(ShareDataSelectMobileNumberActivity.this, ContactListActivity.class);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        // ShareDataMobileResultHandler sees the result first. On RESULT_OK the
                        // chosen MobileUserDetails fill in the number and dial code; a null entry
                        // leaves both fields as they were.
                        resultLauncher.launch(intent, result -> {
                            new ShareDataMobileResultHandler(this, 0).onResult(result);
                            if (result.getResultCode() == Activity.RESULT_OK) {
                                Intent data = result.getData();
                                if (data != null) {
                                    MobileUserDetails userDetails = data.getParcelableExtra("phone_number");
                                    if (userDetails == null) {
                                        return;
                                    }
                                    etMobileNumber.setText(userDetails.mobile);
                                    countryCode.setText(userDetails.mobileCountryCode);
                                    // The dial code is matched without its "+". For "+44" the loop
                                    // looks for an entry whose countryCode is "44", loads that
                                    // flag and writes the code back as "+44". With no match, the
                                    // flag stays as it was.
                                    String dialCode = userDetails.mobileCountryCode.replace("+", "");
                                    for (ResCountriesWithNetwork.CountriesWithNetwork g : AppState.tagList) {
                                        if (dialCode.equals(g.countryCode)) {
                                            Picasso.get().load(g.countryRectangleImage).into(imgFlag);
                                            countryCode.setText("+" + g.countryCode);
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                    }


                    // Runs even when no activity resolved the intent.
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                } catch (Exception e) {
                    focusAndShowKeyboard(etMobileNumber);
                    e.printStackTrace();
                }
            } else {
                focusAndShowKeyboard(etMobileNumber);
            }
        } catch (Exception e) {
            focusAndShowKeyboard(etMobileNumber);
            e.printStackTrace();
        }
    }

    /**
     * Reads the network's country ISO from TelephonyManager and picks the first tagList entry with
     * the same alpha-2 code, ignoring case. Any exception is caught and leaves the flag and code
     * as they were, whereas setCountryByIso does the same match without a catch.
     */
    public final void setCountryFromNetwork() {
        try {
            String countryIso = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getNetworkCountryIso();
            for (ResCountriesWithNetwork.CountriesWithNetwork g : AppState.tagList) {
                if (countryIso.toLowerCase(Locale.ROOT).equals(g.countryAlpha2Code.toLowerCase(Locale.ROOT))) {
                    Picasso.get().load(g.countryRectangleImage).into(imgFlag);
                    countryCode.setText("+" + g.countryCode);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Request code 1 is the READ_CONTACTS request from showTransferInfoDialog. A grant loads and
     * opens the contacts, and anything else falls back to typing the number by hand.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {

            case 1:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadContactsAndOpen();
                } else {
                    // permission denied
                    focusAndShowKeyboard(etMobileNumber);
                }
                break;
        }
    }

    /**
     * Sheet asking the user to verify their number. Unlike the error sheet, it can be cancelled.
     * The verify button goes to DialogActionClickListener with argument 4, and the other button
     * only dismisses the sheet.
     */
    public final void showVerifyNumberDialog() {
        BottomSheetDialog shareDialog = new BottomSheetDialog(selfRef, R.style.TransparentBottomSheetDialogTheme);
        shareDialog.setContentView(getLayoutInflater().inflate(R.layout.transfer_number_verify_dialog, null));
        TextView dialogTitle = shareDialog.findViewById(R.id.header);
        TextView dialogMessage = shareDialog.findViewById(R.id.description);
        TextView ok = shareDialog.findViewById(R.id.btn_verify);
        TextView cancel = shareDialog.findViewById(R.id.btn_may_be_later);
        dialogTitle.setText(AppState.languageContents.alertNeedVerifyMobileNumberTitle == null ? "Transfer Data" : AppState.languageContents.alertNeedVerifyMobileNumberTitle);
        dialogMessage.setText(AppState.languageContents.alertNeedVerifyMobileNumberDesc == null ? "Your mobile number must be verified to send and receive data transfers." : AppState.languageContents.alertNeedVerifyMobileNumberDesc);
        ok.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonOk == null ? "Verify My Number" : AppState.languageContents.alertNeedVerifyMobileNumberButtonOk);
        cancel.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel == null ? "Maybe Later" : AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel);

        // Passes the session's language name and id to secondaryActivityHelper before the sheet is
        // shown.
        secondaryActivityHelper.saveLanguage(this,sessionManager.getAppLanguageName(),sessionManager.getAppLanguageId());
        ok.setOnClickListener(new DialogActionClickListener(this, shareDialog, 4));
        cancel.setOnClickListener(v -> {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        });
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }


/**
 * Shown after a verified check when no wallet extra is present. Continue asks for the contacts
 * permission as the toolbar title does, but without its explanation sheet.
 */
public final void showTransferInfoDialog() {

    BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
    bottomSheetDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_trnsfer_info, null));

    TextView txtBtnContinue = bottomSheetDialog.findViewById(R.id.btn_continue);
    TextView GetData_btn_cancel = bottomSheetDialog.findViewById(R.id.btn_close);
    TextView txtHeader = bottomSheetDialog.findViewById(R.id.header);
    TextView txtTitle = bottomSheetDialog.findViewById(R.id.title);
    TextView txtBody = bottomSheetDialog.findViewById(R.id.body);


    txtHeader.setText(AppState.languageContents.shareDataVcNeedSelectDataPlanTitle == null ? getString(R.string.title_transfer_data_s) : AppState.languageContents.shareDataVcNeedSelectDataPlanTitle);
    txtTitle.setText(AppState.languageContents.shareDataAlertDesc1 == null ? "Only Paid plans are transferable." : AppState.languageContents.shareDataAlertDesc1);
    txtBody.setText(AppState.languageContents.shareDataAlertDesc2 == null ? "Select the plan you wish to transfer by tapping the transfer icon in next screen." : AppState.languageContents.shareDataAlertDesc2);


    txtBtnContinue.setText(AppState.languageContents.commonAlertContinue == null ? "Continue" : AppState.languageContents.commonAlertContinue);
    GetData_btn_cancel.setText(AppState.languageContents.commonCancel == null ? "Cancel" : AppState.languageContents.commonCancel);


    // The sheet is dismissed before the permission check, so the permission prompt or the progress
    // dialog appears without it behind.
    txtBtnContinue.setOnClickListener(v -> {
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
        // Open the contact list
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            loadContactsAndOpen();
        } else {
            // Request code 1 routes the user's answer to onRequestPermissionsResult.
            ActivityCompat.requestPermissions(ShareDataSelectMobileNumberActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 1);
        }
    });

    GetData_btn_cancel.setOnClickListener(v -> {
        if (bottomSheetDialog.isShowing()) {
            bottomSheetDialog.dismiss();
        }
    });


    if (!bottomSheetDialog.isShowing()) {
        bottomSheetDialog.show();
    }

}

    /**
     * Inner class, so it can call the activity's updateSendButtonState. Only afterTextChanged does
     * anything.
     */
    class SearchTextWatcher implements TextWatcher {

        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        public void beforeTextChanged(CharSequence s, int start,
                                      int count, int after) {
        }

        public void afterTextChanged(Editable s) {
            updateSendButtonState();
        }

    }

    /**
     * Shows the progress dialog, then opens the contact list. AppState.contacts serves as a
     * cache: contacts are read off the main thread only when it is empty, and openContactList is
     * always called back on the main looper.
     */
    public final void loadContactsAndOpen() {
        // Shown before any work starts so the user waits while contacts load. openContactList
        // dismisses it.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }

        if (AppState.contacts == null || AppState.contacts.size() <= 0) {
            // Each call makes a new single-thread executor. Calling shutdown right after execute
            // lets the queued task finish and accepts no new ones.
            ExecutorService myExecutor = Executors.newSingleThreadExecutor();
            Handler myHandler = new Handler(Looper.getMainLooper());

            // Read the contacts off the main thread, then open the list on it
            myExecutor.execute(() -> {
                ArrayList<com.mirarex.travel.hotspot.model.ContactsInfo> arrayList = Helpers.CoreUtils.getContacts(getApplicationContext());
                // The shared list is refilled in place rather than replaced. If the read returns
                // no contacts, it stays empty and openContactList falls back to the keyboard.
                AppState.contacts.clear();
                AppState.contacts.addAll(arrayList);
                // Posted to the main looper because openContactList works with views, dialogs and
                // the result launcher.
                myHandler.post(() -> {
                    openContactList();
                });

            });
            myExecutor.shutdown();
        } else {
            openContactList();
        }
    }

    /**
     * Sheet that cannot be cancelled, with a localized "Oops" header. Only its OK button closes
     * it.
     */
    public final void showErrorDialog(String errorMessage) {
        BottomSheetDialog shareDialog = new BottomSheetDialog(selfRef, R.style.TransparentBottomSheetDialogTheme);
        shareDialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog_text_view, null));
        shareDialog.setCancelable(false);

        TextView buttonOk = shareDialog.findViewById(R.id.btn_ok);
        TextView textViewMessage = shareDialog.findViewById(R.id.description);
        TextView textHeader = shareDialog.findViewById(R.id.header);

        textHeader.setText(AppState.languageContents.commonOops == null ? "Oops" : AppState.languageContents.commonOops);
        textViewMessage.setText(errorMessage);

        buttonOk.setOnClickListener(view -> {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        });

        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }

    /**
     * Shows the message in a WebView added to the sheet's message area and hides the plain
     * description view.
     */
    public final void showMaintenanceDialog(String errorMessage) {
        BottomSheetDialog shareDialog = new BottomSheetDialog(selfRef, R.style.TransparentBottomSheetDialogTheme);
        shareDialog.setContentView(getLayoutInflater().inflate(R.layout.maintenance_view, null));

        TextView buttonOk = shareDialog.findViewById(R.id.btn_ok);
        TextView textViewMessage = shareDialog.findViewById(R.id.description);
        TextView textHeader = shareDialog.findViewById(R.id.header);
        LinearLayout messegeArea = shareDialog.findViewById(R.id.li_message_area);

        textViewMessage.setVisibility(View.GONE);
        textHeader.setText(AppState.languageContents.alertMaintenanceTitle == null ? "We\u2019ll be back soon!" : AppState.languageContents.alertMaintenanceTitle);
        buttonOk.setText(AppState.languageContents.ok == null ? getString(R.string.ok): AppState.languageContents.ok);

        WebView myWebView = new WebView(this);
        ActivityUtils.configureWebViewSettings(
                myWebView,
                "UTF-8",
                true,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        myWebView.setBackgroundColor(Color.TRANSPARENT);

        // The message is inserted as HTML into the page body. An empty one is replaced by two
        // built-in paragraphs.
        String htmlData = "<html><body style=\"color: #4A4A4A; text-align: center;\">" +
                (errorMessage.equals("") ?
                        "<p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">Sorry, Eskimo\u2019s scheduled maintenance is in progress.</p>\n" +
                                "<p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">Please try again later.</p>"
                        : errorMessage) +
                "</body></html>";
        // With a null base URL, the HTML string is loaded as a standalone page.
        myWebView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        messegeArea.addView(myWebView);


        buttonOk.setOnClickListener(view -> {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        });
        // Showing the sheet is wrapped in a try, so a failure to open it is only logged.
        try {
            if (!shareDialog.isShowing()) {
                shareDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Makes the field clickable and focusable, requests focus, then asks the input method to show
     * the keyboard 500 ms later.
     */
    public final void focusAndShowKeyboard(EditText editText) {
        // This is to be called when the window already has focus.
        editText.setClickable(true);
        editText.setFocusableInTouchMode(true);
        editText.setFocusable(true);
        editText.requestFocus();
        editText.postDelayed(() -> {
            InputMethodManager keyboard = (InputMethodManager)
                    getSystemService(Activity.INPUT_METHOD_SERVICE);
            keyboard.showSoftInput(editText, 0);
        }, 500);
    }


    /**
     * Static, so it takes the activity explicitly. It first sets the window's soft-input mode to
     * always hidden, then hides the keyboard through the focused view's window token when there is
     * one. Errors are only logged.
     */
    public static void hideKeyboard(ShareDataSelectMobileNumberActivity activity) {
        try {
            activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    /**
     * Picks the first tagList entry whose alpha-2 code equals countryIso, ignoring case, and shows
     * its flag and "+" dial code. With no match, both stay as they were. Exceptions, for example
     * from a null countryIso, reach the caller.
     */
    public final void setCountryByIso(String countryIso) {
        for (ResCountriesWithNetwork.CountriesWithNetwork g : AppState.tagList) {
            if (countryIso.toLowerCase(Locale.ROOT).equals(g.countryAlpha2Code.toLowerCase(Locale.ROOT))) {
                Picasso.get().load(g.countryRectangleImage).into(imgFlag);
                countryCode.setText("+" + g.countryCode);
                break;
            }
        }
    }

    /**
     * Sheet shown when the recipient has no account or no eSIM. It cannot be cancelled and offers
     * to share an invite or to cancel the transfer.
     */
    public final void showRecipientNotFoundDialog() {
        BottomSheetDialog shareDialog = new BottomSheetDialog(selfRef, R.style.TransparentBottomSheetDialogTheme);
        shareDialog.setContentView(getLayoutInflater().inflate(R.layout.dialog_trnsfer_user_info, null));
        shareDialog.setCancelable(false);

        TextView buttonSend = shareDialog.findViewById(R.id.btn_send);
        TextView buttonCancel = shareDialog.findViewById(R.id.btn_cancel);
        ImageView buttonClose = shareDialog.findViewById(R.id.img_close);

        TextView textHeader = shareDialog.findViewById(R.id.header);
        TextView textDesc = shareDialog.findViewById(R.id.description);

        textHeader.setText(AppState.languageContents.transferAlertFailedTitle2 == null ? "Sorry! The number isn't linked to an active Eskimo eSIM" : AppState.languageContents.transferAlertFailedTitle2);
        buttonSend.setText(AppState.languageContents.transferAlertSendInvite == null ? "Send invite now" : AppState.languageContents.transferAlertSendInvite);
        buttonCancel.setText(AppState.languageContents.transferAlertCancel == null ? "Cancel transfer" : AppState.languageContents.transferAlertCancel);
        textDesc.setText(AppState.languageContents.transferAlertFailedDesc3 == null ? "The recipient must verify their mobile number and/or have an Eskimo eSIM to receive transfers." : AppState.languageContents.transferAlertFailedDesc3);


        buttonSend.setOnClickListener(v -> {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            // The invite text as the referral screens share it: the first "%@" gets the link,
            // every later "%@" the user's own referral code.
            String referralCode = sessionManager.getUserReferralCode();
            String shareDesc = AppState.languageContents.inviteShareDesc == null ? "" : AppState.languageContents.inviteShareDesc;
            // Example: with the description "Use %@ or code %@", the first placeholder gets the
            // link built from the session's language value and the referral code, and the second
            // gets the code itself. A null description sends empty text.
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareDesc.replaceFirst("%@", "https://referral.example/" + sessionManager.getAppLanguageIosCode() + "/" + referralCode).replace("%@", referralCode));
            startActivity(Intent.createChooser(shareIntent, null));
        });

        buttonCancel.setOnClickListener(view -> {
            if (shareDialog.isShowing()) {
                shareDialog.dismiss();
            }
        });
        // The close icon dismisses without the isShowing check that the other buttons use.
        buttonClose.setOnClickListener(view -> {
            shareDialog.dismiss();
        });
        if (!shareDialog.isShowing()) {
            shareDialog.show();
        }
    }
}
