/*
 * Collects a card number, an MMYY expiry and a CVV, turns them into a Stripe card token, and
 * reports the outcome back to the activity that launched this screen. onCreate must run first: it
 * binds the views, registers the Stripe publishable key that saveCard later reads back, and
 * prepares the progress dialog and localized labels. Text changes drive updateSaveButton, a tap on
 * save runs saveCard, and the token request is handed to PaymentResultHandler. onResult acts only
 * on the 'add_card' request code. Whether the card should become primary is held in
 * primarySelected, which both the launching intent and the switch set.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.CreditCardManager;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.prefs.Helpers;
import watchers.CardNumberWatcher;
import com.mirarex.travel.hotspot.model.User;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.suke.widget.SwitchButton;

import java.util.Locale;
import java.util.Objects;
import java.util.Properties;

import locale.LocaleHelper;
import text.StringFormatter;
import alert.AlertBuilder;
import alertconfig.AlertParams;

import travel.eskimo.esim.R;

public class AddCard extends base.BaseActivity implements ResultListener {

    /**
     * Alias of this activity, passed where a Context is needed, such as the UserPreferences and
     * request helpers built in onCreate.
     */
    public final AddCard self = this;

    @BindView
    EditText txt_card_num;

    @BindView
    EditText txt_month_year;

    @BindView
    EditText txt_cvv;

    @BindView
    Button btn_save_card;

    public Dialog progressDialog;

    public String errorTitle;

    /**
     * Starts true, so the card is marked primary unless the launching intent or the switch turns
     * it off. onResult returns it as 'isSelectPrimary' to the payment-section caller.
     */
    public Boolean primarySelected=Boolean.TRUE;

    public UserPreferences session;
    public CreditCardManager cardRequester;
    public ApiClient accountRequester;


    public Locale locale;



    @BindView
    TextView expireDate;

    @BindView
    TextView lblSetPrimary;

    @BindView
    SwitchButton switch_primary;

    @BindView
    LinearLayout cards_header;


    /**
     * Passed to PaymentResultHandler with each token request.
     */
    public static final int INITIAL_STATE = 0;



    @BindView
    Toolbar mToolBar;
    @BindView
    TextView mToolbarTitle;
    @BindView
    TextView txtccv;




    /**
     * Builds the session from newBase before calling super so the stored language can be applied
     * to the base context. onCreate later replaces session with one built from the activity
     * itself.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        session = new UserPreferences(newBase);
        LocaleHelper.setLocale(newBase, session.getLanguage());

        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }


    /**
     * Codes other than 'add_card' are ignored and leave the progress dialog showing. On success
     * the result depends on the launching intent: with 'card_reservation' a green alert is shown
     * and result code 2 is set; with request_from 'credit_card_payment_section' RESULT_OK carries
     * isSelectPrimary; otherwise a plain RESULT_OK is set. Every success path finishes the
     * activity, while a failure keeps it open and shows result as the error message.
     */
    @Override
    public final void onResult(String requestCode, String result, boolean status) {

        if (!requestCode.equals("add_card")) {
            return;
        }

        progressDialog.dismiss();

        if (status) {

            Intent intent = getIntent();
            if (intent != null) {

                if (intent.hasExtra("card_reservation")) {
                    // A null language-pack entry falls back to the bundled string resource; the
                    // same fallback is used for every label and message in this class.
                    String tit= AppState.languageContents.notificationCardDetailSaved;
                    if(tit==null){
                        tit=getResources().getString(R.string.notification_card_detail_saved);
                    }
                    AlertBuilder builder = new AlertBuilder(this);
                    AlertParams params = builder.params;
                    params.backgroundColor = R.color.colorGreen;
                    params.iconResource = R.drawable.ic_success;
                    params.titleColor = R.color.colorWhite;
                    params.messageColor = R.color.colorWhite;
                    String success=   AppState.languageContents.success;
                    params.title = success==null?getString(R.string.title_success):success;
                    params.message = tit;
                    builder.showAlert();
                    setResult(2, new Intent());
                } else {

                    if (intent.hasExtra("request_from") && intent.getStringExtra("request_from").equals("credit_card_payment_section")) {
                        Intent resultIntent = new Intent();
                        resultIntent.putExtra("isSelectPrimary", primarySelected);

                        setResult(Activity.RESULT_OK,resultIntent);
                    }else {
                        setResult(Activity.RESULT_OK, new Intent());
                    }
                }

            }
            finish();

        } else {
            progressDialog.dismiss();
            String error=   AppState.languageContents.errorTitle;
            showErrorDialog(error==null?getResources().getString(R.string.title_error):error, result);
        }


    }



    /**
     * updateSaveButton reads all three fields, so a card number edit can enable or disable the
     * button depending on the CVV length as well.
     */
    @OnTextChanged
    public void txtCardNum() {
        updateSaveButton();
    }

    @OnTextChanged
    public void txtMonthYear() {
        updateSaveButton();
    }

    /**
     * Enables the button only when the card number and expiry are non-empty and the CVV has 3 or 4
     * characters. For example, a CVV of '12' or '12345' leaves it disabled with the black border.
     * saveCard still applies its own, stricter length checks.
     */
    public final void updateSaveButton() {
        if (Helpers.getTextLength(txt_card_num) != 0 &&
                Helpers.getTextLength(txt_month_year) != 0 &&
                Helpers.getTextLength(txt_cvv) >= 3 &&
                Helpers.getTextLength(txt_cvv) <= 4) {
            btn_save_card.setEnabled(true);
            btn_save_card.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
            btn_save_card.setTextColor(getResources().getColor(R.color.colorWhite));
        } else {
            btn_save_card.setEnabled(false);
            btn_save_card.setBackground(getResources().getDrawable(R.drawable.border_black, getTheme()));
            btn_save_card.setTextColor(getResources().getColor(R.color.colorBlack));
        }
    }

    /**
     * Shows a red alert with white text. It is used both for request failures and for local parse
     * errors in saveCard.
     */
    public final void showErrorDialog(String title, String message) {
        AlertBuilder builder = new AlertBuilder(this);
        AlertParams params = builder.params;
        params.backgroundColor = R.color.colorRed;
        params.iconResource = R.drawable.ic_error_icon;
        params.titleColor = R.color.colorWhite;
        params.messageColor = R.color.colorWhite;
        params.title = title;
        params.message = message;
        builder.showAlert();
    }

    public AddCard() {
        getActivityResultRegistry();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_add_card);



        // Must run after setContentView and before any bound field is used, because it runs
        // AddCard_ViewBinding, which looks up each view.
        ButterKnife.bind(this);


        setSupportActionBar(mToolBar);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        mToolBar.setNavigationOnClickListener(new FinishActivityClickListener(this,2));


        Properties props = new Properties();

        session = new UserPreferences(self);
        cardRequester = new CreditCardManager(self, this);
        accountRequester = new ApiClient(self, this);

        // Registers the publishable key that saveCard reads back through
        // PaymentConfiguration.getInstance, so saveCard depends on this call having run.
        PaymentConfiguration.init(this, "YOUR_STRIPE_PUBLISHABLE_KEY");
        locale = new Locale(session.getLanguage());
        String atx= AppState.languageContents.errorTitle;
        errorTitle = atx==null?getResources().getString(R.string.title_error):atx;

        // The dialog is not cancelable, so the user cannot dismiss it while a token request is
        // pending. onResult or the catch blocks in saveCard close it.
        progressDialog = new Dialog(this);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);


        Intent intent = getIntent();
        if (intent != null) {

            // Callers from the payment section start with the card not primary, and the switch is
            // set to match the field.
            if (intent.hasExtra("request_from") && intent.getStringExtra("request_from").equals("credit_card_payment_section") ) {
                primarySelected=Boolean.FALSE;
                switch_primary.setChecked(false);
            }
        }



        // Starts enabled; only later text changes go through updateSaveButton. Before any edit the
        // button can therefore be tapped, and saveCard's checks catch the empty fields.
        btn_save_card.setEnabled(true);
        // The card number field also gets the CardTextWatcher attached by AddCard_ViewBinding;
        // this watcher is added alongside it.
        txt_card_num.addTextChangedListener(new CardNumberWatcher());

        txt_card_num.setOnTouchListener(new ClearIconTouchListener(this, 0));




        {   // set password hidden
            txt_cvv.setTransformationMethod(PasswordTransformationMethod.getInstance());
            txt_cvv.addTextChangedListener(new CardTextWatcher(this, 0));
        }
        switch_primary.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {

                // Mirrors the switch into primarySelected, which onResult passes back to the
                // payment-section caller.
                primarySelected = isChecked;

                if (!isChecked) {
                    primarySelected = Boolean.FALSE;

                }

            }
        });


        // If any lookup here throws, the labels not yet set keep the text from the layout.
        try {
            mToolbarTitle.setText(AppState.languageContents.paymentAddCardNavTitle ==null?getString(R.string.add_card_details): AppState.languageContents.paymentAddCardNavTitle);
            txt_card_num.setHint(AppState.languageContents.paymentAddCardEnterCardNumber ==null?getString(R.string.hint_enter_card_number_here): AppState.languageContents.paymentAddCardEnterCardNumber);
            expireDate.setText(AppState.languageContents.paymentAddCardExpiryDate ==null?getString(R.string.lbl_valid_till): AppState.languageContents.paymentAddCardExpiryDate);
            lblSetPrimary.setText(AppState.languageContents.paymentAddCardSetAsPrimary ==null?getString(R.string.lbl_set_as_primary): AppState.languageContents.paymentAddCardSetAsPrimary);
            btn_save_card.setText(AppState.languageContents.commonSave ==null?getString(R.string.save): AppState.languageContents.commonSave);
            txtccv.setText(AppState.languageContents.ccv ==null?getString(R.string.lbl_ccv): AppState.languageContents.ccv);
        }catch (Exception e){

        }

    }

    /**
     * Re-reads the language on every resume and picks the up arrow to match: 'ar' gets the
     * right-pointing arrow, and any other code gets the back arrow.
     */
    @Override
    public final void onResume() {
        super.onResume();


        session = new UserPreferences(AddCard.this);
        String appLang = session.getLanguage();

        if(appLang.equals("ar")){
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        }else{
            Objects.requireNonNull(getSupportActionBar()).setHomeAsUpIndicator(R.drawable.ic_back_white);
        }

    }

    /**
     * Validates the card number, then the expiry, then the CVV, and stops at the first failure
     * with an inline field error. It then shows the progress dialog and starts an asynchronous
     * token request.
     */
    @OnClick
    public void saveCard() {

        // All three bounds use 'less than', so the 16 bound decides: a length of 15 already fails
        // and gets the inline error.
        if (Helpers.getTextLength(txt_card_num) < 16 || Helpers.getTextLength(txt_card_num) < 15 || Helpers.getTextLength(txt_card_num) < 14) {
            String pleasenumber=   AppState.languageContents.notification_please_enter_card_number;
                    txt_card_num.setError(pleasenumber==null?getString(R.string.notification_please_enter_card_number):pleasenumber);
            return;
        }
        // Requiring at least four characters keeps the charAt(0) to charAt(3) calls below in
        // range.
        if (Helpers.getTextLength(txt_month_year) < 4) {
            String enterMonth=   AppState.languageContents.notification_enter_month_year;

            txt_month_year.setError(enterMonth==null?getString(R.string.notification_enter_month_year):enterMonth);
            return;
        }
        if (Helpers.getTextLength(txt_cvv) < 3) {
            String ccv=   AppState.languageContents.notification_ccv_error;
            txt_cvv.setError(ccv==null?getString(R.string.notification_ccv_error):ccv);
            return;
        }

        progressDialog.show();

        // Create card here
        String month_year = txt_month_year.getText().toString();
        String number = txt_card_num.getText().toString();

        // Expiry is entered as MMYY
        String month = String.valueOf(month_year.charAt(0)) + String.valueOf(month_year.charAt(1));
        // For example, '0827' gives month '08' and a year built from '20' and '27', parsed below
        // to 8 and 2027. '08/27' gives '20/2' for the year; its parse throws and lands in the
        // number-format branch.
        String year = StringFormatter.concat("20",String.valueOf(month_year.charAt(2)) + String.valueOf(month_year.charAt(3)));

        try {

            int year_two = Integer.parseInt(year);
            int month_two = Integer.parseInt(month);


            String cvc = txt_cvv.getText().toString();

            User currentUser = session.getUser();

            CardParams params = new CardParams(number, month_two, year_two, cvc, "", null, null, null);

            // The callback runs later, so the progress dialog stays shown when this method
            // returns.
            Stripe stripe = new Stripe(this, PaymentConfiguration.getInstance(this).getPublishableKey());
            stripe.createCardToken(params, new PaymentResultHandler(this, currentUser, INITIAL_STATE));
        } catch (NumberFormatException e) {
            String invalidnumber=   AppState.languageContents.notification_invalid_number_format;
            showErrorDialog(errorTitle, invalidnumber==null?getResources().getString(R.string.notification_invalid_number_format):invalidnumber);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            String invalidnumber=   AppState.languageContents.notification_invalid_card;

            showErrorDialog(errorTitle,invalidnumber==null?getResources().getString(R.string.notification_invalid_card):invalidnumber);
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        }
    }


}
