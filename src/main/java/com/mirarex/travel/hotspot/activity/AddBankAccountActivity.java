/*
 * Presents a form for adding a payout bank account, shows only the fields that the country passed
 * in the launching Intent needs, checks them, and sends them as JSON through ApiClient. onCreate
 * hides every country-specific row, reads "country_code" and "country_name" from the Intent, shows
 * that country's rows and seeds the recipient type. After that, each bound text change calls
 * updateSaveButtonState to recolour the save button, and a tap on the button runs save().
 * onActivityResult takes picks for request codes 2 to 5 and stores each code in a shared field
 * (recipientType, accountType, bankCode, branchCode) and each label in the matching EditText;
 * save() later reads those fields with countryCode. onResult handles the "save_bank" request type:
 * it closes the progress dialog and either returns RESULT_OK to the caller or shows the response
 * as an error.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Patterns;
import android.util.TypedValue;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import alert.AlertBuilder;
import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import launcher.ActivityLauncher;
import alertconfig.AlertParams;
import app.prefs.Helpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.BankDetail;
import com.mirarex.travel.hotspot.model.User;

import java.util.Calendar;
import java.util.Locale;
import java.util.Properties;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener, and onCreate passes this activity as the second argument of the
 * ApiClient constructor. onResult below checks the request type strings "save_bank" and
 * "get_bank_name".
 */
public class AddBankAccountActivity extends AppCompatActivity implements ResultListener  {
    /**
     * ButterKnife.bind in onCreate fills the annotated views below, and each of them is null
     * before that call. The li* layouts are rows whose visibility onCreate switches per country,
     * the lbl* text views are their captions, and the et* fields hold the values that
     * updateSaveButtonState checks and save() sends.
     */
    @BindView
    Button btnSave;
    @BindView
    EditText et_alipay_id;
    @BindView
    EditText etInstitutionNumber;
    @BindView
    EditText et_recipient_type;
    @BindView
    EditText et_recipient_name;
    @BindView
    EditText et_bsb_code;
    @BindView
    EditText et_account_number;
    @BindView
    EditText et_account_name;
    @BindView
    EditText et_account_type;
    @BindView
    EditText et_recipient_dob;
    @BindView
    EditText et_state;
    @BindView
    EditText et_city;
    @BindView
    EditText et_postcode;
    @BindView
    EditText et_address;
    @BindView
    EditText et_email;

    @BindView
    EditText etTransitNumber;
    /**
     * Shows only the country name from the Intent. openBankPicker treats an empty etCountry as no
     * country chosen, while every other branch in this class keys on countryCode instead.
     */
    @BindView
    EditText etCountry;
    @BindView
    EditText etBank;
    @BindView
    EditText etBranchName;
    @BindView
    EditText etSwiftCode;
    @BindView
    EditText etIban;
    @BindView
    EditText etAbartn;
    @BindView
    TextView lblBankCountry;
    @BindView
    TextView lblRecipientType;
    @BindView
    TextView lblRecipientName;
    @BindView
    TextView lblBsdCode;
    @BindView
    TextView lblAliPayId;
    @BindView
    TextView lblSwiftCode;
    @BindView
    TextView lblBankCode;
    @BindView
    TextView lblBranchName;
    @BindView
    TextView lblAccountType;
    @BindView
    TextView lblInstitutionNo;
    @BindView
    TextView lblTransitNo;
    @BindView
    TextView lblAbaReturn;
    @BindView
    TextView lblAccountName;
    @BindView
    TextView lblAccountNo;
    @BindView
    TextView lbl_state;
    @BindView
    TextView lblCity;
    @BindView
    TextView lblPostCode;
    @BindView
    TextView lblAddress;
    @BindView
    TextView lblEmail;
    @BindView
    TextView lblRecipientDOB;
    @BindView
    TextView lblIban;
    @BindView
    Toolbar mToolbar;
    @BindView
    TextView mToolbarTitle;
    @BindView
    LinearLayout liAccountType;
    @BindView
    LinearLayout liAccountName;
    @BindView
    LinearLayout liBankName;
    @BindView
    LinearLayout liAbartn;
    @BindView
    LinearLayout liBranchName;
    @BindView
    LinearLayout liTransitNumber;
    @BindView
    LinearLayout liAddress;
    @BindView
    LinearLayout liPostcode;
    @BindView
    LinearLayout liCity;
    @BindView
    LinearLayout liInstitutionNumber;
    @BindView
    LinearLayout liAccountNumber;
    @BindView
    LinearLayout liEmail;
    @BindView
    LinearLayout liRecipientDob;
    @BindView
    LinearLayout liSwiftCode;
    @BindView
    LinearLayout liBsbCode;
    /**
     * Despite its lbl prefix, this is a LinearLayout row holding et_alipay_id, toggled like the
     * li* rows, and onCreate makes it visible only in the CN case.
     */
    @BindView
    LinearLayout lblAlipayId;
    @BindView
    LinearLayout liState;
    @BindView
    LinearLayout liIban;
    @BindView
    LinearLayout liRecipientType;
    @BindView
    LinearLayout liRecipientName;
    /**
     * Created in onCreate and created again in every onResume. It supplies the logged-in user, the
     * app language code that picks the text direction, and the language id added as "languageId"
     * to every save request.
     */
    public UserPreferences userPreferences;
    /**
     * Built in onCreate with this activity as its result listener. It sends the bank-name request
     * from onCreate and the add-account request from each successful branch of save().
     */
    public ApiClient apiClient;
    /**
     * Title-less dialog using the hotspot_progress_dialog layout. Each branch of save() shows it
     * just before the add-account call, and onResult dismisses it only for the "save_bank" request
     * type; nothing else in this class closes it.
     */
    public Dialog progressDialog;
    /**
     * Code of the chosen account type, taken from the "selection code" extra of request code 3.
     * The JP request sends this code, while the US and CA requests send the visible text of
     * et_account_type instead.
     */
    public String accountType;
    /**
     * Code of the chosen recipient type, sent as "legalType" in every request. It is set from
     * request code 2 results, fixed to "PRIVATE" for CN and VN in onCreate and cleared for every
     * other country, and the KR branch of save() compares it with "BUSINESS".
     */
    public String recipientType;
    /**
     * Country code from the Intent's "country_code" extra. onCreate sets it to "" before any bound
     * handler can fire, then overwrites it when the extra is present. It drives the visibility
     * switch, updateSaveButtonState, openBankPicker and save(); a code that none of these switches
     * lists shows no rows and makes save() stop after the recipient checks.
     */
    public String countryCode;
    /**
     * Display name from the "country_name" extra. onCreate writes it into etCountry, and no other
     * method here reads it.
     */
    public String countryName;
    /**
     * Code of the chosen bank from request code 4 results, cleared whenever a country is loaded.
     * It is sent as "bankCode" for JP, HK, ID, SG, PH, TH and KR, passed to the branch picker as
     * "bank_code", and copied into AppState.bankCode before the bank picker opens.
     */
    public String bankCode;
    /**
     * Code of the chosen branch from request code 5 results. It is cleared whenever a new bank is
     * picked, because the branch list is requested per "bank_code". Only the JP request sends it,
     * and openBranchPicker copies it to AppState.branchCode before launch.
     */
    public String branchCode;
    public static final int defaultRequestCode = 0;
    /**
     * A named reference to this same activity. It is passed to the picker result handlers,
     * UserPreferences, ApiClient and the DatePickerDialog constructor.
     */
    public final AddBankAccountActivity hostActivity = this;
    /**
     * Registered in a field initializer, so registration happens while the activity object is
     * built, before onCreate. openTypePicker, openBankPicker and openBranchPicker launch through
     * it, each with a handler that carries a request code.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.register(this);
    /**
     * Logged-in user, read once in onCreate. Its token is sent with both API calls and its userId
     * goes into every request body as "userID".
     */
    public User user;
    /**
     * Built once in onCreate with the birth-date bounds. It is shown when et_recipient_dob is
     * tapped, and by save() when a KR form has no birth date.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * Rebuilt in each onResume from the stored app language and applied to the resources there.
     */
    public Locale locale;
    /**
     * Latest selectable birth date: the moment onCreate runs, moved back 16 years. The same
     * calendar day 16 years earlier is selectable; any later day is not.
     */
    public Calendar maxDate;
    /**
     * Earliest selectable birth date: the moment onCreate runs, moved back 120 years.
     */
    public Calendar minDate;
    /**
     * Null until onCreate sets it to the current time. It only seeds the date picker's initial
     * year, month and day.
     */
    public Calendar today = null;


