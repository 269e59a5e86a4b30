/*
 * Lets the signed-in user manage the accounts that cashback is withdrawn to: it shows one bank
 * card and one PayPal card, lets the user pick one, delete either, add new ones and request a
 * withdrawal. onResume shows the progress dialog and asks for the bank list. The "get_bank" result
 * draws the bank card and then requests the PayPal list, and "get_paypal" draws the PayPal card
 * and hides the progress dialog. Lists, labels and the cashback summary live in static AppState
 * fields, and the two selection flags decide which account a withdrawal uses. Delete and withdraw
 * requests report back through onResult, which refetches or leaves the screen.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.listeners.AccountMainFragment;
import ui.AddAccountResultListener;
import app.listeners.CashBackHostFragment;
import app.listeners.DialogClickListener;
import ui.DialogShowListener;
import ui.EmailLoginTokenListener;
import ui.GestureScope;
import app.listeners.PaymentClickListener;
import app.listeners.PaymentDialogClickListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.AddBankAccountSelectCountryActivity;
import com.mirarex.travel.hotspot.activity.AddPaypalAccountActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.PayPalResult;
import com.mirarex.travel.hotspot.model.TransferWiseResult;
import com.mirarex.travel.hotspot.model.User;

import launcher.ActivityLauncher;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;

import decor.DecorViewWrapper;

import windowinsets.Api26WindowController;
import windowinsets.Api30WindowController;
import windowinsets.Api35WindowController;
import windowinsets.LegacyWindowController;

import base.BaseActivity;
import compat.DialogBuilder;
import compat.DialogParams;

import alert.AlertBuilder;
import alertconfig.AlertParams;

import app.prefs.Helpers;

import java.util.ArrayList;
import java.util.Locale;

import travel.eskimo.esim.R;

/**
 * Implements both result interfaces because the ApiClient built in onCreateView is handed this
 * fragment, and API outcomes come back as onResult(String, String, boolean) calls keyed by a
 * result string. The int/String onResult is the entry point for a delete request on a listed
 * account.
 */
