/*
 * Retrofit callback that turns the outcome of one API call into a single result for the app's
 * listener, plus any data the app keeps in static AppState fields. The integer caseId, fixed at
 * construction, picks the branch in both onResponse and onFailure, and that branch decides the
 * body type, the result key and how success is judged. Successful HTTP responses are judged by a
 * body field (result.status of 200, isSuccess, or a non-null payload). Error bodies are parsed as
 * JSON for a message. Branches report through dependencies.listener.onResult(key, message, flag),
 * and onFailure reports the same key with false. The login and sign-up branches are different: on
 * success they save the user in SessionManager, start AppsFlyer and enqueue a follow-up request
 * with an ActivityLauncher callback instead of reporting.
 */
package app.core2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.mirarex.travel.hotspot.model.Affiliate;
import com.mirarex.travel.hotspot.responses.ResAddBankAccount;
import com.mirarex.travel.hotspot.responses.ResAddPaypalAccount;
import com.mirarex.travel.hotspot.responses.ResApplyPromoCodeList;
import com.mirarex.travel.hotspot.responses.ResBankAccounts;
import com.mirarex.travel.hotspot.responses.ResCashbackActivities;
import com.mirarex.travel.hotspot.responses.ResCommonWithData;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.responses.ResCountryDataPlans;
import com.mirarex.travel.hotspot.responses.ResCustomerLevelDetail;
import com.mirarex.travel.hotspot.responses.ResDefaultGiftCode;
import com.mirarex.travel.hotspot.responses.ResDeleteUser;
import com.mirarex.travel.hotspot.responses.ResGenerateOtp;
import com.mirarex.travel.hotspot.responses.ResGiftCodeDetail;
import com.mirarex.travel.hotspot.responses.ResIDataPlanEsim;
import com.mirarex.travel.hotspot.responses.ResInboxMessage;
import com.mirarex.travel.hotspot.responses.ResIxrerexTokenData;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResMultiLanguageContent;
import com.mirarex.travel.hotspot.responses.ResMyReferrals;
import com.mirarex.travel.hotspot.responses.ResPaymentCard;
import com.mirarex.travel.hotspot.responses.ResPostMissingCashback;
import com.mirarex.travel.hotspot.responses.ResSingpassAuthData;
import com.mirarex.travel.hotspot.responses.ResVerifyMobileGenerateOtp;

import java.io.PrintStream;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import travel.eskimo.esim.R;

import app.callbacks.ActivityLauncher;
import app.prefs.Helpers;

/**
 * One instance handles one request. The code that enqueues a call pairs it with the caseId whose
 * body cast and result key match that endpoint, because every branch casts response.body() to a
 * fixed response class.
 */
public final class ResponseCallback implements Callback {
    /**
     * Selects the branch in onResponse and onFailure. Values 0 to 28 have their own branches. Any
     * other value falls to the default branch, which reports under cashback_detail and casts the
     * body to Affiliate.
     */
    public final int caseId;
    /**
     * Supplies everything the branches use: listener receives every result, context resolves
     * string resources, session stores the logged-in user, and service builds the follow-up
     * requests after login.
     */
    public final ApiClient dependencies;

    /**
     * Holds no other state, so an instance can be rebuilt cheaply for each call. The caseId must
     * match the call's response type, or the casts in onResponse throw.
     */
    public ResponseCallback(ApiClient dependencies, int caseId) {
        this.caseId = caseId;
        this.dependencies = dependencies;
    }


