/*
 * Builds a card-entry screen whose labels come from AppState.languageContents, falling back to
 * bundled string resources when a localized value is null. Text changes in the card, expiry and
 * CVV fields drive updateSaveButton, which enables the save button only when every field has a
 * usable length. saveCard validates lengths, splits the four-character expiry into month and year,
 * builds Stripe CardParams and requests a card token asynchronously through a TaggedHandler. When
 * a result tagged "add_card" reaches onResult, the fragment dismisses the progress dialog, shows
 * an error or success alert, and on success asks the parent fragment named by the
 * "previous_fragment" argument to pop back. onCreateView must run before any click, because it
 * creates viewUtils, sessionManager and progressDialog.
 */
package com.mirarex.travel.hotspot.fragment;

import androidx.appcompat.app.AppCompatActivity;
import app.core.TaggedHandler;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.CardTextWatcher;
import app.listeners.ClickHandler;
import app.listeners.DataInitHostFragment;
import app.cards.PrimarySwitchListener;
import app.device.AppHelper;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.CreditCardManager;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import watchers.CardNumberWatcher;
import app.prefs.Helpers;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.User;
import com.stripe.android.Stripe;
import com.stripe.android.model.CardParams;
import com.suke.widget.SwitchButton;

import travel.eskimo.esim.R;

/**
 * Implements ResultListener so the presenters built with this fragment as their listener can
 * report back through onResult.
 */
public class AddCardFragment extends Fragment implements ResultListener {