public class PaymentFragment extends Fragment implements ResultListener, ResultListener2 {
    /**
     * Only one of these two parent references is set in onCreateView, chosen by whether the
     * arguments hold "call_from_home". The other stays null, and the "post_bank" branch makes the
     * same test so it only touches the one that was set.
     */
    public AccountMainFragment accountFragment;
    public CashBackHostFragment cashBackFragment;
    @BindView(R.id.mToolbar)
    Toolbar mToolbar;
    @BindView(R.id.mToolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.lbl_available_balance)
    TextView lblAvailableBalance;
    @BindView(R.id.lbl_select_withdrawal_paypal)
    TextView lblSelectWithdrawalypal;
    /**
     * The three separator layouts are toggled as a set: orSection1 when one account type has a
     * card, orSection when both do, and orSection2 when neither does.
     */
    @BindView(R.id.or_section1)
    ConstraintLayout orSection1;
    @BindView(R.id.or_section2)
    ConstraintLayout orSection2;
    @BindView(R.id.or_section)
    ConstraintLayout orSection;
    @BindView(R.id.rl_add_paypal)
    ConstraintLayout rlAddPaypalAccount;
    @BindView(R.id.rl_add_account)
    ConstraintLayout rlAddAccount;
    @BindView(R.id.txt_add)
    TextView txtAdd;
    @BindView(R.id.txt_minWithdrowal)
    TextView txtMinWithdrowal;
    @BindView(R.id.lbl_exchange_charges)
    TextView lblExchangeCharges;
    @BindView(R.id.bank_account_card_layout)
    ConstraintLayout bankAccountCardLayout;
    @BindView(R.id.paypal_account_card_layout)
    ConstraintLayout paypalAccountCardLayout;
    @BindView(R.id.txt_add_bank_des)
    TextView txtAddBankDes;
    @BindView(R.id.txt_add_paypal)
    TextView txtAddPayPal;
    @BindView(R.id.txt_add_paypaldes)
    TextView txtAddpayPalDes;
    /**
     * Withdrawal amount typed by the user; txtChange restyles the withdraw button as it changes
     * and withdraw reads it on click.
     */
    @BindView(R.id.txtAvailable)
    EditText txtAvailable;
    @BindView(R.id.txtNote)
    TextView txtNote;
    @BindView(R.id.txt_note_account)
    TextView txtNoteAccount;

    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.txt_user_name)
    TextView txtUserName;
    @BindView(R.id.txtAvailableBalance)
    TextView txtAvailableBalance;
    @BindView(R.id.img_delete2)
    ImageView imgDelete2;
    @BindView(R.id.txt_name2)
    TextView txtName2;
    @BindView(R.id.txt_account_number)
    TextView txtAccountNumber;
    @BindView(R.id.txt_account_number2)
    TextView txtAccountNumber2;
    @BindView(R.id.verify_card2)
    MaterialCardView verifyCard2;
    @BindView(R.id.imgIsVerify)
    ImageView imgIsVerify;
    @BindView(R.id.imgIsVerify2)
    ImageView imgIsVerify2;
    @BindView(R.id.txt_verify)
    TextView txtVerify;
    @BindView(R.id.txt_verify2)
    TextView txtVerify2;
    @BindView(R.id.txt_bank_name)
    TextView txtBankName;
    @BindView(R.id.cl_withdraw_cashback)
    ConstraintLayout clWithdrawCashBack;
    /**
     * Text of the withdraw control; clicks on it run withdraw, and txtChange recolours it and its
     * container clWithdrawCashBack.
     */
    @BindView(R.id.txt_withdrawcashback)
    TextView withdrow;
    public View rootView;
    /**
     * Loaded from UserPreferences in onResume; its token and userId go into every request, so it
     * is null until the first resume.
     */
    public User user;
    /**
     * Every assignment to these flags keeps at most one of them true. They survive refetches, so
     * an earlier choice wins. For example, on the first load both are false, the bank list is
     * non-empty so isBankSelected becomes true, and a verified PayPal account then gets
     * isPayPalSelected = !true = false.
     */
    public boolean isBankSelected = false, isPayPalSelected = false;

    /**
     * withdraw compares against this value after rounding it to two decimals, which gives 25.0.
     * txtChange parses its own "25.00" literal, so the two thresholds must be changed together.
     */
    public final Double minimumAmount = Double.parseDouble("25.00");
    /**
     * Rebuilt in onResume; holds the language id sent with delete and withdraw requests.
     */
    public UserPreferences userPreferences;
    /**
     * Created in onCreateView with this fragment as its listener, which is before onResume first
     * needs it.
     */
    public ApiClient apiClient;
    /**
     * These hold the first entry of AppState.bankAccounts and AppState.payPalAccounts, and are null
     * until those lists are fetched.
     */
    public TransferWiseResult bankAccount = null;
    public PayPalResult paypalAccount = null;
    /**
     * Built once in onCreateView. It is shown before each request and hidden either on the
     * matching result or at the end of the bank-then-PayPal fetch chain.
     */
    public Dialog progressDialog;
    /**
     * Copy of getArguments() taken in onCreateView; "post_bank" reads it again to pick the parent
     * to return to.
     */
    public Bundle arguments;

    /**
     * Registered when the fragment is constructed, before any view exists; addAccount launches
     * through it.
     */
    public final ActivityLauncher activityLauncher;

    public PaymentFragment() {
        activityLauncher = ActivityLauncher.register(this);
    }

    /**
     * Launches the add-bank flow only if some activity resolves the intent, with its result handed
     * to an AddAccountResultListener for this fragment. The slide transition is applied whether or
     * not the launch happened. Also reached through txt_add.
     */
    @OnClick
    public void addAccount() {
        Intent i = new Intent(getActivity(), AddBankAccountSelectCountryActivity.class);
        if (i.resolveActivity(getActivity().getPackageManager()) != null) {
            activityLauncher.launch(i, new AddAccountResultListener(this, 0));
        }
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Starts the PayPal add screen without waiting for a result. A newly added account appears
     * through the onResume fetch when this fragment resumes.
     */
    @OnClick
    public void addPaypalAccount() {
        Intent addPaypalIntent = new Intent(getActivity(), AddPaypalAccountActivity.class);
        startActivity(addPaypalIntent);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
    }

    /**
     * Opens a non-cancelable confirm/cancel dialog with an empty title for the account at the
     * given index. Any result string other than the two handled ones does nothing. The bank branch
     * uses fixed string resources for its buttons, while the PayPal branch prefers server labels
     * and falls back to the same resources when a label is null.
     */
    @Override
    public final void onResult(int IsDelete, String result) {
        if (result.equals("deleteBank")) {
            // The int argument is an index into the shared list for that account type.
            // "deleteBank" reads bankAccounts and "deletePayPal" reads payPalAccounts, and each
            // element is cast to that type.
            TransferWiseResult item = (TransferWiseResult) AppState.bankAccounts.get(IsDelete);
            String title = "";
            DialogBuilder builder = new DialogBuilder(getActivity());
            DialogParams params = builder.params;
            params.title = title;
            params.cancelable = false;
            // The confirm listener receives the selected account object, so it acts on the item
            // read here, not on a later list position.
            builder.setPositiveButton(R.string.confirm, new GestureScope(this, item, 1));
            builder.setNegativeButton(R.string.cancel, new EmailLoginTokenListener(1));
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowListener(this, dialog, 0));
            dialog.show();
        } else if (result.equals("deletePayPal")) {
            PayPalResult item = (PayPalResult) AppState.payPalAccounts.get(IsDelete);
            String title = "";
            DialogBuilder builder = new DialogBuilder(getActivity());
            DialogParams params = builder.params;
            params.title = title;
            params.cancelable = false;
            String deleteConfirmation = AppState.labels.commonConfirm;
            params.positiveButtonText = deleteConfirmation == null ? getString(R.string.confirm) : deleteConfirmation;
            params.positiveButtonListener = new GestureScope(this, item, 0);
            String deleteCancel = AppState.labels.commonCancel;
            params.negativeButtonText = deleteCancel == null ? getString(R.string.cancel) : deleteCancel;
            params.negativeButtonListener = new EmailLoginTokenListener(0);
            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogShowListener(this, dialog, 1));
            dialog.show();
        }
    }

    /**
     * Dispatches API outcomes by key; keys with no matching case are ignored. accountLabel starts
     * empty and is only changed while the bank card is drawn.
     */
    @Override
    public final void onResult(String result, String message, boolean isSuccess) {
        String accountLabel = "";
        switch (result) {
            case "delete_bank":
                // Dismissing first means a failure leaves no spinner showing. On success the
                // dialog is shown again because a refetch follows.
                progressDialog.dismiss();
                if (isSuccess) {
                    isBankSelected = false;
                    showSuccess(message);
                    progressDialog.show();
                    // Reloading the bank list also reloads the PayPal list, since "get_bank"
                    // always chains the PayPal request, so both cards redraw.
                    apiClient.getBankAccount(user.token, user.userId);
                } else {
                    showError(message);
                }
                break;
            case "delete_paypal":
                progressDialog.dismiss();
                if (isSuccess) {
                    isPayPalSelected = false;
                    showSuccess(message);
                    progressDialog.show();
                    // The PayPal delete also restarts from the bank list, because the PayPal fetch
                    // only runs as the second step of "get_bank".
                    apiClient.getBankAccount(user.token, user.userId);
                } else {
                    showError(message);
                }
                break;
            case "post_bank":
                progressDialog.dismiss();
                if (isSuccess) {
                    // After a successful withdrawal, the balance is refreshed (its answer arrives
                    // as "cashback_summery"), the amount field is cleared and the screen is left.
                    apiClient.getCashBackSummary(user.token, user.userId, userPreferences.getAppLanguageId());
                    txtAvailable.setText("");
                    // On success the message string is stored as AppState.bankAddedMessage rather than
                    // shown to the user.
                    AppState.bankAddedMessage = message;
                    // Uses the same argument test as onCreateView, so the parent reference called
                    // here is the one that was assigned.
                    if (arguments != null && arguments.containsKey("call_from_home")) {
                        cashBackFragment.handleBack();
                    } else {
                        accountFragment.popChildFragment();
                    }
                } else {
                    showError(message);
                }
                break;
            // isSuccess is not read here; the card is drawn from whatever AppState.bankAccounts
            // holds. The progress dialog stays up until the PayPal step finishes.
            case "get_bank":
                if (AppState.bankAccounts != null && AppState.bankAccounts.size() > 0) {
                    bankAccountCardLayout.setVisibility(View.VISIBLE);
                    rlAddAccount.setVisibility(View.GONE);
                    orSection2.setVisibility(View.GONE);
                    orSection1.setVisibility(View.VISIBLE);
                    orSection.setVisibility(View.GONE);
                    // The bank card is preselected unless PayPal is already chosen. With both
                    // flags false this makes isBankSelected true, while a prior PayPal choice
                    // keeps the bank card grey.
                    isBankSelected = !isPayPalSelected;
                    bankAccount = (TransferWiseResult) AppState.bankAccounts.get(0);
                    if (isBankSelected) {
                        bankAccountCardLayout.setBackground(getContext().getResources().getDrawable(R.drawable.border_bluewith_radius, getContext().getTheme()));
                    } else {
                        bankAccountCardLayout.setBackground(getContext().getResources().getDrawable(R.drawable.border_gray_with_radius, getContext().getTheme()));
                    }
                    // Masks all but the last four characters. For example, "12345678" has length
                    // 8, so substring(4) gives "5678" and the text becomes "*****5678". A number
                    // of four characters or fewer leaves txtAccountNumber untouched and
                    // accountLabel at "".
                    if (bankAccount.accountDetail != null && bankAccount.accountDetail.accountNumber != null && bankAccount.accountDetail.accountNumber.length() > 4) {
                        String last4 = bankAccount.accountDetail.accountNumber.substring(bankAccount.accountDetail.accountNumber.length() - 4);
                        txtAccountNumber.setText("*****" + last4);
                        accountLabel = "?";
                    }
                    txtUserName.setText(bankAccount.accountHolderName);
                    // The bank name row is hidden when the name is null or empty, so the card does
                    // not keep a stale name from an earlier account.
                    if (bankAccount.accountDetail != null && bankAccount.accountDetail.bankName != null && !bankAccount.accountDetail.bankName.isEmpty()) {
                        txtBankName.setVisibility(View.VISIBLE);
                        txtBankName.setText(bankAccount.accountDetail.bankName);
                    } else {
                        txtBankName.setVisibility(View.GONE);
                    }
                    // Click listeners are replaced on every fetch, so they always belong to the
                    // current first bank account.
                    imgDelete.setOnClickListener(new DialogActionClickListener(this, accountLabel, 1));
                    bankAccountCardLayout.setOnClickListener(new PaymentClickListener(this, 1));
                    // When both account types exist, the single middle separator replaces
                    // orSection1.
                    if (AppState.payPalAccounts != null && AppState.payPalAccounts.size() > 0) {
                        orSection.setVisibility(View.VISIBLE);
                        orSection1.setVisibility(View.GONE);
                    }
                } else {
                    // With no bank account the add row is shown instead of the card. orSection2
                    // only appears if the PayPal list, still holding the previous fetch at this
                    // point, is also empty.
                    bankAccountCardLayout.setVisibility(View.GONE);
                    rlAddAccount.setVisibility(View.VISIBLE);
                    if (AppState.payPalAccounts == null || AppState.payPalAccounts.size() == 0) {
                        orSection2.setVisibility(View.VISIBLE);
                        orSection1.setVisibility(View.GONE);
                        orSection.setVisibility(View.GONE);
                    }
                }
                // Authorisation header in the "Bearer <token>" form, which the delete and withdraw
                // requests use as well.
                String bearerToken = "Bearer ".concat(user.token);
                // payPalAccounts is cleared only here, so the payPalAccounts check above still sees the
                // list from the previous fetch. The PayPal request is always sent after the bank
                // list is handled, so any bank refresh also refreshes the PayPal card.
                AppState.payPalAccounts = new ArrayList<>();
                apiClient.apiService.getPayPalAccount(bearerToken, user.userId).enqueue(new ApiResponseHandler(apiClient, 14));
                break;
            // The progress dialog is dismissed only if drawing the card finishes without throwing;
            // any exception is printed and dropped.
            case "get_paypal":
                try {
                    showPayPalAccount();
                    progressDialog.dismiss();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            // Shows the balance with two decimals in English format, so 31.5 becomes "US$ 31.50"
            // with a dot separator whatever the device locale. The hint is refreshed too, because
            // labels may have changed. A null summary or label object is caught and printed.
            case "cashback_summery":
                if (isSuccess) {
                    try {
                        txtAvailableBalance.setText("US$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.availableCashback));
                        txtAvailable.setHint(AppState.labels.cashbackWithdrawalMin == null ? getString(R.string.us_25_00_minimum) : AppState.labels.cashbackWithdrawalMin);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Builds the screen: it inflates and binds views, installs the toolbar, picks the parent
     * fragment, fills texts from labels, creates the ApiClient, colours the status bar and
     * prepares the progress dialog. Binding must come first because every later step uses bound
     * views.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_payment, container, false);
        ButterKnife.bind(this, rootView);
        ((BaseActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        ((BaseActivity) getActivity()).setSupportActionBar(mToolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // When "call_from_home" is present the parent must be a CashBackHostFragment, otherwise an
        // AccountMainFragment. Any other parent makes the cast throw a ClassCastException.
        arguments = getArguments();
        if (arguments != null && arguments.containsKey("call_from_home"))
            cashBackFragment = (CashBackHostFragment) getParentFragment();
        else
            accountFragment = (AccountMainFragment) getParentFragment();

        mToolbar.setNavigationOnClickListener(new PaymentClickListener(this, 0));
        // Each text here follows one rule: use the server label from AppState.labels if it is
        // non-null, otherwise a string resource or a fixed English text.
        mToolbarTitle.setText(AppState.labels.cashbackAccount == null ? getString(R.string.cashback_account) :
                AppState.labels.cashbackAccount);

        lblAvailableBalance.setText(AppState.labels.availableForWithdrawal == null ? "Available for Withdrawal" :
                AppState.labels.availableForWithdrawal);

        lblSelectWithdrawalypal.setText(AppState.labels.withdrawSelect == null ? getString(R.string.select_your_withdrawal_method) :
                AppState.labels.withdrawSelect);
        txtVerify.setText(AppState.labels.verified == null ? getString(R.string.verified) :
                AppState.labels.verified);

        txtVerify2.setText(AppState.labels.verified == null ? getString(R.string.verified) :
                AppState.labels.verified);
        txtNoteAccount.setText(AppState.labels.cashbackBankDesc1 == null ? getString(R.string.account_credit_des) :
                AppState.labels.cashbackBankDesc1);
        txtAdd.setText(AppState.labels.cashbackAddBankAccount == null ? "Add a Bank Account" :
                AppState.labels.cashbackAddBankAccount);
        txtAddBankDes.setText(AppState.labels.cashbackBankDesc1 == null ? getString(R.string.account_credit_des) :
                AppState.labels.cashbackBankDesc1);
        txtAddPayPal.setText(AppState.labels.cashbackAddPaypalAccount == null ? "Add a Paypal Account" :
                AppState.labels.cashbackAddPaypalAccount);
        txtAddpayPalDes.setText(AppState.labels.withdrawPaypalTake35Days == null ? getString(R.string.paypal_bottom_text):
                AppState.labels.withdrawPaypalTake35Days);
        txtMinWithdrowal.setText(AppState.labels.cashbackWithdrawalAmount == null ? getString(R.string.enter_withdrawal_amount) :
                AppState.labels.cashbackWithdrawalAmount);
        txtAvailable.setHint(AppState.labels.cashbackWithdrawalMin == null ? getString(R.string.us_25_00_minimum) :
                AppState.labels.cashbackWithdrawalMin);
        lblExchangeCharges.setText(AppState.labels.cashbackExchangeCharges == null ? getString(R.string.subject_to_foreign_exchange_charges) :
                AppState.labels.cashbackExchangeCharges);
        withdrow.setText(AppState.labels.withdraw == null ? getString(R.string.withdraw) :
                AppState.labels.withdraw);
        // Passing this fragment is what routes every API response back to onResult.
        apiClient = new ApiClient(getContext(), this);
        try {
            // Below API 35 the status bar is coloured directly. From 35 on, the activity's
            // placeholder colour and a window controller set dark status bar icons instead.
            // Failures, including a non-MainActivity host, are printed and the screen still opens.
            if (Build.VERSION.SDK_INT < 35) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorBlue, getActivity().getTheme()));
            } else {
                try {
                    ((MainActivity) getActivity()).setPlaceHolderColor(R.color.colorBlue);
                    Window window = getActivity().getWindow();
                    View decorView = window.getDecorView();
                    DecorViewWrapper decorViewWrapper = new DecorViewWrapper(decorView);

                    // Pick the window controller matching the running API level
                    int sdkInt = Build.VERSION.SDK_INT;
                    (sdkInt >= 35 ? new Api35WindowController(window, decorViewWrapper)
                            : sdkInt >= 30 ? new Api30WindowController(window, decorViewWrapper)
                            : sdkInt >= 26 ? new Api26WindowController(window, decorViewWrapper)
                            : new LegacyWindowController(window, decorViewWrapper))
                            .setLightStatusBars(false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // requestFeature must run before setContentView, as Android requires. The dialog is not
        // cancelable, so the user cannot dismiss it while a request is running.
        progressDialog = new Dialog(getContext());
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        progressDialog.setCancelable(false);
        try {
            // Looks up the platform status bar height by resource name, using 0 when it is not
            // found. It then asks MainActivity to offset its content by that amount; any failure
            // is printed and ignored.
            int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
            int statusBarHeight = resourceId > 0 ?
                    getResources().getDimensionPixelSize(resourceId) : 0;
            ((MainActivity) getActivity()).applyStatusBarOffset(statusBarHeight);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Runs on every return to the screen. It reloads the user so a changed token is used, flips
     * the back arrow for Arabic, shows the cached balance and starts the bank-then-PayPal fetch
     * chain.
     */
    @Override
    public final void onResume() {
        super.onResume();
        userPreferences = new UserPreferences(getContext());
        user = userPreferences.getUser();
        // Arabic uses a right-pointing arrow because back points the other way in a right-to-left
        // layout.
        if (userPreferences.getAppLanguage().equals("ar"))
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        else
            ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        try {
            // The cached summary may not be loaded yet; the resulting exception is printed and the
            // old text stays.
            txtAvailableBalance.setText("US$ " + String.format(Locale.ENGLISH, "%.2f", AppState.cashbackSummary.availableCashback));
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            progressDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        apiClient.getBankAccount(user.token, user.userId);
    }

    /**
     * Mirrors the bank branch of "get_bank" for the first PayPal account. Only a verified account
     * can be preselected. For example, with no bank selection and a verified account,
     * isPayPalSelected = !false = true, while an unverified account leaves the flag as it was.
     */
    public final void showPayPalAccount() {

        if (AppState.payPalAccounts != null && AppState.payPalAccounts.size() > 0) {
            paypalAccountCardLayout.setVisibility(View.VISIBLE);
            rlAddPaypalAccount.setVisibility(View.GONE);
            orSection2.setVisibility(View.GONE);
            orSection1.setVisibility(View.VISIBLE);
            orSection.setVisibility(View.GONE);
            paypalAccount = (PayPalResult) AppState.payPalAccounts.get(0);
            if (paypalAccount.isverified) {
                isPayPalSelected = !isBankSelected;
            }
            if (isPayPalSelected)
                paypalAccountCardLayout.setBackground(getContext().getResources().getDrawable(R.drawable.border_bluewith_radius, getContext().getTheme()));
            else
                paypalAccountCardLayout.setBackground(getContext().getResources().getDrawable(R.drawable.border_gray_with_radius, getContext().getTheme()));
            // The verified state sets the note, icon, badge text and colours together. An
            // unverified account gets red styling and a prompt to verify, and withdraw refuses it
            // even if it is selected.
            if (paypalAccount.isverified) {
                txtNote.setText(AppState.labels.withdrawPaypalTake35Days == null ? getActivity().getResources().getString(R.string.payapa_vefiy_text) :
                        AppState.labels.withdrawPaypalTake35Days);
                txtNote.setTextColor(getContext().getResources().getColor(R.color.colorGray5c, getContext().getTheme()));
                imgIsVerify2.setImageDrawable(getContext().getDrawable(R.drawable.ic_verify));
                txtVerify2.setText(AppState.labels.verified == null ? getContext().getResources().getString(R.string.verified) :
                        AppState.labels.verified);
                txtVerify2.setTextColor(getContext().getResources().getColor(R.color.colorGreen76, getContext().getTheme()));
                verifyCard2.setStrokeColor(getContext().getResources().getColor(R.color.colorGreen76, getContext().getTheme()));
            } else {
                txtNote.setText(AppState.labels.addBankVerifyAccount == null ? getString(R.string.verify_this_account_) :
                        AppState.labels.addBankVerifyAccount);
                txtNote.setTextColor(getContext().getResources().getColor(R.color.colorRedFF1, getContext().getTheme()));
                imgIsVerify2.setImageDrawable(getContext().getDrawable(R.drawable.ic_question_mark));
                txtVerify2.setText(AppState.labels.profileNotePhoneUnverify == null ? "Unverified" :
                        AppState.labels.profileNotePhoneUnverify);
                txtVerify2.setTextColor(getContext().getResources().getColor(R.color.colorRedFF1, getContext().getTheme()));
                verifyCard2.setStrokeColor(getContext().getResources().getColor(R.color.colorRedFF1, getContext().getTheme()));
            }
            txtName2.setText(paypalAccount.name);
            txtAccountNumber2.setText(paypalAccount.email);
            imgDelete2.setOnClickListener(new CopyClickListener(this, 1));
            paypalAccountCardLayout.setOnClickListener(new PaymentClickListener(this, 2));
            // Both cards present means the shared middle separator replaces orSection1, matching
            // the bank branch.
            if (AppState.bankAccounts != null && AppState.bankAccounts.size() > 0) {
                orSection.setVisibility(View.VISIBLE);
                orSection1.setVisibility(View.GONE);
            }
        } else {
            paypalAccountCardLayout.setVisibility(View.GONE);
            rlAddPaypalAccount.setVisibility(View.VISIBLE);
            // orSection2 is shown only when neither list has entries, so a bank card drawn just
            // before keeps its separator.
            if (AppState.bankAccounts == null || AppState.bankAccounts.size() == 0) {
                orSection2.setVisibility(View.VISIBLE);
                orSection1.setVisibility(View.GONE);
                orSection.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a red banner with an error icon and the given message, with no title.
     */
    public final void showError(String message) {
        AlertBuilder alertBuilder = new AlertBuilder(getActivity());
        AlertParams params = alertBuilder.params;
        params.backgroundColorRes = R.color.colorRed;
        params.iconRes = R.drawable.ic_error_icon;
        params.textColorRes = R.color.colorWhite;
        params.text = message;
        alertBuilder.show();
    }

    /**
     * Shows a green banner with a "success" title from labels or resources, displayed for 4000 ms.
     */
    public final void showSuccess(String message) {
        AlertBuilder alertBuilder = new AlertBuilder(getActivity());
        AlertParams params = alertBuilder.params;
        params.backgroundColorRes = R.color.colorGreen;
        params.iconRes = R.drawable.ic_success;
        params.titleColorRes = R.color.colorWhite;
        params.textColorRes = R.color.colorWhite;
        params.title = AppState.labels.success == null ? getActivity().getResources().getString(R.string.title_success) :
                AppState.labels.success;
        params.text = message;
        params.duration = 4000L;
        alertBuilder.show();
    }

    /**
     * Static helper that needs onCreateView and onResume to have run, since it reads
     * progressDialog, apiClient, user and userPreferences. It sends the delete with the account id
     * and language, and the outcome returns through apiClient to onResult.
     */
    public static void deleteBankAccount(PaymentFragment paymentFragment, String id) {
        paymentFragment.progressDialog.show();
        ApiClient apiClient = paymentFragment.apiClient;
        String token = paymentFragment.user.token;
        String languageId = paymentFragment.userPreferences.getAppLanguageId();
        String bearerToken = "Bearer ".concat(token);
        apiClient.apiService.deleteTransferWiseBank(bearerToken, id, languageId).enqueue(new ResponseCallback(apiClient, 16));
    }

    /**
     * Same steps as the bank delete, but it calls the PayPal delete endpoint with a different
     * callback class and the same code, 16.
     */
    public static void deletePayPalAccount(PaymentFragment paymentFragment, String id) {
        paymentFragment.progressDialog.show();
        ApiClient apiClient = paymentFragment.apiClient;
        String token = paymentFragment.user.token;
        String languageId = paymentFragment.userPreferences.getAppLanguageId();
        String bearerToken = "Bearer ".concat(token);
        apiClient.apiService.deletePayPalAccount(bearerToken, id, languageId).enqueue(new ApiResponseHandler(apiClient, 16));
    }

    /**
     * Builds a full-screen translucent dialog anchored to the bottom that shows the account
     * details. Confirm hands the dialog, the account type and the id to
     * PaymentDialogClickListener; cancel hands the dialog to DialogClickListener.
     */
    public static void showDeleteConfirmation(PaymentFragment paymentFragment, String accountDetails, String accountId, boolean isBank) {
        LayoutInflater inflater = paymentFragment.getLayoutInflater();
        View layout = inflater.inflate(R.layout.dialog_delete_conformation, null);
        Dialog popupDialog = new Dialog(paymentFragment.getActivity(), android.R.style.Theme_Translucent_NoTitleBar);
        popupDialog.setContentView(layout);
        popupDialog.setCancelable(false);
        popupDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupDialog.getWindow().setGravity(Gravity.BOTTOM);

        final TextView lblTitle = popupDialog.findViewById(R.id.textView27);
        final TextView lblCancel = popupDialog.findViewById(R.id.btn_cancel);
        final TextView txtAccountDetails = popupDialog.findViewById(R.id.account_detail);
        final TextView lblConfirm = popupDialog.findViewById(R.id.btn_yes);
        txtAccountDetails.setText(accountDetails);
        lblTitle.setText(AppState.labels.withdrawAlertBankMsg == null ? paymentFragment.getString(R.string.txt_delete_account) : AppState.labels.withdrawAlertBankMsg);
        lblCancel.setText(AppState.labels.commonCancel == null ? paymentFragment.getString(R.string.cancel) :
                AppState.labels.commonCancel);
        lblConfirm.setText(AppState.labels.commonConfirm == null ? paymentFragment.getString(R.string.confirm) :
                AppState.labels.commonConfirm);
        lblConfirm.setOnClickListener(new PaymentDialogClickListener(paymentFragment, popupDialog, isBank, accountId));
        lblCancel.setOnClickListener(new DialogClickListener(popupDialog, 9));
        if (!popupDialog.isShowing())
            popupDialog.show();
    }

    /**
     * Changes the selection only when both cards are visible; with a single card the flags set
     * while drawing stand. A true clearSelection or a method other than "bank" or "paypal" changes
     * nothing. Each branch sets the two flags exclusively and swaps the blue and grey borders.
     */
    public static void selectPaymentMethod(PaymentFragment paymentFragment, boolean clearSelection, String m) {
        if(paymentFragment.bankAccountCardLayout.getVisibility() == View.VISIBLE &&
                paymentFragment.paypalAccountCardLayout.getVisibility() == View.VISIBLE) {
            if (m.equals("bank") && !clearSelection) {
                paymentFragment.isBankSelected = true;
                paymentFragment.isPayPalSelected = false;
                paymentFragment.bankAccountCardLayout.setBackground(paymentFragment.getContext().getResources().getDrawable(R.drawable.border_bluewith_radius, paymentFragment.getContext().getTheme()));
                paymentFragment.paypalAccountCardLayout.setBackground(paymentFragment.getContext().getResources().getDrawable(R.drawable.border_gray_with_radius, paymentFragment.getContext().getTheme()));
            } else if (m.equals("paypal") && !clearSelection) {
                paymentFragment.isBankSelected = false;
                paymentFragment.isPayPalSelected = true;
                paymentFragment.bankAccountCardLayout.setBackground(paymentFragment.getContext().getResources().getDrawable(R.drawable.border_gray_with_radius, paymentFragment.getContext().getTheme()));
                paymentFragment.paypalAccountCardLayout.setBackground(paymentFragment.getContext().getResources().getDrawable(R.drawable.border_bluewith_radius, paymentFragment.getContext().getTheme()));
            }
        }
    }

    /**
     * Restyles the withdraw control as the amount changes. For example, "30" with a visible,
     * selected bank card makes it clickable and blue, while "20" makes it grey and unclickable.
     * Text that does not parse, including an empty field, only greys it and leaves clickability as
     * it was.
     */
    @OnTextChanged
    public void txtChange(CharSequence s){
        try {
            double minValue = Double.parseDouble(s.toString());
            // Unlike withdraw, this test does not check whether the PayPal account is verified, so
            // an unverified account can light the button and still be refused on click.
            if (s.length() > 0 && minValue >= Double.parseDouble("25.00") &&
                    ((isBankSelected && bankAccountCardLayout.getVisibility() == View.VISIBLE && bankAccount != null) || (isPayPalSelected && paypalAccountCardLayout.getVisibility() == View.VISIBLE && paypalAccount != null))) {
                clWithdrawCashBack.setClickable(true);
                withdrow.setTextColor(getActivity().getResources().getColor(R.color.colorWhite, getContext().getTheme()));
                clWithdrawCashBack.setBackgroundColor(getActivity().getResources().getColor(R.color.colorBlue00, getContext().getTheme()));
            } else {
                clWithdrawCashBack.setClickable(false);
                withdrow.setTextColor(getActivity().getResources().getColor(R.color.colorWhite, getContext().getTheme()));
                clWithdrawCashBack.setBackgroundColor(getActivity().getResources().getColor(R.color.colorGrayCF, getContext().getTheme()));
            }
        }catch (NumberFormatException nfe){
            withdrow.setTextColor(getActivity().getResources().getColor(R.color.colorWhite, getContext().getTheme()));
            clWithdrawCashBack.setBackgroundColor(getActivity().getResources().getColor(R.color.colorGrayCF, getContext().getTheme()));
        }
    }

    /**
     * Returns NaN for text that does not parse. Every comparison with NaN is false, so such input
     * fails the minimum check in withdraw and shows the minimum-amount error.
     */
    private static double parseAmount(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException nfe) {
            return Double.NaN;
        }
    }

    /**
     * The "add" text performs the same action as the add-bank row.
     */
    @OnClick(R.id.txt_add)
    public void txt_add() {
        addAccount();
    }

    /**
     * Nothing happens when Helpers.isEmpty reports the field empty. The amount must reach 25.0,
     * the selected card must be visible, and a PayPal account must also be verified. Only then is
     * a request posted; its result comes back as "post_bank".
     */
    @OnClick(R.id.txt_withdrawcashback)
    public void withdraw() {
        if (!Helpers.isEmpty(txtAvailable)) {
            // Example: "24.999" parses to 24.999, which is below 25.0, so the error branch runs.
            // "25" passes.
            if (parseAmount(txtAvailable.getText().toString()) >= Double.parseDouble(String.format(Locale.ENGLISH, "%.2f", minimumAmount))) {
                if (isBankSelected && bankAccountCardLayout.getVisibility() == View.VISIBLE) {
                    if (bankAccount != null) {
                        JsonObject OBJ = new JsonObject();
                        // The amount is sent as a two-decimal string, so "30.5" becomes "30.50".
                        // It was already checked to parse, so parsing it again here succeeds.
                        OBJ.addProperty("Amount",
                                String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(txtAvailable.getText().toString())));
                        OBJ.addProperty("Id", bankAccount.id);
                        OBJ.addProperty("languageId", userPreferences.getAppLanguageId());
                        progressDialog.show();
                        String bearerToken = "Bearer ".concat(user.token);
                        apiClient.apiService.saveTransferWifeAccount(bearerToken, OBJ).enqueue(new ApiResponseHandler(apiClient, 15));
                    } else {
                        showError(AppState.labels.selectBankAcount == null ? getString(R.string.select_bank_acount) :
                                AppState.labels.selectBankAcount);
                    }
                } else if (isPayPalSelected && paypalAccountCardLayout.getVisibility() == View.VISIBLE) {
                    if (paypalAccount != null && paypalAccount.isverified) {
                        JsonObject OBJ = new JsonObject();
                        OBJ.addProperty("Amount",
                                String.format(Locale.ENGLISH, "%.2f",
                                        Double.parseDouble(txtAvailable.getText().toString())));
                        OBJ.addProperty("Id", paypalAccount.id);
                        OBJ.addProperty("languageId", userPreferences.getAppLanguageId());
                        progressDialog.show();
                        String bearerToken = "Bearer ".concat(user.token);
                        apiClient.apiService.savePaypalAccount(bearerToken, OBJ).enqueue(new ApiResponseCallback(apiClient, 15));
                    } else {
                        showError(AppState.labels.addBankOrpaypalAccount == null ? getString(R.string.add_bank_orpaypal_account) :
                                AppState.labels.addBankOrpaypalAccount);
                    }
                } else {
                    showError(AppState.labels.addBankOrpaypalAccount == null ? getString(R.string.add_bank_orpaypal_account) :
                            AppState.labels.addBankOrpaypalAccount);
                }
            } else {
                // Builds the message from the label plus ":", or from the resource string without
                // a colon when the label is null, followed by " US$ 25.00".
                showError((AppState.labels.minimumWithdrawalAmount == null ? getString(R.string.error_minimum_amount) :
                        AppState.labels.minimumWithdrawalAmount + ":") +
                        " US$ " +
                        String.format(Locale.ENGLISH, "%.2f", minimumAmount));
            }
        }
    }
}