    /**
     * Handles caseId 12 (gift_code_detail). A 2xx response counts as success only when
     * esimDataPlanDetail is present; otherwise the body's first message is reported with false.
     */
    private final void handleGiftCodeDetail(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResGiftCodeDetail) response.body()).esimDataPlanDetail != null) {
                String defaultContent = "";
                // Picks the first server message, or "" when messages is null or empty. For
                // example, a body with messages of size 0 and a plan detail reports
                // ("gift_code_detail", "", true).
                String content = (((ResGiftCodeDetail) response.body()).messages == null || ((ResGiftCodeDetail) response.body()).messages.size() <= 0) ? defaultContent : ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                // The plan is stored before the listener is called, so a listener that opens the
                // plan screen can already read AppState.esimPlanDetail.
                AppState.esimPlanDetail = ((ResGiftCodeDetail) response.body()).esimDataPlanDetail;
                this.dependencies.listener.onResult("gift_code_detail", content, true);
                return;
            }
            // A 2xx body without a plan detail still reports failure. It uses the same
            // first-message-or-empty rule as the success path.
            this.dependencies.listener.onResult("gift_code_detail", (((ResGiftCodeDetail) response.body()).messages == null || ((ResGiftCodeDetail) response.body()).messages.size() <= 0) ? "" : ((ResGiftCodeDetail) response.body()).messages.get(0).content, false);
            return;
        }
        try {
            // Non-2xx bodies are expected to look like {"messages":[{"content":...}]}. If the
            // error body cannot be read, is not JSON or lacks that path, the catch reports the
            // exception's own message instead.
            this.dependencies.listener.onResult("gift_code_detail", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("gift_code_detail", e.getMessage(), false);
        }
    }


    /**
     * Handles caseId 14. Success depends on result.status inside the body, not only on the HTTP
     * code. An HTTP 200 whose body carries status 400 reports result.message with false. A non-2xx
     * response reports a fixed English text and never reads the error body.
     */
    private final void handleSavePaypal(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResAddPaypalAccount) response.body()).result.status.intValue() == 200) {
                this.dependencies.listener.onResult("save_paypal", ((ResAddPaypalAccount) response.body()).result.message, true);
            } else {
                this.dependencies.listener.onResult("save_paypal", ((ResAddPaypalAccount) response.body()).result.message, false);
            }
        } else {
            this.dependencies.listener.onResult("save_paypal", "API response error", false);
        }
    }


    /**
     * bankAccounts (the bank accounts the payment screen reads) is replaced only when the body
     * status is 200. Other outcomes keep the previous value.
     */
    private final void handleGetBank(Call call, Response response) {
        // The non-2xx branch below reports the fixed English text and does not parse the error
        // body, unlike handleDeleteBank.
        if (response.isSuccessful()) {
            if (((ResBankAccounts) response.body()).result.status.intValue() == 200) {
                // transferWiseresult is stored before the listener runs, so the listener sees the
                // new list when it gets true.
                AppState.bankAccounts = ((ResBankAccounts) response.body()).transferWiseresult;
                this.dependencies.listener.onResult("get_bank", ((ResBankAccounts) response.body()).result.message, true);
            } else {
                this.dependencies.listener.onResult("get_bank", ((ResBankAccounts) response.body()).result.message, false);
            }
        } else {
            this.dependencies.listener.onResult("get_bank", "API response error", false);
        }
    }


    /**
     * Handles caseId 16. The body is read as ResAddBankAccount, the same type used for saving a
     * bank. Non-2xx responses try messages[0].content from the error body and, if that fails, fall
     * back to the fixed text rather than the exception text.
     */
    private final void handleDeleteBank(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResAddBankAccount) response.body()).result.status.intValue() == 200) {
                this.dependencies.listener.onResult("delete_bank", ((ResAddBankAccount) response.body()).result.message, true);
            } else {
                this.dependencies.listener.onResult("delete_bank", ((ResAddBankAccount) response.body()).result.message, false);
            }
        } else {
            try {
                this.dependencies.listener.onResult("delete_bank", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                this.dependencies.listener.onResult("delete_bank", "API response error", false);
            }
        }
    }

    /**
     * Handles caseId 17. It differs from handleGiftCodeDetail only in keys: success reports
     * gift_free_code_detail_go_page, while every failure (and onFailure case 17) reports
     * gift_free_code_detail. Listeners must watch both keys.
     */
    private final void handleGiftFreeCode(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResGiftCodeDetail) response.body()).esimDataPlanDetail != null) {
                String defaultContent = "";
                String content = (((ResGiftCodeDetail) response.body()).messages == null || ((ResGiftCodeDetail) response.body()).messages.size() <= 0) ? defaultContent : ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                // Shares AppState.esimPlanDetail with the gift-code-detail branch, so whichever
                // response arrives last wins.
                AppState.esimPlanDetail = ((ResGiftCodeDetail) response.body()).esimDataPlanDetail;
                this.dependencies.listener.onResult("gift_free_code_detail_go_page", content, true);
                return;
            }
            this.dependencies.listener.onResult("gift_free_code_detail", (((ResGiftCodeDetail) response.body()).messages == null || ((ResGiftCodeDetail) response.body()).messages.size() <= 0) ? "" : ((ResGiftCodeDetail) response.body()).messages.get(0).content, false);
            return;
        }
        try {
            this.dependencies.listener.onResult("gift_free_code_detail", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("gift_free_code_detail", e.getMessage(), false);
        }
    }


    /**
     * Handles caseId 21. Every failure here reports get_user_login. On success this method does
     * not report; it saves the user and enqueues a profile request whose callback is an
     * ActivityLauncher built with this callback, the login response and the number 9.
     */
    private final void handleUserLogin(Call call, Response response) {
        final ApiClient apiClient = this.dependencies;
        final SessionManager session = apiClient.session;
        final ApiListener listener = apiClient.listener;
        final Context context = apiClient.context;
        // Non-2xx login responses are not parsed. The user sees the localized txt_error_login
        // string whatever the server sent.
        if (!response.isSuccessful()) {
            listener.onResult("get_user_login", context.getString(R.string.txt_error_login), false);
            return;
        }
        // The null check on the body comes first. A null body or a non-200 status goes to the else
        // branch.
        if (response.body() != null && ((ResLogin) response.body()).result.status.intValue() == 200) {
            // The user is saved first because the AppsFlyer call below reads userId back through
            // session.getUser().
            session.saveUser(((ResLogin) response.body()).user, "login_by_default_login");
            // Analytics errors are caught and printed, so a failure there does not stop the
            // profile request from being enqueued.
            try {
                AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                AppsFlyerLib.getInstance().start(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
            "Bearer ".concat(((ResLogin) response.body()).user.token);
            // The token is sent with a "Bearer " prefix. For example, token "abc" becomes "Bearer
            // abc".
            apiClient.service.getProfile("Bearer ".concat(((ResLogin) response.body()).user.token)).enqueue(new ActivityLauncher(this, response, 9));
        } else {
            try {
                // Reading result.message can throw when the body or its result is absent; the
                // catch then reports the localized login error instead.
                listener.onResult("get_user_login", ((ResLogin) response.body()).result.message, false);
            } catch (Exception e) {
                listener.onResult("get_user_login", context.getString(R.string.txt_error_login), false);
            }
        }
    }


    /**
     * Handles caseId 18. Same shape as the PayPal handler: success when the body status is 200,
     * the body message in both status branches, and fixed English text for non-2xx without reading
     * the error body.
     */
    private final void handleSaveMissingCashBack(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResPostMissingCashback) response.body()).result.status.intValue() == 200) {
                this.dependencies.listener.onResult("save_missing_cash_back", ((ResPostMissingCashback) response.body()).result.message, true);
            } else {
                this.dependencies.listener.onResult("save_missing_cash_back", ((ResPostMissingCashback) response.body()).result.message, false);
            }
        } else {
            this.dependencies.listener.onResult("save_missing_cash_back", "API response error", false);
        }
    }


    /**
     * Handles caseId 19. A non-null countriesWithNetwork list is stored in AppState.tagList before
     * reporting true. An empty list still counts as success because only null is checked.
     */
    private final void handleAllCountries(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResCountriesWithNetwork) response.body()).countriesWithNetwork != null) {
                String defaultContent = "";
                String content = (((ResCountriesWithNetwork) response.body()).messages == null || ((ResCountriesWithNetwork) response.body()).messages.size() <= 0) ? defaultContent : ((ResCountriesWithNetwork) response.body()).messages.get(0).content;
                AppState.tagList = ((ResCountriesWithNetwork) response.body()).countriesWithNetwork;
                this.dependencies.listener.onResult("all_countries", content, true);
                return;
            }
            this.dependencies.listener.onResult("all_countries", (((ResCountriesWithNetwork) response.body()).messages == null || ((ResCountriesWithNetwork) response.body()).messages.size() <= 0) ? "" : ((ResCountriesWithNetwork) response.body()).messages.get(0).content, false);
            return;
        }
        try {
            this.dependencies.listener.onResult("all_countries", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("all_countries", e.getMessage(), false);
        }
    }


    /**
     * Handles caseId 20. A 200 status with an empty token reports true with the server message. A
     * non-empty token builds the user attributes, saves the session, starts AppsFlyer and enqueues
     * getMobileUserDetail with an ActivityLauncher built with the number 11; that path does not
     * report from here.
     */
    private final void handleUserVerifyLogin(Call call, Response response) {
        final ApiClient apiClient = this.dependencies;
        final Context context = apiClient.context;
        final SessionManager session = apiClient.session;
        final ApiListener listener = apiClient.listener;
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResLogin) response.body()).result.status.intValue() == 200) {
                // currentUser is set before the token check, so it is replaced even on the
                // empty-token path that skips saving the session.
                AppState.currentUser = ((ResLogin) response.body()).user;
                if (AppState.currentUser.token.isEmpty()) {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, true);
                } else {
                    try {
                        // The balance unit defaults to "MB" when the server sends a null or empty
                        // amountUnit.
                        String amountUnit = "MB";
                        if (((ResLogin) response.body()).user.amountUnit != null
                                && !((ResLogin) response.body()).user.amountUnit.isEmpty()) {
                            amountUnit = ((ResLogin) response.body()).user.amountUnit;
                        }
                        // i stays 0 if reading or rounding amountValue throws. The balance then
                        // reads, for example, "0 MB".
                        int i = 0;
                        try {
                            // Math.round rounds to the nearest whole number before the int cast.
                            // For example, an amountValue of 12.6 with unit "GB" gives the balance
                            // text "13 GB".
                            i = (int) Math.round(((ResLogin) response.body()).user.amountValue);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A Gson JsonObject collects the attributes. isSignUP is fixed to false on
                        // this path.
                        com.google.gson.JsonObject attributes = new com.google.gson.JsonObject();
                        attributes.addProperty("firstName", ((ResLogin) response.body()).user.firstName);
                        attributes.addProperty("welcomePromoCode", ((ResLogin) response.body()).user.welcomePromoCode);
                        attributes.addProperty("balance", i + " " + amountUnit);
                        attributes.addProperty("hasPurchasedDataplan", ((ResLogin) response.body()).user.hasPurchasedDataplan);
                        attributes.addProperty("isSignUP", Boolean.FALSE);
                        // The object is assigned only after all properties are added. Any
                        // exception while building leaves the previous AppState.userAttributes
                        // untouched, and the session is still saved below.
                        AppState.userAttributes = attributes;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Saves the same user object that was placed in AppState.currentUser, so both
                    // refer to one instance.
                    session.saveUser(AppState.currentUser, "login_by_default_login");
                    try {
                        AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                        AppsFlyerLib.getInstance().start(context);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    "Bearer ".concat(((ResLogin) response.body()).user.token);
                    // The same "Bearer " prefix rule as the login handler applies. The follow-up
                    // callback takes over reporting for this login.
                    apiClient.service.getMobileUserDetail("Bearer ".concat(((ResLogin) response.body()).user.token)).enqueue(new ActivityLauncher(this, response, 11));
                }
            } else {
                try {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, false);
                } catch (Exception e) {
                    listener.onResult("get_user_verify_login", context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            try {
                // This handler reads result.message from an error body, not messages[0].content as
                // most other handlers do. A parse failure reports the exception text.
                listener.onResult("get_user_verify_login", new JSONObject(response.errorBody().string()).getJSONObject("result").getString("message"), false);
            } catch (Exception e) {
                listener.onResult("get_user_verify_login", e.getMessage(), false);
            }
        }
    }


    /**
     * Handles caseId 22. The body is stored in AppState.paymentCard whatever its status, so a
     * non-200 body still replaces the previous card data before false is reported.
     */
    private final void handlePaymentCard(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResPaymentCard) response.body()).result.status.intValue() == 200) {
                AppState.paymentCard = (ResPaymentCard) response.body();
                this.dependencies.listener.onResult("payment_card", ((ResPaymentCard) response.body()).result.message, true);
            } else {
                AppState.paymentCard = (ResPaymentCard) response.body();
                this.dependencies.listener.onResult("payment_card", ((ResPaymentCard) response.body()).result.message, false);
            }
        } else {
            try {
                this.dependencies.listener.onResult("payment_card", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                this.dependencies.listener.onResult("payment_card", e.getMessage(), false);
            }
        }
    }


    /**
     * Handles caseId 23. The plan list is stored first, then the first message (or "") goes out
     * with true; a null planListData reports false.
     */
    private final void handleDataPlanList(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResCountryDataPlans) response.body()).planListData != null) {
                String defaultContent = "";
                AppState.dataPlanList = ((ResCountryDataPlans) response.body()).planListData;
                String content = (((ResCountryDataPlans) response.body()).messages == null || ((ResCountryDataPlans) response.body()).messages.size() <= 0) ? defaultContent : ((ResCountryDataPlans) response.body()).messages.get(0).content;
                this.dependencies.listener.onResult("data_plan_list", content, true);
                return;
            }
            this.dependencies.listener.onResult("data_plan_list", (((ResCountryDataPlans) response.body()).messages == null || ((ResCountryDataPlans) response.body()).messages.size() <= 0) ? "" : ((ResCountryDataPlans) response.body()).messages.get(0).content, false);
            return;
        }
        try {
            this.dependencies.listener.onResult("data_plan_list", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("data_plan_list", e.getMessage(), false);
        }
    }


    /**
     * Handles caseId 25. Success comes from the body's isSuccess flag, and the detail string is
     * the message in both outcomes. Any exception while reading the body reports "" with false.
     */
    private final void handleCustomerActivity(Call call, Response response) {
        if (response.isSuccessful()) {
            try {
                if (((ResCashbackActivities) response.body()).isSuccess) {
                    AppState.cashbackActivityResponse = (ResCashbackActivities) response.body();
                    this.dependencies.listener.onResult("customer_activity", ((ResCashbackActivities) response.body()).detail, true);
                } else {
                    this.dependencies.listener.onResult("customer_activity", ((ResCashbackActivities) response.body()).detail, false);
                }
            } catch (Exception e) {
                this.dependencies.listener.onResult("customer_activity", "", false);
            }
        } else {
            try {
                // The error-body message is chosen in this order: detail, then
                // messages[0].content, then the localized api_response_error string. The outer
                // catch covers an unreadable or non-JSON body.
                JSONObject object = new JSONObject(response.errorBody().string());
                String message;
                try {
                    message = object.getString("detail");
                } catch (Exception ignored) {
                    try {
                        message = object.getJSONArray("messages").getJSONObject(0).getString("content");
                    } catch (Exception e) {
                        message = this.dependencies.context.getString(R.string.api_response_error);
                    }
                }
                this.dependencies.listener.onResult("customer_activity", message, false);
            } catch (Exception e) {
                e.printStackTrace();
                this.dependencies.listener.onResult("customer_activity", this.dependencies.context.getString(R.string.api_response_error), false);
            }
        }
    }


    /**
     * Handles caseId 24. A 2xx response succeeds only when messages[0].content equals exactly
     * "Success". The check is case-sensitive, so "success" reports false with that text.
     */
    private final void handleActivateDataPlan(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResIDataPlanEsim) response.body()).messages != null && ((ResIDataPlanEsim) response.body()).messages.size() > 0) {
                String content = ((ResIDataPlanEsim) response.body()).messages.get(0).content;
                if (((ResIDataPlanEsim) response.body()).messages.get(0).content.equals("Success")) {
                    this.dependencies.listener.onResult("activate_data_plan", content, true);
                    return;
                } else {
                    this.dependencies.listener.onResult("activate_data_plan", content, false);
                    return;
                }
            }
            // Only reached when messages is null or empty, because the non-empty case returns
            // above. Here the ternary yields "" and the result is false.
            this.dependencies.listener.onResult("activate_data_plan", (((ResIDataPlanEsim) response.body()).messages == null || ((ResIDataPlanEsim) response.body()).messages.size() <= 0) ? "" : ((ResIDataPlanEsim) response.body()).messages.get(0).content, false);
            return;
        }
        try {
            this.dependencies.listener.onResult("activate_data_plan", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("activate_data_plan", e.getMessage(), false);
        }
    }


    /**
     * Handles caseId 27. The message is "" on every path; only the flag tells the listener whether
     * the language content arrived.
     */
    private final void handleLanguageChanged(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResMultiLanguageContent) response.body()).isSuccess) {
                // The chained assignment gives all five AppState fields the same contents
                // reference, so a change made through one of them is seen through the others.
                AppState.languageContents = AppState.labels = AppState.dynamicContent = AppState.translations = AppState.remoteConfig = ((ResMultiLanguageContent) response.body()).contentPage.contents;
                this.dependencies.listener.onResult("language_changed", "", true);
            } else {
                this.dependencies.listener.onResult("language_changed", "", false);
            }
        } else {
            this.dependencies.listener.onResult("language_changed", "", false);
        }
    }


    /**
     * Handles caseId 28. A 2xx body succeeds only with isSuccess and a non-null messageDetail.
     * Otherwise the body's first message is reported with false, or, when there is none, the
     * error-body parse is tried and any exception's message is sent.
     */
    private final void handleMessageInbox(Call call, Response response) {
        if (response.isSuccessful()) {
            if (((ResInboxMessage) response.body()).isSuccess && ((ResInboxMessage) response.body()).messageDetail != null) {
                AppState.messageDetail = ((ResInboxMessage) response.body()).messageDetail;
                this.dependencies.listener.onResult("message_inbox", "", true);
                return;
            } else if (((ResInboxMessage) response.body()).messages != null && ((ResInboxMessage) response.body()).messages.size() > 0) {
                this.dependencies.listener.onResult("message_inbox", ((ResInboxMessage) response.body()).messages.get(0).content, false);
                return;
            } else {
                try {
                    this.dependencies.listener.onResult("message_inbox", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.dependencies.listener.onResult("message_inbox", e.getMessage(), false);
                    return;
                }
            }
        }
        // Non-2xx path: messages[0].content from the error body, or the exception text when
        // parsing fails.
        try {
            this.dependencies.listener.onResult("message_inbox", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
        } catch (Exception e) {
            this.dependencies.listener.onResult("message_inbox", e.getMessage(), false);
        }
    }

    /**
     * Called when the request produced no HTTP response. Each case reports false under the same
     * key its onResponse branch uses. The message is the throwable's text, a localized string, or
     * "", depending on the case.
     */
    @Override
    public final void onFailure(Call call, Throwable th) {
        // Most cases first hand the throwable to Helpers.printThrowable with a tag StringBuilder
        // and System.out. Cases 6, 7, 13 to 16, 18 and 25 use println of the message instead, and
        // case 11 skips logging.
        switch (this.caseId) {
            case 0: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("campaign_promo_code_list", th.getMessage(), false);
                return;
            }
            case 1: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("transaction_details", th.getMessage(), false);
                return;
            }
            case 2: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                // The OTP cases 2 and 5 and the sign-up and verify-login cases 3 and 20 send the
                // localized api_response_error text rather than the throwable's message.
                this.dependencies.listener.onResult("email_link_gen_otp", this.dependencies.context.getString(R.string.api_response_error), false);
                return;
            }
            case 3: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                ApiClient apiClient = this.dependencies;
                apiClient.listener.onResult("get_user_sign_up", apiClient.context.getString(R.string.api_response_error), false);
                return;
            }
            case 4: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("my_referrals", th.getMessage(), false);
                return;
            }
            case 5: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                ApiClient apiClient = this.dependencies;
                apiClient.listener.onResult("mobile_verify_send_otp", apiClient.context.getString(R.string.api_response_error), false);
                return;
            }
            case 6:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("default_gift_code", th.getMessage(), false);
                return;
            case 7:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("ixrerex_sdk_token", th.getMessage(), false);
                return;
            case 8: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                // Cases 8, 9, 10 and 27 report an empty message on failure, matching the empty
                // messages their onResponse branches often send.
                this.dependencies.listener.onResult("singpass_authorization", "", false);
                return;
            }
            case 9: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                this.dependencies.listener.onResult("verify_ekyc", "", false);
                return;
            }
            case 10: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                this.dependencies.listener.onResult("update_ekyc_status", "", false);
                return;
            }
            case 11:
                this.dependencies.listener.onResult("referral_detail", th.getMessage(), false);
                return;
            case 12: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("gift_code_detail", th.getMessage(), false);
                return;
            }
            case 13:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("save_bank", th.getMessage(), false);
                return;
            case 14:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("save_paypal", th.getMessage(), false);
                return;
            case 15:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("get_bank", th.getMessage(), false);
                return;
            case 16:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("delete_bank", th.getMessage(), false);
                return;
            case 17: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("gift_free_code_detail", th.getMessage(), false);
                return;
            }
            case 18:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("save_missing_cash_back", th.getMessage(), false);
                return;
            case 19: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("Login"), out);
                this.dependencies.listener.onResult("all_countries", th.getMessage(), false);
                return;
            }
            case 20: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                this.dependencies.listener.onResult("get_user_verify_login", this.dependencies.context.getString(R.string.api_response_error), false);
                return;
            }
            case 21: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("TokenManager"), out);
                // Login failures report the same localized txt_error_login string as
                // handleUserLogin uses for a non-2xx response.
                this.dependencies.listener.onResult("get_user_login", this.dependencies.context.getString(R.string.txt_error_login), false);
                return;
            }
            case 22: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("Login"), out);
                this.dependencies.listener.onResult("payment_card", th.getMessage(), false);
                return;
            }
            case 23: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("data_plan_list", th.getMessage(), false);
                return;
            }
            case 24: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("activate_data_plan", th.getMessage(), false);
                return;
            }
            case 25:
                System.out.println(th.getMessage());
                this.dependencies.listener.onResult("customer_activity", th.getMessage(), false);
                return;
            case 26: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("check_app_version_for_remove_maintenance", th.getMessage(), false);
                return;
            }
            case 27: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("language_changed", "", false);
                return;
            }
            case 28: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("message_inbox", th.getMessage(), false);
                return;
            }
            // Any caseId outside 0 to 28 lands here, matching the default branch of onResponse.
            default: {
                PrintStream out = System.out;
                Helpers.printThrowable(th, new StringBuilder("resError"), out);
                this.dependencies.listener.onResult("cashback_detail", th.getMessage(), false);
                return;
            }
        }
    }

    /**
     * Dispatches on caseId. Cases 0 to 11, 13 and 26 and the default branch are handled inline;
     * the rest call the private handlers above, which keep the same key and success rules.
     */
    @Override
    public final void onResponse(Call call, Response response) {
        // These locals are assigned and used only by case 3.
        final ApiClient apiClient;
        Context context;
        SessionManager session;
        ApiListener listener;
        switch (this.caseId) {
            case 0:
                // Non-2xx responses send messages[0].content from the error body, or the exception
                // text if it cannot be parsed. On success, campaignPromoCodes is replaced only when the
                // body carries one.
                if (!response.isSuccessful()) {
                    try {
                        this.dependencies.listener.onResult("campaign_promo_code_list", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("campaign_promo_code_list", e.getMessage(), false);
                        return;
                    }
                } else if (((ResApplyPromoCodeList) response.body()).promoCodeList != null) {
                    String defaultContent = "";
                    String content = (((ResApplyPromoCodeList) response.body()).messages == null || ((ResApplyPromoCodeList) response.body()).messages.size() <= 0) ? defaultContent : ((ResApplyPromoCodeList) response.body()).messages.get(0).content;
                    AppState.campaignPromoCodes = ((ResApplyPromoCodeList) response.body()).promoCodeList;
                    this.dependencies.listener.onResult("campaign_promo_code_list", content, true);
                    return;
                } else {
                    this.dependencies.listener.onResult("campaign_promo_code_list", (((ResApplyPromoCodeList) response.body()).messages == null || ((ResApplyPromoCodeList) response.body()).messages.size() <= 0) ? "" : ((ResApplyPromoCodeList) response.body()).messages.get(0).content, false);
                    return;
                }
            // Case 1 reports under transaction_details but reads the body as ResDeleteUser. Its
            // detail string is the message whether isSuccess is true or false.
            case 1:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResDeleteUser) response.body()).isSuccess) {
                        this.dependencies.listener.onResult("transaction_details", ((ResDeleteUser) response.body()).detail, true);
                        return;
                    }
                    this.dependencies.listener.onResult("transaction_details", ((ResDeleteUser) response.body()).detail, false);
                    return;
                }
                // Non-2xx: messages[0].content from the error body, or the exception text.
                try {
                    this.dependencies.listener.onResult("transaction_details", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.dependencies.listener.onResult("transaction_details", e.getMessage(), false);
                    return;
                }
            // Case 2 (email_link_gen_otp). AppState.nextTime holds the server's next-allowed-call
            // value, and AppState.isSignUp records whether the address leads to sign-up.
            case 2:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResGenerateOtp) response.body()).result.status.intValue() == 200) {
                        AppState.nextTime = ((ResGenerateOtp) response.body()).nextCall;
                        AppState.isSignUp = ((ResGenerateOtp) response.body()).isSignUp;
                        this.dependencies.listener.onResult("email_link_gen_otp", ((ResGenerateOtp) response.body()).result.message, true);
                        return;
                    } else if (response.body() != null && ((ResGenerateOtp) response.body()).result.status.intValue() == 400 && ((ResGenerateOtp) response.body()).nextCall != null && !((ResGenerateOtp) response.body()).nextCall.equals("0001-01-01T00:00:00")) {
                        AppState.nextTime = ((ResGenerateOtp) response.body()).nextCall;
                        this.dependencies.listener.onResult("email_link_gen_otp", ((ResGenerateOtp) response.body()).result.message, true);
                        return;
                    } else {
                        // Other bodies report result.message with false. A missing body or result
                        // falls to the localized api_response_error text.
                        try {
                            this.dependencies.listener.onResult("email_link_gen_otp", ((ResGenerateOtp) response.body()).result.message, false);
                            return;
                        } catch (Exception e) {
                            this.dependencies.listener.onResult("email_link_gen_otp", this.dependencies.context.getString(R.string.api_response_error), false);
                            return;
                        }
                    }
                }
                try {
                    JSONObject object = new JSONObject(response.errorBody().string());
                    // popupType is only read for HTTP 400 or 401. A nested data.popupType is read
                    // first, and a top-level popupType, if also present, overwrites it. The int is
                    // stored as text, so 2 becomes "2".
                    if (response.code() == 400 || response.code() == 401) {
                        if (object.has("data") && !object.isNull("data") && object.getJSONObject("data").has("popupType")) {
                            AppState.popupType = "" + object.getJSONObject("data").getInt("popupType");
                        }
                        // getInt throws for a non-numeric value. The outer catch then reports the
                        // exception text, and popupType keeps whatever was set before.
                        if (object.has("popupType")) {
                            AppState.popupType = "" + object.getInt("popupType");
                        }
                    }
                    // The message is looked up in order: result.message, then messages[0].content,
                    // then messages as a plain string, and finally the last exception's text.
                    try {
                        this.dependencies.listener.onResult("email_link_gen_otp", object.getJSONObject("result").getString("message"), false);
                        return;
                    } catch (Exception e) {
                        try {
                            this.dependencies.listener.onResult("email_link_gen_otp", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                            return;
                        } catch (Exception e1) {
                            try {
                                this.dependencies.listener.onResult("email_link_gen_otp", object.getString("messages"), false);
                                return;
                            } catch (Exception e2) {
                                this.dependencies.listener.onResult("email_link_gen_otp", e2.getMessage(), false);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    this.dependencies.listener.onResult("email_link_gen_otp", e.getMessage(), false);
                    return;
                }
            // Case 3 (get_user_sign_up). A non-2xx error body is read for result.message, and a
            // parse failure reports the exception text.
            case 3:
                apiClient = this.dependencies;
                context = apiClient.context;
                session = apiClient.session;
                listener = apiClient.listener;
                if (!response.isSuccessful()) {
                    try {
                        listener.onResult("get_user_sign_up", new JSONObject(response.errorBody().string()).getJSONObject("result").getString("message"), false);
                        return;
                    } catch (Exception e) {
                        listener.onResult("get_user_sign_up", e.getMessage(), false);
                        return;
                    }
                } else {
                    // On a 200 body the user is stored in AppState and in the session before
                    // AppsFlyer reads userId back from the session.
                    if (response.body() != null && ((ResLogin) response.body()).result.status.intValue() == 200) {
                        AppState.currentUser = ((ResLogin) response.body()).user;
                        session.saveUser(((ResLogin) response.body()).user, "login_by_default_login");
                        try {
                            AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                            AppsFlyerLib.getInstance().start(context);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Marks the session as logged in only on this path; the login handlers
                        // above do not call it.
                        session.setLoginWorkAccount(true);
                        "Bearer ".concat(((ResLogin) response.body()).user.token);
                        // Success is reported by the follow-up ActivityLauncher callback built
                        // with the number 8, not from this branch.
                        apiClient.service.getMobileUserDetail("Bearer ".concat(((ResLogin) response.body()).user.token)).enqueue(new ActivityLauncher(this, response, 8));
                        return;
                    }
                    try {
                        // validatorList is stored before the listener runs so the sign-up form can
                        // show field errors. If the body is missing, the catch reports the
                        // localized error and validatorList keeps its old value.
                        AppState.validatorList = ((ResLogin) response.body()).validatorList;
                        listener.onResult("get_user_sign_up", ((ResLogin) response.body()).result.message, false);
                        return;
                    } catch (Exception e) {
                        listener.onResult("get_user_sign_up", context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
            // Case 4 reports "" in every outcome. Only a 2xx body with isSuccess and a non-null
            // referralDetail replaces AppState.referralDetail and gives true.
            case 4:
                if (response.isSuccessful()) {
                    if (((ResMyReferrals) response.body()).isSuccess && ((ResMyReferrals) response.body()).referralDetail != null) {
                        AppState.referralDetail = ((ResMyReferrals) response.body()).referralDetail;
                        this.dependencies.listener.onResult("my_referrals", "", true);
                        return;
                    }
                    this.dependencies.listener.onResult("my_referrals", "", false);
                    return;
                }
                this.dependencies.listener.onResult("my_referrals", "", false);
                return;
            // Case 5 (mobile_verify_send_otp). On success nextTime comes from
            // nextCallData.nextCall, and the detail string is the message.
            case 5:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResVerifyMobileGenerateOtp) response.body()).isSuccess) {
                        AppState.nextTime = ((ResVerifyMobileGenerateOtp) response.body()).nextCallData.nextCall;
                        this.dependencies.listener.onResult("mobile_verify_send_otp", ((ResVerifyMobileGenerateOtp) response.body()).detail, true);
                        return;
                    }
                    try {
                        // On a 2xx failure, popupType is copied from nextCallData as text before
                        // the detail is reported. Any exception falls to the localized error.
                        if (response.body() != null && ((ResVerifyMobileGenerateOtp) response.body()).nextCallData != null) {
                            AppState.popupType = "" + ((ResVerifyMobileGenerateOtp) response.body()).nextCallData.popupType;
                        }
                        this.dependencies.listener.onResult("mobile_verify_send_otp", ((ResVerifyMobileGenerateOtp) response.body()).detail, false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("mobile_verify_send_otp", this.dependencies.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                // The error body text is kept outside the try because ResponseBody.string()
                // consumes the stream. The fallback parse below must reuse the saved text instead
                // of reading the body again.
                String errorBodyText = null;
                try {
                    errorBodyText = response.errorBody().string();
                    JSONObject object = new JSONObject(errorBodyText);
                    // popupType may already be set here even if the detail lookup on the next line
                    // throws and the fallback chain runs.
                    if (object.has("data") && !object.isNull("data") && object.getJSONObject("data").has("popupType")) {
                        AppState.popupType = "" + object.getJSONObject("data").getInt("popupType");
                    }
                    this.dependencies.listener.onResult("mobile_verify_send_otp", object.getString("detail"), false);
                    return;
                } catch (Exception e) {
                    // Fallback chain when detail is missing: messages[0].content, then the
                    // localized api_response_error. If the saved text cannot be parsed, the outer
                    // catch reports that localized string too.
                    try {
                        JSONObject object = new JSONObject(errorBodyText);
                        String message;
                        try {
                            message = object.getString("detail");
                        } catch (Exception ignored) {
                            try {
                                message = object.getJSONArray("messages").getJSONObject(0).getString("content");
                            } catch (Exception e3) {
                                message = this.dependencies.context.getString(R.string.api_response_error);
                            }
                        }
                        this.dependencies.listener.onResult("mobile_verify_send_otp", message, false);
                        return;
                    } catch (Exception e1) {
                        e1.printStackTrace();
                        this.dependencies.listener.onResult("mobile_verify_send_otp", this.dependencies.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
            // Case 6 needs isSuccess, a non-null data and a non-null data.code before storing
            // AppState.defaultGiftCode and reporting true.
            case 6:
                if (response.isSuccessful()) {
                    if (((ResDefaultGiftCode) response.body()).isSuccess && ((ResDefaultGiftCode) response.body()).data != null && ((ResDefaultGiftCode) response.body()).data.code != null) {
                        AppState.defaultGiftCode = ((ResDefaultGiftCode) response.body()).data;
                        this.dependencies.listener.onResult("default_gift_code", "", true);
                        return;
                    }
                    // The message stays "" unless the first message has non-null content. An
                    // exception while reading it is printed and "" is still reported.
                    String message = "";
                    try {
                        if (((ResDefaultGiftCode) response.body()).messages != null && ((ResDefaultGiftCode) response.body()).messages.size() > 0 && ((ResDefaultGiftCode) response.body()).messages.get(0).content != null) {
                            message = ((ResDefaultGiftCode) response.body()).messages.get(0).content;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.dependencies.listener.onResult("default_gift_code", message, false);
                    return;
                }
                // A non-2xx response whose error body cannot be parsed reports "" rather than the
                // exception text.
                try {
                    this.dependencies.listener.onResult("default_gift_code", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.dependencies.listener.onResult("default_gift_code", "", false);
                    return;
                }
            // Case 7 (ixrerex_sdk_token). Success needs isSuccess and a non-null data.sdk.token;
            // isSuccess with any part missing reports "" with false.
            case 7:
                if (response.isSuccessful()) {
                    try {
                        if (((ResIxrerexTokenData) response.body()).isSuccess) {
                            if (response.body() != null && ((ResIxrerexTokenData) response.body()).data != null && ((ResIxrerexTokenData) response.body()).data.sdk != null && ((ResIxrerexTokenData) response.body()).data.sdk.token != null) {
                                AppState.ixrerexSdkToken = ((ResIxrerexTokenData) response.body()).data.sdk.token;
                                // The workflow execution id is read after the token is stored. If
                                // this read throws, the catch below reports false, but
                                // AppState.ixrerexSdkToken already holds the new token.
                                AppState.ixrerexWorkflowExecutionId = ((ResIxrerexTokenData) response.body()).data.IxrerexWorkflowExecution.id;
                                this.dependencies.listener.onResult("ixrerex_sdk_token", "", true);
                                return;
                            }
                            this.dependencies.listener.onResult("ixrerex_sdk_token", "", false);
                            return;
                        }
                        // With isSuccess false, the first message's content is reported, or ""
                        // when there is none.
                        String content = "";
                        try {
                            if (((ResIxrerexTokenData) response.body()).messages != null && ((ResIxrerexTokenData) response.body()).messages.size() > 0 && ((ResIxrerexTokenData) response.body()).messages.get(0).content != null) {
                                content = ((ResIxrerexTokenData) response.body()).messages.get(0).content;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        this.dependencies.listener.onResult("ixrerex_sdk_token", content, false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("ixrerex_sdk_token", "", false);
                        return;
                    }
                }
                try {
                    // The error-body message order is the same as in handleCustomerActivity:
                    // detail, then messages[0].content, then the localized error.
                    JSONObject object = new JSONObject(response.errorBody().string());
                    String message;
                    try {
                        message = object.getString("detail");
                    } catch (Exception ignored) {
                        try {
                            message = object.getJSONArray("messages").getJSONObject(0).getString("content");
                        } catch (Exception e) {
                            message = this.dependencies.context.getString(R.string.api_response_error);
                        }
                    }
                    this.dependencies.listener.onResult("ixrerex_sdk_token", message, false);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    this.dependencies.listener.onResult("ixrerex_sdk_token", this.dependencies.context.getString(R.string.api_response_error), false);
                    return;
                }
            // Case 8 (singpass_authorization). A 2xx body with isSuccess and data stores
            // AppState.authData; otherwise its detail is reported, or the localized error when
            // reading throws.
            case 8:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResSingpassAuthData) response.body()).isSuccess && ((ResSingpassAuthData) response.body()).data != null) {
                        AppState.authData = ((ResSingpassAuthData) response.body()).data;
                        this.dependencies.listener.onResult("singpass_authorization", "", true);
                        return;
                    }
                    try {
                        this.dependencies.listener.onResult("singpass_authorization", ((ResSingpassAuthData) response.body()).detail, false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("singpass_authorization", this.dependencies.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    JSONObject object = new JSONObject(response.errorBody().string());
                    // The error-body path depends on the HTTP code. 400 reads detail and 500 reads
                    // messages[0].content, each with no fallback. For example, a 400 body without
                    // detail throws and the outer catch reports "".
                    if (response.code() == 400) {
                        this.dependencies.listener.onResult("singpass_authorization", object.getString("detail"), false);
                        return;
                    } else if (response.code() == 500) {
                        this.dependencies.listener.onResult("singpass_authorization", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    }
                    // Other codes try result.message, then messages[0].content, then messages as a
                    // string, and finally "".
                    try {
                        this.dependencies.listener.onResult("singpass_authorization", object.getJSONObject("result").getString("message"), false);
                        return;
                    } catch (Exception e) {
                        try {
                            this.dependencies.listener.onResult("singpass_authorization", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                            return;
                        } catch (Exception e1) {
                            try {
                                this.dependencies.listener.onResult("singpass_authorization", object.getString("messages"), false);
                                return;
                            } catch (Exception e2) {
                                this.dependencies.listener.onResult("singpass_authorization", "", false);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    this.dependencies.listener.onResult("singpass_authorization", "", false);
                    return;
                }
            // Case 9 (verify_ekyc) reports "" on success and stores nothing. A 2xx failure reports
            // the body's detail.
            case 9:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResCommonWithData) response.body()).isSuccess) {
                        this.dependencies.listener.onResult("verify_ekyc", "", true);
                        return;
                    }
                    try {
                        this.dependencies.listener.onResult("verify_ekyc", ((ResCommonWithData) response.body()).detail, false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("verify_ekyc", this.dependencies.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    JSONObject object = new JSONObject(response.errorBody().string());
                    // For HTTP 400 only messages[0].content is tried; a missing path goes to the
                    // outer catch and reports "". Other codes use the three-step lookup below.
                    if (response.code() == 400) {
                        this.dependencies.listener.onResult("verify_ekyc", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    }
                    try {
                        this.dependencies.listener.onResult("verify_ekyc", object.getJSONObject("result").getString("message"), false);
                        return;
                    } catch (Exception e) {
                        try {
                            this.dependencies.listener.onResult("verify_ekyc", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                            return;
                        } catch (Exception e1) {
                            try {
                                this.dependencies.listener.onResult("verify_ekyc", object.getString("messages"), false);
                                return;
                            } catch (Exception e2) {
                                this.dependencies.listener.onResult("verify_ekyc", "", false);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    this.dependencies.listener.onResult("verify_ekyc", "", false);
                    return;
                }
            // Case 10 (update_ekyc_status) has the same shape as case 9 and different keys: detail
            // on a 2xx failure, messages[0].content for 400, otherwise result.message,
            // messages[0].content, messages, then "".
            case 10:
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResCommonWithData) response.body()).isSuccess) {
                        this.dependencies.listener.onResult("update_ekyc_status", "", true);
                        return;
                    }
                    try {
                        this.dependencies.listener.onResult("update_ekyc_status", ((ResCommonWithData) response.body()).detail, false);
                        return;
                    } catch (Exception e) {
                        this.dependencies.listener.onResult("update_ekyc_status", this.dependencies.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    JSONObject object = new JSONObject(response.errorBody().string());
                    if (response.code() == 400) {
                        this.dependencies.listener.onResult("update_ekyc_status", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    }
                    try {
                        this.dependencies.listener.onResult("update_ekyc_status", object.getJSONObject("result").getString("message"), false);
                        return;
                    } catch (Exception e) {
                        try {
                            this.dependencies.listener.onResult("update_ekyc_status", object.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                            return;
                        } catch (Exception e1) {
                            try {
                                this.dependencies.listener.onResult("update_ekyc_status", object.getString("messages"), false);
                                return;
                            } catch (Exception e2) {
                                this.dependencies.listener.onResult("update_ekyc_status", "", false);
                                return;
                            }
                        }
                    }
                } catch (Exception e) {
                    this.dependencies.listener.onResult("update_ekyc_status", "", false);
                    return;
                }
            // Case 11 (referral_detail) stores ResCustomerLevelDetail.data in
            // AppState.levelDetail. Every outcome reports "", and any exception while reading the
            // body reports false.
            case 11:
                if (response.isSuccessful()) {
                    try {
                        if (response.body() != null && ((ResCustomerLevelDetail) response.body()).isSuccess && ((ResCustomerLevelDetail) response.body()).data != null) {
                            AppState.levelDetail = ((ResCustomerLevelDetail) response.body()).data;
                            this.dependencies.listener.onResult("referral_detail", "", true);
                            return;
                        }
                        this.dependencies.listener.onResult("referral_detail", "", false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.dependencies.listener.onResult("referral_detail", "", false);
                        return;
                    }
                }
                this.dependencies.listener.onResult("referral_detail", "", false);
                return;
            // From here most cases delegate to the private handlers, which read the same
            // dependencies and AppState and report under the same keys as their onFailure cases.
            case 12:
                handleGiftCodeDetail(call, response);
                return;
            // Case 13 (save_bank) has the same shape as the PayPal handler: the body status
            // decides the flag, and a non-2xx response gets fixed English text without reading the
            // error body.
            case 13:
                if (response.isSuccessful()) {
                    if (((ResAddBankAccount) response.body()).result.status.intValue() == 200) {
                        this.dependencies.listener.onResult("save_bank", ((ResAddBankAccount) response.body()).result.message, true);
                        return;
                    } else {
                        this.dependencies.listener.onResult("save_bank", ((ResAddBankAccount) response.body()).result.message, false);
                        return;
                    }
                }
                this.dependencies.listener.onResult("save_bank", "API response error", false);
                return;
            case 14:
                handleSavePaypal(call, response);
                return;
            case 15:
                handleGetBank(call, response);
                return;
            case 16:
                handleDeleteBank(call, response);
                return;
            case 17:
                handleGiftFreeCode(call, response);
                return;
            case 18:
                handleSaveMissingCashBack(call, response);
                return;
            case 19:
                handleAllCountries(call, response);
                return;
            case 20:
                handleUserVerifyLogin(call, response);
                return;
            case 21:
                handleUserLogin(call, response);
                return;
            case 22:
                handlePaymentCard(call, response);
                return;
            case 23:
                handleDataPlanList(call, response);
                return;
            case 24:
                handleActivateDataPlan(call, response);
                return;
            case 25:
                handleCustomerActivity(call, response);
                return;
            // Case 26 looks only at the HTTP status. The body is never read, and the message is ""
            // in both outcomes.
            case 26:
                if (response.isSuccessful()) {
                    this.dependencies.listener.onResult("check_app_version_for_remove_maintenance", "", true);
                    return;
                } else {
                    this.dependencies.listener.onResult("check_app_version_for_remove_maintenance", "", false);
                    return;
                }
            case 27:
                handleLanguageChanged(call, response);
                return;
            case 28:
                handleMessageInbox(call, response);
                return;
            // The default branch casts the body to Affiliate. A body of another type throws
            // ClassCastException, which is printed and reported as false. A null body casts
            // without error, so AppState.affiliate becomes null and true is reported.
            default:
                if (response.isSuccessful()) {
                    try {
                        AppState.affiliate = (Affiliate) response.body();
                        this.dependencies.listener.onResult("cashback_detail", "", true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.dependencies.listener.onResult("cashback_detail", "", false);
                        return;
                    }
                }
                // A non-2xx response reports false without reading the error body.
                this.dependencies.listener.onResult("cashback_detail", "", false);
                return;
        }
    }
}
