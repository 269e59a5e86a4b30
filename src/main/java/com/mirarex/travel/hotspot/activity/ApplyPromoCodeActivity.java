/*
 * Shows the vouchers available for one data plan and applies, replaces or removes a voucher on its
 * checkout. On each resume it clears AppState.promoCodes, shows the progress dialog and requests
 * the promo list. The "promo_code_list" branch of onResult then splits AppState.promoCodes into
 * valid and not-applicable lists, each shown in its own RecyclerView whose adapter has this
 * activity as its listener. A typed code, a tapped voucher, the detail sheet's Use now button and
 * remove all go through requestCheckoutDetails, and the "check_out_details" branch handles the
 * answer. AppState flags and isCodeEntered decide what the request sends and whether the screen
 * closes on success.
 */
package com.mirarex.travel.hotspot.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.telephony.euicc.EuiccManager;
import android.text.InputFilter;
import android.view.KeyEvent;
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
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.adapter.PromoCodeUseAdapter;
import com.mirarex.travel.hotspot.model.PromoDetail;
import com.mirarex.travel.hotspot.model.User;

import analytics.Analytics;
import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.prefs.Helpers;
import core.ApiCallback;
import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.CurrencyPromoCallback;
import app.core2.ResultListener;
import app.core2.ResultListener2;
import app.core2.UserPreferences;
import app.core.EsimHelper;
import locale.LocaleHelper;
import app.device.AppHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import travel.eskimo.esim.R;

public class ApplyPromoCodeActivity extends base.BaseActivity implements ResultListener, ResultListener2 {