    /**
     * Converts density-independent pixels to pixels with the activity's display metrics, and the
     * int cast then truncates toward zero. At density 2.0, 12 dp gives 24 px; at 1.5, 3 dp gives
     * 4.5 and returns 4. onCreate uses it for the padding of the recipient-type field.
     */
    public static int dpToPx(AddBankAccountActivity activity , int dp){
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp,activity.getResources().getDisplayMetrics());
        return px;

    }

    /**
     * Gives the save button the gray bordered drawable. This only changes how the button looks;
     * the button stays clickable, so save() repeats the checks and reports the first missing field
     * itself.
     */
    public final void setSaveButtonDisabled() {
        btnSave.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, getTheme()));
    }
    /**
     * Paints the save button with solid colorBlue06, which replaces the drawable background that
     * setSaveButtonDisabled set.
     */
    public final void setSaveButtonEnabled() {
        btnSave.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
    }
    @OnTextChanged(R.id.et_recipient_type)
    public void RecipientTypeChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_bsb_code)
    public void bsbCodeChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_swift_code)
    public void swiftCodeChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_account_type)
    public void accountTypeChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_account_number)
    public void accountNumberChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_alipay_id)
    public void aliPayIdChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_bank)
    public void bankChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_iban)
    public void ibanChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_branch_name)
    public void branchNameChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_recipient_name)
    public void RecipientNameChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_state)
    public void stateChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_city)
    public void cityChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_address)
    public void addressChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_postcode)
    public void postcodeChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_abartn)
    public void abartnChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_transit_number)
    public void transitNumberChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_institution_number)
    public void institutionNumberChanged(CharSequence text) {
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_recipient_dob)
    public void recipientDobChanged(CharSequence text) {
        updateSaveButtonState();
    }

    /**
     * Applies the stored language before the base context is attached, so resources resolved
     * through it follow that language from the start. The language is read from "app_language" in
     * the "hotspotAppUser" preferences, with "en" when the entry is unset.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        LocaleHelper.setLocale(newBase, Helpers.getStringPref(newBase, "hotspotAppUser", Context.MODE_PRIVATE, "app_language", "en"));
        super.attachBaseContext(newBase);
        // Android allows applyOverrideConfiguration only before the activity's resources are first
        // fetched. That is why the call sits here rather than in onCreate, where it would throw.
        applyOverrideConfiguration(new Configuration());
    }
    /**
     * Recolours the save button from the current form. Recipient name and type are required for
     * every country, and then the case for countryCode lists the fields that must be non-empty, in
     * line with the rows onCreate shows. A code that no case lists leaves the button as it was.
     * Example: "NZ" with name, type and account number filled turns it blue, and clearing the
     * number turns it gray again.
     */
    public final void updateSaveButtonState() {
        if (Helpers.isTextEmpty(et_recipient_name) || Helpers.isTextEmpty(et_recipient_type)) {
            setSaveButtonDisabled();
            return;
        }
        // Switching on a null String throws a NullPointerException. onCreate assigns countryCode
        // before any bound text handler can call this method.
        switch (countryCode) {
            case "US":
                // US needs account type, account number, etAbartn, state, city, postcode and
                // address.
                if (Helpers.isTextEmpty(et_account_type) || Helpers.isTextEmpty(et_account_number) ||
                        Helpers.isTextEmpty(etAbartn) || Helpers.isTextEmpty(et_state) || Helpers.isTextEmpty(et_city) ||
                        Helpers.isTextEmpty(et_postcode) || Helpers.isTextEmpty(et_address)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "CA":

                // CA needs the account type, institution, transit and account numbers, and no
                // address.
                if (Helpers.isTextEmpty(et_account_type) || Helpers.isTextEmpty(etInstitutionNumber) ||
                        Helpers.isTextEmpty(etTransitNumber) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "AU":
                // AU needs the BSB code, the account number and the full address, but no account
                // type.
                if(Helpers.isTextEmpty(et_bsb_code) || Helpers.isTextEmpty(et_account_number) || Helpers.isTextEmpty(et_state)
                ||Helpers.isTextEmpty(et_city) || Helpers.isTextEmpty(et_postcode) || Helpers.isTextEmpty(et_address)
                ){
                    setSaveButtonDisabled();
                }else {
                    setSaveButtonEnabled();
                }
                break;
            case "CN":
                // CN needs only et_alipay_id beyond the recipient name and type.
                if (Helpers.isTextEmpty(et_alipay_id)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            // All of these codes share the same IBAN-only rule here; save() splits them again to
            // choose the currency.
            case "UK":
            case "AUS":
            case "SP":
            case "SW":
            case "NO":
            case "PO":
            case "GE":
            case "NE":
            case "GR":
            case "SE":
            case "IT":
            case "DK":
            case "FR":
            case "BE":
                if (Helpers.isTextEmpty(etIban)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "JP":
                // JP needs bank, branch, account type and account number; the first two come from
                // pickers.
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(etBranchName) || Helpers.isTextEmpty(et_account_type) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "HK":
                // HK needs bank, account number, city, postcode and address. The state row is
                // shown for HK but not checked here.
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number) || Helpers.isTextEmpty(et_city) || Helpers.isTextEmpty(et_postcode) || Helpers.isTextEmpty(et_address)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "ID":
                // ID and SG below have the same rule: a bank from the picker and an account
                // number.
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "SG":
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "PH":
                // PH and TH below have the same rule: bank, account number, city, postcode and
                // address. Their state row is shown but not checked.
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number) || Helpers.isTextEmpty(et_city) ||
                        Helpers.isTextEmpty(et_postcode) || Helpers.isTextEmpty(et_address)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "TH":
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number) || Helpers.isTextEmpty(et_city) ||
                        Helpers.isTextEmpty(et_postcode) || Helpers.isTextEmpty(et_address)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "NZ":
                // NZ needs only the account number.
                if (Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "MY":
                // MY and VN below both need the SWIFT code and the account number.
                if (Helpers.isTextEmpty(etSwiftCode) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "KR":
                // KR checks only that the email and the birth date are non-empty. save() also
                // requires the email to match Patterns.EMAIL_ADDRESS, so a blue button can still
                // end in an alert.
                if (Helpers.isTextEmpty(etBank) || Helpers.isTextEmpty(et_account_number) ||
                        Helpers.isTextEmpty(et_email) || Helpers.isTextEmpty(et_recipient_dob)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
            case "VN":
                if (Helpers.isTextEmpty(etSwiftCode) || Helpers.isTextEmpty(et_account_number)) {
                    setSaveButtonDisabled();
                } else {
                    setSaveButtonEnabled();
                }
                break;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                recipientType = data.getStringExtra("selection code");
                String selection = data.getStringExtra("selection");
                et_recipient_type.setText(selection);
            }
        }
        if (requestCode == 3) {
            if (resultCode == RESULT_OK) {
                accountType = data.getStringExtra("selection code");
                String selection = data.getStringExtra("selection");
                et_account_type.setText(selection);
            }
        }


        // A newly picked bank clears branchCode and the branch text. The branch list is requested
        // per "bank_code", so keeping the old branch would pair it with a different bank in the JP
        // request.
        if (requestCode == 4) {
            if (resultCode == RESULT_OK) {
                bankCode = data.getStringExtra("selection code");
                String selection = data.getStringExtra("selection");
                etBank.setText(selection);
                branchCode = "";
                etBranchName.setText("");
            }
        }
        if (requestCode == 5) {
            if (resultCode == RESULT_OK) {
                branchCode = data.getStringExtra("selection code");
                String selection = data.getStringExtra("selection");
                etBranchName.setText(selection);
            }
        }

    }


    /**
     * US and CA load the "Account_Type_US" list and every other country loads "Account_Type". Both
     * go through request code 3, and save() uses the same list names when the account type is
     * missing.
     */
    @OnClick(R.id.et_account_type)
    public void onClickAccountType() {
        // AppState.regionName is one static field shared by the recipient type and account type
        // pickers. It is therefore set right before each launch, here to the current account type
        // code.
        AppState.regionName = accountType;
        if (countryCode.equals("US") || countryCode.equals("CA")) {
            openTypePicker(3, "Account_Type_US", "");
        } else {
            openTypePicker(3, "Account_Type", "");
        }
    }


    /**
     * Opens the bank picker with no error message. For a country without a mapped list type,
     * openBankPicker opens nothing.
     */
    @OnClick(R.id.et_bank)
    public void onClickBank() {
        openBankPicker("");
    }


    /**
     * The branch list needs a bank code, so when no bank is chosen this opens the bank picker
     * flagged with an error instead of the branch picker.
     */
    @OnClick(R.id.et_branch_name)
    public void onClickBranchName() {
        if (Helpers.isTextEmpty(etBank)) {
            openBankPicker(getString(R.string.error_bank));
        } else {
            openBranchPicker("");
        }
    }


    /**
     * Shows the dialog built in onCreate. Its range was fixed then, from 120 years to 16 years
     * before that moment.
     */
    @OnClick(R.id.et_recipient_dob)
    public void onClickDateOfBirth() {

        datePickerDialog.show();
    }


    /**
     * Seeds AppState.regionName with the current recipient type code, then opens the "Recipient"
     * list under request code 2. The same happens when save() finds the field empty.
     */
    @OnClick(R.id.et_recipient_type)
    public void onClickRecipientType() {
        AppState.regionName = recipientType;
        openTypePicker(2, "Recipient", "");
    }

    /**
     * Opens the branch list for the chosen bank, with the current branch code passed through
     * AppState.branchCode.
     */
    public final void openBranchPicker(String errorMessage) {
        // The bank code goes in as an Intent extra, while the branch code goes through static
        // AppState.branchCode, which must be set before launch.
        Intent intent = new Intent(this, SelectBranchNameActivity.class);
        AppState.branchCode = branchCode;
        intent.putExtra("bank_code", bankCode);
        // A non-empty errorMessage only turns the extra on: the text stored is always
        // R.string.error_branch, whatever string the caller passed.
        if (!errorMessage.equals("")) {
            intent.putExtra("error_message", getString(R.string.error_branch));
        }
        // resolveActivity returns null when nothing matches the Intent, and then no launch
        // happens; the slide transition below still runs in either case. This handler gets request
        // code 1, and the one in openBankPicker gets 0.
        if (intent.resolveActivity(getPackageManager()) != null) {
            BankAccountResultHandler listener = new BankAccountResultHandler(hostActivity, 1);
            activityLauncher.launch(intent, listener);
        }
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }


    /**
     * Shows a red alert with the error icon and white text. save() uses it for validation failures
     * and onResult for server error text. The duration handed to AlertParams is 4000L.
     */
    public final void showError(String error) {

        AlertBuilder mBuilder = new AlertBuilder(this);
        AlertParams alertParams = mBuilder.params;
        alertParams.backgroundColor = R.color.colorRed;
        alertParams.icon = R.drawable.ic_error_icon;
        alertParams.textColor = R.color.colorWhite;
        alertParams.text = error;
        alertParams.duration = 4000L;
        mBuilder.show();
    }

    /**
     * Starts SelectTypeActivity with the list name in "dropdown_selection_type" and adds
     * "error_message" only when error is non-empty. The requestCode (2 for recipient type, 3 for
     * account type) is given to IntegrityResultListener. Callers set AppState.regionName to the
     * current code first.
     */
    public final void openTypePicker(int requestCode, String dropdownSelection, String error) {

        Intent intent = new Intent(this, SelectTypeActivity.class);
        if (!error.equals("")) {
            intent.putExtra("error_message", error);
        }
        intent.putExtra("dropdown_selection_type", dropdownSelection);
        if (intent.resolveActivity(getPackageManager()) != null) {
            IntegrityResultListener listener = new IntegrityResultListener(hostActivity, requestCode);
            activityLauncher.launch(intent, listener);
        }
        overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Opens SelectBankNameActivity with the current country's bank list from AppState.bankDetails.
     * With no country name shown it only shows an error. Otherwise countryCode chooses a list
     * type, the first BankDetail of that type supplies "bank_names", and the loop stops there. If
     * no entry matches, nothing opens and no message appears; this class reads
     * AppState.bankDetails but never fills it.
     */
    public final void openBankPicker(String errorMessage) {
        if (Helpers.isTextEmpty(etCountry)) {
            String error = AppState.languageContents.selectCountry;
            showError(error == null ? getString(R.string.error_select_country) : error);
        } else {
            // Only PH, KR, ID, HK, TH, SG and JP map to a list type. KR always maps to the
            // "south_korean_paygate" list, even when save() later sends the business request type.
            String type = "";
            switch (countryCode) {
                case "PH":
                    type = "philippines";
                    break;
                case "KR":
                    type = "south_korean_paygate";
                    break;
                case "ID":
                    type = "indonesian";
                    break;
                case "HK":
                    type = "hongkong";
                    break;
                case "TH":
                    type = "thailand";
                    break;
                case "SG":
                    type = "singapore";
                    break;
                case "JP":
                    type = "japanese";
                    break;
            }


            for (BankDetail bankDetail : AppState.bankDetails) {
                if (bankDetail.type.equals(type)) {
                    Intent intent = new Intent(this, SelectBankNameActivity.class);
                    // The current bank code is handed over through AppState.bankCode
                    // before launch.
                    AppState.bankCode = bankCode;
                    // As with the branch picker, errorMessage only decides whether an error extra
                    // is added. Its text comes from languageContents.selectBank, or from
                    // R.string.error_bank when that entry is null.
                    if (!errorMessage.equals("")) {
                        String error = AppState.languageContents.selectBank;
                        intent.putExtra("error_message", error == null ? getString(R.string.error_bank) : error);
                    }
                    // putParcelableArrayListExtra needs bankDetail.banks to be an ArrayList of
                    // Parcelable items.
                    intent.putParcelableArrayListExtra("bank_names", bankDetail.banks);
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        BankAccountResultHandler listener = new BankAccountResultHandler(hostActivity, 0);
                        activityLauncher.launch(intent, listener);
                    }
                    overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                    break;
                }
            }
        }
    }


    /**
     * Sets the screen up in a fixed order: layout, view binding, toolbar, translated labels,
     * progress dialog, user and API client, text direction, hidden rows, date picker, the
     * bank-name request, and finally the country from the Intent. The country step comes last
     * because it needs the bound views and the cleared rows, and its setText calls already fire
     * the text handlers.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_add_bank_account);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // ButterKnife finds views in the inflated layout, so binding must follow setContentView.
        // The toolbar found by id is set as the action bar first, and mToolbar is set again after
        // binding.
        ButterKnife.bind(this);
        setSupportActionBar(mToolbar);
        // From Android 15 the content view's insets are handed to the app bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            AppBarLayout appBarLayout = findViewById(R.id.app_bar);
            findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 0));

        }

        // getSupportActionBar() is non-null only after setSupportActionBar. The close icon
        // replaces the up arrow, and the bar's own title is hidden because mToolbarTitle shows the
        // title instead.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        mToolbar.setNavigationOnClickListener(new FinishActivityClickListener(this, 0));
        // Each caption below takes its text from AppState.languageContents and falls back to the
        // bundled string resource when that entry is null.
        String toolbarTitle = AppState.languageContents.addBankSelectCountry;
        mToolbarTitle.setText(toolbarTitle == null ? getString(R.string.add_bank_account) : toolbarTitle);
        String p1 = AppState.languageContents.addBankSelectCountryOfBank;
        lblBankCountry.setText(p1 == null ? getString(R.string.select_country_of_bank_account) : p1);
        String p2 = AppState.languageContents.addBankAccountType;
        lblRecipientType.setText(p2 == null ? getString(R.string.bank_account_type) : p2);
        String p4 = AppState.languageContents.addBankRecipientName;
        lblRecipientName.setText(p4 == null ? getString(R.string.recipient_name) : p4);
        String p5 = AppState.languageContents.bsbCode;
        lblBsdCode.setText(p5 == null ? getString(R.string.bsb_code) : p5);
        String p6 = AppState.languageContents.alipayId;
        lblAliPayId.setText(p6 == null ? getString(R.string.alipay_id) : p6);
        String p8 = AppState.languageContents.swiftCode;
        lblSwiftCode.setText(p8 == null ? getString(R.string.swift_code) : p8);
        String p9 = AppState.languageContents.bankName;
        lblBankCode.setText(p9 == null ? getString(R.string.bank_name) : p9);
        String p10 = AppState.languageContents.branchName;
        lblBranchName.setText(p10 == null ? getString(R.string.branch_name) : p10);
        String p11 = AppState.languageContents.accountType;
        lblAccountType.setText(p11 == null ? getString(R.string.account_type) : p11);
        String p12 = AppState.languageContents.institutionNumber;
        lblInstitutionNo.setText(p12 == null ? getString(R.string.institution_number) : p12);
        String p13 = AppState.languageContents.transitNumber;
        lblTransitNo.setText(p13 == null ? getString(R.string.transit_number) : p13);
        String p14 = AppState.languageContents.aba;
        lblAbaReturn.setText(p14 == null ? getString(R.string.abartn) : p14);
        String p15 = AppState.languageContents.addBankRecipientName;
        lblAccountName.setText(p15 == null ? getString(R.string.name_as_per_bank_account) : p15);
        String p16 = AppState.languageContents.addBankBankAccountNo;
        lblAccountNo.setText(p16 == null ? getString(R.string.bank_account_no_without_hyphen_or_space) : p16);
        String p17 = AppState.languageContents.statePostal;
        lbl_state.setText(p17 == null ? getString(R.string.state_postal) : p17);
        String p18 = AppState.languageContents.city;
        lblCity.setText(p18 == null ? getString(R.string.city) : p18);
        String p19 = AppState.languageContents.postcode;
        lblPostCode.setText(p19 == null ? getString(R.string.postcode) : p19);
        String p20 = AppState.languageContents.address;
        lblAddress.setText(p20 == null ? getString(R.string.address) : p20);
        String p21 = AppState.languageContents.enterEmail;
        lblEmail.setText(p21 == null ? getString(R.string.enter_email) : p21);
        String p22 = AppState.languageContents.recipientDateOfBirth;
        lblRecipientDOB.setText(p22 == null ? getString(R.string.recipient_s_date_of_birth) : p22);
        String p23 = AppState.languageContents.iban;
        lblIban.setText(p23 == null ? getString(R.string.iban) : p23);
        String p24 = AppState.languageContents.saveDetails;
        btnSave.setText(p24 == null ? getString(R.string.save_details) : p24);
        // On the dialog's window, requestFeature must run before setContentView, or Android
        // throws. The title bar is removed so that only the progress layout shows.
        progressDialog = new Dialog(AddBankAccountActivity.this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // The user is read once here. Its token is used for the bank-name request further down and
        // for every save, and its userId goes into each request body.
        userPreferences = new UserPreferences(hostActivity);
        user = userPreferences.getUser();
        apiClient = new ApiClient(hostActivity, this);
        // Arabic ("ar") sets every entry field to right-to-left, and any other language forces
        // left-to-right. The direction is fixed per field and does not follow what the user types.
        if (userPreferences.getAppLanguage().equals("ar")) {
            et_recipient_type.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_bsb_code.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_alipay_id.setTextDirection(View.TEXT_DIRECTION_RTL);
            etBank.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_account_type.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_account_name.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_account_number.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_city.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_postcode.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_state.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_address.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_email.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_recipient_dob.setTextDirection(View.TEXT_DIRECTION_RTL);
            etBranchName.setTextDirection(View.TEXT_DIRECTION_RTL);
            et_recipient_name.setTextDirection(View.TEXT_DIRECTION_RTL);
            etIban.setTextDirection(View.TEXT_DIRECTION_RTL);
            etAbartn.setTextDirection(View.TEXT_DIRECTION_RTL);
            etInstitutionNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
            etTransitNumber.setTextDirection(View.TEXT_DIRECTION_RTL);
            etSwiftCode.setTextDirection(View.TEXT_DIRECTION_RTL);
            etCountry.setTextDirection(View.TEXT_DIRECTION_RTL);

        } else {
            et_recipient_type.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_bsb_code.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_alipay_id.setTextDirection(View.TEXT_DIRECTION_LTR);
            etBank.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_account_type.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_account_name.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_account_number.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_city.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_postcode.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_state.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_address.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_email.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_recipient_dob.setTextDirection(View.TEXT_DIRECTION_LTR);
            etBranchName.setTextDirection(View.TEXT_DIRECTION_LTR);
            et_recipient_name.setTextDirection(View.TEXT_DIRECTION_LTR);
            etIban.setTextDirection(View.TEXT_DIRECTION_LTR);
            etAbartn.setTextDirection(View.TEXT_DIRECTION_LTR);
            etInstitutionNumber.setTextDirection(View.TEXT_DIRECTION_LTR);
            etTransitNumber.setTextDirection(View.TEXT_DIRECTION_LTR);
            etSwiftCode.setTextDirection(View.TEXT_DIRECTION_LTR);
            etCountry.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
        // Starts with no country and with every country-specific row hidden, recipient name and
        // type included. A launch without "country_code" therefore leaves all of these rows
        // hidden.
        countryName = "";
        countryCode = "";
        liRecipientName.setVisibility(View.GONE);
        liRecipientType.setVisibility(View.GONE);
        liBsbCode.setVisibility(View.GONE);
        lblAlipayId.setVisibility(View.GONE);
        liBankName.setVisibility(View.GONE);
        liAccountType.setVisibility(View.GONE);
        liAccountName.setVisibility(View.GONE);
        liAccountNumber.setVisibility(View.GONE);
        liPostcode.setVisibility(View.GONE);
        liCity.setVisibility(View.GONE);
        liState.setVisibility(View.GONE);
        liAddress.setVisibility(View.GONE);
        liEmail.setVisibility(View.GONE);
        liRecipientDob.setVisibility(View.GONE);
        liBranchName.setVisibility(View.GONE);
        liIban.setVisibility(View.GONE);
        liAbartn.setVisibility(View.GONE);
        liInstitutionNumber.setVisibility(View.GONE);
        liTransitNumber.setVisibility(View.GONE);
        liSwiftCode.setVisibility(View.GONE);


        // today seeds the picker's starting date, and the max and min dates set below bound what
        // can be chosen.
        today = Calendar.getInstance();

        // Both bounds are computed once from the current time. The newest allowed birth date is 16
        // years back and the oldest is 120 years back, so a recipient must be at least 16 at the
        // moment the screen opens.
        maxDate = Calendar.getInstance();
        maxDate.add(Calendar.YEAR, -16);
        minDate = Calendar.getInstance();
        minDate.add(Calendar.YEAR, -120);
        DatePickerDialog.OnDateSetListener datePickerListener = new AddBankAccountDateListener(this);
        datePickerDialog = new DatePickerDialog(hostActivity, datePickerListener,
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.setOnShowListener(new DialogShowListener(this));
        new Properties();
        AppHelper.setStatusBarBlue(this);


        // Editor actions on the recipient name and email fields go to
        // AddBankAccountEditorListener, which tells the two apart by 0 and 1.
        et_recipient_name.setOnEditorActionListener(new AddBankAccountEditorListener(this, 0));


        et_email.setOnEditorActionListener(new AddBankAccountEditorListener(this, 1));


        // Requests the bank-name list with the user's token after a "Bearer " prefix. enqueue
        // returns at once, so onCreate goes on without waiting, and ApiResponseHandler gets code
        // 13.
        apiClient.apiService.getTransferWiseBankName("Bearer ".concat(user.token))
                .enqueue(new ApiResponseHandler(apiClient, 13));


        // Only a launch that carries "country_code" fills the form, and "country_name" is shown in
        // etCountry. Bank and branch codes and texts are cleared so that a pick made for another
        // country cannot carry over.
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("country_code")) {
                countryCode = intent.getStringExtra("country_code");
                countryName = intent.getStringExtra("country_name");
                intent.getStringExtra("country_id");
                etCountry.setText(countryName);
                bankCode = "";
                branchCode = "";
                etBank.setText("");
                etBranchName.setText("");
                // The cases restate the visibility of the rows for their country, so the visible
                // set depends only on countryCode and not on what onCreate hid before. A code that
                // no case lists leaves every row hidden.
                switch (countryCode) {
                    // US shows account type, account number, etAbartn and the full address. Its
                    // state caption uses languageContents.state, and the field is cleared and set
                    // to capitalise sentences.
                    case "US":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.VISIBLE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.VISIBLE);
                        String p = AppState.languageContents.state;
                        lbl_state.setText(p == null ? getString(R.string.state) : p);
                        et_state.setText("");
                        et_state.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        liPostcode.setVisibility(View.VISIBLE);
                        liCity.setVisibility(View.VISIBLE);
                        liAddress.setVisibility(View.VISIBLE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.VISIBLE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // CA shows account type, account number, and institution and transit numbers,
                    // with no address rows.
                    case "CA":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.VISIBLE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.VISIBLE);
                        liTransitNumber.setVisibility(View.VISIBLE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // AU shows the BSB code, the account number and the full address. Its state
                    // caption uses statePostal, and the field is cleared and set to capitalise
                    // every character.
                    case "AU":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.VISIBLE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.VISIBLE);
                        String p1a = AppState.languageContents.statePostal;
                        lbl_state.setText(p1a == null ? getString(R.string.state_postal) : p1a);
                        et_state.setText("");
                        et_state.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                        liPostcode.setVisibility(View.VISIBLE);
                        liCity.setVisibility(View.VISIBLE);
                        liAddress.setVisibility(View.VISIBLE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // CN shows only the Alipay row besides the recipient name and type.
                    case "CN":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.VISIBLE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.GONE);
                        liState.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // All of these codes show only the IBAN row besides the recipient name and
                    // type.
                    case "UK":
                    case "AUS":
                    case "SP":
                    case "SW":
                    case "NO":
                    case "PO":
                    case "GE":
                    case "NE":
                    case "GR":
                    case "SE":
                    case "IT":
                    case "DK":
                    case "FR":
                    case "BE":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.GONE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.VISIBLE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // JP shows bank, branch, account type and account number. It is the only case
                    // that makes the branch row visible.
                    case "JP":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.VISIBLE);
                        liAccountType.setVisibility(View.VISIBLE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.VISIBLE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // HK shows bank, account number and the full address, state included, and the
                    // state field is cleared and set to capitalise sentences.
                    case "HK":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.VISIBLE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.VISIBLE);
                        String p2a = AppState.languageContents.state;
                        lbl_state.setText(p2a == null ? getString(R.string.state) : p2a);

                        et_state.setText("");
                        et_state.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                        liCity.setVisibility(View.VISIBLE);
                        liPostcode.setVisibility(View.VISIBLE);
                        liAddress.setVisibility(View.VISIBLE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // ID and SG show only the bank and account number rows besides the recipient.
                    case "ID":
                    case "SG":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.VISIBLE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // PH and TH show the bank, the account number and the address rows. The state
                    // caption is set here, but unlike US, AU and HK, the state field's text and
                    // input type are left as they were.
                    case "PH":
                    case "TH":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.VISIBLE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        String p3 = AppState.languageContents.state;
                        lbl_state.setText(p3 == null ? getString(R.string.state) : p3);
                        liState.setVisibility(View.VISIBLE);
                        liPostcode.setVisibility(View.VISIBLE);
                        liCity.setVisibility(View.VISIBLE);
                        liAddress.setVisibility(View.VISIBLE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // NZ shows only the account number row besides the recipient.
                    case "NZ":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                    // MY and VN show the account number and SWIFT code rows.
                    case "MY":
                    case "VN":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.GONE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.GONE);
                        liRecipientDob.setVisibility(View.GONE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.VISIBLE);
                        break;
                    // KR shows bank, account number, email and recipient birth date. It is the
                    // only case that makes the email and birth-date rows visible.
                    case "KR":

                        liRecipientName.setVisibility(View.VISIBLE);
                        liRecipientType.setVisibility(View.VISIBLE);
                        liBsbCode.setVisibility(View.GONE);
                        lblAlipayId.setVisibility(View.GONE);
                        liBankName.setVisibility(View.VISIBLE);
                        liAccountType.setVisibility(View.GONE);
                        liAccountName.setVisibility(View.GONE);
                        liAccountNumber.setVisibility(View.VISIBLE);
                        liState.setVisibility(View.GONE);
                        liPostcode.setVisibility(View.GONE);
                        liCity.setVisibility(View.GONE);
                        liAddress.setVisibility(View.GONE);
                        liEmail.setVisibility(View.VISIBLE);
                        liRecipientDob.setVisibility(View.VISIBLE);
                        liBranchName.setVisibility(View.GONE);
                        liIban.setVisibility(View.GONE);
                        liAbartn.setVisibility(View.GONE);
                        liInstitutionNumber.setVisibility(View.GONE);
                        liTransitNumber.setVisibility(View.GONE);
                        liSwiftCode.setVisibility(View.GONE);
                        break;
                }

                // CN and VN get a fixed recipient type: the code becomes "PRIVATE", the field
                // shows R.string.person_account, and the drop-down arrow is removed, with 12 dp
                // vertical padding instead of 8 dp. At density 2.0 that is 24 px at top and bottom
                // instead of 16 px.
                if (countryCode.equals("CN") || countryCode.equals("VN")) {
                    recipientType = "PRIVATE";
                    String personAccount = getString(R.string.person_account);
                    et_recipient_type.setText(personAccount);
                    et_recipient_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                    et_recipient_type.setPadding(dpToPx(this, 4), dpToPx(this, 12), 0, dpToPx(this, 12));
                } else {
                    // Every other country starts with no recipient type code, an empty field and
                    // the arrow drawable at the end.
                    recipientType = "";
                    et_recipient_type.setText("");
                    et_recipient_type.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0);
                    et_recipient_type.setPadding(dpToPx(this, 4), dpToPx(this, 8), 0, dpToPx(this, 8));
                }
            }
        }
    }
    /**
     * Checks the form in a fixed order and stops at the first gap: recipient name, recipient type,
     * then the fields the country requires in the order its case lists them. A gap in a
     * picker-backed field reopens that picker with an error, and a gap in a typed field shows an
     * alert. Only when every check passes does a branch build the JSON body, show the progress
     * dialog and make the add-account call on apiClient with the user's token.
     */
    @OnClick(R.id.btn_save)
    public void save() {
        if (Helpers.isTextEmpty(et_recipient_name)) {
            String error = AppState.languageContents.enterRecipientName;
            showError(error == null ? getString(R.string.error_recipient_name) : error);
        } else if (Helpers.isTextEmpty(et_recipient_type)) {
            // A missing recipient type opens the "Recipient" picker under request code 2, carrying
            // its error text, instead of showing an alert.
            AppState.regionName = recipientType;
            openTypePicker(2, "Recipient", getString(R.string.error_recipient_type));
        } else {
            switch (countryCode) {
                case "US":
                    // US order: account type (reopens the picker), account number, etAbartn,
                    // state, city, postcode, address. Only the first empty one is reported per
                    // tap.
                    if (Helpers.isTextEmpty(et_account_type)) {
                        // This opens the account type picker through request code 3, seeded from
                        // accountType.
                        AppState.regionName = accountType;
                        String error = AppState.languageContents.selectAccountType;
                        openTypePicker(3, "Account_Type_US", error == null ? getString(R.string.error_account_type) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(etAbartn)) {
                        String error = AppState.languageContents.enterABA;
                        showError(error == null ? getString(R.string.error_abarn) : error);
                    } else if (Helpers.isTextEmpty(et_state)) {
                        String error = AppState.languageContents.enterState;
                        showError(error == null ? getString(R.string.error_state) : error);
                    } else if (Helpers.isTextEmpty(et_city)) {
                        String error = AppState.languageContents.enterCity;
                        showError(error == null ? getString(R.string.error_city) : error);
                    } else if (Helpers.isTextEmpty(et_postcode)) {
                        String error = AppState.languageContents.enterPostcode;
                        showError(error == null ? getString(R.string.error_post_code) : error);
                    } else if (Helpers.isTextEmpty(et_address)) {
                        String error = AppState.languageContents.enterAddress;
                        showError(error == null ? getString(R.string.error_address) : error);
                    } else {
                        // Builds nested JSON: the address object goes inside details, and details
                        // goes inside the top-level object returned by
                        // Helpers.putTextAndCreateJson. The top level then gets userID, type
                        // "aba", details and languageId, and the recipient name and the "USD"
                        // currency go through Helpers.putTextPairToJson.
                        JsonObject address = new JsonObject();
                        Helpers.putTextToJson(et_city, address, "City");
                        address.addProperty("countryCode", countryCode);
                        Helpers.putTextToJson(et_postcode, address, "postCode");
                        Helpers.putTextToJson(et_state, address, "State");
                        address.addProperty("firstLine", et_address.getText().toString());


                        JsonObject details = new JsonObject();
                        details.add("address", address);
                        details.addProperty("legalType", recipientType);
                        Helpers.putTextToJson(et_account_number, details, "accountNumber");
                        Helpers.putTextToJson(et_account_type, details, "accountType");
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etAbartn, details, "abartn");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "USD");
                        jsonObject.addProperty("type", "aba");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        // The dialog is shown just before the call so it stays up while the
                        // request runs; onResult dismisses it for "save_bank".
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                // JP reopens the bank picker or the branch picker when either is missing. It sends
                // the stored bankCode, branchCode and accountType codes rather than the visible
                // texts, with currency JPY and type "japanese".
                case "JP":
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(etBranchName)) {
                        // The branch picker is reached only with a bank already chosen, because
                        // the bank check comes first.
                        openBranchPicker(getString(R.string.error_branch));
                    } else if (Helpers.isTextEmpty(et_account_type)) {
                        AppState.regionName = accountType;
                        String error = AppState.languageContents.selectAccountType;
                        openTypePicker(3, "Account_Type", error == null ? getString(R.string.error_account_type) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        details.addProperty("branchCode", branchCode);
                        details.addProperty("accountType", accountType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");
                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "JPY");
                        jsonObject.addProperty("type", "japanese");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "HK":
                    // HK checks bank, account number, city, postcode and address. The address
                    // object also carries et_state's text under "state", and details carries
                    // bankCode, with currency HKD and type "hongkong".
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(et_city)) {
                        String error = AppState.languageContents.enterCity;
                        showError(error == null ? getString(R.string.error_city) : error);
                    } else if (Helpers.isTextEmpty(et_postcode)) {
                        String error = AppState.languageContents.enterPostcode;
                        showError(error == null ? getString(R.string.error_post_code) : error);
                    } else if (Helpers.isTextEmpty(et_address)) {
                        String error = AppState.languageContents.enterAddress;
                        showError(error == null ? getString(R.string.error_address) : error);
                    } else {
                        JsonObject address = new JsonObject();
                        Helpers.putTextToJson(et_city, address, "city");
                        address.addProperty("countryCode", countryCode);
                        Helpers.putTextToJson(et_postcode, address, "postCode");
                        Helpers.putTextToJson(et_state, address, "state");
                        address.addProperty("firstLine", et_address.getText().toString());

                        JsonObject details = new JsonObject();
                        details.add("address", address);
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "HKD");
                        jsonObject.addProperty("type", "hongkong");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }

                    break;
                case "ID":
                    // ID needs a bank from the picker and an account number, and sends bankCode
                    // with currency IDR and type "indonesian".
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");
                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "IDR");
                        jsonObject.addProperty("type", "indonesian");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);

                    }
                    break;
                case "SG":
                    // SG has the same checks and body shape as ID, with currency SGD and type
                    // "singapore".
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");
                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "SGD");
                        jsonObject.addProperty("type", "singapore");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);

                    }
                    break;
                case "PH":
                    // PH puts the country code in the address under "country" rather than
                    // "countryCode" and sends no state. It uses currency PHP and type
                    // "philippines".
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(et_city)) {
                        String error = AppState.languageContents.enterCity;
                        showError(error == null ? getString(R.string.error_city) : error);
                    } else if (Helpers.isTextEmpty(et_postcode)) {
                        String error = AppState.languageContents.enterPostcode;
                        showError(error == null ? getString(R.string.error_post_code) : error);
                    } else if (Helpers.isTextEmpty(et_address)) {
                        String error = AppState.languageContents.enterAddress;
                        showError(error == null ? getString(R.string.error_address) : error);
                    } else {
                        JsonObject address = new JsonObject();
                        Helpers.putTextToJson(et_city, address, "city");
                        address.addProperty("country", countryCode);
                        Helpers.putTextToJson(et_postcode, address, "postCode");
                        address.addProperty("firstLine", et_address.getText().toString());

                        JsonObject details = new JsonObject();
                        details.add("address", address);
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "PHP");
                        jsonObject.addProperty("type", "philippines");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "TH":

                    // TH mirrors PH: same checks, same address keys, with currency THB and type
                    // "thailand".
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(et_city)) {
                        String error = AppState.languageContents.enterCity;
                        showError(error == null ? getString(R.string.error_city) : error);
                    } else if (Helpers.isTextEmpty(et_postcode)) {
                        String error = AppState.languageContents.enterPostcode;
                        showError(error == null ? getString(R.string.error_post_code) : error);
                    } else if (Helpers.isTextEmpty(et_address)) {
                        String error = AppState.languageContents.enterAddress;
                        showError(error == null ? getString(R.string.error_address) : error);
                    } else {
                        JsonObject address = new JsonObject();
                        Helpers.putTextToJson(et_city, address, "city");
                        address.addProperty("country", countryCode);
                        Helpers.putTextToJson(et_postcode, address, "postCode");
                        address.addProperty("firstLine", et_address.getText().toString());

                        JsonObject details = new JsonObject();
                        details.add("address", address);
                        details.addProperty("legalType", recipientType);
                        details.addProperty("bankCode", bankCode);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "THB");
                        jsonObject.addProperty("type", "thailand");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }

                    break;
                case "AU":
                    // AU order: BSB code, account number, state, city, postcode, address. The body
                    // carries the full address, the BSB code under "bsbCode", currency AUD and
                    // type "australian".
                    if (Helpers.isTextEmpty(et_bsb_code)) {
                        String error = AppState.languageContents.enterBsbCode;
                        showError(error == null ? getString(R.string.error_bsb_code) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(et_state)) {
                        String error = AppState.languageContents.enterState;
                        showError(error == null ? getString(R.string.error_state) : error);
                    } else if (Helpers.isTextEmpty(et_city)) {
                        String error = AppState.languageContents.enterCity;
                        showError(error == null ? getString(R.string.error_city) : error);
                    } else if (Helpers.isTextEmpty(et_postcode)) {
                        String error = AppState.languageContents.enterPostcode;
                        showError(error == null ? getString(R.string.error_post_code) : error);
                    } else if (Helpers.isTextEmpty(et_address)) {
                        String error = AppState.languageContents.enterAddress;
                        showError(error == null ? getString(R.string.error_address) : error);
                    } else {
                        JsonObject address = new JsonObject();
                        Helpers.putTextToJson(et_city, address, "city");
                        address.addProperty("countryCode", countryCode);
                        Helpers.putTextToJson(et_postcode, address, "postCode");
                        Helpers.putTextToJson(et_state, address, "state");
                        address.addProperty("firstLine", et_address.getText().toString());

                        JsonObject details = new JsonObject();
                        details.add("address", address);
                        details.addProperty("legalType", recipientType);
                        Helpers.putTextToJson(et_bsb_code, details, "bsbCode");
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "AUD");
                        jsonObject.addProperty("type", "australian");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);

                    }
                    break;
                case "CA":
                    // CA reopens the "Account_Type_US" list, the same one US uses, when the
                    // account type is missing. Details carry the institution, transit and account
                    // numbers and the account type text, with currency CAD and type "canadian".
                    if (Helpers.isTextEmpty(et_account_type)) {
                        AppState.regionName = accountType;
                        String error = AppState.languageContents.selectAccountType;
                        openTypePicker(3, "Account_Type_US", error == null ? getString(R.string.error_account_type) : error);
                    } else if (Helpers.isTextEmpty(etInstitutionNumber)) {
                        String error = AppState.languageContents.enterInstitutionNumber;
                        showError(error == null ? getString(R.string.error_institution_number) : error);
                    } else if (Helpers.isTextEmpty(etTransitNumber)) {
                        String error = AppState.languageContents.enterTransitNumber;
                        showError(error == null ? getString(R.string.error_transit_number) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        Helpers.putTextToJson(etInstitutionNumber, details, "institutionNumber");
                        Helpers.putTextToJson(etTransitNumber, details, "transitNumber");
                        Helpers.putTextToJson(et_account_number, details, "accountNumber");
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_type, details, "accountType");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "CAD");
                        jsonObject.addProperty("type", "canadian");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "CN":
                    // The Alipay ID is sent under "accountNumber", with currency CNY and type
                    // "chinese_alipay". The recipient type here is "PRIVATE" from onCreate unless
                    // a request code 2 pick changed it.
                    if (Helpers.isTextEmpty(et_alipay_id)) {
                        String error = AppState.languageContents.enterAlipayId;
                        showError(error == null ? getString(R.string.error_alipay_id) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_alipay_id, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "CNY");
                        jsonObject.addProperty("type", "chinese_alipay");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);

                    }
                    break;
                case "NZ":
                    // NZ needs only the account number and sends currency NZD with type
                    // "newzealand".
                    if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "NZD");
                        jsonObject.addProperty("type", "newzealand");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);

                    }
                    break;
                case "MY":
                    // MY needs the SWIFT code, then the account number, and sends both in details
                    // with currency MYR and type "malaysian".
                    if (Helpers.isTextEmpty(etSwiftCode)) {
                        String error = AppState.languageContents.enterSwift;
                        showError(error == null ? getString(R.string.error_swift_code) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        Helpers.putTextToJson(etSwiftCode, details, "swiftCode");
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "MYR");
                        jsonObject.addProperty("type", "malaysian");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "AUS":
                case "SP":
                case "PO":
                case "GE":
                case "NE":
                case "GR":
                case "IT":
                case "FR":
                case "BE":
                    // These nine codes share currency EUR and type "iban". DK, NO, SE, SW and UK
                    // below send the same shape with their own currencies.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "EUR");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "DK":
                    // DK adds languageId before details. Gson's JsonObject keeps insertion order,
                    // so only the order of keys in the serialized body differs from the other IBAN
                    // cases.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "DKK");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        jsonObject.add("details", details);
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "NO":
                    // NO sends the IBAN body with currency NOK.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "NOK");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "SE":
                    // SE sends the IBAN body with currency SEK.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "SEK");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "SW":
                    // SW sends the IBAN body with currency CHF.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "CHF");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "UK":
                    // UK sends the IBAN body with currency GBP.
                    if(Helpers.isTextEmpty(etIban)){
                        String error = AppState.languageContents.enterIBAN;
                        showError(error == null ? getString(R.string.error_iban) : error);
                    }else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(etIban, details, "IBAN");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "GBP");
                        jsonObject.addProperty("type", "iban");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "VN":
                    // VN has the same checks and shape as MY, with currency VND and its own type
                    // string. Its recipient type is "PRIVATE" from onCreate unless a request code
                    // 2 pick changed it.
                    if (Helpers.isTextEmpty(etSwiftCode)) {
                        String error = AppState.languageContents.enterSwift;
                        showError(error == null ? getString(R.string.error_swift_code) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else {
                        JsonObject details = new JsonObject();
                        details.addProperty("legalType", recipientType);
                        Helpers.putTextToJson(etSwiftCode, details, "swiftCode");
                        JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                        jsonObject.addProperty("userID", user.userId);
                        Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "VND");
                        jsonObject.addProperty("type", "vietname_earthport");
                        jsonObject.add("details", details);
                        jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                        System.out.println(jsonObject);
                        progressDialog.show();
                        apiClient.addTransferWiseBank(jsonObject, user.token);
                    }
                    break;
                case "KR":
                    // KR checks bank, account number, that the email is present, that it matches
                    // Patterns.EMAIL_ADDRESS, then the birth date. A missing birth date shows
                    // R.string.error_dob and opens the date picker straight away.
                    if (Helpers.isTextEmpty(etBank)) {
                        String error = AppState.languageContents.selectBank;
                        openBankPicker(error == null ? getString(R.string.error_bank) : error);
                    } else if (Helpers.isTextEmpty(et_account_number)) {
                        String error = AppState.languageContents.enterBankAccount;
                        showError(error == null ? getString(R.string.error_bank_account) : error);
                    } else if (Helpers.isTextEmpty(et_email)) {
                        String error = AppState.languageContents.enterEmail;
                        showError(error == null ? getString(R.string.error_email) : error);
                    } else {
                        String email = et_email.getText().toString();
                        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                            String error = AppState.languageContents.enterValidEmail;
                            showError(error == null ? getString(R.string.txt_please_enter_valid_email) : error);
                        } else {
                            if (Helpers.isTextEmpty(et_recipient_dob)) {
                                showError(getString(R.string.error_dob));
                                datePickerDialog.show();
                            } else {
                                JsonObject details = new JsonObject();
                                details.addProperty("legalType", recipientType);
                                details.addProperty("bankCode", bankCode);
                                Helpers.putTextToJson(et_email, details, "email");
                                Helpers.putTextToJson(et_recipient_dob, details, "dateOfBirth");
                                JsonObject jsonObject = Helpers.putTextAndCreateJson(et_account_number, details, "accountNumber");

                                jsonObject.addProperty("userID", user.userId);
                                Helpers.putTextPairToJson(et_recipient_name, jsonObject, "accountHolderName", "currency", "KRW");
                                // A recipientType of exactly "BUSINESS" selects
                                // "south_korean_paygate_business", and any other value, "PRIVATE"
                                // for example, sends "south_korean_paygate".
                                if (recipientType.equals("BUSINESS")) {
                                    jsonObject.addProperty("type", "south_korean_paygate_business");
                                } else {
                                    jsonObject.addProperty("type", "south_korean_paygate");
                                }
                                jsonObject.add("details", details);
                                jsonObject.addProperty("languageId", userPreferences.getAppLanguageId());
                                System.out.println(jsonObject);
                                progressDialog.show();
                                apiClient.addTransferWiseBank(jsonObject, user.token);
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Rebuilds userPreferences and applies the stored app language to this activity's resources
     * each time the activity resumes. Captions set in onCreate are not refreshed here.
     */
    @Override
    public final void onResume() {
        super.onResume();
        userPreferences = new UserPreferences(this);
        locale = new Locale(userPreferences.getAppLanguage());
        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());
    }

    /**
     * Acts only on "save_bank". It dismisses the progress dialog first; on success it returns
     * RESULT_OK with the response text in the "success" extra and finishes, and on failure it
     * shows the response string as the alert text. The "get_bank_name" branch takes no action.
     */
    @Override
    public final void onResult(String requestType, String response, boolean success) {
        if (requestType.equals("save_bank")) {
            progressDialog.dismiss();
            if (success) {
                Intent intent = new Intent();
                intent.putExtra("success", response);
                setResult(RESULT_OK, intent);
                // Sets the stay and slide-down animations for the closing of this screen, just
                // before finish.
                overridePendingTransition(R.anim.stay, R.anim.slide_down);
                finish();
            } else {
                showError(response);
            }
        }
        if (requestType.equals("get_bank_name")) {
        }
    }

}
