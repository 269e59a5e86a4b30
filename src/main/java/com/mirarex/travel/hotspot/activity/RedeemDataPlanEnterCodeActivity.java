/*
 * Screen where a user types a voucher code or picks one from two voucher lists, then redeems it.
 * Tapping apply runs applyCode, which asks the ApiClient about the code. Answers come back through
 * onResult(String, String, boolean), keyed by an identifier, and lead to one of five outcomes: an
 * immediate redeem, a login prompt, a referral or purchase screen, or an error sheet. onResume
 * reloads the campaign and personal voucher lists for logged-in users. Each list fills its own
 * RecyclerView from AppState, and the empty-voucher section appears only when both are empty. Row
 * taps from either list come back through onResult(int, String).
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.card.MaterialCardView;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.CampaignPromoCodeUseAdapter;
import com.mirarex.travel.hotspot.adapter.PromoCodeUseAdapter;
import com.mirarex.travel.hotspot.model.CustomerClicks;
import com.mirarex.travel.hotspot.model.PromoDetail;
import com.mirarex.travel.hotspot.model.User;

import app.prefs.Helpers;
import app.core.EsimHelper;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.GiftCodeCallback;
import app.core2.PromoCodeCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.device.AppHelper;
import locale.LocaleHelper;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import travel.eskimo.esim.R;
import android.app.Activity;

/**
 * Implements both listener interfaces, so the ApiClient built in onCreate and both list adapters
 * report back to this one instance. The network answers and the row taps share selectedPosition,
 * promoDetailSheet and the lists held in AppState.
 */
public class RedeemDataPlanEnterCodeActivity extends base.BaseActivity implements ResultListener, ResultListener2 {
    /**
     * Alias for this, handed to adapters, layout managers, hideKeyboard and helper calls
     * throughout the class.
     */
    public final RedeemDataPlanEnterCodeActivity self = this;

    @BindView
    Toolbar mToolbar;

    @BindView
    EditText mTxtPromoCode;

    @BindView
    MaterialCardView mApplyCode;

    @BindView
    MaterialCardView btnLogin;
    @BindView
    TextView txtLogin;


    @BindView
    TextView mToolbarTitle;

    @BindView
    TextView txtApplyCode;

    @BindView
    TextView txtYourVouchers;

    @BindView
    TextView txtNoVouchers;

    @BindView
    TextView txtNoVoucherSub;

    @BindView
    RecyclerView rvCampaignPromoList;

    @BindView
    LinearLayout mainView;

    @BindView
    AppBarLayout appBar;

    @BindView
    RecyclerView rvPromoList;

    /**
     * Shown in place of both lists. Its subtext, and which of btnLogin or btnRefer is visible,
     * depend on the path. onResume sets the logged-out version, with the login prompt and login
     * button. The list cases in onResult set the no-vouchers version, with the want-more text and
     * refer button.
     */
    @BindView
    LinearLayout noVoucherSection;
    @BindView
    MaterialCardView btnRefer;
    @BindView
    TextView txtRefer;

    /**
     * Static, so it takes the activity explicitly, and callers pass self. Called at the start of
     * applyPromoCode, applyCode, both redeem methods and the detail sheet button, so the keyboard
     * is down before a progress dialog or sheet appears.
     */
    public static void hideKeyboard(RedeemDataPlanEnterCodeActivity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        //Find the currently focused view, so we can grab the correct window token from it.
        View view = activity.getCurrentFocus();

        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(activity);
        }

        // Flag 0 passes no extra hide options, so the keyboard is hidden whether it was opened
        // implicitly or explicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    public User currentUser;
    /**
     * One progress dialog, built in onCreate and reused for every request. It is shown before each
     * request and dismissed at the top of every onResult case except campaign_promo_code_list.
     * That case leaves it to the promo_code_list case.
     */
    public Dialog progressDialog;

    /**
     * First created in attachBaseContext, before the base context is attached, so the saved
     * language can be applied. It is rebuilt in onCreate and again in each onResume, and supplies
     * language ids, login state, the user and the referral codes.
     */
    public UserPreferences sessionManager;

    //auth token
    public String authToken;
    /**
     * Created in onCreate. It is used for temporary disabling of tapped views, network checks, the
     * no-connection dialog, the HTML check in showErrorSheet and saving the language before sheets
     * show.
     */
    public AppHelper activityHelper;
    /**
     * Index into campaignPromoCodes of the last campaign row tapped for redeeming.
     */
    public int selectedPosition = 0;
    /**
     * Holds the most recently built detail sheet. onResult(int, String) checks whether it is
     * showing, so a second tap while a sheet is open opens nothing new.
     */
    public BottomSheetDialog promoDetailSheet;
    /**
     * Set in onResume from the app language. showPromoDetailSheet writes its string form into the
     * WebView's document language.
     */
    public Locale locale;

    /**
     * Built in onCreate with this activity passed twice, once for each listener role, so its
     * answers arrive in the two onResult methods. The redeem methods reach its apiService field
     * directly instead of going through a repository method.
     */
    public ApiClient promoRepository;

