/*
 * Runs the screen where the user picks how many MB to transfer out of one data wallet. onCreate
 * reads the wallet from the "transfer_date_section" extra and fills in the plan icon, name,
 * available amount and a 500-to-remaining slider. The amount lives as text in txtDataCount and
 * changes through the ±100 steppers, the slider listener or typing; updateButtonStates turns that
 * text into stepper icons, the balance-after-transfer label and the Continue button's enabled
 * state. ApiClient replies come back through onResult, which either opens the mobile-number screen
 * with the wallet and amount or shows a verify or maintenance bottom sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.freshchat.consumer.sdk.Freshchat;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.mirarex.travel.hotspot.model.DataWallet;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import app.prefs.Helpers;
import base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import launcher.ActivityLauncher;
import locale.LocaleHelper;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener so the ApiClient built with this activity in onCreate can deliver its
 * replies to onResult.
 */
public class ShareDataActivityNew extends BaseActivity implements ResultListener {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.dataCount)
    EditText txtDataCount;
    @BindView(R.id.img_data_plan)
    ImageView imgDataPlan;
    @BindView(R.id.lbl_from)
    TextView lblFrom;
    @BindView(R.id.txt_plan_name)
    TextView txtPlanName;
    @BindView(R.id.txt_available_data_amount)
    TextView txtAvailableDataAmount;
    @BindView(R.id.txt_min_mb)
    TextView txtTransferBalance;
    @BindView(R.id.buttonSend)
    Button sentDataBtn;
    @BindView(R.id.minus)
    ImageView imgMinus;
    @BindView(R.id.plus)
    ImageView imgPlus;
    @BindView(R.id.dataSlider)
    Slider dataSlider;
    @BindView(R.id.txtMin)
    TextView txtMin;
    @BindView(R.id.txtMax)
    TextView txtMax;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created when the activity is constructed; openSelectMobileNumber launches the next screen
     * through it.
     */
    public final ActivityLauncher resultLauncher = ActivityLauncher.create(this);
    public Intent intent;
    /**
     * Built in onCreate as a non-cancelable dialog with no title, so it must exist before onResult
     * can dismiss it.
     */
    public Dialog progressDialog;
    /**
     * Stays null when the intent has no "transfer_date_section" extra, which is why the amount
     * methods check it before use.
     */
    public DataWallet dataWallet;
    public ApiClient presenter;
    public AppHelper tracker, dialogHelper;
    public ShareDataRunnable shareDataRunnable;
    public UserPreferences userSession;
    /**
     * Captured only when the next screen is opened; it is 0 if the field text is not a number.
     */
    public int selectedAmount = 0;
    public final ShareDataActivityNew activity = this;
    /**
     * The amount methods below use the literal 500 rather than this field, so changing the minimum
     * means changing those literals too.
     */
    public final int minTransferMb = 500;
    /**
     * Raised to the wallet's whole-MB remainder in onCreate only when that remainder is above 500.
     */
    public int maxTransferMb = 500;
    public boolean pendingTransfer = false;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Registered with Freshchat in onCreate.
     */
    public final MultiActivityCallback webviewListener = new MultiActivityCallback(this, 19);

    /**
     * Reads the stored language from the "hotspotAppUser" preferences (key "app_language", default
     * "en") and applies it through LocaleHelper before the base context is attached.
     */
    @Override
    public final void attachBaseContext(Context base) {
        // Apply language configuration
        String languageCode = Helpers.getStringPref(base, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en");

        // Set locale
        LocaleHelper.setAppLocale(base, languageCode);

        // Apply the locale to the base context
        super.attachBaseContext(base);

        // Android accepts an override configuration only before resources are first accessed,
        // which is why it is applied here; a new Configuration sets none of its own fields.
        Configuration config = new Configuration();
        applyOverrideConfiguration(config);
    }

    /**
     * Dismisses the progress dialog for every reply and then branches on the type string; any
     * other type only dismisses. Each step has its own try block, so a failure in one step does
     * not skip the next.
     */
    @Override
    public final void onResult(String type, String message, boolean status) {
        try {
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A true status means the number is verified, so the flow moves on to choosing a
        // recipient; false asks the user to verify first.
        if (type.equals("check_mobile_verified")) {
            try {
                if (progressDialog.isShowing()) progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                if (status)
                    openSelectMobileNumber();
                else
                    showVerifyMobileDialog();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (type.equals("data_wallet_detail_data_search")) {
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // An empty message falls back to the localized maintenance_msg1 if it is
                // non-empty, otherwise to the server_maintenance string. A non-empty message is
                // passed on as is and is rendered as HTML.
                if (message.equals("")) {
                    String error_message = getString(R.string.server_maintenance);
                    if (AppState.languageContents.maintenance_msg1 != null && !AppState.languageContents.maintenance_msg1.equals(""))
                        error_message = AppState.languageContents.maintenance_msg1;
                    showMaintenanceDialog(error_message);
                } else {
                    showMaintenanceDialog(message);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Recomputes four independent pieces of UI from the field text: the minus icon, the balance
     * label, the plus icon and the Continue button. Each piece applies its own limits, so the
     * field may show a value the button rejects.
     */
    public final void updateButtonStates() {
        try {
            if (txtDataCount.getText().toString().isEmpty()) {
                imgMinus.setImageDrawable(getDrawable(R.drawable.ic_dissable_minus));
            } else {
                int amount = Integer.parseInt(txtDataCount.getText().toString());
                // The minus icon looks disabled at 500 or below, matching the floor that
                // minusAmount enforces. An empty or unparsable field also gets the disabled icon.
                if (amount <= 500) {
                    imgMinus.setImageDrawable(getDrawable(R.drawable.ic_dissable_minus));
                } else {
                    imgMinus.setImageDrawable(getDrawable(R.drawable.ic_minus));
                }
            }
        } catch (Exception e) {
            imgMinus.setImageDrawable(getDrawable(R.drawable.ic_dissable_minus));
        }

        try {
            // An empty field or a value below 500 is treated as 500 here. For example, 2000 MB
            // remaining with "300" typed shows 1500. A null wallet throws into the catch, which
            // clears the label.
            int amount = txtDataCount.getText().toString().isEmpty() ? 500 : Integer.parseInt(txtDataCount.getText().toString());
            if (amount < 500) amount = 500;
            double remainingMB = this.dataWallet.remainingDataAmount - amount;
            // Whole-MB rounding with Locale.US keeps the number free of locale digits and
            // separators. The localized template's "%@" is replaced with it, and " MB" is
            // appended.
            String formattedRemaining = String.format(Locale.US, "%.0f", remainingMB);
            txtTransferBalance.setText(AppState.languageContents.shareDataAfterTransfer != null ? AppState.languageContents.shareDataAfterTransfer.replace("%@", formattedRemaining).concat(" MB") : "Balance after transfer: " + formattedRemaining + " MB");
        } catch (Exception e) {
            e.printStackTrace();
            txtTransferBalance.setText("");
        }

        // Plus is enabled while the remaining amount exceeds the typed value, or when the field is
        // empty. For example, "1000" typed with 1000 remaining gives the disabled icon.
        if (!Helpers.isTextEmpty(txtDataCount) && this.dataWallet != null && this.dataWallet.remainingDataAmount > Integer.parseInt(txtDataCount.getText().toString())) {
            imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus));
        } else if (Helpers.isTextEmpty(txtDataCount)) {
            imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus));
        } else {
            imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus_disable));
        }

        // Continue is enabled only for 500 ≤ amount ≤ remaining. A wallet holding 450 MB can
        // therefore never enable it.
        if (!Helpers.isTextEmpty(txtDataCount) && this.dataWallet != null && this.dataWallet.remainingDataAmount >= Integer.parseInt(this.txtDataCount.getText().toString()) && Integer.parseInt(this.txtDataCount.getText().toString()) >= 500) {
            sentDataBtn.setEnabled(true);
            sentDataBtn.setBackground(getResources().getDrawable(R.drawable.btn_light_blue_border_rounded, getTheme()));
        } else {
            sentDataBtn.setEnabled(false);
            sentDataBtn.setBackground(getResources().getDrawable(R.drawable.btn_disable__rounded, getTheme()));
        }
    }

    /**
     * Adds 100 and caps the result at the remaining amount truncated to an int. For example, 950
     * with 1000.7 remaining gives 1000. Non-numeric text resets the field and slider to 500.
     */
    @OnClick
    public void plusAmount() {
        try {
            int currentAmount = Integer.parseInt(txtDataCount.getText().toString());
            int newAmount = currentAmount + 100;

            if (dataWallet != null && newAmount > dataWallet.remainingDataAmount) {
                newAmount = (int) dataWallet.remainingDataAmount;
            }

            if (dataWallet != null) {
                newAmount = Math.min(newAmount, (int) dataWallet.remainingDataAmount);
            }

            txtDataCount.setText(String.valueOf(newAmount));
            setSliderValue(String.valueOf(newAmount));
        } catch (Exception e) {
            txtDataCount.setText("500");
            setSliderValue("500");
        }
    }

    /**
     * Subtracts 100 and floors the result at 500, so 550 becomes 500. It does not cap at the
     * remaining amount. Empty or non-numeric text resets to 500.
     */
    @OnClick
    public void minusAmount() {
        try {
            int currentAmount = Integer.parseInt(txtDataCount.getText().toString());
            int newAmount = Math.max(currentAmount - 100, 500);  // Enforce 500MB minimum

            txtDataCount.setText(String.valueOf(newAmount));
            setSliderValue(String.valueOf(newAmount));

        } catch (Exception e) {
            txtDataCount.setText("500");
            setSliderValue("500");
        }
    }

    /**
     * Parses the text as a float and clamps it to the slider's current bounds. A parse failure is
     * only logged, and the slider keeps its value.
     */
    public final void setSliderValue(String value) {
        try {
            float sliderValue = Float.parseFloat(value);
            // Keep the value inside the slider's range.
            sliderValue = Math.max(dataSlider.getValueFrom(), Math.min(sliderValue, dataSlider.getValueTo()));
            dataSlider.setValue(sliderValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a new bottom sheet on each call, with localized texts that fall back to English
     * defaults. It needs tracker and userSession, which are both created in onCreate.
     */
    public final void showVerifyMobileDialog() {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.transfer_number_verify_dialog_new, null));

        TextView header = dialog.findViewById(R.id.header);
        TextView description = dialog.findViewById(R.id.description);
        TextView btnVerify = dialog.findViewById(R.id.btn_verify);
        TextView btnLater = dialog.findViewById(R.id.btn_may_be_later);
        ImageView imgClose = dialog.findViewById(R.id.img_close);

        header.setText(AppState.languageContents.transferAlertVerifyTitle != null
                ? AppState.languageContents.transferAlertVerifyTitle : "Verify your mobile number first");

        String descriptionText = AppState.languageContents.transferAlertVerifySubtitle != null
                ? AppState.languageContents.transferAlertVerifySubtitle
                : "For instant transfers, your mobile number must be verified to send and receive data transfers.";
        description.setText(descriptionText);

        btnVerify.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonOk != null
                ? AppState.languageContents.alertNeedVerifyMobileNumberButtonOk : "Verify My Number");

        btnLater.setText(AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel != null
                ? AppState.languageContents.alertNeedVerifyMobileNumberButtonCancel : "Maybe Later");

        tracker.saveLanguage(this, userSession.getAppLanguageName(), userSession.getAppLanguageId());


        // Only the verify button is handed the dialog through ThankYouDismissListener. Later and
        // close just dismiss the sheet.
        btnVerify.setOnClickListener(new ThankYouDismissListener(this, dialog, 4));

        btnLater.setOnClickListener(v -> dialog.dismiss());
        imgClose.setOnClickListener(v -> dialog.dismiss());

        if (!dialog.isShowing()) dialog.show();
    }

    /**
     * Shows the message as HTML in a WebView added to li_message_area, in place of the static
     * description, which is hidden. An empty message uses a built-in two-paragraph text.
     */
    public final void showMaintenanceDialog(String message) {
        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(getLayoutInflater().inflate(R.layout.maintenance_view, null));

        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView description = dialog.findViewById(R.id.description);
        TextView header = dialog.findViewById(R.id.header);
        LinearLayout messageContainer = dialog.findViewById(R.id.li_message_area);

        // Hide the description TextView since we'll add a dynamic one
        description.setVisibility(View.GONE);

        // Set header text
        header.setText(AppState.languageContents.alertMaintenanceTitle != null
                ? AppState.languageContents.alertMaintenanceTitle : "We’ll be back soon!");

        // Set button text
        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));

        // Prepare message content
        String htmlContent = "<html><body style=\"color: #4A4A4A; text-align: center;\">" +
                (message.equals("") ?
                        "<p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">" +
                                "Sorry, Examplify’s scheduled maintenance is in progress." +
                                "</p>\n" +
                                "<p style=\"font-family: Inter; font-size: 18px; font-weight: 400; text-align: center; \">" +
                                "Please try again later." +
                                "</p>" : message) +
                "</body></html>";

        // Create and configure WebView
        WebView webView = new WebView(this);
        ViewUtils.configureWebViewSettings(webView, "UTF-8", true, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The transparent background lets the bottom sheet's own background show through behind
        // the text.
        webView.setBackgroundColor(Color.TRANSPARENT);
        // A null base URL means the page loads as about:blank. The message is placed into the body
        // unescaped, so any markup in it is rendered.
        webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);

        // Add WebView to container
        messageContainer.addView(webView);

        // Set click listener
        btnOk.setOnClickListener(v -> {
            dialog.dismiss();
        });

        // show() can throw when the activity's window is no longer valid, so the failure is caught
        // and logged.
        try {
            if (!dialog.isShowing()) dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Passes the wallet and the parsed amount (0 if unparsable) to the mobile-number screen. The
     * wallet travels under the same "transfer_date_section" key that onCreate reads here.
     */
    public final void openSelectMobileNumber() {
        try {
            selectedAmount = Integer.parseInt(txtDataCount.getText().toString());
        } catch (Exception e) {
            selectedAmount = 0;
        }

        Intent intent = new Intent(this, ShareDataSelectMobileNumberActivity.class);
        intent.putExtra("transfer_date_section", dataWallet);
        intent.putExtra("transfer_date_amount", selectedAmount);

        // Launches only if an activity resolves for the intent. The slide transition below is
        // applied either way.
        if (intent.resolveActivity(getPackageManager()) != null) {
            androidx.compose.animation.core.g0_2 callback = new androidx.compose.animation.core.g0_2(0);
            resultLauncher.launch(intent, callback);
        }
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * setContentView must come before ButterKnife.bind, because binding looks views up in the
     * inflated layout.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_share_data_new);
        ButterKnife.bind(this);
        dialogHelper = new AppHelper(this, 6);
        setSupportActionBar(mToolbar);

        try {
            // On API 35 and above, the content root gets an insets listener that is given the app
            // bar.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout appBarLayout = findViewById(R.id.app_bar);
                View rootView = findViewById(android.R.id.content);

                rootView.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener(appBarLayout, 10));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setElevation(0);
        mToolbar.setNavigationOnClickListener(new ShareDataClickListener(this, 1));

        mToolbarTitle.setText(AppState.languageContents.shareDataVcNeedSelectDataPlanTitle != null
                ? AppState.languageContents.shareDataVcNeedSelectDataPlanTitle : "Transfer data");
        Freshchat.getInstance(this).setWebviewListener(webviewListener);

        lblFrom.setText(AppState.languageContents.shareDataPlanFrom != null
                ? AppState.languageContents.shareDataPlanFrom : "From");
        sentDataBtn.setText(AppState.languageContents.transferBtnContinue != null
                ? AppState.languageContents.transferBtnContinue : "Continue");

        tracker = new AppHelper(this, 6);
        AppHelper.setLightStatusBar(this);
        userSession = new UserPreferences(this);
        userSession.getUser();

        // Passing this activity as the listener routes all ApiClient replies to onResult.
        presenter = new ApiClient(this, this);

        progressDialog = new Dialog(activity);
        // FEATURE_NO_TITLE, constant value 1, has to be requested before the dialog's content view
        // is set.
        progressDialog.getWindow().requestFeature(1);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);
        ArrayList<DataWallet> availableDataSection = new ArrayList<>();
        this.intent = this.getIntent();

        // Without this extra, none of the plan views are filled and dataWallet stays null for the
        // rest of the screen.
        if (this.intent != null && this.intent.hasExtra("transfer_date_section")) {
            this.dataWallet = (DataWallet) this.intent.getParcelableExtra("transfer_date_section");
            // Rounds the remaining amount to whole MB; for example, 1234.6 becomes "1235".
            String formattedAmount = String.format(Locale.US, "%.0f", this.dataWallet.remainingDataAmount);

            // Glide uses automatic disk caching as the default for the plan icon request.
            RequestOptions diskCacheStrategyOption = (new RequestOptions()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
            RequestManager requestManager = Glide.with(this.activity);
            requestManager.setDefaultRequestOptions(diskCacheStrategyOption);
            requestManager.load(this.dataWallet.dataPlanIcon).into(this.imgDataPlan);
            txtPlanName.setText(this.dataWallet.displayName);

            // The cast truncates, so 500.9 MB counts as 500 and hides the slider. Above that, the
            // range runs from 500 to the whole-MB remainder with step 1. Integer bounds keep the
            // range a whole number of steps, which Material's Slider requires.
            if ((int) this.dataWallet.remainingDataAmount <= 500) {
                this.dataSlider.setVisibility(View.GONE);
                txtMin.setVisibility(View.GONE);
                txtMax.setVisibility(View.GONE);
            } else {
                this.dataSlider.setVisibility(View.VISIBLE);
                txtMin.setVisibility(View.VISIBLE);
                txtMax.setVisibility(View.VISIBLE);

                this.maxTransferMb = (int) this.dataWallet.remainingDataAmount;
                this.dataSlider.setValueFrom(500f);
                this.dataSlider.setValueTo((float) this.maxTransferMb);
                this.dataSlider.setValue(500f);
                this.dataSlider.setStepSize(1f);

                txtMin.setText("500 MB");
                txtMax.setText(formattedAmount + " MB");
            }

            // The available-amount label stays empty when no localized template exists.
            txtAvailableDataAmount.setText(AppState.languageContents.shareDataPlanAvailable != null
                    ? AppState.languageContents.shareDataPlanAvailable.replace("%@", formattedAmount + " MB") : "");

            // Keeps the text before the first hyphen, en dash or em dash, trimmed, and it replaces
            // the displayName set above. For example, "Europe 5GB – 30 days" becomes "Europe 5GB".
            // If dataPlanText is null, displayName stays.
            try {
                String planText = this.dataWallet.dataPlanText;
                String[] parts = planText.split("[-–—]", 2);
                txtPlanName.setText(parts[0].trim());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Enables plus only when at least 100 MB of headroom remains above the current value.
            // An unparsable field enables it. updateButtonStates below then reapplies its own
            // rule.
            try {
                if (this.dataWallet != null && this.dataWallet.remainingDataAmount >= Integer.parseInt(this.txtDataCount.getText().toString()) + 100) {
                    imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus));
                } else {
                    imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus_disable));
                }
            } catch (Exception e) {
                e.printStackTrace();
                imgPlus.setImageDrawable(getDrawable(R.drawable.ic_plus));
            }
        }

        // Computes the initial icons, balance label and button state before any listener is
        // attached.
        updateButtonStates();

        // From here on, typed text, Continue clicks and slider moves are routed to their listener
        // objects.
        txtDataCount.addTextChangedListener(new SearchTextWatcher(this, 11));
        this.sentDataBtn.setOnClickListener(new ShareDataClickListener(this, 0));

        // Add listener for slider changes
        dataSlider.addOnChangeListener(new DataSliderListener(this));
    }
}