    /**
     * Held so anonymous listeners and layout managers can reach the activity as a Context.
     */
    public final ApplyPromoCodeActivity activity=this;
    public Dialog progressDialog;
    /**
     * True only when the code came from the text field; the check_out_details success branch
     * closes the screen only then, so vouchers picked from a list leave it open.
     */
    public boolean isCodeEntered = false;
    /**
     * Both lists are rebuilt on each promo_code_list result, and the positions that onResult(int,
     * String) receives index into them, so they must stay in step with what the adapters show.
     */
    public ArrayList validPromos = new ArrayList();
    public ArrayList invalidPromos = new ArrayList();
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.txt_promo_code)
    EditText mTxtPromoCode;

    @BindView(R.id.txt_your_vouchers)
    TextView txtYourVouchers;

    @BindView(R.id.txt_apply_code)
    TextView txtApplyCode;

    @BindView(R.id.no_voucher_section)
    LinearLayout noVoucherSection;


    @BindView(R.id.txt_no_vouchers)
    TextView txtNoVouchers;


    @BindView(R.id.txt_not_applicable)
    TextView txtNotApplicable;

    @BindView(R.id.btn_apply_code)
    MaterialCardView mApplyCode;

    @BindView(R.id.rv_promo_list)
    RecyclerView rvPromoList;


    @BindView(R.id.rv_invalid_promo_list)
    RecyclerView rvInvalidPromoList;



    /**
     * Holds the valid list's adapter only; the not-applicable list gets a local adapter, so the
     * refresh after checkout reaches just the valid list.
     */
    public PromoCodeUseAdapter promoAdapter;
    public String authHeader;
    public ApiClient repository;
    public UserPreferences session;
    public User user;
    public Locale locale;
    public AppHelper utils;
    /**
     * Set from the "package_id" extra; if the extra is absent it stays null and goes out as the
     * plan id in both requests.
     */
    public String packageId;
    public BottomSheetDialog promoDetailDialog;


    @OnClick(R.id.btn_apply_code)
    public void applyPromoCode() {
        AppHelper.disableViewTemporarily(mApplyCode);

        android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // With nothing focused, a new detached View stands in so hideSoftInputFromWindow still
        // gets a view to take a token from.
        View view = this.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        // Whitespace-only input counts as empty and shows the red error alert instead of sending a
        // request.
        if (mTxtPromoCode.getText().toString().trim().length() > 0) {
            // Clearing isPaymentPending sends notApplyPromoCode false, and isCodeEntered makes a
            // successful check close the screen.
            AppState.isPaymentPending = false;
            isCodeEntered = true;
            requestCheckoutDetails(mTxtPromoCode.getText().toString().trim(),null);
        } else {
            // Server-supplied texts win; the bundled string resources are used only when a text is
            // null.
            String title = AppState.languageContents.errorTitle == null ? getString(R.string.title_error) : AppState.languageContents.errorTitle;
            String message = AppState.languageContents.promoteCodeContentTitle == null ? getString(R.string.promote_code_content_title) :
                    AppState.languageContents.promoteCodeContentTitle;

            AlertBuilder alertBuilder = new AlertBuilder(this);
            AlertParams params = alertBuilder.params;
            params.backgroundColor = R.color.colorRed;
            params.icon = R.drawable.ic_error_icon;
            params.titleColor = R.color.colorWhite;
            params.textColor = R.color.colorWhite;
            params.title = title;
            params.text = message;
            params.duration = 4000L;
            alertBuilder.show();

        }


    }

    @OnTextChanged(R.id.txt_promo_code)
    public void textPromoCodeChange() {
    }



    @Override
    public final void attachBaseContext(Context newBase) {

        // Created here because attachBaseContext runs before onCreate, and the stored language has
        // to be applied to the base context before super wraps it.
        session = new UserPreferences(newBase);

        LocaleHelper.applyLocale(newBase, session.getAppLanguage());
        super.attachBaseContext(newBase);
        applyOverrideConfiguration(new Configuration());
    }

    @Override
    public final void onResult(int position, String type) {
        System.out.println("position------" + position);

        if (type.equals("promoDetail")) {
            try {
                // Ignores the tap while a detail sheet is still showing, so repeated taps don't
                // stack sheets.
                if (promoDetailDialog == null || !promoDetailDialog.isShowing()) {
                    PromoDetail promoDetail = (PromoDetail) validPromos.get(position);
                    showPromoDetail(promoDetail.detailContentKey, promoDetail.name, promoDetail.id, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (type.equals("promoDetailNotApplicable")) {

            try {
                if (promoDetailDialog == null || !promoDetailDialog.isShowing()) {
                    PromoDetail promoDetail = (PromoDetail) invalidPromos.get(position);
                    // Passing true keeps the sheet's Use now button hidden for a not-applicable
                    // voucher.
                    showPromoDetail(promoDetail.detailContentKey, promoDetail.name, promoDetail.id, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        } else if (type.equals("remove")) {
            try {
                // Remove sets isPaymentPending, sent as notApplyPromoCode true, empties both
                // stored promo values and asks for checkout with both code fields null.
                AppState.isPaymentPending = true;
                isCodeEntered = false;

                AppState.pendingOrderId = "";
                AppState.pendingReceiptId = "";
                requestCheckoutDetails(null,null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Any other type applies the valid voucher at position by both name and id;
            // isCodeEntered stays false, so the screen remains open after success.
            try {
                PromoDetail promoDetail = (PromoDetail) validPromos.get(position);
                AppState.isPaymentPending = false;
                isCodeEntered = false;
                requestCheckoutDetails(promoDetail.name,promoDetail.id);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {

        super.onActivityResult(requestCode, resultCode, intent);

        // Only a successful return for request code 112 is handled: it is passed back to the
        // caller as RESULT_OK with a "result" extra, and this screen closes.
        if (requestCode == 112 && resultCode == RESULT_OK) {
            Intent data = new Intent();
            data.putExtra("result", RESULT_OK);
            setResult(RESULT_OK, data);
            finish();
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enter_promo_code);
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Runs after setContentView so the bound ids exist in the inflated layout.
        ButterKnife.bind(this);

        setSupportActionBar(mToolbar);
        // Each label takes the server text from AppState.languageContents and falls back to an
        // English literal when that text is null.
        mToolbarTitle.setText(AppState.languageContents.redeemNavTitle == null ? "Vouchers" : AppState.languageContents.redeemNavTitle);
        mTxtPromoCode.setHint(AppState.languageContents.promoInputCodePlaceHolder == null ? "Voucher code" : AppState.languageContents.promoInputCodePlaceHolder);
        txtApplyCode.setText(AppState.languageContents.commonApply == null ? "Apply" : AppState.languageContents.commonApply);
        txtYourVouchers.setText(AppState.languageContents.redeemTableContentHeaderValid == null ? "Your vouchers" : AppState.languageContents.redeemTableContentHeaderValid);
        txtNotApplicable.setText(AppState.languageContents.redeemTableContentHeaderInvalid == null ? "Not applicable" : AppState.languageContents.redeemTableContentHeaderInvalid);
        txtNoVouchers.setText(AppState.languageContents.emptyVoucherNoVouchersYes == null ? "No vouchers yet" : AppState.languageContents.emptyVoucherNoVouchersYes);


        // Only from API level 35 is a window-insets listener put on the content view, with the app
        // bar handed to it.
        if (Build.VERSION.SDK_INT >= 35) {
            AppBarLayout appBarLayout  = findViewById(R.id.app_bar);

            findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(appBarLayout, 4));

        }


        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow_blue);

        // Back navigation closes the screen with a left-to-right slide, without setting a result.
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

            }
        });

        session = new UserPreferences(this);
        session.getAppLanguageId();
        repository = new ApiClient(this,this);

        user = session.getUser();
        // Built from the token read now; onResume rebuilds it so it stays current whenever the
        // screen returns.
        authHeader = "bearer " + user.token;

        progressDialog = new Dialog(this);
        // requestFeature must come before setContentView, or Android throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);

        utils = new AppHelper(this, 6);

        AppHelper.setLightStatusBar(this);
        isCodeEntered = false;
        // Hidden until the promo list result decides what to show.
        rvPromoList.setVisibility(View.GONE);


        Intent i = getIntent();

        if (i.hasExtra("package_id")) {
            packageId = i.getStringExtra("package_id");
        }
        mTxtPromoCode.setMaxLines(1);
        // AllCaps upper-cases typed and pasted text, so "summer" is sent as "SUMMER".
        mTxtPromoCode.setFilters(new InputFilter[]{new InputFilter.AllCaps()});

        mTxtPromoCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {

                // The Done key does what the apply button does, except that empty input is ignored
                // instead of raising the alert.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        if (imm.isAcceptingText()) {
                            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                        }
                    }

                    if (mTxtPromoCode.getText().toString().trim().length() > 0) {

                        AppState.isPaymentPending =false;
                        isCodeEntered = true;
                        requestCheckoutDetails(mTxtPromoCode.getText().toString().trim(),null);

                    }
                    // Returning false leaves the Done action to the default handling as well.
                    return false;
                }
                return false; //pass on to other listeners.
            }
        });


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                // Runs only on Android P and up, and any exception is dropped so a failure here
                // doesn't stop the screen from opening.
                EsimHelper.initEsim((EuiccManager) this.getSystemService(EUICC_SERVICE));

            } catch (Exception e) {

            }
        }


        mTxtPromoCode.setOnTouchListener(new ClearIconTouchListener(this, 1));

        final Drawable clearDrawable = getResources().getDrawable(R.drawable.ic_close_gray_2, getTheme());
        final Drawable searchDrawable = getResources().getDrawable(R.drawable.ic_voucher_2, getTheme());

        mTxtPromoCode.addTextChangedListener(new SearchFieldTextWatcher(this, searchDrawable, clearDrawable, 0));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Session, user, header and locale are reloaded on every resume, so the values used here
        // are current each time the screen comes back.
        session = new UserPreferences(this);
        user = session.getUser();
        authHeader = "bearer " + user.token;
        locale = new Locale(session.getAppLanguage());

        Configuration config = Helpers.setLocaleConfiguration(locale);
        config.locale = locale;
        // Pushes the stored language into this activity's resources so later getString calls use
        // it.
        getResources().updateConfiguration(config, getResources().getDisplayMetrics());


        try {
            // Shown only if not already up; a failing show is only logged.
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiClient apiClient = repository;
        // Cleared before the fetch so the promo_code_list branch cannot read a list left from an
        // earlier load.
        AppState.promoCodes = null;
        apiClient.apiService.getPromosWhenBuyPlan(authHeader, packageId).enqueue(new CurrencyPromoCallback(apiClient, 2));
    }

    @Override
    public final void onResult(String method, String error, boolean status) {

        if (method.equals("promo_code_list")) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fresh lists each time so repeated results don't append duplicates; e.g. 3 promos of
            // which 2 are valid give 2 rows under Your vouchers and 1 under Not applicable.
            validPromos = new ArrayList();
            invalidPromos = new ArrayList();

            if (AppState.promoCodes != null && AppState.promoCodes.size() > 0) {
                for (PromoDetail promoDetail : AppState.promoCodes) {
                    if (promoDetail.isValid) {
                        validPromos.add(promoDetail);
                    } else {
                        invalidPromos.add(promoDetail);
                    }
                }
                if (!validPromos.isEmpty()) {
                    rvPromoList.setVisibility(View.VISIBLE);
                    txtYourVouchers.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    rvPromoList.setLayoutManager(linearLayoutManager);
                    promoAdapter = new PromoCodeUseAdapter(this, validPromos, session.getAppLanguage(), true);
                    // Both adapters get this activity as their listener; onResult(int, String)
                    // tells the two lists apart only by the type string.
                    promoAdapter.setOnClickListener(this);
                    rvPromoList.setAdapter(promoAdapter);
                } else {
                    txtYourVouchers.setVisibility(View.GONE);
                    rvPromoList.setVisibility(View.GONE);

                }

                if (!invalidPromos.isEmpty()) {

                    rvInvalidPromoList.setVisibility(View.VISIBLE);
                    txtNotApplicable.setVisibility(View.VISIBLE);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
                    rvInvalidPromoList.setLayoutManager(linearLayoutManager);
                    PromoCodeUseAdapter promoAdapter = new PromoCodeUseAdapter(this, invalidPromos, session.getAppLanguage(), true);
                    promoAdapter.setOnClickListener(this);
                    rvInvalidPromoList.setAdapter(promoAdapter);
                } else {
                    txtNotApplicable.setVisibility(View.GONE);
                    rvInvalidPromoList.setVisibility(View.GONE);

                }
                noVoucherSection.setVisibility(View.GONE);
            } else {
                txtYourVouchers.setVisibility(View.VISIBLE);
                rvPromoList.setVisibility(View.GONE);
                txtNotApplicable.setVisibility(View.GONE);
                rvInvalidPromoList.setVisibility(View.GONE);
                noVoucherSection.setVisibility(View.VISIBLE);
            }


        }else if (method.equals("check_out_details")) {
            try {
                // Closes the progress dialog that requestCheckoutDetails opens.
                progressDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (status) {


                // The ids are stored and the applied event recorded only when the response carries
                // a promo code; each null level along the way skips both.
                if (AppState.checkoutDetails != null) {
                    if (AppState.checkoutDetails.checkoutPromoCodeDetail != null) {
                        if (AppState.checkoutDetails.checkoutPromoCodeDetail.promoCode != null) {

                            // pendingOrderId takes the promo id and pendingReceiptId the code;
                            // remove resets both to empty strings.
                            AppState.pendingOrderId = AppState.checkoutDetails.checkoutPromoCodeDetail.promoCodeId;
                            AppState.pendingReceiptId = AppState.checkoutDetails.checkoutPromoCodeDetail.promoCode;

                            try {
                                HashMap props = new HashMap<>();
                                props.put("action_type", "promo_code_applied");
                                Analytics.instance.capture("event_plan_detail_page_action", null, props, null, null, null, new Date());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                }

                try {
                    if (promoAdapter != null) {
                        promoAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }




                // Only a typed code closes the screen on success; a voucher picked from a list
                // keeps it open.
                if (isCodeEntered) {
                    finish();
                    overridePendingTransition(R.anim.slide_from_left, R.anim.slide_to_right);

                }
            } else {
                // On failure the field is cleared and the server's error is shown in a bottom
                // sheet.
                mTxtPromoCode.setText("");
                final BottomSheetDialog dialog = new BottomSheetDialog(ApplyPromoCodeActivity.this, R.style.TransparentBottomSheetDialogTheme);
                dialog.setContentView(getLayoutInflater().inflate(R.layout.bottom_sheat_error_dialog, null));
                // Not cancelable, so only the OK and close buttons dismiss it.
                dialog.setCancelable(false);

                TextView btnOk = dialog.findViewById(R.id.btn_ok);
                LinearLayout webLayout = dialog.findViewById(R.id.li_web_view);
                TextView header = dialog.findViewById(R.id.header);
                ImageView closeButton = dialog.findViewById(R.id.img_close);
                WebView web = new WebView(this);
                ActivityUtils.configureWebView(-1, -2, web, 0, true);

                web.setVerticalScrollBarEnabled(false);
                web.setHorizontalScrollBarEnabled(false);

                // Error text with HTML tags is loaded as is; plain text is wrapped in a centred
                // paragraph, e.g. "Invalid code" becomes <html><body><p align="center">Invalid
                // code</p></body></html>.
                if (AppHelper.isHtmlTag(error)) {
                    web.loadDataWithBaseURL(null, error, "text/html", "UTF-8", null);
                } else {
                    String mimeType = "text/html";
                    String encoding = "UTF-8";
                    String htmlText = "<html><body><p align=\"center\">" + error + "</p></body></html>";
                    web.loadDataWithBaseURL(null, htmlText, mimeType, encoding, null);
                }

                webLayout.addView(web);

                String oops = AppState.languageContents.commonOops_ == null ? getString(R.string.oops) : AppState.languageContents.commonOops_;
                String buttonName = AppState.languageContents.ok == null ? getString(R.string.ok) : AppState.languageContents.ok;

                header.setText(oops);
                String buttonTitle = buttonName;
                btnOk.setText(buttonTitle);
                // The header text is set but then hidden, so only the web view and button show.
                header.setVisibility(View.GONE);

                AppHelper.saveLanguage(this, session.getAppLanguageName(), session.getAppLanguageId());

                btnOk.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                try {
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    /**
     * Sends the checkout request for the plan; the progress dialog shown here is closed by the
     * check_out_details branch of onResult.
     */
    public final void requestCheckoutDetails(String promoCode,String promoCodeId) {

        progressDialog.show();

        JsonObject data = new JsonObject();
        data.addProperty("dataPlanId", packageId);
        data.addProperty("languageId", session.getAppLanguageId());
        // Each caller in this class sets isPaymentPending first, to true only for remove and to
        // false for every apply path.
        data.addProperty("notApplyPromoCode", AppState.isPaymentPending);

        JsonNull nullParam = JsonNull.INSTANCE;

        // Absent values are written as explicit JSON null so both keys are always in the body;
        // e.g. a typed "SUMMER" sends promoCode "SUMMER" with promoCodeId null, while remove sends
        // both as null.
        if(promoCodeId!=null) data.addProperty("promoCodeId", promoCodeId);
        else data.add("promoCodeId", nullParam);

        if(promoCode!=null) data.addProperty("promoCode", promoCode);
        else data.add("promoCode", nullParam);
        // isUseCashback is taken from AppState.isCheckoutInProgress, which this class never
        // changes.
        data.addProperty("isUseCashback", AppState.isCheckoutInProgress);

        ApiClient apiClient = repository;
        // The token is read from the session again here instead of using authHeader.
        String authorization = ActivityUtils.concatStrings(apiClient, "bearer ", session.getUser().token);
        apiClient.apiService.getCheckoutDetails(authorization, data).enqueue(new ApiCallback(apiClient, 12));
    }


    /**
     * Builds a new sheet each time and stores it in promoDetailDialog, which onResult checks to
     * avoid opening a second one; activeOrUnActive true keeps Use now hidden, false shows it so
     * the sheet can apply the voucher by code and id.
     */
    public final void showPromoDetail(String content, String promoCode, String promoCodeId, boolean activeOrUnActive) {

        promoDetailDialog = new BottomSheetDialog(this);
        promoDetailDialog.setContentView(R.layout.promo_detail_bottom_sheet);

        LinearLayout webLayout = promoDetailDialog.findViewById(R.id.web_layout);
        Button btnApplyCode = promoDetailDialog.findViewById(R.id.btn_apply_code);
        ImageView btnClose = promoDetailDialog.findViewById(R.id.img_close);
        TextView title = promoDetailDialog.findViewById(R.id.title);
        title.setText(AppState.languageContents.checkoutPromotionDetailsTitle == null ? "Promotion Details" : AppState.languageContents.checkoutPromotionDetailsTitle);
        btnApplyCode.setText(AppState.languageContents.promotionDetailUseNow == null ? "Use now" : AppState.languageContents.promotionDetailUseNow);
        WebView webView = new WebView(this);

        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setJavaScriptEnabled(true);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // JavaScript is enabled for this lang call, and the markup below carries the same lang,
        // e.g. locale "de" gives <html lang="de">.
        webView.loadUrl("javascript:document.documentElement.lang='" + locale + "';");
        webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        webView.setBackgroundColor(Color.TRANSPARENT);
        // Hidden first, then shown only for applicable vouchers.
        btnApplyCode.setVisibility(View.GONE);
        webView.loadDataWithBaseURL(null, "<html lang=\"" + locale + "\"><body>" + content + "</body></html>", "text/html", "UTF-8", null);
        if (!activeOrUnActive) {
            btnApplyCode.setVisibility(View.VISIBLE);
        }
        btnApplyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promoDetailDialog.dismiss();
                AppState.isPaymentPending = false;
                // isCodeEntered false keeps the screen open after a successful apply from the
                // sheet.
                isCodeEntered = false;
                requestCheckoutDetails(promoCode,promoCodeId);

                try {
                    HashMap props = new HashMap<>();
                    props.put("action_type", "promo_code_applied");
                    props.put("voucher_name", promoCode);
                    // This event also records the voucher name, unlike the one logged after
                    // checkout.
                    Analytics.instance.capture("event_plan_detail_page_action", null, props, null, null, null, new Date());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        webLayout.addView(webView);

        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                promoDetailDialog.dismiss();
            }
        });
        promoDetailDialog.show();
    }


}