    /**
     * Blank or whitespace-only input does nothing. Otherwise the apply card is briefly disabled so
     * repeated taps don't send several lookups, and the trimmed code goes to applyCode. The
     * gift_code_detail case reads the field again, so the text must stay in place until that
     * answer is handled.
     */
    @OnClick
    public void applyPromoCode() {
        if (!mTxtPromoCode.getText().toString().trim().isEmpty()) {
            activityHelper.disableViewTemporarily(mApplyCode);
            hideKeyboard(self);
            applyCode(mTxtPromoCode.getText().toString().trim());
        }
    }

    /**
     * Handles the network answers. identifier picks the case, success tells whether the call
     * worked, and value carries the server message shown on failure. The list cases read the lists
     * from AppState rather than from value, so those fields must already be filled when the answer
     * arrives. Any identifier not listed falls to default and is ignored.
     */
    @Override
    public final void onResult(String identifier, String value, boolean success) {
        switch (identifier) {
            case "promo_code_list":
                // Any exception from dismissing the dialog is only logged, so the list below is
                // still drawn.
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The promo list is read from promoCodes, not from the result value. The
                // empty-voucher section appears only when this list and campaignPromoCodes are both null
                // or empty.
                final List<PromoDetail> promoList = AppState.promoCodes;

                // A fresh layout manager and adapter are made on every answer, so each answer
                // redraws the whole list. The adapter is given this activity, whose onResult(int,
                // String) handles the row taps.
                if (promoList != null && promoList.size() > 0) {
                    noVoucherSection.setVisibility(View.GONE);
                    rvPromoList.setVisibility(View.VISIBLE);
                    final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false);
                    rvPromoList.setLayoutManager(linearLayoutManager);
                    PromoCodeUseAdapter promoCodeUseAdapter = new PromoCodeUseAdapter(self, AppState.promoCodes, sessionManager.getAppLanguage(), false);
                    promoCodeUseAdapter.setOnClickListener(self);
                    rvPromoList.setAdapter(promoCodeUseAdapter);
                } else {
                    rvPromoList.setVisibility(View.GONE);
                    // Personal list empty but campaign vouchers present: nothing is changed here,
                    // and the campaign list stays as its own case drew it.
                    if (AppState.campaignPromoCodes != null && !AppState.campaignPromoCodes.isEmpty()) {

                    } else {
                        // Both lists are empty, so the section shows the refer button and hides
                        // the login button, the reverse of the logged-out layout set in onResume.
                        noVoucherSection.setVisibility(View.VISIBLE);
                        rvCampaignPromoList.setVisibility(View.GONE);
                        txtNoVoucherSub.setText(AppState.languageContents.emptyVoucherWantMore != null ? AppState.languageContents.emptyVoucherWantMore : "Want more free data?");
                        btnLogin.setVisibility(View.GONE);
                        btnRefer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            // Answer to a voucher redeem. On success the field is cleared, the success snackbar
            // appears, and both lists are fetched again so the voucher's new state shows.
            case "promo_code_data_detail":
                try {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    mTxtPromoCode.setText("");
                    showRedeemedSnackbar();
                    promoRepository.getCampaignPromos(authToken, sessionManager.getAppLanguageId());

                    promoRepository.getPromos(authToken);

                } else {
                    // Failure also clears the field, and the error sheet shows the server's value.
                    mTxtPromoCode.setText("");
                    if (AppState.languageContents.pleaseCheckWithTheissuer == null) {
                        getString(R.string.please_check_with_the_issuer);
                    }
                    // Passing true hides the sheet's title, leaving only the message from value.
                    showErrorSheet(value, true);
                }

                break;
            // Answer to redeeming a campaign row. Unlike promo_code_data_detail, success marks the
            // row locally and redraws only the campaign list, without a refetch, unless that
            // marking throws. Failure shows the same untitled error sheet.
            case "campaign_code_redeem":
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    mTxtPromoCode.setText("");
                    showRedeemedSnackbar();
                    try {
                        // Marks the row picked in onResult(int, String) as redeemed, since
                        // selectedPosition is only set there. If campaignPromoCodes is null or the index
                        // no longer fits, the exception drops into the catch, which reloads both
                        // lists from the server instead.
                        AppState.campaignPromoCodes.get(selectedPosition).redeemed = true;
                        // The get above has already succeeded, so this list is non-null and has at
                        // least selectedPosition + 1 entries.
                        final List<PromoDetail> campaignList = AppState.campaignPromoCodes;
                        if (campaignList != null && campaignList.size() > 0) {
                            noVoucherSection.setVisibility(View.GONE);
                            rvCampaignPromoList.setVisibility(View.VISIBLE);
                            final LinearLayoutManager manager = new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false);
                            rvCampaignPromoList.setLayoutManager(manager);
                            CampaignPromoCodeUseAdapter adapter = new CampaignPromoCodeUseAdapter(self, AppState.campaignPromoCodes, sessionManager.getAppLanguage(), false);
                            adapter.setOnClickListener(self);
                            rvCampaignPromoList.setAdapter(adapter);
                        } else {
                            rvCampaignPromoList.setVisibility(View.GONE);
                            if (AppState.promoCodes != null && !AppState.promoCodes.isEmpty()) {
                            } else {
                                noVoucherSection.setVisibility(View.VISIBLE);
                                rvPromoList.setVisibility(View.GONE);
                                txtNoVoucherSub.setText(AppState.languageContents.emptyVoucherWantMore != null ? AppState.languageContents.emptyVoucherWantMore : "Want more free data?");
                                btnLogin.setVisibility(View.GONE);
                                btnRefer.setVisibility(View.VISIBLE);
                            }
                        }
                    } catch (Exception ex) {
                        promoRepository.getCampaignPromos(authToken, sessionManager.getAppLanguageId());

                        promoRepository.getPromos(authToken);

                    }
                } else {
                    mTxtPromoCode.setText("");
                    if (AppState.languageContents.pleaseCheckWithTheissuer == null) {
                        getString(R.string.please_check_with_the_issuer);
                    }
                    showErrorSheet(value, true);
                }

                break;
            // Answer to the code lookup from applyCode. The plan in AppState.esimPlanDetail
            // decides the next step by codeType. Type 5 redeems at once for a logged-in user and
            // otherwise asks for login. Types 0, 1, 2, 4, 7, 8 and 9 open the referral plan screen
            // with the plan's own amount. Type 6 opens it with a fixed amount. Any other type
            // opens the purchase screen when status is 1 and otherwise shows the status message.
            // The code itself is always read from mTxtPromoCode, not from value.
            case "gift_code_detail":
                try {
                    if (progressDialog.isShowing()) progressDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (success) {
                    try {
                        if (AppState.esimPlanDetail != null) {
                            // progressDialog is shown again here because it was dismissed at the
                            // top of this case. redeemGiftCode only shows it when it isn't already
                            // showing.
                            if (AppState.esimPlanDetail.codeType == 5) {
                                if (sessionManager.isLoggedIn()) {
                                    progressDialog.show();
                                    redeemGiftCode(mTxtPromoCode.getText().toString().trim(), "");
                                } else {
                                    showLoginRequiredSheet();
                                }

                            } else if (AppState.esimPlanDetail.codeType == 0 || AppState.esimPlanDetail.codeType == 1 || AppState.esimPlanDetail.codeType == 2 || AppState.esimPlanDetail.codeType == 4 || AppState.esimPlanDetail.codeType == 7 || AppState.esimPlanDetail.codeType == 8 || AppState.esimPlanDetail.codeType == 9) {
                                // The typed code is stored through saveFriendPartnerRefCode before
                                // the referral screen opens.
                                sessionManager.saveFriendPartnerRefCode(mTxtPromoCode.getText().toString().trim());
                                // Joins value and unit with no space, for example amountValue 3
                                // and amountUnit "GB" give "3GB".
                                String amountText = AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit;
                                Intent in = new Intent(self, ReferralDataPlanActivity.class);
                                // request_from is passed on only when this screen was itself
                                // opened with request_from equal to data_page. Objects.equals
                                // keeps a null extra from throwing.
                                if (getIntent() != null && getIntent().hasExtra("request_from") && Objects.equals(getIntent().getStringExtra("request_from"), "data_page")) {
                                    in.putExtra("request_from", "data_page");
                                }
                                in.putExtra("api_image_link", AppState.esimPlanDetail.image);
                                in.putExtra("gift_code", mTxtPromoCode.getText().toString().trim());
                                in.putExtra("code_type", AppState.esimPlanDetail.codeType);
                                in.putExtra("gift_amount", amountText);
                                in.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                                startActivity(in);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else if (AppState.esimPlanDetail.codeType == 6) {
                                sessionManager.saveFriendPartnerRefCode(mTxtPromoCode.getText().toString().trim());
                                Intent in = new Intent(self, ReferralDataPlanActivity.class);
                                if (AppState.esimPlanDetail.image != null && !AppState.esimPlanDetail.image.isEmpty()) {
                                    in.putExtra("api_image_link", AppState.esimPlanDetail.image);
                                } else {
                                    in.putExtra("ImageName", String.valueOf(R.drawable.referral_plan));
                                }
                                if (getIntent() != null && getIntent().hasExtra("request_from") && Objects.equals(getIntent().getStringExtra("request_from"), "data_page")) {
                                    in.putExtra("request_from", "data_page");
                                }
                                in.putExtra("gift_code", mTxtPromoCode.getText().toString().trim());
                                in.putExtra("code_type", AppState.esimPlanDetail.codeType);
                                in.putExtra("gift_amount", "500MB");
                                in.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                                startActivity(in);
                                overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                            } else {
                                // Only status 1 leads to the purchase screen. ImageName carries
                                // the plan's image when isShopeeVoucher is set and its icon
                                // otherwise.
                                if (AppState.esimPlanDetail.status == 1) {
                                    Intent in = new Intent(self, BuyDataPlanActivity.class);
                                    in.putExtra("ImageName", AppState.esimPlanDetail.isShopeeVoucher ? AppState.esimPlanDetail.image : AppState.esimPlanDetail.icon);
                                    in.putExtra("gb_amount", AppState.esimPlanDetail.amountValue + AppState.esimPlanDetail.amountUnit);
                                    in.putExtra("gb_amount_val", AppState.esimPlanDetail.amountValue + "");
                                    in.putExtra("gb_package_name", AppState.esimPlanDetail.name);
                                    in.putExtra("gb_package_id", AppState.esimPlanDetail.amountId);
                                    in.putExtra("gift_card", true);
                                    in.putExtra("idGiftPlan", AppState.esimPlanDetail.isFree);
                                    in.putExtra("idShopee", AppState.esimPlanDetail.isShopeeVoucher);
                                    in.putExtra("gift_code", mTxtPromoCode.getText().toString().trim());
                                    in.putExtra("code_type", AppState.esimPlanDetail.codeType);
                                    in.putExtra("redeem_data_plan_detail", AppState.esimPlanDetail);
                                    in.putExtra("data_plan_tier", AppState.esimPlanDetail.tier);
                                    // Any exception while adding the price is logged, and the
                                    // screen still opens without gb_amount_price.
                                    try {
                                        in.putExtra("gb_amount_price", AppState.esimPlanDetail.price);
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                    startActivity(in);
                                    overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                                } else {
                                    if (AppState.languageContents.errorTitle == null) {
                                        getString(R.string.title_error);
                                    }
                                    // value is replaced by the localized status message, or by the
                                    // string resource when that message is missing. As a result
                                    // the error sheet in the catch below shows this message
                                    // instead of the server's.
                                    value = AppState.languageContents.notificationPromoCodeStatus;
                                    if (value == null) {
                                        value = getResources().getString(R.string.notification_promo_code_status);
                                    }
                                    // caught below, which shows the error sheet
                                    throw null;
                                }
                            }

                        } else {
                            // With no plan detail stored, the server's value is shown, and false
                            // keeps the sheet's title visible.
                            if (AppState.languageContents.pleaseCheckWithTheissuer == null) {
                                getString(R.string.please_check_with_the_issuer);
                            }
                            showErrorSheet(value, false);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        if (AppState.languageContents.pleaseCheckWithTheissuer == null) {
                            getString(R.string.please_check_with_the_issuer);
                        }
                        showErrorSheet(value, false);
                    }
                } else {

                    // Failure also clears the stored referral code, which no other failure path in
                    // this method does, and then shows the untitled error sheet.
                    mTxtPromoCode.setText("");
                    sessionManager.saveReferralCode("");
                    if (AppState.languageContents.pleaseCheckWithTheissuer == null) {
                        getString(R.string.please_check_with_the_issuer);
                    }
                    showErrorSheet(value, true);
                }
                break;
            // Mirrors promo_code_list for the campaign list but leaves progressDialog untouched.
            // If the personal list has entries, an empty campaign list only hides its own view.
            case "campaign_promo_code_list":
                final List<PromoDetail> list = AppState.campaignPromoCodes;
                if (list != null && list.size() > 0) {
                    noVoucherSection.setVisibility(View.GONE);
                    rvCampaignPromoList.setVisibility(View.VISIBLE);
                    final LinearLayoutManager manager = new LinearLayoutManager(self, LinearLayoutManager.VERTICAL, false);
                    rvCampaignPromoList.setLayoutManager(manager);
                    CampaignPromoCodeUseAdapter adapter = new CampaignPromoCodeUseAdapter(self, AppState.campaignPromoCodes, sessionManager.getAppLanguage(), false);
                    adapter.setOnClickListener(self);
                    rvCampaignPromoList.setAdapter(adapter);
                } else {
                    rvCampaignPromoList.setVisibility(View.GONE);
                    if (AppState.promoCodes != null && !AppState.promoCodes.isEmpty()) {

                    } else {
                        noVoucherSection.setVisibility(View.VISIBLE);
                        rvPromoList.setVisibility(View.GONE);
                        txtNoVoucherSub.setText(AppState.languageContents.emptyVoucherWantMore != null ? AppState.languageContents.emptyVoucherWantMore : "Want more free data?");
                        btnLogin.setVisibility(View.GONE);
                        btnRefer.setVisibility(View.VISIBLE);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends a redeem request for a voucher picked from a list, with the row's name going out as
     * giftCode and its id as id. The callers are the campaign row tap and the detail sheet button.
     * Offline, nothing is sent and a red banner is shown instead of the no-connection dialog that
     * applyCode uses. The request is enqueued, so this returns at once, and PromoCodeCallback
     * receives the reply.
     */
    public final void redeemPromoCode(String code, String id) {
        hideKeyboard(self);
        if (isNetworkAvailable()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            final JsonObject json = new JsonObject();
            json.addProperty("giftCode", code);
            ActivityUtils.addJsonProperties(sessionManager, json, "languageId", "giftCodeId", "");
            json.addProperty("dataPlanId", "");
            json.addProperty("id", id);
            CustomerClicks customerClicks = AppState.customerClicks;
            promoRepository.apiService.redeemPromoCode(authToken, json).enqueue(new PromoCodeCallback(promoRepository, 1));
        } else {
            String title = AppState.languageContents.errorTitle;
            if (title == null) {
                title = getString(R.string.title_error);
            }
            String message = AppState.languageContents.notificationNoConnection;
            if (message == null) {
                message = getString(R.string.notification_no_connection);
            }
            showErrorBanner(title, message);
        }
    }

    /**
     * Same request shape as redeemPromoCode, but for the typed code. id goes out empty, giftCodeId
     * is handed to addJsonProperties, and the reply goes to GiftCodeCallback instead of
     * PromoCodeCallback. It is called only from the type 5 path of gift_code_detail, which has
     * already shown the progress dialog.
     */
    public final void redeemGiftCode(String code, String giftCodeId) {
        hideKeyboard(self);
        if (isNetworkAvailable()) {
            if (!progressDialog.isShowing()) progressDialog.show();
            final JsonObject json = new JsonObject();
            json.addProperty("giftCode", code);
            ActivityUtils.addJsonProperties(sessionManager, json, "languageId", "giftCodeId", giftCodeId);
            json.addProperty("dataPlanId", "");
            json.addProperty("id", "");
            CustomerClicks customerClicks = AppState.customerClicks;
            promoRepository.apiService.redeemPromoCode(authToken, json).enqueue(new GiftCodeCallback(promoRepository, 1));
        } else {
            String title = AppState.languageContents.errorTitle;
            if (title == null) {
                title = getString(R.string.title_error);
            }
            String message = AppState.languageContents.notificationNoConnection;
            if (message == null) {
                message = getString(R.string.notification_no_connection);
            }

            showErrorBanner(title, message);
        }
    }

    /**
     * Looks up the typed code before any redeem happens, and the gift_code_detail case then reads
     * the plan from AppState.esimPlanDetail. Offline, the helper's no-connection dialog is shown
     * and the progress dialog is never raised.
     */
    public final void applyCode(String code) {
        hideKeyboard(self);
        if (isNetworkAvailable()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
            promoRepository.getGiftCodeDetails(code, sessionManager.getAppLanguageId());
        } else {
            activityHelper.showNoConnectionDialog(RedeemDataPlanEnterCodeActivity.this);
        }
    }

    /**
     * Treats a connecting network as available, so a request can start before the link is fully
     * up. It returns false when there is no active network at all.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }


    /**
     * Builds a new sheet on every call and keeps it in promoDetailSheet for the open-check in
     * onResult(int, String). detailContentKey is wrapped in a bare html/body pair and rendered in
     * a WebView added to the sheet's content layout. The apply button is hidden, and its click
     * handler redeems the row by name and id.
     */
    public final void showPromoDetailSheet(String detailContentKey, String name, String id) {
        promoDetailSheet = new BottomSheetDialog(this);
        promoDetailSheet.setContentView(R.layout.promo_detail_bottom_sheet);

        LinearLayout liContent = promoDetailSheet.findViewById(R.id.web_layout);
        Button cta = promoDetailSheet.findViewById(R.id.btn_apply_code);
        ImageView imgClose = promoDetailSheet.findViewById(R.id.img_close);
        TextView toolbarTitle = promoDetailSheet.findViewById(R.id.title);
        toolbarTitle.setText(AppState.languageContents.checkoutPromotionDetailsTitle != null ? AppState.languageContents.checkoutPromotionDetailsTitle : "Promotion Details");
        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);

        // The locale's string form becomes the lang value, for example a Locale built from "en"
        // gives lang='en'.
        webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        webView.setLayoutParams(params);
        webView.setBackgroundColor(Color.TRANSPARENT);
        cta.setVisibility(View.GONE);
        String mimeType = "text/html";
        String encoding = "UTF-8";
        String data = "<html><body>" + detailContentKey + "</body></html>";
        webView.loadDataWithBaseURL(null, data, mimeType, encoding, null);
        liContent.addView(webView);
        cta.setOnClickListener((View view) -> {
            activityHelper.disableButtonTemporarily(cta);
            promoDetailSheet.dismiss();
            hideKeyboard(self);
            redeemPromoCode(name, id);
        });
        imgClose.setOnClickListener((View view) -> promoDetailSheet.dismiss());
        promoDetailSheet.show();
    }

    /**
     * Shows an alert banner with the given title and message. Both redeem methods use it when
     * offline, and they choose localized text with string-resource fallbacks. The red, white and
     * error-icon resources and the value 4000L are fixed here.
     */
    public final void showErrorBanner(String title, String message) {
        wv.q0_2 alerter = new wv.q0_2(RedeemDataPlanEnterCodeActivity.this);
        yq.c_2 alert = alerter.b;
        alert.d = R.color.colorRed;
        alert.c = R.drawable.ic_error_icon;
        alert.e = R.color.colorWhite;
        alert.f = R.color.colorWhite;
        alert.a = title;
        alert.b = message;
        alert.g = 4000L;
        alerter.v();
    }

    /**
     * Runs before onCreate, so sessionManager is made from the incoming context. That lets the
     * saved language be passed to LocaleHelper before the context is attached.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        sessionManager = new UserPreferences(newBase);
        LocaleHelper.setLocale(newBase, sessionManager.getAppLanguage());
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Request code 112 with RESULT_OK closes this screen and hands RESULT_OK, with result -1, back
     * to the screen that opened it. Any other code or result leaves this screen open.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 112) {
            if (resultCode == Activity.RESULT_OK) {
                Intent returnIntent = new Intent();
                returnIntent.putExtra("result", -1);
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        }
    }

    /**
     * Shares the user's referral code as plain text through the system chooser. The analytics
     * event is captured first, and any failure there is only logged so sharing still goes ahead.
     */
    @OnClick
    public void onClickInvite() {
        String referralCode = sessionManager.getUserReferralCode();
        try {
            HashMap referralPageEvent = new HashMap();
            referralPageEvent.put("action_type", "invite_clicked");

            analytics.Analytics.tracker.capture("event_referral_page_action", null, referralPageEvent, null, null, null, new Date());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String iosCode = sessionManager.getAppLanguageIosCode();
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The link is built from the language's iOS code and the referral code. concat throws if
        // either value is null.
        String shareLink = "https://voucher-share.example/".concat(iosCode).concat("/").concat(referralCode);

        String shareText = "";
        String shareBody = AppState.languageContents.inviteShareDesc != null ? AppState.languageContents.inviteShareDesc : "";
        // inviteShareDesc is expected to hold %@ markers. replaceFirst puts the link into the
        // first one, and replace puts the code into every one left. For example, "Join %@ with %@"
        // becomes "Join <link> with <code>". Text with no markers is sent unchanged, and missing
        // localized text shares an empty message.
        shareBody = shareBody.replaceFirst("%@", shareLink);
        shareBody = shareBody.replace("%@", referralCode);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sendIntent, shareText));
    }


    /**
     * Empties the snackbar's own layout and puts the snackbar_success view in its place on a
     * transparent background, so only the custom view shows. The empty message and duration 0
     * (Snackbar.LENGTH_LONG) are passed to make.
     */
    public final void showRedeemedSnackbar() {
        final com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(mainView, "", 0);
        final com.google.android.material.snackbar.Snackbar.SnackbarLayout snackbarLayout = (com.google.android.material.snackbar.Snackbar.SnackbarLayout) snackbar.getView();
        snackbarLayout.setBackgroundColor(Color.TRANSPARENT);
        LayoutInflater inflater = LayoutInflater.from(snackbarLayout.getContext());
        View snackView = inflater.inflate(R.layout.snackbar_success, snackbarLayout, false);
        TextView textView = snackView.findViewById(R.id.snackbar_text);
        textView.setText(AppState.languageContents.promoInputCodeVoucherRedeemed != null ? AppState.languageContents.promoInputCodeVoucherRedeemed : "Voucher redeemed!");
        snackbarLayout.removeAllViews();
        snackbarLayout.addView(snackView);
        snackbar.show();

    }

    /**
     * Row clicks from both adapters arrive here as a position plus a tag. "campaign" redeems
     * campaignPromoCodes[value]. "campaignDetail" shows the detail of campaignPromoCodes[value]. Any other tag
     * shows the detail of promoCodes[value]. An index that is out of range is caught and ignored.
     */
    @Override
    public final void onResult(int value, String identifier) {
        System.out.println("position------" + value);

        // identifier must be non-null, because equals is called on it outside the try blocks.
        if (identifier.equals("campaign")) {
            try {
                PromoDetail promoDetail = AppState.campaignPromoCodes.get(value);
                // Set only after get succeeds, so a bad index keeps the previous value for the
                // campaign_code_redeem case.
                selectedPosition = value;
                redeemPromoCode(promoDetail.name, promoDetail.id);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (identifier.equals("campaignDetail")) {
            try {
                if (promoDetailSheet == null || !promoDetailSheet.isShowing()) {
                    PromoDetail promoDetail = AppState.campaignPromoCodes.get(value);
                    showPromoDetailSheet(promoDetail.detailContentKey, promoDetail.name, promoDetail.id);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        } else {
            try {
                if (promoDetailSheet == null || !promoDetailSheet.isShowing()) {
                    PromoDetail promoDetail = AppState.promoCodes.get(value);
                    showPromoDetailSheet(promoDetail.detailContentKey, promoDetail.name, promoDetail.id);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @OnTextChanged
    public void textPromoCodeChange() {
    }

    /**
     * Binds views, sets the static texts from the language contents with English fallbacks, builds
     * the session, repository, token and progress dialog, and wires up the code field. Both lists
     * start hidden, and onResume decides what is shown.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_redeem_code);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ButterKnife.bind(self);
        setSupportActionBar(mToolbar);
        // From SDK 35 up, the content view gets a window insets listener.
        if (Build.VERSION.SDK_INT >= 35) {
            View content = findViewById(android.R.id.content);
            content.setOnApplyWindowInsetsListener(new WindowInsetsPaddingListener2(this, 10));
        }
        mToolbarTitle.setText(AppState.languageContents.redeemNavTitle != null ? AppState.languageContents.redeemNavTitle : "Vouchers");
        mTxtPromoCode.setHint(AppState.languageContents.promoInputCodePlaceHolder != null ? AppState.languageContents.promoInputCodePlaceHolder : "Voucher code");
        txtApplyCode.setText(AppState.languageContents.commonApply != null ? AppState.languageContents.commonApply : "Apply");
        txtYourVouchers.setText(AppState.languageContents.redeemContentHeaderTitle != null ? AppState.languageContents.redeemContentHeaderTitle : "Your vouchers");
        txtNoVouchers.setText(AppState.languageContents.emptyVoucherNoVouchersYes != null ? AppState.languageContents.emptyVoucherNoVouchersYes : "No vouchers yet");
        txtLogin.setText(AppState.languageContents.emptyVoucherCtaLogin != null ? AppState.languageContents.emptyVoucherCtaLogin : "Sign up or Log in");
        txtRefer.setText(AppState.languageContents.emptyVoucherCta != null ? AppState.languageContents.emptyVoucherCta : "Refer friends");
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);
        mToolbar.setNavigationOnClickListener((View view) -> finish());
        // Replaces the instance made in attachBaseContext with one built from the activity itself.
        sessionManager = new UserPreferences(self);
        sessionManager.getAppLanguageId();
        promoRepository = new ApiClient(this, this);
        currentUser = sessionManager.getUser();
        // The header value is the user's token prefixed with "bearer ", for example token abc
        // gives "bearer abc".
        authToken = "bearer " + currentUser.token;
        progressDialog = new Dialog(self);
        // requestFeature has to come before setContentView on the dialog, or the platform throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        activityHelper = new AppHelper(RedeemDataPlanEnterCodeActivity.this, 6);
        activityHelper.setLightStatusBar(self);
        rvPromoList.setVisibility(View.GONE);
        rvCampaignPromoList.setVisibility(View.GONE);
        mTxtPromoCode.setMaxLines(1);
        // AllCaps upper-cases typed and pasted characters, and text set later through setText as
        // well. setFilters replaces any filters set in the layout.
        mTxtPromoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        mTxtPromoCode.setOnEditorActionListener(new EditorActionHandler(this, 7));
        Intent iin = getIntent();
        // The referral_code extra only fills in the field. The user still has to tap apply for
        // anything to be looked up.
        if (iin.hasExtra("referral_code")) {
            mTxtPromoCode.setText(iin.getStringExtra("referral_code"));
        }
        // The eUICC check needs Android P or newer, and any failure is ignored so the screen still
        // opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                EsimHelper.checkEuicc((EuiccManager) getSystemService(Context.EUICC_SERVICE));
            } catch (Exception ignored) {
            }
        }
        mTxtPromoCode.setOnTouchListener((view, motionEvent) -> {
            // getCompoundDrawables returns left, top, right and bottom in that order, so index 2
            // is the right-hand icon.
            final int DRAWABLE_RIGHT = 2;
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                // Worked numbers: a width of 600, right padding of 24 and icon width of 48 give
                // 528, so a tap at any x from 528 up clears the field.
                Drawable rightDrawable = mTxtPromoCode.getCompoundDrawables()[DRAWABLE_RIGHT];
                // A tap counts as on the icon when its x inside the view reaches the view's width
                // minus the right padding and the icon width. Such a tap clears the field and
                // consumes the event.
                if (rightDrawable != null && mTxtPromoCode.getWidth() - mTxtPromoCode.getPaddingRight() - rightDrawable.getBounds().width() <= motionEvent.getX()) {
                    mTxtPromoCode.setText("");
                    return true;
                }
            }
            // Any other touch goes to the activity's onTouchEvent and its result is returned. A
            // false result lets the EditText handle the touch as usual.
            return self.onTouchEvent(motionEvent);
        });
        Drawable ic_close_gray = getResources().getDrawable(R.drawable.ic_close_gray_2, getTheme());
        final Drawable ic_voucher = getResources().getDrawable(R.drawable.ic_voucher_2, getTheme());
        mTxtPromoCode.addTextChangedListener(new SearchFieldTextWatcher(this, ic_voucher, ic_close_gray, 3));

    }

    /**
     * Rebuilds the session and token every time the screen returns, so a login finished on another
     * screen is picked up, and applies the saved locale to the resources. A logged-in user gets
     * the progress dialog and both list requests. Offline, that dialog is closed and the
     * no-connection dialog appears instead.
     */
    @Override
    public final void onResume() {
        super.onResume();
        sessionManager = new UserPreferences(self);
        currentUser = sessionManager.getUser();
        authToken = "bearer " + currentUser.token;
        locale = new Locale(sessionManager.getAppLanguage());
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        // The locale is also written straight to the configuration after setLocaleConfiguration,
        // and updateConfiguration then applies it to this activity's resources.
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        if (sessionManager.isLoggedIn()) {
            try {
                if (!progressDialog.isShowing())
                    progressDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (activityHelper.isNetworkAvailable(self)) {
                promoRepository.getCampaignPromos(authToken, sessionManager.getAppLanguageId());
                promoRepository.getPromos(authToken);
            } else {
                if (progressDialog.isShowing()) progressDialog.dismiss();
                activityHelper.showNoConnectionDialog(RedeemDataPlanEnterCodeActivity.this);
            }
        } else {
            // When logged out, no requests are made. The empty section shows the log-in prompt
            // with the login button, and the refer button is hidden.
            noVoucherSection.setVisibility(View.VISIBLE);
            rvPromoList.setVisibility(View.GONE);
            rvCampaignPromoList.setVisibility(View.GONE);
            txtNoVoucherSub.setText(AppState.languageContents.emptyVoucherLoginToViewVouchers != null ? AppState.languageContents.emptyVoucherLoginToViewVouchers : "Log in to view your vouchers");
            btnLogin.setVisibility(View.VISIBLE);
            btnRefer.setVisibility(View.GONE);

        }
    }

    @OnClick
    public void onClickLogin() {
        // Does nothing when already logged in. Otherwise LoginActivity opens with a next_activity
        // extra.
        if (!sessionManager.isLoggedIn()) {
            Intent in = new Intent(RedeemDataPlanEnterCodeActivity.this, LoginActivity.class);
            in.putExtra("next_activity", "");
            startActivity(in);
            self.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
        }
    }

    /**
     * Non-cancelable sheet shown by gift_code_detail when a type 5 code is entered while logged
     * out. Back and outside taps don't close it, only its OK, cancel or close controls. The OK
     * button gets a RedeemCodeClickListener built with the dialog and 2.
     */
    public final void showLoginRequiredSheet() {
        LayoutInflater inflater = this.getLayoutInflater();
        View sheetView = inflater.inflate(R.layout.bottom_sheat_login_first_alert, null);
        BottomSheetDialog dialog = new BottomSheetDialog(RedeemDataPlanEnterCodeActivity.this,
                R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(sheetView);
        dialog.setCancelable(false);
        LinearLayout liWebView = dialog.findViewById(R.id.li_web_view);
        TextView header = dialog.findViewById(R.id.header);
        TextView description = dialog.findViewById(R.id.description);

        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        TextView btnCancel = dialog.findViewById(R.id.btn_cancel);
        ImageView imgClose = dialog.findViewById(R.id.img_close);

        header.setText(AppState.languageContents.authPopupLoginRequiredTitle != null ? AppState.languageContents.authPopupLoginRequiredTitle : "Please log in first");
        description.setText(AppState.languageContents.authPopupErrorSignupRequired != null ? AppState.languageContents.authPopupErrorSignupRequired : "You need to be logged in to redeem the code.");
        btnOk.setText(AppState.languageContents.authPopupCtaRequiredLoginSignup != null ? AppState.languageContents.authPopupCtaRequiredLoginSignup : "Log in or sign up");
        btnCancel.setText(AppState.languageContents.authPopupCtaMayBeLate != null ? AppState.languageContents.authPopupCtaMayBeLate : "Maybe later");
        activityHelper.saveLanguage(RedeemDataPlanEnterCodeActivity.this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        btnOk.setOnClickListener(new RedeemCodeClickListener(this, dialog, 2));
        btnCancel.setOnClickListener((View view) -> dialog.dismiss());
        imgClose.setOnClickListener((View view) -> dialog.dismiss());
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows value in a WebView inside a non-cancelable sheet. isHtmlTag decides whether value is
     * loaded as it is or wrapped in html/body first. Passing true hides the Oops title. Redeem
     * failures and failed lookups use that message-only form, and errors raised while handling a
     * looked-up plan keep the title.
     */
    public final void showErrorSheet(String value, boolean isPromoCodeFailure) {
        LayoutInflater inflater = this.getLayoutInflater();
        View sheetView = inflater.inflate(R.layout.bottom_sheat_error_dialog, null);
        BottomSheetDialog dialog = new BottomSheetDialog(RedeemDataPlanEnterCodeActivity.this,
                R.style.TransparentBottomSheetDialogTheme);
        dialog.setContentView(sheetView);
        dialog.setCancelable(false);
        TextView btnOk = dialog.findViewById(R.id.btn_ok);
        LinearLayout liContent = dialog.findViewById(R.id.li_web_view);
        TextView toolbarTitle = dialog.findViewById(R.id.header);
        ImageView imgClose = dialog.findViewById(R.id.img_close);
        WebView myWeb = new WebView(RedeemDataPlanEnterCodeActivity.this);
        ActivityUtils.configureWebView(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, myWeb, Color.TRANSPARENT, true);
        myWeb.setVerticalScrollBarEnabled(false);
        myWeb.setHorizontalScrollBarEnabled(false);
        if (activityHelper.isHtmlTag(value)) {
            myWeb.loadDataWithBaseURL(null, value, "text/html", "UTF-8", null);
        } else {
            myWeb.loadDataWithBaseURL(null, "<html><body>" + value + "</body></html>", "text/html", "UTF-8", null);
        }
        liContent.addView(myWeb);
        toolbarTitle.setText(AppState.languageContents.commonOops_ != null ? AppState.languageContents.commonOops_ : getString(R.string.oops));
        btnOk.setText(AppState.languageContents.ok != null ? AppState.languageContents.ok : getString(R.string.ok));
        if (isPromoCodeFailure) {
            toolbarTitle.setVisibility(View.GONE);
        }
        activityHelper.saveLanguage(RedeemDataPlanEnterCodeActivity.this, sessionManager.getAppLanguageName(), sessionManager.getAppLanguageId());
        btnOk.setOnClickListener((View view) -> dialog.dismiss());
        imgClose.setOnClickListener((View view) -> dialog.dismiss());
        // Any exception from showing the sheet is only logged, so a failed show leaves this screen
        // as it was.
        try {
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