    /**
     * Created in onCreateView and rebuilt in every onResume; supplies the current user for the
     * token request and the app language for the up arrow.
     */
    public UserPreferences sessionManager;
    /**
     * Non-cancelable, so the user cannot dismiss it; shown just before the token request and
     * dismissed on an "add_card" result or a local parse failure.
     */
    public Dialog progressDialog;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;
    @BindView(R.id.txt_card_num)
    EditText txt_card_num;
    @BindView(R.id.txt_month_year)
    EditText txt_month_year;
    @BindView(R.id.txt_cvv)
    EditText txt_cvv;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.btn_save_card)
    Button btn_save_card;
    @BindView(R.id.expire_date)
    TextView txtExpireDate;
    @BindView(R.id.textView5)
    TextView txtccv;
    @BindView(R.id.lbl_set_primary)
    TextView txtSetPrimary;
    @BindView(R.id.cards_header)
    LinearLayout cards_header;
    @BindView(R.id.switch_primary)
    SwitchButton switch_primary;

    public ApiClient cardPresenter;
    public CreditCardManager paymentPresenter;
    public Context context;
    public AppHelper viewUtils;
    public DataInitHostFragment wifiListener;
    public AccountHomeFragment homeListener;
    public AccountMainFragment accountListener;
    /**
     * Captured in onCreateView; onResult reads its "previous_fragment" key to decide which parent
     * handles the return.
     */
    public Bundle arguments;

    public Boolean defaultFlag = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_add_card, container, false);
        ButterKnife.bind(this, view);
        context = getContext();

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolBar);
        // Each label follows the same pattern: use the localized string when present, otherwise
        // the resource default.
        String addCard = AppState.languageContents.paymentMethodAdd;
        mToolbarTitle.setText(addCard == null ? getString(R.string.add_card_details) : addCard);
        String enterCardNum = AppState.languageContents.paymentAddCardEnterCardNumber;
        txt_card_num.setHint(enterCardNum == null ? getString(R.string.hint_enter_card_number_here) : enterCardNum);
        String validDate = AppState.languageContents.paymentAddCardExpiryDate;
        txtExpireDate.setText(validDate == null ? getString(R.string.lbl_valid_till) : validDate);
        String cvv = AppState.languageContents.ccv;
        txtccv.setText(cvv == null ? getString(R.string.lbl_ccv) : cvv);
        String setPrimary = AppState.languageContents.paymentMethodSetPrimary;
        txtSetPrimary.setText(setPrimary == null ? getString(R.string.lbl_set_as_primary) : setPrimary);
        String save = AppState.languageContents.commonSave;
        btn_save_card.setText(save == null ? getString(R.string.save) : save);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        arguments = getArguments();
        mToolBar.setNavigationOnClickListener(new ClickHandler(this, 0));

        // The cast fails when the host is not MainActivity; the exception is printed and swallowed
        // so the screen still opens.
        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // viewUtils must exist before saveCard runs, since saveCard calls it first.
        viewUtils = new AppHelper(getContext(), 6);
        viewUtils.setStatusBarBlue(getActivity());
        sessionManager = new UserPreferences(context);
        paymentPresenter = new CreditCardManager(context, this);
        cardPresenter = new ApiClient(context, this);


        // requestFeature must come before setContentView, or the window rejects the feature
        // request.
        progressDialog = new Dialog(context);
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);
        // Starts enabled; the first text change in a watched field re-evaluates it through
        // updateSaveButton.
        btn_save_card.setEnabled(true);

        txt_card_num.addTextChangedListener(new CardNumberWatcher());
        txt_cvv.addTextChangedListener(new CardTextWatcher(this, 0));

        switch_primary.setOnCheckedChangeListener(new PrimarySwitchListener(this));

        return view;
    }

    /**
     * Card-number and expiry edits recheck the button; the CVV field is watched by the
     * CardTextWatcher added in onCreateView.
     */
    @OnTextChanged(R.id.txt_card_num)
    public void txtCardNum() {
        updateSaveButton();
    }

    @OnTextChanged(R.id.txt_month_year)
    public void txtMonthYear() {
        updateSaveButton();
    }

    /**
     * Enabled only when the card number and expiry are non-empty and the CVV is 3 or 4 characters
     * long; for example "12" or "12345" disables it, while "123" enables it.
     */
    public void updateSaveButton() {
        if (Helpers.getTextLength(txt_card_num) == 0 || Helpers.getTextLength(txt_month_year) == 0 || Helpers.getTextLength(txt_cvv) < 3 || Helpers.getTextLength(txt_cvv) > 4) {
            btn_save_card.setEnabled(false);
            btn_save_card.setBackground(getResources().getDrawable(R.drawable.border_black, getActivity().getTheme()));
            btn_save_card.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            btn_save_card.setEnabled(true);
            btn_save_card.setBackgroundColor(getResources().getColor(R.color.colorBlue06));
            btn_save_card.setTextColor(getResources().getColor(R.color.colorWhite));
        }
    }

    /**
     * Only the "add_card" tag is handled; results under any other tag are ignored here.
     */
    @Override
    public void onResult(String what, String result, boolean success) {
        if (what.equals("add_card")) {

            progressDialog.dismiss();

            if (!success) {
                progressDialog.dismiss();

                String title = getResources().getString(R.string.title_error);
                showAlert(title, result);
            } else {
                // The success path shows a green alert with a 4000 duration, then returns to the
                // screen the user came from.
                String message = AppState.languageContents.notificationCardDetailSaved;
                if (message == null) {
                    message = getResources().getString(R.string.notification_card_detail_saved);
                }


                FragmentActivity activity = getActivity();
                AlertBuilder alertBuilder = new AlertBuilder(activity);

                AlertParams alertParams = alertBuilder.params;

                alertParams.backgroundColorRes = R.color.colorGreen;
                alertParams.iconRes = R.drawable.ic_success;
                alertParams.titleColorRes = R.color.colorWhite;
                alertParams.textColorRes = R.color.colorWhite;

                String titleNew = AppState.languageContents.success;
                if (titleNew == null) {
                    titleNew = getString(R.string.title_success);
                }
                alertParams.title = titleNew;

                alertParams.text = message;

                alertParams.duration = 4000;

                alertBuilder.show();

                // Only the key's value matters: "home" marks the parent loaded and calls
                // popOrShowHome, "wifi" pops the child back stack, and "account" pops the child
                // fragment. Any other value, or a missing key, leaves this screen in place. Each
                // cast requires the parent fragment to be of the matching type.
                if (arguments != null && arguments.containsKey("previous_fragment")) {
                    switch (arguments.getString("previous_fragment")) {
                        case "home":
                            homeListener = (AccountHomeFragment) getParentFragment();
                            homeListener.loaded = true;
                            homeListener.popOrShowHome();
                            break;
                        case "wifi":
                            wifiListener = (DataInitHostFragment) getParentFragment();
                            wifiListener.popChildBackStack();
                            break;
                        case "account":
                            accountListener = (AccountMainFragment) getParentFragment();
                            accountListener.popChildFragment();
                            break;
                    }
                }
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The preference is re-read on each resume, so a language change takes effect when the
        // user returns; "ar" gets a right-pointing arrow and every other language gets the back
        // arrow.
        sessionManager = new UserPreferences(getContext());
        if (sessionManager.getAppLanguage().equals("ar")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        }
    }


    @OnClick(R.id.btn_save_card)
    public void saveCard() {
        // The button is disabled for a while first, which limits repeated taps from starting
        // several token requests.
        viewUtils.disableButtonTemporarily(btn_save_card);
        // Every text length below 16 gives the same card-number error, whichever nested branch
        // runs; for example, a length of 15 reaches the outer else and a length of 14 the middle
        // else.
        if (Helpers.getTextLength(txt_card_num) < 16) {
            if (Helpers.getTextLength(txt_card_num) < 15) {
                if (Helpers.getTextLength(txt_card_num) < 14) {
                    String message = AppState.languageContents.notification_please_enter_card_number;
                    if (message == null) {
                        message = getString(R.string.notification_please_enter_card_number);
                    }
                    txt_card_num.setError(message);
                } else {
                    String message = AppState.languageContents.notification_please_enter_card_number;
                    if (message == null) {
                        message = getString(R.string.notification_please_enter_card_number);
                    }
                    txt_card_num.setError(message);
                }
            } else {
                String message = AppState.languageContents.notification_please_enter_card_number;
                if (message == null) {
                    message = getString(R.string.notification_please_enter_card_number);
                }
                txt_card_num.setError(message);
            }
        } else if (Helpers.getTextLength(txt_month_year) < 4) {
            String message = AppState.languageContents.notification_enter_month_year;
            if (message == null) {
                message = getString(R.string.notification_enter_month_year);
            }
            txt_month_year.setError(message);
        } else if (Helpers.getTextLength(txt_cvv) < 3) {
            String message = AppState.languageContents.notification_ccv_error;
            if (message == null) {
                message = getString(R.string.notification_ccv_error);
            }
            txt_cvv.setError(message);
        } else {
            progressDialog.show();

            String monthYear = txt_month_year.getText().toString();
            String cardNumber = txt_card_num.getText().toString();

            // The month is characters 0 and 1, and the year is "20" plus characters 2 and 3; for
            // example "0527" gives month "05" and year "2027", which parse to 5 and 2027. A text
            // such as "05/27" gives year "20/2", which fails to parse.
            String month = monthYear.charAt(0) + "" + monthYear.charAt(1) + "";
            String year = "20" + monthYear.charAt(2) + "" + monthYear.charAt(3) + "";


            try {
                int parsedMonth = 0;
                int parsedYear = 0;


                // A parse failure jumps to the NumberFormatException branch, which shows an alert
                // and closes the progress dialog.
                parsedYear = Integer.parseInt(year);
                parsedMonth = Integer.parseInt(month);

                String cvv = txt_cvv.getText().toString();
                User currentUser = sessionManager.getUser();

                CardParams cardParams = new CardParams(cardNumber, parsedMonth, parsedYear, cvv, "", null, null, null);


                // The token request is asynchronous; its callback goes to a TaggedHandler built
                // with tag 11, this fragment and the current user.
                new Stripe(this.context, "YOUR_STRIPE_PUBLISHABLE_KEY").createCardToken(cardParams, new TaggedHandler(11, this, currentUser));

            } catch (NumberFormatException pe) {
                String message = AppState.languageContents.notification_invalid_number_format;
                if (message == null) {
                    message = getResources().getString(R.string.notification_invalid_number_format);
                }
                String title = getResources().getString(R.string.title_error);
                showAlert(title, message);

                if (progressDialog.isShowing()
                ) {
                    progressDialog.dismiss();
                }

            } catch (Exception e) {
                String message = AppState.languageContents.notification_invalid_card;
                if (message == null) {
                    message = getResources().getString(R.string.notification_invalid_card);
                }
                String title = getResources().getString(R.string.title_error);
                showAlert(title, message);
                if (progressDialog.isShowing()
                ) {
                    progressDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows a red error alert with white title and text; unlike the success alert it sets no
     * duration, so the AlertParams default applies.
     */
    public void showAlert(String title, String message) {
        FragmentActivity activity = getActivity();
        AlertBuilder alertBuilder = new AlertBuilder(activity);

        AlertParams alertParams = alertBuilder.params;

        alertParams.backgroundColorRes = R.color.colorRed;
        alertParams.iconRes = R.drawable.ic_error_icon;
        alertParams.titleColorRes = R.color.colorWhite;
        alertParams.textColorRes = R.color.colorWhite;
        alertParams.title = title;
        alertParams.text = message;

        alertBuilder.show();
    }
}
