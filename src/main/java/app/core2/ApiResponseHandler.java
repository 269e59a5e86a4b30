/*
 * Turns Retrofit results for many request kinds into one reporting style: each outcome reaches the
 * host client's listener as a result key, a message and a success flag. One handler instance is
 * built with an integer kind. That kind picks both the branch taken in onResponse and the branch
 * taken in onFailure, so a number must name the same request in both callbacks. In each branch
 * that stores a payload, the code copies it into static fields of AppState before calling the
 * listener, so a listener can read those fields at once. Kinds 19 to 28 delegate to private
 * helpers, the rest are handled inline, and sign-up also chains a profile request.
 */
package app.core2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.responses.ResAddPaypalAccount;
import com.mirarex.travel.hotspot.responses.ResBankName;
import com.mirarex.travel.hotspot.responses.ResCardDetails;
import com.mirarex.travel.hotspot.responses.ResCardDetailsv2;
import com.mirarex.travel.hotspot.responses.ResCommon;
import com.mirarex.travel.hotspot.responses.ResCommonResult;
import com.mirarex.travel.hotspot.responses.ResCommonWithData;
import com.mirarex.travel.hotspot.responses.ResCreateCusClicks;
import com.mirarex.travel.hotspot.responses.ResCustomerRewardDetail;
import com.mirarex.travel.hotspot.responses.ResFindAccount;
import com.mirarex.travel.hotspot.responses.ResGenerateOtp;
import com.mirarex.travel.hotspot.responses.ResGetMobileProfile;
import com.mirarex.travel.hotspot.responses.ResGetPreferences;
import com.mirarex.travel.hotspot.responses.ResGetProfile;
import com.mirarex.travel.hotspot.responses.ResGroupDataPlans;
import com.mirarex.travel.hotspot.responses.ResIxrerexDetail;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResMasterCountry;
import com.mirarex.travel.hotspot.responses.ResMessageCount;
import com.mirarex.travel.hotspot.responses.ResPayPalAccounts;
import com.mirarex.travel.hotspot.responses.ResPendingReferrals;
import com.mirarex.travel.hotspot.responses.ResPopupCheck;
import com.mirarex.travel.hotspot.responses.ResPostBankTransferWise;
import com.mirarex.travel.hotspot.responses.ResSignUpGiftCode;
import com.mirarex.travel.hotspot.responses.ResSocialAccountList;
import com.mirarex.travel.hotspot.responses.ResTransferAccount;
import com.mirarex.travel.hotspot.responses.ResValidateDataWallet;

import java.io.PrintStream;
import java.util.Collections;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callbacks.ActivityLauncher;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

/**
 * Retrofit callback that handles the response of one request kind and reports
 * the outcome to the client's result listener.
 */
public final class ApiResponseHandler implements Callback {
    /**
     * Client whose listener receives every reported result; the login, sign-up and profile paths
     * also read its context, session and service.
     */
    public final ApiClient host;
    /**
     * Selects the request kind for this handler. onResponse casts the raw body to the response
     * class it expects for this number, so a body of another class makes that cast throw
     * ClassCastException. Values outside 0 to 28 fall to the review-popup default in both
     * callbacks.
     */
    public final int kind;

    /**
     * Both fields are final, so the kind chosen here holds for every callback this instance
     * receives.
     */
    public ApiResponseHandler(ApiClient apiClient, int kind) {
        this.kind = kind;
        this.host = apiClient;
    }

