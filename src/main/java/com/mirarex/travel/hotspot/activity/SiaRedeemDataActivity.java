/*
 * Runs a redeem form where the user enters a booking reference and names, accepts the terms, and
 * continues to BuyDataPlanActivity with fixed gift-card extras. onCreate binds the views and sets
 * up the toolbar and a progress dialog. When the device is online and the user is logged in, it
 * asks ApiClient for the user's details. Results come back through onResult, keyed by a type
 * string, which fills the name fields or shows red error banners. The look and clickability of the
 * continue button track the form state through updateContinueButtonState.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.User;

import alert.AlertBuilder;
import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;
import alertconfig.AlertParams;

import travel.eskimo.esim.R;

public class SiaRedeemDataActivity extends BaseActivity implements ResultListener {
    /**
     * Both fields hold this same instance; they serve as the context for preferences and for
     * hiding the keyboard.
     */
    public final SiaRedeemDataActivity activityContext = this;
    public final SiaRedeemDataActivity currentActivity = this;
    @BindView
    RelativeLayout btnContinue;
    @BindView
    MaterialCheckBox chTermsAccept;
    @BindView
    TextInputEditText etBookingReference;
    @BindView
    TextInputEditText etFirstName;
    @BindView
    TextInputEditText etLastName;
    @BindView
    CoordinatorLayout mContainer;
    @BindView
    Toolbar mToolbar;
    @BindView
    TextView mToolbarTitle;
    public AppHelper dialogHelper;
    /**
     * Created in onCreate with this activity as its ResultListener.
     */
    public ApiClient presenter;
    /**
     * Created in onCreate before any request is made, so onResult dismisses it without a null
     * check.
     */
    public Dialog progressDialog;
    public UserPreferences sessionManager;
    @BindView
    TextView termsConditions;
    @BindView
    TextView txtContinue;
    public User user;

    /**
     * Enables continue only when all four inputs are set: terms checked, and booking reference,
     * first name and last name non-empty. For example, with the box checked but an empty last
     * name, the code falls through to the disabled state: not clickable, gray border and gray
     * text.
     */
    public static void updateContinueButtonState(SiaRedeemDataActivity siaRedeemDataActivity) {
        if (siaRedeemDataActivity.chTermsAccept.isChecked() && siaRedeemDataActivity.etBookingReference.getText().toString().length() != 0 && siaRedeemDataActivity.etFirstName.getText().toString().length() != 0 && siaRedeemDataActivity.etLastName.getText().toString().length() != 0) {
            siaRedeemDataActivity.btnContinue.setClickable(true);
            siaRedeemDataActivity.btnContinue.setBackgroundColor(siaRedeemDataActivity.getResources().getColor(R.color.colorBlue06));
            siaRedeemDataActivity.txtContinue.setTextColor(siaRedeemDataActivity.getResources().getColor(R.color.colorWhite));
            return;
        }
        siaRedeemDataActivity.btnContinue.setClickable(false);
        siaRedeemDataActivity.btnContinue.setBackground(siaRedeemDataActivity.getResources().getDrawable(R.drawable.border_gray, siaRedeemDataActivity.getTheme()));
        siaRedeemDataActivity.txtContinue.setTextColor(siaRedeemDataActivity.getResources().getColor(R.color.colorGray9B));
    }

    /**
     * Hides the soft keyboard for the focused view. When nothing has focus, it makes a throwaway
     * View so there is still a view to ask for a window token.
     */
    public static void hideKeyboard(Activity activity) {
        View view;
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus == null) {
            view = new View(activity);
        } else {
            view = currentFocus;
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Validates in a fixed order (booking reference, then first name, then the terms box) and
     * stops at the first failure with a toast and focus on that input. Only when all three checks
     * pass does it open BuyDataPlanActivity with gift-card extras: 1GB, package id 2 and price 0.
     */
    @OnClick
    public void applyPromoCode() {
        hideKeyboard(this);
        if (etBookingReference.getText().toString().length() == 0) {
            etBookingReference.requestFocus();
            AppHelper.showErrorToast(this, getString(R.string.notification_enter_booking_reference));
        } else if (etFirstName.getText().toString().length() == 0) {
            etFirstName.requestFocus();
            AppHelper.showErrorToast(this, getString(R.string.notification_enter_full_name));
        } else if (!chTermsAccept.isChecked()) {
            AppHelper.showErrorToast(this, getString(R.string.notification_agree));
            chTermsAccept.requestFocus();
        } else {
            Intent intent = new Intent(this, BuyDataPlanActivity.class);
            intent.putExtra("ImageName", String.valueOf(R.drawable.gift_card_sia));
            intent.putExtra("gb_amount", "1GB");
            intent.putExtra("gb_package_name", "Gift Card");
            intent.putExtra("gb_package_id", 2);
            intent.putExtra("gift_card", true);
            try {
                intent.putExtra("gb_amount_price", 0);
            } catch (Exception e) {
                e.printStackTrace();
            }
            startActivity(intent);
            // The slide animation must be set right after startActivity for
            // overridePendingTransition to apply to that transition.
            overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * Applies the stored app language to the incoming context before super wraps it, so resources
     * resolve in that language. applyOverrideConfiguration has to run before any resource access,
     * which is why it sits here rather than in onCreate.
     */
    @Override
    public final void attachBaseContext(Context context) {
        UserPreferences userPreferences = new UserPreferences(context);
        this.sessionManager = userPreferences;
        LocaleHelper.applyLocale(context, userPreferences.getAppLanguage());
        super.attachBaseContext(context);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Dispatches on the type string. Unhandled types reach default and do nothing, so a progress
     * dialog that is showing stays up.
     */
    @Override
    public final void onResult(String type, String message, boolean success) {
        switch (type) {
            case "Profile_detail":
                this.progressDialog.dismiss();
                // On success the name fields are filled from AppState.userDetails; on failure only
                // the dialog is dismissed.
                if (success) {
                    this.sessionManager = new UserPreferences(this.activityContext);
                    this.etFirstName.setText(AppState.userDetails.firstName);
                    this.etLastName.setText(AppState.userDetails.lastName);
                    String email = AppState.userDetails.email;
                    if (email != null && !email.equals("")) {
                        User currentUser = this.user;
                        String userEmail = currentUser.email;
                        return;
                    }
                    return;
                }
                return;
            case "promo_code_detail":
                try {
                    // Dismisses only when the dialog is showing. Any exception here is printed and
                    // swallowed.
                    if (this.progressDialog.isShowing()) {
                        this.progressDialog.dismiss();
                        return;
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Every path here ends in an error banner. A non-empty message is shown as is, and an
            // empty one is replaced by the invalid booking reference text. A null message throws
            // at equals and lands in the catch, which dismisses the dialog and shows the same
            // fallback text.
            case "generate_promo_code":
                try {
                    CustomerClicks customerClicks = AppState.customerClicks;
                    this.progressDialog.dismiss();
                    if (!message.equals("")) {
                        showErrorDialog(getResources().getString(R.string.title_error), message);
                        return;
                    }
                    showErrorDialog(getResources().getString(R.string.title_error), getResources().getString(R.string.msg_booking_reference_invalid));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.progressDialog.dismiss();
                    showErrorDialog(getResources().getString(R.string.title_error), getResources().getString(R.string.msg_booking_reference_invalid));
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Builds a red banner with white title and text and the error icon by filling AlertBuilder's
     * params, sets duration to 4000, and only then calls show.
     */
    public final void showErrorDialog(String title, String message) {
        AlertBuilder alertBuilder = new AlertBuilder(this);
        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColorRes = R.color.colorRed;
        alertParams.iconRes = R.drawable.ic_error_icon;
        alertParams.titleColorRes = R.color.colorWhite;
        alertParams.textColorRes = R.color.colorWhite;
        alertParams.title = title;
        alertParams.text = message;
        alertParams.duration = 4000L;
        alertBuilder.show();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 112 returning OK is relayed: this screen hands
        // RESULT_OK with "result" = -1 to its own caller and then closes.
        if (requestCode == 112 && resultCode == Activity.RESULT_OK) {
            Intent resultIntent = new Intent();
            resultIntent.putExtra("result", -1);
            setResult(Activity.RESULT_OK, resultIntent);
            finish();
        }
    }

    @Override
    public final void onBackPressed() {
        // super runs first, then the keyboard is hidden through the stored activity reference.
        super.onBackPressed();
        hideKeyboard(this.currentActivity);
    }

    /**
     * Order matters here. setContentView must come before ButterKnife.bind, and bind must come
     * before any use of bound fields such as mToolbar and mToolbarTitle.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sia_redeem_data);
        // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which locks this screen to portrait.
        setRequestedOrientation(1);
        ButterKnife.bind(this);
        setSupportActionBar(this.mToolbar);
        this.mToolbarTitle.setText(R.string.title_redeem_data_plan);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        this.mToolbar.setNavigationOnClickListener(new BackNavigationClickListener(this, 11));
        UserPreferences userPreferences = new UserPreferences(this);
        this.sessionManager = userPreferences;
        // The stored user's token is sent with the details request below.
        this.user = userPreferences.getUser();
        this.sessionManager.getAppLanguage();
        this.sessionManager.getAppLanguageId();
        this.presenter = new ApiClient(this, this);
        Dialog dialog = new Dialog(this);
        this.progressDialog = dialog;
        // 1 is Window.FEATURE_NO_TITLE. Android requires it to be requested before the dialog's
        // setContentView.
        dialog.getWindow().requestFeature(1);
        this.progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // With no active network, or one that is not connected or connecting, an error banner
        // appears and no details request is made. The language table's text is used, and the
        // string resource only when that text is null.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) getSystemService("connectivity")).getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting()) {
            String string = getString(R.string.title_error);
            String notificationNoConnection = AppState.languageContents.notificationNoConnection;
            if (notificationNoConnection == null) {
                notificationNoConnection = getString(R.string.notification_no_connection);
            }
            showErrorDialog(string, notificationNoConnection);
        } else if (this.sessionManager.isLoggedIn()) {
            this.progressDialog.show();
            this.presenter.getMobileUserDetail(this.user.token);
        }
        // Highlight color 0 is transparent, so tapping a link leaves no highlight.
        // LinkMovementMethod is what lets any links in this text respond to taps.
        this.termsConditions.setHighlightColor(0);
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.sia_des));
        this.termsConditions.setText(spannableString, TextView.BufferType.SPANNABLE);
        this.termsConditions.setMovementMethod(LinkMovementMethod.getInstance());
        this.etBookingReference.addTextChangedListener(new ErrorClearingWatcher(this, 0));
        this.etFirstName.addTextChangedListener(new ErrorClearingWatcher(this, 1));
        this.etLastName.addTextChangedListener(new ErrorClearingWatcher(this, 2));
        this.chTermsAccept.setOnCheckedChangeListener(new CheckedChangeListener(this, 0));
        this.etFirstName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.etLastName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.etLastName.setOnTouchListener(new ClearTextTouchListener(this, 0));
        this.etFirstName.setOnTouchListener(new ClearTextTouchListener(this, 1));
        this.dialogHelper = new AppHelper(this, 6);
        AppHelper.setStatusBarBlue(this);
    }

    /**
     * super.onDestroy runs first; hideKeyboard needs only the activity's current focus and its
     * input service.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        hideKeyboard(this.currentActivity);
    }
}