    /**
     * Success needs a non-null body whose result.status is 200. The body's customerClicks then
     * replace AppState.customerClicks, and only after that is the listener told, with the server's
     * result message.
     */
    private final void handleCreateCusClicks(Call<ResCreateCusClicks> call, Response<ResCreateCusClicks> response) {
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().result.status == 200) {
                AppState.customerClicks = response.body().customerClicks;
                this.host.listener.onResult("create_cus_clicks", response.body().result.message, true);
            } else {
                // A null body makes this message read throw, and the catch then reports failure
                // with empty text instead.
                try {
                    this.host.listener.onResult("create_cus_clicks", response.body().result.message, false);
                } catch (Exception e) {
                    this.host.listener.onResult("create_cus_clicks", "", false);
                }
            }
        } else {
            // Non-2xx responses report empty text; the error body is not read for this kind.
            this.host.listener.onResult("create_cus_clicks", "", false);
        }

    }

    /**
     * The outcome depends on the text of the first message, not on a status flag or HTTP code, as
     * long as the response is 2xx.
     */
    private final void handleDataTransfer(Call<ResTransferAccount> call, Response<ResTransferAccount> response) {
        String empty = "";
        int code;
        if (response.isSuccessful()) {
            if (response.body().messages != null && response.body().messages.size() > 0) {
                String content = response.body().messages.get(0).content;
                // The comparison is exact and case-sensitive, so a first message in any other
                // spelling or case counts as failure; either way that text is what the listener
                // receives.
                if (response.body().messages.get(0).content.equals("Successfully")) {
                    this.host.listener.onResult("data_transfer", content, true);
                } else {
                    this.host.listener.onResult("data_transfer", content, false);
                }
            } else {
                // Reached only when messages is null or empty, so the condition tested again here
                // is false and the empty string is sent.
                this.host.listener.onResult("data_transfer", response.body().messages != null && response.body().messages.size() > 0 ? response.body().messages.get(0).content : empty, false);
            }
        } else {
            try {
                // Reading or parsing the error body may throw; any such exception is reported
                // under data_transfer with the exception's own message.
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                code = response.code();
                // HTTP 423 is reported under a different key, data_wallet_detail_data_search,
                // carrying the detail text when present and empty text otherwise; other codes stay
                // under data_transfer.
                if (code == 423) {
                    if (jsonObject.has("detail")) {
                        this.host.listener.onResult("data_wallet_detail_data_search", jsonObject.getString("detail"), false);
                    } else {
                        this.host.listener.onResult("data_wallet_detail_data_search", empty, false);
                    }
                } else if (jsonObject.has("detail")) {
                    this.host.listener.onResult("data_transfer", jsonObject.getString("detail"), false);
                } else {
                    this.host.listener.onResult("data_transfer", empty, false);
                }
            } catch (Exception e) {
                this.host.listener.onResult("data_transfer", e.getMessage(), false);
            }
        }
    }

    /**
     * Success needs both isSuccess and a non-null tansferAccountDetail; that detail becomes
     * AppState.transferAccount. Otherwise the body's own detail text is sent as the failure
     * message.
     */
    private final void handleFindUser(Call<ResFindAccount> call, Response<ResFindAccount> response) {
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            if (response.body().isSuccess && response.body().tansferAccountDetail != null) {
                AppState.transferAccount = response.body().tansferAccountDetail;
                this.host.listener.onResult("find_user", "", true);
            } else {
                this.host.listener.onResult("find_user", response.body().detail, false);
            }
        } else {
            try {
                // Error text is looked up as detail first, then the content of the first entry in
                // messages. A missing key, an empty array or an unparseable body all end in the
                // fixed API response error text.
                jsonObject = new JSONObject(response.errorBody().string());
                if (jsonObject.has("detail")) {
                    this.host.listener.onResult("find_user", jsonObject.getString("detail"), false);
                } else {
                    this.host.listener.onResult("find_user", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                }
            } catch (Exception e) {
                this.host.listener.onResult("find_user", "API response error", false);
            }
        }
    }

    /**
     * Success is judged only by a non-null body with non-null data. The data replaces
     * AppState.groupDataPlans, and the message is the first messages content or empty text when
     * there is none.
     */
    private final void handleGroupDataPlans(Call<ResGroupDataPlans> call, Response<ResGroupDataPlans> response) {
        String empty = "";
        if (response.isSuccessful()) {
            if (response.body() != null && response.body().data != null) {
                AppState.groupDataPlans = response.body().data;
                this.host.listener.onResult("group_data_plan_detail", response.body().messages != null && response.body().messages.size() > 0 ? response.body().messages.get(0).content : empty, true);
            } else {
                this.host.listener.onResult("group_data_plan_detail", "", false);
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                // Any failure to reach messages[0].content in the error body, including an empty
                // array or a missing key, sends the exception's message instead.
                this.host.listener.onResult("group_data_plan_detail", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                this.host.listener.onResult("group_data_plan_detail", e.getMessage(), false);
            }
        }
    }

    private final void handleMasterCountry(Call<ResMasterCountry> call, Response<ResMasterCountry> response) {
        if (response.isSuccessful()) {
            // The countries list replaces AppState.masterCountries only when result.status is 200.
            if (response.body().result.status == 200) {
                AppState.masterCountries = response.body().countries;
                // The server's result message is forwarded on both outcomes of a 2xx response, so
                // the listener can show its text.
                this.host.listener.onResult("master_country", response.body().result.message, true);
            } else {
                this.host.listener.onResult("master_country", response.body().result.message, false);
            }
        } else {
            // Non-2xx responses send a fixed text rather than anything from the error body.
            this.host.listener.onResult("master_country", "API response error", false);
        }
    }

    private final void handleMessageInboxCount(Call<ResMessageCount> call, Response<ResMessageCount> response) {
        JSONObject jsonObject;
        if (response.isSuccessful()) {
            // isSuccess alone decides success, and the count is stored in AppState.messageCount.
            if (response.body().isSuccess) {
                AppState.messageCount = response.body().count;
                this.host.listener.onResult("message_inbox_count", "", true);
            } else if (response.body().messages != null && response.body().messages.size() > 0) {
                this.host.listener.onResult("message_inbox_count", response.body().messages.get(0).content, false);
            } else {
                try {
                    // With no messages to use, the code tries the error body; if reading or
                    // parsing it fails, the exception's message is sent instead.
                    jsonObject = new JSONObject(response.errorBody().string());
                    this.host.listener.onResult("message_inbox_count", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                } catch (Exception e) {
                    this.host.listener.onResult("message_inbox_count", e.getMessage(), false);
                }
            }
        } else {
            try {
                // A non-2xx response takes the first messages content from its JSON error body,
                // falling back to the exception's message.
                jsonObject = new JSONObject(response.errorBody().string());
                this.host.listener.onResult("message_inbox_count", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                this.host.listener.onResult("message_inbox_count", e.getMessage(), false);
            }
        }

    }

    /**
     * Keeps a fetched profile: AppState.userDetails, the user's names, e-mail and referral code in
     * the session, and the profile's currency. The sign-in steps keep theirs the same way.
     */
    public static void keepProfile(UserPreferences session, ResGetMobileProfile profile) {
        // AppState.userDetails is replaced first, and every later line reads from it, so the
        // session is fed from the same object the rest of the app sees.
        AppState.userDetails = profile.customerDetails;
        session.saveString("user_first_name", AppState.userDetails.firstName);
        session.saveString("user_last_name", AppState.userDetails.lastName);
        session.saveString("user_email", AppState.userDetails.email);
        session.saveString("user_referral_code", AppState.userDetails.userReferralCode);
        // Nothing about the currency changes when the session's currency already equals the
        // profile's. Example: session USD and profile SGD resets the stored currency value and
        // saves SGD; session SGD and an empty profile currency skips the reset, rewrites the
        // profile's name to SGD and saves SGD.
        if (!session.getUserCurrency().equals(AppState.userDetails.currencyName)) {
            if (AppState.userDetails.currencyName.equals("SGD")) {
                session.resetCurrencyValue();
                session.saveCurrency("SGD");
            } else {
                // The empty name is replaced inside AppState.userDetails itself, so later readers
                // of the shared profile see SGD as well.
                if (AppState.userDetails.currencyName.equals("")) {
                    AppState.userDetails.currencyName = "SGD";
                }

                session.saveCurrency(AppState.userDetails.currencyName);
            }
        }
    }

    private final void handleProfileDetail(Call<ResGetMobileProfile> call, Response<ResGetMobileProfile> response) {
        // Listener and session are taken from the host once and passed along, so keepProfile
        // writes to the same session the host holds.
        ResultListener listener = this.host.listener;
        UserPreferences session = this.host.session;
        if (response.isSuccessful()) {
            // Both result.status 200 and a non-null customerDetails are needed before the profile
            // is kept and success is reported.
            if (response.body().result.status == 200 && response.body().customerDetails != null) {
                keepProfile(session, response.body());

                listener.onResult("Profile_detail", response.body().result.message, true);
            }

        } else {
            // Non-2xx responses pass the HTTP status message from Retrofit rather than any text
            // from the error body.
            listener.onResult("Profile_detail", response.message(), false);
        }
    }

    private final void handleUpdatePhoneModel(Call<ResCommonResult> call, Response<ResCommonResult> response) {
        if (response.isSuccessful()) {
            // Success means status 200, and the body's message is forwarded on both outcomes of a
            // 2xx response.
            if (response.body().status == 200) {
                String message = response.body().message;
                this.host.listener.onResult("update_phone_model", message, true);
            } else {
                String message = response.body().message;
                this.host.listener.onResult("update_phone_model", message, false);
            }
        } else {
            try {
                // Retrofit leaves the body null for non-2xx responses, so this read normally
                // throws and the catch decides what happens.
                String message = response.body().message;
                this.host.listener.onResult("update_phone_model", message, false);
            } catch (Exception e) {
                // Codes 401 and 403 send no result at all; any other code sends the exception's
                // message.
                if (response.code() != 401 && response.code() != 403) {
                    this.host.listener.onResult("update_phone_model", e.getMessage(), false);
                }
            }
        }

    }

    private final void handleUserLogin(Call<ResGenerateOtp> call, Response<ResGenerateOtp> response) {
        if (response.isSuccessful()) {
            // On result.status 200, nextCall and isSignUp are copied into AppState.otpNextCall and
            // AppState.isOtpSignUp before the listener is told.
            if (response.body() != null && response.body().result.status == 200) {
                AppState.otpNextCall = response.body().nextCall;
                AppState.isOtpSignUp = response.body().isSignUp;
                this.host.listener.onResult("get_user_login", response.body().result.message, true);
            } else if (response.body() != null && response.body().result.status == 400 && response.body().nextCall != null && !response.body().nextCall.equals("0001-01-01T00:00:00")) {
                AppState.otpNextCall = response.body().nextCall;
                this.host.listener.onResult("get_user_login", response.body().result.message, true);
            } else {
                try {
                    // Any other result reports failure with the body's result message; a null body
                    // or result throws and the localized api_response_error text is sent instead.
                    this.host.listener.onResult("get_user_login", response.body().result.message, false);
                } catch (Exception e) {
                    this.host.listener.onResult("get_user_login", this.host.context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            try {
                JSONObject jsonObject = new JSONObject(response.errorBody().string());
                int code = response.code();
                // HTTP 403 is reported under a separate key, get_user_login_security_alert, and
                // needs result.message in the error body; if that is missing, the outer catch
                // reports the exception under get_user_login.
                if (code == 403) {
                    this.host.listener.onResult("get_user_login_security_alert", jsonObject.getJSONObject("result").getString("message"), false);
                } else {
                    // For 400 and 401, a popupType is copied into AppState.loginPopupType as text, so 2
                    // becomes "2". The top-level popupType is read after data.popupType, so it
                    // wins when both are present.
                    if (response.code() == 400 || response.code() == 401) {
                        if (jsonObject.has("data") && !jsonObject.isNull("data") && jsonObject.getJSONObject("data").has("popupType")) {
                            // Appending empty text turns the int into a string, so a popupType of
                            // 2 is stored as the text 2.
                            AppState.loginPopupType = jsonObject.getJSONObject("data").getInt("popupType") + "";
                        }

                        if (jsonObject.has("popupType")) {
                            AppState.loginPopupType = jsonObject.getInt("popupType") + "";
                        }
                    }

                    try {
                        // Message lookup tries result.message, then the first messages content,
                        // then messages read as a plain string, and last the text of the exception
                        // from that final attempt.
                        this.host.listener.onResult("get_user_login", jsonObject.getJSONObject("result").getString("message"), false);
                    } catch (Exception resultError) {
                        try {
                            this.host.listener.onResult("get_user_login", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        } catch (Exception messagesError) {
                            try {
                                this.host.listener.onResult("get_user_login", jsonObject.getString("messages"), false);
                            } catch (Exception fallbackError) {
                                this.host.listener.onResult("get_user_login", fallbackError.getMessage(), false);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Reached when the error body cannot be read or is not a JSON object, or when a
                // popupType is present but cannot be read as an int.
                this.host.listener.onResult("get_user_login", e.getMessage(), false);
            }
        }
    }

    private final void handleUserSignUp(Call<ResLogin> call, Response<ResLogin> response) {
        // Context, session and listener are read from the host once and used by every branch
        // below.
        Context context = this.host.context;
        UserPreferences session = this.host.session;
        ResultListener listener = this.host.listener;
        if (response.isSuccessful()) {
            // On result.status 200 the code keeps the user, starts attribution tracking, builds a
            // summary for later screens and then requests the mobile profile, all before anything
            // is reported.
            if (response.body() != null && response.body().result.status == 200) {
                AppState.currentUser = response.body().user;
                // The user goes both into AppState.currentUser and into the session, saved with
                // the login_by_default_login tag.
                session.saveUser(response.body().user, "login_by_default_login");

                try {
                    // The user id is read back from the session, so this has to run after
                    // saveUser; an exception from the tracking library is only printed and does
                    // not stop sign-up.
                    AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                    AppsFlyerLib.getInstance().start(context);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                "Bearer ".concat(response.body().user.token);

                // Summary of the signed-up user kept for later screens.
                try {
                    String amountUnit = "MB";
                    int amount = 0;
                    // The unit defaults to MB when the server sends a null or empty unit.
                    if (response.body().user.amountUnit != null && !response.body().user.amountUnit.isEmpty()) {
                        amountUnit = response.body().user.amountUnit;
                    }

                    try {
                        // Math.round returns a long that is narrowed to int. For example, an
                        // amountValue of 1499.6 with no unit gives a balance of 1500 MB.
                        amount = (int) Math.round(response.body().user.amountValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    JsonObject userJson = new JsonObject();
                    userJson.addProperty("firstName", response.body().user.firstName);
                    userJson.addProperty("welcomePromoCode", response.body().user.welcomePromoCode);
                    userJson.addProperty("balance", amount + " " + amountUnit);
                    userJson.addProperty("hasPurchasedDataplan", response.body().user.hasPurchasedDataplan);
                    // isSignUP is set to true here, marking the summary as one built by sign-up.
                    userJson.addProperty("isSignUP", Boolean.TRUE);
                    // The whole summary replaces AppState.gson. If building it throws, the
                    // previous value stays in place and the flow goes on to the profile request.
                    AppState.gson = userJson;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The profile request receives the text Bearer followed by the new token, and its
                // callback gets this handler, the sign-up response and the number 12. No
                // get_user_sign_up result is sent on this path, so the outcome is left to that
                // callback.
                this.host.service.getMobileUserDetail("Bearer ".concat(response.body().user.token)).enqueue(new ActivityLauncher(this, response, 12));
            } else {
                try {
                    // On a non-200 result the body's validatorList is stored in AppState before
                    // failure is reported; a null body throws and the localized error text is sent
                    // instead.
                    AppState.validatorList = response.body().validatorList;
                    listener.onResult("get_user_sign_up", response.body().result.message, false);
                } catch (Exception e) {
                    listener.onResult("get_user_sign_up", context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            try {
                // Non-2xx responses need result.message in the JSON error body; otherwise the
                // exception's message is sent.
                JSONObject errorJson = new JSONObject(response.errorBody().string());
                listener.onResult("get_user_sign_up", errorJson.getJSONObject("result").getString("message"), false);
            } catch (Exception e) {
                listener.onResult("get_user_sign_up", e.getMessage(), false);
            }
        }

    }

    /**
     * Retrofit calls this when no HTTP response was obtained, or when creating the request or
     * processing the response threw. Each kind logs the throwable in its own way and then reports
     * failure under a key chosen by kind.
     */
    @Override
    public final void onFailure(Call call, Throwable throwable) {

        // Logging differs by case: some pass the throwable to Helpers.printThrowable with a text
        // prefix, some print only its message, and kinds 10, 11 and 21 log nothing.
        switch (this.kind) {
            case 0: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("Login");
                Helpers.printThrowable(throwable, prefix, out);
                // The throwable's message may be null, and it goes to the listener as it is.
                this.host.listener.onResult("card_detail_v2", throwable.getMessage(), false);
                break;
            }
            // Kinds 1 and 19 only log, so a failed call of either kind sends nothing to the
            // listener.
            case 1: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                break;
            }
            case 2:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("Profile_detail_update", throwable.getMessage(), false);
                break;
            case 3: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                // Stripe customer creation reports empty text rather than the throwable's message.
                this.host.listener.onResult("create_stripe_customer", "", false);
                break;
            }
            case 4: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("pending_referrals", throwable.getMessage(), false);
                break;
            }
            case 5: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                // Empty text here, which matches the final fallbacks of kind 5 in onResponse.
                this.host.listener.onResult("mobile_verify_otp", "", false);
                break;
            }
            case 6:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("social_account_list", throwable.getMessage(), false);
                break;
            case 7:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("ixrerex_detail", throwable.getMessage(), false);
                break;
            case 8: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("data_wallet_status", "", false);
                break;
            }
            case 9:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("forgot_password", throwable.getMessage(), false);
                break;
            case 10:
                // Kinds 10 and 20 send the localized api_response_error text instead of the
                // throwable's message.
                this.host.listener.onResult("verify_ekyc_canceled", this.host.context.getString(R.string.api_response_error), false);
                break;
            case 11:
                this.host.listener.onResult("referral_reward_detail", throwable.getMessage(), false);
                break;
            case 12: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("signup_gift_code_detail", throwable.getMessage(), false);
                break;
            }
            case 13:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("get_bank_name", throwable.getMessage(), false);
                break;
            case 14:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("get_paypal", throwable.getMessage(), false);
                break;
            case 15:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("get_bank", throwable.getMessage(), false);
                break;
            case 16:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("delete_bank", throwable.getMessage(), false);
                break;
            case 17: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("Login");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("stripe_card_list", throwable.getMessage(), false);
                break;
            }
            case 18:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("user_preferences", throwable.getMessage(), false);
                break;
            case 19: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                break;
            }
            case 20: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("get_user_sign_up", this.host.context.getString(R.string.api_response_error), false);
                break;
            }
            case 21:
                this.host.listener.onResult("Profile_detail", throwable.getMessage(), false);
                break;
            case 22: {
                // Kind 22 reports before logging, unlike the other cases, so the listener has
                // already run when printThrowable is called.
                this.host.listener.onResult("create_cus_clicks", "", false);
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("TokenManager");
                Helpers.printThrowable(throwable, prefix, out);
                break;
            }
            case 23: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("group_data_plan_detail", throwable.getMessage(), false);
                break;
            }
            case 24: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("data_transfer", throwable.getMessage(), false);
                break;
            }
            case 25: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("find_user", throwable.getMessage(), false);
                break;
            }
            case 26: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("update_phone_model", throwable.getMessage(), false);
                break;
            }
            case 27:
                System.out.println(throwable.getMessage());
                this.host.listener.onResult("master_country", throwable.getMessage(), false);
                break;
            case 28: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                this.host.listener.onResult("message_inbox", throwable.getMessage(), false);
                break;
            }
            default: {
                PrintStream out = System.out;
                StringBuilder prefix = new StringBuilder();
                prefix.append("resError");
                Helpers.printThrowable(throwable, prefix, out);
                // Every kind above 28 or below 0 lands here and is reported as
                // review_popup_detail, which matches the default branch of onResponse.
                this.host.listener.onResult("review_popup_detail", throwable.getMessage(), false);
                break;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        // Shared by several cases to hold either the plain 2xx check or a combined check on the
        // body.
        boolean isSuccessful;
        switch (this.kind) {
            case 0:
                isSuccessful = response.isSuccessful();
                ApiClient host = this.host;
                 if (isSuccessful) {
                    // Success needs a non-null body with isSuccess set. The whole body is stored
                    // as AppState.cardDetails, and its detail text is forwarded.
                    if (response.body() != null && ((ResCardDetailsv2) response.body()).isSuccess) {
                        AppState.cardDetails = ((ResCardDetailsv2) response.body());
                        host.listener.onResult("card_detail_v2", ((ResCardDetailsv2) response.body()).detail, true);
                        return;
                    }
                    host.listener.onResult("card_detail_v2", ((ResCardDetailsv2) response.body()).detail, false);
                    return;
                }
                // Non-2xx card responses send a fixed text without reading the error body.
                host.listener.onResult( "card_detail_v2","API response error", false);
                return;
            case 1:
                // This follows the same rules as handleUserLogin, except that popupType is never
                // copied into AppState.loginPopupType on 400 or 401.
                if (response.isSuccessful()) {
                    if (response.body() != null &&
                            ((ResGenerateOtp) response.body()).result.status == 200) {
                        AppState.otpNextCall = ((ResGenerateOtp) response.body()).nextCall;
                        AppState.isOtpSignUp = ((ResGenerateOtp) response.body()).isSignUp;
                        this.host.listener.onResult("get_user_login", ((ResGenerateOtp) response.body()).result.message,true);
                    }
                     else if (response.body() != null &&
                            ((ResGenerateOtp) response.body()).result.status == 400 &&
                            ((ResGenerateOtp) response.body()).nextCall != null &&
                            !((ResGenerateOtp) response.body()).nextCall.equals("0001-01-01T00:00:00")) {
                        AppState.otpNextCall = ((ResGenerateOtp) response.body()).nextCall;
                        this.host.listener.onResult("get_user_login", ((ResGenerateOtp) response.body()).result.message,true);
                    }
                    else {
                        try {
                            this.host.listener.onResult("get_user_login", ((ResGenerateOtp) response.body()).result.message, false);
                            return;
                        } catch (Exception e) {
                            this.host.listener.onResult("get_user_login", this.host.context.getString(R.string.api_response_error), false);
                            return;
                        }
                    }
                    // Both success branches end at this return; the failure branch returns on its
                    // own.
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                    if (response.code() == 403) {
                        this.host.listener.onResult("get_user_login_security_alert", jsonObject.getJSONObject("result").getString("message"), false);
                        return;
                    }
                    try {
                        this.host.listener.onResult("get_user_login", jsonObject.getJSONObject("result").getString("message"), false);
                    } catch (Exception resultError) {

                        try {
                            this.host.listener.onResult("get_user_login", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);

                        } catch (Exception messagesError) {
                            try {
                                this.host.listener.onResult("get_user_login", jsonObject.getString("messages"), false);
                                return;
                            } catch (Exception fallbackError) {
                                this.host.listener.onResult("get_user_login", fallbackError.getMessage(), false);
                                return;
                            }
                        }
                    }
                } catch (Exception ex) {
                    this.host.listener.onResult("get_user_login", ex.getMessage(), false);
                }
                // Reached after a non-403 error message has been sent, or after the outer catch
                // has reported an unreadable error body.
                return;
            case 2:
                // For a profile edit, any exception on the 2xx path is reported as the fixed API
                // response error text. That includes a null body, a null status or a null
                // AppState.userDetails.
                if (response.isSuccessful()) {
                    try {
                        // Without a result object, or with a result status other than 200, the
                        // top-level message is sent as a failure; both inner branches send that
                        // same text.
                        if (((ResGetProfile) response.body()).result == null || ((ResGetProfile) response.body()).result.status.intValue() != 200) {
                            if (((ResGetProfile) response.body()).result == null && ((ResGetProfile) response.body()).status == 400) {
                                this.host.listener.onResult("Profile_detail_update", ((ResGetProfile) response.body()).message, false);
                                return;
                            }
                            this.host.listener.onResult("Profile_detail_update", ((ResGetProfile) response.body()).message, false);
                            return;
                        }
                        // Fields are copied one by one onto the existing AppState.userDetails
                        // object instead of replacing it, so any field not listed keeps its
                        // earlier value.
                        AppState.userDetails.profileImage = ((ResGetProfile) response.body()).customerDetails.profileImage;
                        AppState.userDetails.firstName = ((ResGetProfile) response.body()).customerDetails.firstName;
                        AppState.userDetails.lastName = ((ResGetProfile) response.body()).customerDetails.lastName;
                        AppState.userDetails.countryId = ((ResGetProfile) response.body()).customerDetails.countryId;
                        AppState.userDetails.countryName = ((ResGetProfile) response.body()).customerDetails.countryName;
                        AppState.userDetails.currencyId = ((ResGetProfile) response.body()).customerDetails.currencyId;
                        AppState.userDetails.currencyName = ((ResGetProfile) response.body()).customerDetails.currencyName;
                        AppState.userDetails.email = ((ResGetProfile) response.body()).customerDetails.email;
                        AppState.userDetails.salutationId = ((ResGetProfile) response.body()).customerDetails.salutationId;
                        // Appending empty text turns the country code into a string, so a numeric
                        // code of 65 is stored as the text 65.
                        AppState.userDetails.mobileCountryCode = ((ResGetProfile) response.body()).customerDetails.mobileCountryCode + "";
                        AppState.userDetails.mobile = ((ResGetProfile) response.body()).customerDetails.mobile;
                        // Referral fields are cleared on each successful edit rather than taken
                        // from the response.
                        AppState.userDetails.referBy = "";
                        AppState.userDetails.referCode = "";
                        AppState.userDetails.languageId = ((ResGetProfile) response.body()).customerDetails.languageId;
                        // Only the names are written to the session here; the e-mail is not saved
                        // again, unlike in keepProfile.
                        this.host.session.saveString("user_first_name", AppState.userDetails.firstName);
                        this.host.session.saveString("user_last_name", AppState.userDetails.lastName);
                        this.host.listener.onResult("Profile_detail_update", ((ResGetProfile) response.body()).result.message, true);
                        return;
                    } catch (Exception e) {
                        this.host.listener.onResult("Profile_detail_update", "API response error", false);
                        return;
                    }
                }
                this.host.listener.onResult("Profile_detail_update", "API response error", false);
                return;
            case 3:
                if (response.isSuccessful()) {
                     // Only the HTTP outcome matters for this kind; the body is never read.
                     this.host.listener.onResult("create_stripe_customer", "", true);
                     return;
                }
                this.host.listener.onResult("create_stripe_customer", "", false);
                return;
            case 4:
                if (response.isSuccessful()) {
                    // Both isSuccess and a non-null pendingReferralDetails are needed before
                    // AppState.pendingReferral is replaced; each failure sends empty text.
                    if (((ResPendingReferrals) response.body()).isSuccess &&
                            ((ResPendingReferrals) response.body()).pendingReferralDetails != null) {
                        AppState.pendingReferral = ((ResPendingReferrals) response.body()).pendingReferralDetails;
                        this.host.listener.onResult("pending_referrals", "", true);
                        return;
                    }
                    this.host.listener.onResult("pending_referrals", "", false);
                    return;
                }
                this.host.listener.onResult("pending_referrals", "", false);
                return;
            case 5:
                if (response.isSuccessful()) {
                    // OTP verification succeeds on a non-null body whose isSuccess is set.
                    // Otherwise its detail text is sent, or the localized text when the body is
                    // null and the detail read throws.
                    isSuccessful = response.body() != null && ((ResCommonWithData) response.body()).isSuccess;
                    if (isSuccessful) {
                        this.host.listener.onResult("mobile_verify_otp", "", true);
                        return;
                    }
                    try {
                        this.host.listener.onResult("mobile_verify_otp", ((ResCommonWithData) response.body()).detail, false);
                        return;
                    } catch (Exception e) {
                        this.host.listener.onResult("mobile_verify_otp", this.host.context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                    // Error text is picked by HTTP code: 400 reads detail, 500 reads the first
                    // messages content, and other codes try result.message, then
                    // messages[0].content, then messages as a string, then empty text.
                    if (response.code() == 400) {
                        this.host.listener.onResult("mobile_verify_otp", jsonObject.getString("detail"), false);
                        return;
                    } else if (response.code() == 500) {
                        this.host.listener.onResult("mobile_verify_otp", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    } else {
                        try {
                            this.host.listener.onResult("mobile_verify_otp", jsonObject.getJSONObject("result").getString("message"), false);
                            return;
                        } catch (Exception resultError) {
                            try {
                                this.host.listener.onResult("mobile_verify_otp", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                                return;
                            } catch (Exception messagesError) {
                                try {
                                    this.host.listener.onResult("mobile_verify_otp", jsonObject.getString("messages"), false);
                                    return;
                                } catch (Exception fallbackError) {
                                    this.host.listener.onResult("mobile_verify_otp", "", false);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    // Each path in this case returns, so control never falls through into case 6;
                    // an unreadable error body sends empty text.
                    this.host.listener.onResult("mobile_verify_otp", "", false);
                    return;
                }
            case 6:
                if (response.isSuccessful()) {
                    // Success needs isSuccess and a non-null socialAccount; that list replaces
                    // AppState.socialAccount.
                    if (((ResSocialAccountList) response.body()).isSuccess &&
                            ((ResSocialAccountList) response.body()).socialAccount != null) {
                        AppState.socialAccount = ((ResSocialAccountList) response.body()).socialAccount;
                        this.host.listener.onResult("social_account_list", "", true);
                        return;
                    }
                    String content = "";
                    try {
                        // Each step of the chain is null-checked, so a missing or empty messages
                        // list leaves the empty default; the catch covers anything else thrown
                        // while reading.
                        if (((ResSocialAccountList) response.body()).messages != null && ((ResSocialAccountList) response.body()).messages.size() > 0 && ((ResSocialAccountList) response.body()).messages.get(0).content != null) {
                            content = ((ResSocialAccountList) response.body()).messages.get(0).content;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    this.host.listener.onResult("social_account_list", content, false);
                    return;
                }
                try {
                    // For non-2xx responses the first messages content is taken from the error
                    // body, or empty text on any failure; both paths return.
                    this.host.listener.onResult("social_account_list", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.host.listener.onResult("social_account_list", "", false);
                    return;
                }
            case 7:
                if (response.isSuccessful()) {
                    try {
                        // isSuccess is tested before the body is checked for null, so a null body
                        // throws here and the outer catch sends empty text. A success flag with
                        // null data is reported as failure.
                        if (!((ResIxrerexDetail) response.body()).isSuccess) {
                            String str = "";
                            try {
                                if (((ResIxrerexDetail) response.body()).messages != null && ((ResIxrerexDetail) response.body()).messages.size() > 0 && ((ResIxrerexDetail) response.body()).messages.get(0).content != null) {
                                    str = ((ResIxrerexDetail) response.body()).messages.get(0).content;
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            this.host.listener.onResult("ixrerex_detail", str, false);
                        } else if (response.body() == null || ((ResIxrerexDetail) response.body()).data == null) {
                            this.host.listener.onResult("ixrerex_detail", "", false);
                        } else {
                            // The payload is stored in AppState.ixrerexDetail only once both the
                            // flag and the data have passed.
                            AppState.ixrerexDetail = ((ResIxrerexDetail) response.body()).data;
                            this.host.listener.onResult("ixrerex_detail", "", true);
                        }
                    } catch (Exception e) {
                        this.host.listener.onResult("ixrerex_detail", "", false);
                    }
                } else {
                    try {
                        JSONObject jsonObject = new JSONObject(response.errorBody().string());
                        // Error text tries detail, then messages[0].content, then the localized
                        // api_response_error string; an unreadable body is printed and also gets
                        // the localized text.
                        try {
                            this.host.listener.onResult("ixrerex_detail", jsonObject.getString("detail"), false);
                        } catch (Exception detailError) {
                            try {
                                this.host.listener.onResult("ixrerex_detail", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                            } catch (Exception messagesError) {
                                this.host.listener.onResult("ixrerex_detail", this.host.context.getString(R.string.api_response_error), false);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.host.listener.onResult("ixrerex_detail", this.host.context.getString(R.string.api_response_error), false);
                    }
                }
                return;
            case 8:
                isSuccessful = response.isSuccessful();

                if (isSuccessful) {
                    // Success needs all four: a body, isSuccess, data and data.ekyc. The whole
                    // data object, not just ekyc, goes to AppState.ekycStatusData.
                    if (response.body() == null || !((ResValidateDataWallet) response.body()).isSuccess || ((ResValidateDataWallet) response.body()).data == null || ((ResValidateDataWallet) response.body()).data.ekyc == null) {
                        try {
                            // A null body makes this detail read throw, and the localized text is
                            // sent instead.
                            this.host.listener.onResult("data_wallet_status", ((ResValidateDataWallet) response.body()).detail, false);
                        } catch (Exception e) {
                          this.host.listener.onResult("data_wallet_status", this.host.context.getString(R.string.api_response_error), false);
                        }
                    } else {
                        AppState.ekycStatusData = ((ResValidateDataWallet) response.body()).data;
                        this.host.listener.onResult("data_wallet_status", "", true);
                    }
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                    int code = response.code();
                    // The same code-based choice as kind 5: 400 reads detail, 500 reads the first
                    // messages content, and other codes run the result.message chain that ends in
                    // empty text. Every path returns.
                    if (code == 400) {
                        this.host.listener.onResult("data_wallet_status", jsonObject.getString("detail"), false);
                        return;
                    } else if (code == 500) {
                        this.host.listener.onResult("data_wallet_status", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    } else {
                        try {
                            this.host.listener.onResult("data_wallet_status", jsonObject.getJSONObject("result").getString("message"), false);
                            return;
                        } catch (Exception resultError) {
                            try {
                                this.host.listener.onResult("data_wallet_status", jsonObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                                return;
                            } catch (Exception messagesError) {
                                try {
                                    this.host.listener.onResult("data_wallet_status", jsonObject.getString("messages"), false);
                                    return;
                                } catch (Exception fallbackError) {
                                    this.host.listener.onResult("data_wallet_status", "", false);
                                    return;
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                   this.host.listener.onResult("data_wallet_status", "", false);
                    return;
                }
            case 9:
                isSuccessful = response.isSuccessful();
                if (isSuccessful) {
                    // Forgot-password success means result.status 200, and result.message is sent
                    // on both outcomes.
                    if (((ResCommon) response.body()).result.status != 200) {
                        this.host.listener.onResult("forgot_password", ((ResCommon) response.body()).result.message, false);
                        return;
                    }
                this.host.listener.onResult("forgot_password", ((ResCommon) response.body()).result.message, true);
                return;
                }
                this.host.listener.onResult( "forgot_password","API response error", false);
                return;
            case 10:
                if (response.isSuccessful()) {
                     // Cancelling eKYC reports only success or failure, with empty text in every
                     // branch.
                     isSuccessful = response.body() != null && ((ResCommonWithData) response.body()).isSuccess;
                    if (isSuccessful) {
                        this.host.listener.onResult("verify_ekyc_canceled", "", true);
                        return;
                    }
                    this.host.listener.onResult( "verify_ekyc_canceled", "", false);
                    return;
                }
                this.host.listener.onResult("verify_ekyc_canceled", "", false);
                return;
            case 11:
                if (response.isSuccessful()) {
                    try {
                        // A null body is guarded before isSuccess is read, and the data must also
                        // be non-null before AppState.rewardDetail is replaced.
                        isSuccessful = response.body() != null && ((ResCustomerRewardDetail) response.body()).isSuccess;
                        if (isSuccessful && ((ResCustomerRewardDetail) response.body()).data != null) {
                            AppState.rewardDetail = ((ResCustomerRewardDetail) response.body()).data;
                            this.host.listener.onResult("referral_reward_detail", "", true);
                            return;
                        }
                        this.host.listener.onResult("referral_reward_detail", "", false);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.host.listener.onResult("referral_reward_detail", "", false);
                        return;
                    }
                }
                this.host.listener.onResult("referral_reward_detail", "", false);
                return;
            case 12:
                if (response.isSuccessful()) {
                    // Success depends only on signUpGiftCodeData being present, with no status
                    // flag checked; its giftCode is stored in AppState.checkoutToken.
                    if (((ResSignUpGiftCode) response.body()).signUpGiftCodeData != null) {
                        AppState.checkoutToken = ((ResSignUpGiftCode) response.body()).signUpGiftCodeData.giftCode;
                        this.host.listener.onResult("signup_gift_code_detail", "", true);
                        return;
                    }
                    // The failure text is the first message content, or empty text when messages
                    // is null or empty.
                    this.host.listener.onResult("signup_gift_code_detail", (((ResSignUpGiftCode) response.body()).messages == null || ((ResSignUpGiftCode) response.body()).messages.size() <= 0) ? "" : ((ResSignUpGiftCode) response.body()).messages.get(0).content, false);
                    return;
                }
                try {
                    // The error body's first messages content is sent; any failure to read it
                    // sends the exception's message, and both paths return.
                    this.host.listener.onResult("signup_gift_code_detail", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.host.listener.onResult("signup_gift_code_detail", e.getMessage(), false);
                    return;
                }
            case 13:
                if (response.isSuccessful()) {
                    // A result.status of 200 stores bankDetail in AppState.bankDetails.
                    // result.message is sent either way, and non-2xx responses send a fixed text.
                    if (((ResBankName) response.body()).result.status == 200) {
                        AppState.bankDetails = ((ResBankName) response.body()).bankDetail;
                        this.host.listener.onResult("get_bank_name", ((ResBankName) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("get_bank_name", ((ResBankName) response.body()).result.message, false);
                    return;
                }
                this.host.listener.onResult("get_bank_name", "API response error", false);
                return;
            case 14:
                if (response.isSuccessful()) {
                         // The same pattern applies to PayPal accounts, which are stored from
                         // payPalresult into AppState.payPalAccounts.
                         if (((ResPayPalAccounts) response.body()).result.status == 200) {
                        AppState.payPalAccounts = ((ResPayPalAccounts) response.body()).payPalresult;
                        this.host.listener.onResult("get_paypal", ((ResPayPalAccounts) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("get_paypal", ((ResPayPalAccounts) response.body()).result.message, false);
                    return;
                }
                this.host.listener.onResult("get_paypal", "API response error", false);
                return;
            case 15:
                if (response.isSuccessful()) {
                    // Nothing is stored for this kind; the listener gets result.message under
                    // post_bank. The error path reads the first messages content, with a fixed
                    // fallback text, and every path returns.
                    if (((ResPostBankTransferWise) response.body()).result.status == 200) {
                        this.host.listener.onResult("post_bank", ((ResPostBankTransferWise) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("post_bank", ((ResPostBankTransferWise) response.body()).result.message, false);
                    return;
                }
                try {
                    this.host.listener.onResult("post_bank", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.host.listener.onResult("post_bank", "API response error", false);
                    return;
                }
            case 16:
                if (response.isSuccessful()) {
                    // Works like kind 15, but the body is read as ResAddPaypalAccount and the
                    // result is reported under delete_paypal.
                    if (((ResAddPaypalAccount) response.body()).result.status == 200) {
                        this.host.listener.onResult("delete_paypal", ((ResAddPaypalAccount) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("delete_paypal", ((ResAddPaypalAccount) response.body()).result.message, false);
                    return;
                }
                try {
                    this.host.listener.onResult("delete_paypal", new JSONObject(response.errorBody().string()).getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception e) {
                    this.host.listener.onResult("delete_paypal", "API response error", false);
                    return;
                }
            case 17:
                if (response.isSuccessful()) {
                    if (((ResCardDetails) response.body()).result.status == 200) {
                        // The server's card list replaces AppState.savedCards and is then
                        // reordered in place before the listener is told.
                        AppState.savedCards = ((ResCardDetails) response.body()).cardDetailList;
                        Collections.sort(AppState.savedCards, new androidx.recyclerview.widget.r(11));
                        // Reversing right after sorting leaves the list in the opposite of the
                        // sort's order; listeners see only this final order.
                        Collections.reverse(AppState.savedCards);
                        this.host.listener.onResult("stripe_card_list", ((ResCardDetails) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("stripe_card_list", ((ResCardDetails) response.body()).result.message, false);
                    return;
                }
                this.host.listener.onResult("stripe_card_list", "API response error", false);
                return;
            case 18:
                if (response.isSuccessful()) {
                    // A result.status of 200 replaces AppState.userPreference with the body's
                    // userPreference; other statuses forward result.message as a failure.
                    if (((ResGetPreferences) response.body()).result.status == 200) {
                        AppState.userPreference = ((ResGetPreferences) response.body()).userPreference;
                        this.host.listener.onResult("user_preferences", ((ResGetPreferences) response.body()).result.message, true);
                        return;
                    }
                    this.host.listener.onResult("user_preferences", ((ResGetPreferences) response.body()).result.message, false);
                    return;
                }
                this.host.listener.onResult("user_preferences", "API response error", false);
                return;
            case 19:
                // Kinds 19 to 28 go to helpers with typed parameters. The raw Call and Response
                // pass through unchecked conversion, so the body's class is checked only when a
                // helper reads the body.
                this.handleUserLogin(call, response); return;
            case 20:
                this.handleUserSignUp(call, response); return;
            case 21:
                this.handleProfileDetail(call, response); return;
            case 22:
                this.handleCreateCusClicks(call, response); return;
            case 23:
                this.handleGroupDataPlans(call, response); return;
            case 24:
               this.handleDataTransfer(call, response); return;
            case 25:
              this.handleFindUser(call, response); return;
            case 26:
              this.handleUpdatePhoneModel(call, response); return;
            case 27:
               this.handleMasterCountry(call, response); return;
            case 28:
               this.handleMessageInboxCount(call, response); return;
            default:
                if (response.isSuccessful()) {
                    try {
                        // Any 2xx response is accepted: the body is stored as
                        // AppState.reviewPopupCheck without being inspected, and a null body still
                        // reports success because casting null does not throw.
                        AppState.reviewPopupCheck = (ResPopupCheck) response.body();
                        this.host.listener.onResult("review_popup_detail", "", true);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        this.host.listener.onResult("review_popup_detail", "", false);
                        return;
                    }
                }
                // Non-2xx responses report failure with empty text, and the error body is not
                // read.
                this.host.listener.onResult("review_popup_detail", "", false);
                return;
        }
    }
}
