/*
 * Handles the replies to many different API requests, with the handler picked by an integer code
 * fixed when the callback is built. Each handler checks the HTTP outcome, decodes the typed body
 * or the JSON error body, stores any parsed data in static `AppState` fields, and reports a
 * request key, a message and a success flag to `components.listener`. `onFailure` reports under
 * the same key as the matching response handler, so a listener sees one key per request whether
 * the call failed on the network or on the server. The login, email-login and sign-up handlers do
 * not report success themselves on their main path. They save the user and then enqueue a second
 * request through `components.service`, with an `ActivityLauncher` built from this callback and
 * the first response.
 */
package app.core2;

import android.content.Context;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.Regional;
import com.mirarex.travel.hotspot.responses.ResActivePartners;
import com.mirarex.travel.hotspot.responses.ResAllAffliates;
import com.mirarex.travel.hotspot.responses.ResBranchName;
import com.mirarex.travel.hotspot.responses.ResCampaignPopup;
import com.mirarex.travel.hotspot.responses.ResCashBackSummery;
import com.mirarex.travel.hotspot.responses.ResCheckActivationData;
import com.mirarex.travel.hotspot.responses.ResCheckMobileVerified;
import com.mirarex.travel.hotspot.responses.ResCheckoutDetails;
import com.mirarex.travel.hotspot.responses.ResCommonResult;
import com.mirarex.travel.hotspot.responses.ResCommonWithData;
import com.mirarex.travel.hotspot.responses.ResCustomerLevelProgram;
import com.mirarex.travel.hotspot.responses.ResEkycStatus;
import com.mirarex.travel.hotspot.responses.ResGenerateOtp;
import com.mirarex.travel.hotspot.responses.ResGetPreferences;
import com.mirarex.travel.hotspot.responses.ResGetProfile;
import com.mirarex.travel.hotspot.responses.ResGetRegionalList;
import com.mirarex.travel.hotspot.responses.ResGiftCodeDetail;
import com.mirarex.travel.hotspot.responses.ResHomePromoDetail;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResMultiLanguageContent;
import com.mirarex.travel.hotspot.responses.ResPostPaypal;
import com.mirarex.travel.hotspot.responses.ResSelfTopUp;
import com.mirarex.travel.hotspot.responses.ResSingpassRetrievalData;
import com.mirarex.travel.hotspot.responses.ResTransactionResult;
import com.mirarex.travel.hotspot.responses.ResVersionCheck;

import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.callbacks.ActivityLauncher;
import app.logging.ErrorPrinter;
import travel.eskimo.esim.R;

/**
 * Retrofit callback that handles the response of the API request selected by {@code type}
 * and reports the outcome to the client's listener.
 */
public class ApiResponseCallback implements Callback {
    /**
     * Selects both the response handler and the failure branch. Codes 0 to 27 each have their own
     * handler, 28 is handed to `ResponseCallback`, and any other value goes to the campaign popup
     * handler. The same code must pick the same key in `onResponse` and `onFailure`.
     */
    public final int type;
    /**
     * Supplies everything the handlers share: `listener` for results, `context` for localized
     * error text, `session` for saving user data, and `service` for the follow-up requests that
     * some handlers enqueue.
     */
    public final ApiClient components;

    /**
     * Because the code is fixed here, each instance serves one kind of request. A new instance is
     * needed whenever a different request is enqueued.
     */
    public ApiResponseCallback(final ApiClient components, final int type) {
        this.type = type;
        this.components = components;
    }

    /**
     * Retrofit calls this for every HTTP reply, including 4xx and 5xx, so each handler checks
     * `isSuccessful()` itself and reads `errorBody()` when it returns false.
     */
    @Override
    public void onResponse(@NonNull final Call call, @NonNull final Response response) {
        // For example, code 12 sends the reply to `onCheckoutDetailResponse`, which reports under
        // "check_out_details". `onFailure` reports code 12 under that same key.
        switch (type) {
            case 0:
                onTransactionDetailsResponse(call, response);
                break;
            case 1:
                onEmailGenerateOtpResponse(call, response);
                break;
            case 2:
                onVerifyEmailLoginResponse(call, response);
                break;
            case 3:
                onProfileDetailResponse(call, response);
                break;
            case 4:
                onCheckMobileVerifiedResponse(call, response);
                break;
            case 5:
                onWorkerCreditAvailabilityResponse(call, response);
                break;
            case 6:
                onUpdatePasswordResponse(call, response);
                break;
            case 7:
                onVerifyEkycResponse(call, response);
                break;
            case 8:
                onSingpassDataResponse(call, response);
                break;
            case 9:
                onGetEkycStatusResponse(call, response);
                break;
            case 10:
                onGetReferralProgramResponse(call, response);
                break;
            case 11:
                onHomePromoCodeResponse(call, response);
                break;
            case 12:
                onCheckoutDetailResponse(call, response);
                break;
            case 13:
                onBankResponse(call, response);
                break;
            case 14:
                onCashbackSummeryResponse(call, response);
                break;
            case 15:
                onPostPaypalResponse(call, response);
                break;
            case 16:
                onGiftCodeDetailResponse(call, response);
                break;
            case 17:
                onAllAffliateResponse(call, response);
                break;
            case 18:
                onUserPreferencesUpdateResponse(call, response);
                break;
            case 19:
                handleLoginVerify(call, response);
                break;
            case 20:
                handleSignUp(call, response);
                break;
            case 21:
                handleActivePartners(call, response);
                break;
            case 22:
                handleDataPlanDetail(call, response);
                break;
            case 23:
                handleRegionalList(call, response);
                break;
            case 24:
                handleDataPlanActivationCheck(call, response);
                break;
            case 25:
                handleVersionCheck(call, response);
                break;
            case 26:
                handleLanguageChanged(call, response);
                break;
            case 27:
                handleSingtelMaintenanceRedeem(call, response);
                break;
            case 28:
                // The inbox reply is handled as ResponseCallback's type 28 handles it, under
                // "message_inbox" as onFailure reports it.
                new ResponseCallback(components, 28).onResponse(call, response);
                break;
            // Catches every code outside 0 to 28, for example 29 or -1, and treats it as a
            // campaign popup reply.
            default:
                onCampaignPopupDetailsResponse(call, response);
        }
    }

    /**
     * Runs when no HTTP reply could be used, such as a network error or a body that could not be
     * converted. Every branch reports false. The message varies by code: the throwable's message
     * (which can be null), an empty string, or the localized `api_response_error` text.
     */
    @Override
    public void onFailure(@NonNull final Call call, @NonNull final Throwable error) {
        switch (type) {
            case 0:
                ErrorPrinter.printThrowable(error, new StringBuilder("Login"), System.out);
                components.listener.onResult("transaction_details", error.getMessage(), false);
                break;
            case 1:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("email_gen_otp", components.context.getString(R.string.api_response_error), false);
                break;
            case 2:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("get_user_verify_login", components.context.getString(R.string.api_response_error), false);
                break;
            case 3:
                System.out.println(error.getMessage());
                components.listener.onResult("Profile_detail", error.getMessage(), false);
                break;
            case 4:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("check_mobile_verified", error.getMessage(), false);
                break;
            case 5:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("worker_credit_availability", "", false);
                break;
            case 6:
                System.out.println(error.getMessage());
                components.listener.onResult("update_password", error.getMessage(), false);
                break;
            case 7:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("verify_ekyc", "", false);
                break;
            case 8:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("singpass_data", "", false);
                break;
            case 9:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("get_ekyc_status", "", false);
                break;
            // Code 10 is the only branch that reports without printing the throwable first.
            case 10:
                components.listener.onResult("referral_program", error.getMessage(), false);
                break;
            case 11:
                System.out.println(error.getMessage());
                components.listener.onResult("home_promo_code", error.getMessage(), false);
                break;
            case 12:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("check_out_details", error.getMessage(), false);
                break;
            case 13:
                System.out.println(error.getMessage());
                components.listener.onResult("get_branch_name", error.getMessage(), false);
                break;
            case 14:
                System.out.println(error.getMessage());
                components.listener.onResult("cashback_summery", error.getMessage(), false);
                break;
            case 15:
                System.out.println(error.getMessage());
                components.listener.onResult("post_bank", error.getMessage(), false);
                break;
            case 16:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("gift_code_detail", error.getMessage(), false);
                break;
            case 17:
                System.out.println(error.getMessage());
                components.listener.onResult("all_affiliate", error.getMessage(), false);
                break;
            case 18:
                System.out.println(error.getMessage());
                components.listener.onResult("user_preferences_update", error.getMessage(), false);
                break;
            // Codes 2 and 19 share the key "get_user_verify_login" and the same localized text. A
            // listener cannot tell from the key alone which of the two requests failed.
            case 19:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("get_user_verify_login", components.context.getString(R.string.api_response_error), false);
                break;
            case 20:
                ErrorPrinter.printThrowable(error, new StringBuilder("TokenManager"), System.out);
                components.listener.onResult("get_user_sign_up", components.context.getString(R.string.api_response_error), false);
                break;
            case 21:
                System.out.println(error.getMessage());
                components.listener.onResult("active_partners", error.getMessage(), false);
                break;
            case 22:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("data_plan_detail_by_id", error.getMessage(), false);
                break;
            case 23:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("get_regional_list", error.getMessage(), false);
                break;
            case 24:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("data_plan_activation_check", error.getMessage(), false);
                break;
            case 25:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("check_version", error.getMessage(), false);
                break;
            case 26:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                // The language preloader key reports false here, while `handleLanguageChanged`
                // reports true for every HTTP reply.
                components.listener.onResult("language_changed_preloader", "", false);
                break;
            case 27:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("singtel_maintenance_redeem", error.getMessage(), false);
                break;
            case 28:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("message_inbox", error.getMessage(), false);
                break;
            default:
                ErrorPrinter.printThrowable(error, new StringBuilder("resError"), System.out);
                components.listener.onResult("campaign_popup_detail", error.getMessage(), false);
        }
    }

    /**
     * On a 2xx reply the whole body is kept in `AppState.transactionResult` and its `detail`
     * becomes the message. Otherwise the JSON error body's `detail` is used. A null error body,
     * text that is not JSON, or a missing `detail` all fall to the fixed English text.
     */
    private void onTransactionDetailsResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            AppState.transactionResult = (ResTransactionResult) response.body();
            components.listener.onResult("transaction_details", ((ResTransactionResult) response.body()).detail, true);
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("transaction_details", jObjError.getString("detail"), false);
            } catch (Exception e) {
                components.listener.onResult("transaction_details", "API response error", false);
            }
        }
    }

    /**
     * Three outcomes on a 2xx reply. Status 200 stores `nextCall` and `isSignUp` and reports true.
     * Status 400 with a usable `nextCall` also reports true but stores only `nextCall`, leaving
     * `AppState.isOtpSignUp` as it was. Anything else reports false with the body's message, or
     * the localized error if the body or its result is null.
     */
    private void onEmailGenerateOtpResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResGenerateOtp) response.body()).result.status == 200) {
                AppState.otpNextCall = ((ResGenerateOtp) response.body()).nextCall;
                AppState.isOtpSignUp = ((ResGenerateOtp) response.body()).isSignUp;
                components.listener.onResult("email_gen_otp", ((ResGenerateOtp) response.body()).result.message, true);
            } else if (response.body() != null && ((ResGenerateOtp) response.body()).result.status == 400 && ((ResGenerateOtp) response.body()).nextCall != null && !((ResGenerateOtp) response.body()).nextCall.equals("0001-01-01T00:00:00")) {
                AppState.otpNextCall = ((ResGenerateOtp) response.body()).nextCall;
                components.listener.onResult("email_gen_otp", ((ResGenerateOtp) response.body()).result.message, true);
            } else {
                try {
                    components.listener.onResult("email_gen_otp", ((ResGenerateOtp) response.body()).result.message, false);
                } catch (Exception e2) {
                    components.listener.onResult("email_gen_otp", components.context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            // `jObjError` is assigned inside the first try. If parsing fails, the catch reports
            // the exception message and returns, so the message chain below only runs with a
            // parsed object.
            final JSONObject jObjError;
            try {
                jObjError = new JSONObject(response.errorBody().string());
                // popupType is read only for HTTP 400 and 401. Other error codes leave
                // AppState.loginPopupType unchanged.
                if (response.code() == 400 || response.code() == 401) {
                    // The top-level `popupType` is checked after the nested one, so it wins when
                    // both exist. For example, `data.popupType` 2 and `popupType` 3 leave
                    // `loginPopupType` as "3". Prefixing `""` turns the int into a String.
                    if (jObjError.has("data") && !jObjError.isNull("data") && jObjError.getJSONObject("data").has("popupType")) {
                        AppState.loginPopupType = "" + jObjError.getJSONObject("data").getInt("popupType");
                    }
                    if (jObjError.has("popupType")) {
                        AppState.loginPopupType = "" + jObjError.getInt("popupType");
                    }
                }
            } catch (Exception e) {
                components.listener.onResult("email_gen_otp", e.getMessage(), false);
                return;
            }

            // The error message is sought in order: `result.message`, then `content` of the first
            // `messages` entry, then `messages` read as a plain string. If all three are missing,
            // the last exception's message is reported.
            try {
                components.listener.onResult("email_gen_otp", jObjError.getJSONObject("result").getString("message"), false);
            } catch (Exception e3) {
                try {
                    components.listener.onResult("email_gen_otp", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                } catch (Exception e4) {
                    try {
                        components.listener.onResult("email_gen_otp", jObjError.getString("messages"), false);
                    } catch (Exception e5) {
                        components.listener.onResult("email_gen_otp", e5.getMessage(), false);
                    }
                }
            }
        }
    }

    /**
     * Handles the email-login verification reply. Status 200 with a completed signup saves the
     * user and chains a mobile-user-detail request; this method then reports nothing itself.
     * Status 200 with an incomplete signup reports true with the server message, without saving
     * the user. Other replies report false.
     */
    private void onVerifyEmailLoginResponse(final Call call, final Response response) {
        final ApiClient apiClient = components;
        final Context context = apiClient.context;
        final UserPreferences session = apiClient.session;
        final ResultListener listener = components.listener;
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResLogin) response.body()).result.status == 200) {
                AppState.currentUser = ((ResLogin) response.body()).user;
                if (AppState.currentUser.isSignupProcessComplete) {
                    // `saveUser` must come before the AppsFlyer call, because the customer id is
                    // read back from `session.getUser()` rather than from the response.
                    session.saveUser(AppState.currentUser, "login_by_default_login");
                    // A failure in the AppsFlyer calls is only printed, so the session flag and
                    // the follow-up request still run.
                    try {
                        AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                        AppsFlyerLib.getInstance().start(context);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                    session.setLoginWorkAccount(true);
                    "Bearer ".concat(((ResLogin) response.body()).user.token);
                    // The user token is sent as `"Bearer " + token`. The `ActivityLauncher` passed
                    // to `enqueue` receives this callback, the login response and the code 7 to
                    // handle the second reply.
                    components.service.getMobileUserDetail("Bearer " + ((ResLogin) response.body()).user.token)
                            .enqueue(new ActivityLauncher(this, response, 7));
                } else {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, true);
                }
            } else {
                try {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, false);
                } catch (Exception e6) {
                    listener.onResult("get_user_verify_login", context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            // For a non-2xx reply the error body is not read. The listener always gets the
            // localized generic text.
            listener.onResult("get_user_verify_login", context.getString(R.string.api_response_error), false);
        }
    }

    /**
     * On status 200, copies the customer details field by field into `AppState.userDetails`,
     * clears `referBy` and `referCode`, and saves first and last name in the session. When
     * `result` is null, the body's top-level `message` is reported instead of `result.message`.
     */
    private void onProfileDetailResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResGetProfile) response.body()).result != null && ((ResGetProfile) response.body()).result.status == 200) {
                AppState.userDetails.profileImage = ((ResGetProfile) response.body()).customerDetails.profileImage;
                AppState.userDetails.firstName = ((ResGetProfile) response.body()).customerDetails.firstName;
                AppState.userDetails.lastName = ((ResGetProfile) response.body()).customerDetails.lastName;
                AppState.userDetails.countryId = ((ResGetProfile) response.body()).customerDetails.countryId;
                AppState.userDetails.countryName = ((ResGetProfile) response.body()).customerDetails.countryName;
                AppState.userDetails.currencyId = ((ResGetProfile) response.body()).customerDetails.currencyId;
                AppState.userDetails.currencyName = ((ResGetProfile) response.body()).customerDetails.currencyName;
                AppState.userDetails.email = ((ResGetProfile) response.body()).customerDetails.email;
                AppState.userDetails.salutationId = ((ResGetProfile) response.body()).customerDetails.salutationId;
                // Concatenating with `""` stores the country code as a String, so a numeric 65
                // becomes "65".
                AppState.userDetails.mobileCountryCode = "" + ((ResGetProfile) response.body()).customerDetails.mobileCountryCode;
                AppState.userDetails.mobile = ((ResGetProfile) response.body()).customerDetails.mobile;
                AppState.userDetails.referBy = "";
                AppState.userDetails.referCode = "";
                AppState.userDetails.languageId = ((ResGetProfile) response.body()).customerDetails.languageId;
                final UserPreferences session = components.session;
                // Saved after the `AppState` fields are set, so the session gets the names just
                // copied from this reply.
                session.saveString("user_first_name", AppState.userDetails.firstName);
                final UserPreferences session2 = components.session;
                session2.saveString("user_last_name", AppState.userDetails.lastName);
                components.listener.onResult("Profile_detail", ((ResGetProfile) response.body()).result.message, true);
            } else if (((ResGetProfile) response.body()).result != null) {
                components.listener.onResult("Profile_detail", ((ResGetProfile) response.body()).result.message, false);
            } else {
                components.listener.onResult("Profile_detail", ((ResGetProfile) response.body()).message, false);
            }
        } else {
            components.listener.onResult("Profile_detail", "API response error", false);
        }
    }

    /**
     * Success requires both `isSuccess` and `isVerified`; a successful call that finds the number
     * unverified reports false. The message is empty in every branch.
     */
    private void onCheckMobileVerifiedResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResCheckMobileVerified) response.body()).isSuccess && ((ResCheckMobileVerified) response.body()).isVerified) {
                components.listener.onResult("check_mobile_verified", "", true);
            } else {
                components.listener.onResult("check_mobile_verified", "", false);
            }
        } else {
            components.listener.onResult("check_mobile_verified", "", false);
        }
    }

    /**
     * On success, stores `data` in `AppState.selfTopUp`. Otherwise the message is the first
     * `messages` entry's content, or empty when there is none. The try also absorbs a null body,
     * which then reports an empty message.
     */
    private void onWorkerCreditAvailabilityResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResSelfTopUp) response.body()).isSuccess && ((ResSelfTopUp) response.body()).data != null) {
                AppState.selfTopUp = ((ResSelfTopUp) response.body()).data;
                components.listener.onResult("worker_credit_availability", "", true);
            } else {
                String detailmsg = "";
                try {
                    if (((ResSelfTopUp) response.body()).messages != null && ((ResSelfTopUp) response.body()).messages.size() > 0 && ((ResSelfTopUp) response.body()).messages.get(0).content != null) {
                        detailmsg = ((ResSelfTopUp) response.body()).messages.get(0).content;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                components.listener.onResult("worker_credit_availability", detailmsg, false);
            }
        } else {
            try {
                // Reads `messages[0].content` from the JSON error body. Any failure reporting it
                // ends in an empty message.
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("worker_credit_availability", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e3) {
                components.listener.onResult("worker_credit_availability", "", false);
            }
        }
    }

    /**
     * The reply is decoded as `ResLogin`, but only `result.status` and `result.message` are read;
     * status 200 means success. Non-2xx replies get the fixed English text.
     */
    private void onUpdatePasswordResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResLogin) response.body()).result.status == 200) {
                components.listener.onResult("update_password", ((ResLogin) response.body()).result.message, true);
            } else {
                components.listener.onResult("update_password", ((ResLogin) response.body()).result.message, false);
            }
        } else {
            components.listener.onResult("update_password", "API response error", false);
        }
    }

    /**
     * On a 2xx reply, success depends only on `isSuccess`, and nothing is stored. A null body or
     * null `detail` path falls back to the localized error.
     */
    private void onVerifyEkycResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResCommonWithData) response.body()).isSuccess) {
                components.listener.onResult("verify_ekyc", "", true);
            } else {
                try {
                    components.listener.onResult("verify_ekyc", ((ResCommonWithData) response.body()).detail, false);
                } catch (Exception e2) {
                    components.listener.onResult("verify_ekyc", components.context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            final JSONObject jObjError;
            try {
                jObjError = new JSONObject(response.errorBody().string());
                // Status 400 reads `detail` and status 500 reads `messages[0].content`. If that
                // lookup throws, the catch below reports an empty message and returns, so those
                // two codes never reach the fallback chain.
                if (response.code() == 400) {
                    components.listener.onResult("verify_ekyc", jObjError.getString("detail"), false);
                    return;
                }
                if (response.code() == 500) {
                    components.listener.onResult("verify_ekyc", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                }
            } catch (Exception e3) {
                components.listener.onResult("verify_ekyc", "", false);
                return;
            }
            // Reached only for error codes other than 400 and 500. It tries `result.message`, then
            // `messages[0].content`, then `messages` as a string, and reports empty if none
            // exists.
            try {
                components.listener.onResult("verify_ekyc", jObjError.getJSONObject("result").getString("message"), false);
            } catch (Exception e4) {
                try {
                    components.listener.onResult("verify_ekyc", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                } catch (Exception e5) {
                    try {
                        components.listener.onResult("verify_ekyc", jObjError.getString("messages"), false);
                    } catch (Exception e6) {
                        components.listener.onResult("verify_ekyc", "", false);
                    }
                }
            }
        }
    }

    /**
     * Stores `data` in `AppState.singpassAccount` only when the body, `isSuccess` and `data` are
     * all present. Other 2xx replies report `detail` or the localized error.
     */
    private void onSingpassDataResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResSingpassRetrievalData) response.body()).isSuccess && ((ResSingpassRetrievalData) response.body()).data != null) {
                AppState.singpassAccount = ((ResSingpassRetrievalData) response.body()).data;
                components.listener.onResult("singpass_data", "", true);
            } else {
                try {
                    components.listener.onResult("singpass_data", ((ResSingpassRetrievalData) response.body()).detail, false);
                } catch (Exception e2) {
                    components.listener.onResult("singpass_data", components.context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            final JSONObject jObjError;
            try {
                jObjError = new JSONObject(response.errorBody().string());
                // Only status 400 is read directly, from `messages[0].content`. Every other error
                // code goes through the same three-step fallback as the eKYC verify handler.
                if (response.code() == 400) {
                    components.listener.onResult("singpass_data", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                }
            } catch (Exception e3) {
                components.listener.onResult("singpass_data", "", false);
                return;
            }
            try {
                components.listener.onResult("singpass_data", jObjError.getJSONObject("result").getString("message"), false);
            } catch (Exception e6) {
                try {
                    components.listener.onResult("singpass_data", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                } catch (Exception e4) {
                    try {
                        components.listener.onResult("singpass_data", jObjError.getString("messages"), false);
                    } catch (Exception e5) {
                        components.listener.onResult("singpass_data", "", false);
                    }
                }
            }
        }
    }

    /**
     * Keeps the whole body in `AppState.ekycStatusResponse`, not just a field of it, when
     * `isSuccess` is true. Error replies report the JSON `detail`, or empty when it cannot be
     * read.
     */
    private void onGetEkycStatusResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResEkycStatus) response.body()).isSuccess) {
                AppState.ekycStatusResponse = (ResEkycStatus) response.body();
                components.listener.onResult("get_ekyc_status", "", true);
            } else {
                try {
                    components.listener.onResult("get_ekyc_status", ((ResEkycStatus) response.body()).detail, false);
                } catch (Exception e2) {
                    components.listener.onResult("get_ekyc_status", "", false);
                }
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("get_ekyc_status", jObjError.getString("detail"), false);
            } catch (Exception e3) {
                components.listener.onResult("get_ekyc_status", "", false);
            }
        }
    }

    /**
     * Every failure reports an empty message, including non-2xx replies, whose error body is not
     * read. The try catches any exception raised while reading the body and turns it into a false
     * result.
     */
    private void onGetReferralProgramResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            try {
                if (response.body() != null && ((ResCustomerLevelProgram) response.body()).isSuccess && ((ResCustomerLevelProgram) response.body()).data != null) {
                    AppState.levelProgram = ((ResCustomerLevelProgram) response.body()).data;
                    components.listener.onResult("referral_program", "", true);
                } else {
                    components.listener.onResult("referral_program", "", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                components.listener.onResult("referral_program", "", false);
            }
        } else {
            components.listener.onResult("referral_program", "", false);
        }
    }

    /**
     * Follows the same pattern as the worker credit handler: `data` is stored in
     * `AppState.homePromoInfo` on success. Failures report the first `messages` content from the
     * body or the error body, or empty.
     */
    private void onHomePromoCodeResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResHomePromoDetail) response.body()).isSuccess && ((ResHomePromoDetail) response.body()).data != null) {
                AppState.homePromoInfo = ((ResHomePromoDetail) response.body()).data;
                components.listener.onResult("home_promo_code", "", true);
            } else {
                String detailmsg = "";
                try {
                    if (((ResHomePromoDetail) response.body()).messages != null && ((ResHomePromoDetail) response.body()).messages.size() > 0 && ((ResHomePromoDetail) response.body()).messages.get(0).content != null) {
                        detailmsg = ((ResHomePromoDetail) response.body()).messages.get(0).content;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                components.listener.onResult("home_promo_code", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("home_promo_code", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e3) {
                components.listener.onResult("home_promo_code", "", false);
            }
        }
    }

    /**
     * Success is decided only by `checkoutDetails` being non-null; there is no `isSuccess` or
     * status check. A null `detail` is reported as an empty string.
     */
    private void onCheckoutDetailResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResCheckoutDetails) response.body()).checkoutDetails != null) {
                AppState.checkoutDetails = ((ResCheckoutDetails) response.body()).checkoutDetails;
                components.listener.onResult("check_out_details", "", true);
            } else {
                String detailmsg = "";
                if (((ResCheckoutDetails) response.body()).detail != null) {
                    detailmsg = ((ResCheckoutDetails) response.body()).detail;
                }
                components.listener.onResult("check_out_details", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("check_out_details", jObjError.getString("detail"), false);
            } catch (Exception e) {
                components.listener.onResult("check_out_details", "", false);
            }
        }
    }

    /**
     * Status 200 stores `branchDetail` in `AppState.branchDetails` and reports `result.message`
     * under "get_branch_name". Non-2xx replies get the fixed English text.
     */
    private void onBankResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResBranchName) response.body()).result.status == 200) {
                AppState.branchDetails = ((ResBranchName) response.body()).branchDetail;
                components.listener.onResult("get_branch_name", ((ResBranchName) response.body()).result.message, true);
            } else {
                components.listener.onResult("get_branch_name", ((ResBranchName) response.body()).result.message, false);
            }
        } else {
            components.listener.onResult("get_branch_name", "API response error", false);
        }
    }

    /**
     * `detail` is reported in both the success and the failure case. Any exception while reading
     * the 2xx body reports an empty message.
     */
    private void onCashbackSummeryResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            try {
                if (((ResCashBackSummery) response.body()).isSuccess) {
                    AppState.cashbackSummary = ((ResCashBackSummery) response.body()).cashbackSummaryResult;
                    components.listener.onResult("cashback_summery", ((ResCashBackSummery) response.body()).detail, true);
                } else {
                    components.listener.onResult("cashback_summery", ((ResCashBackSummery) response.body()).detail, false);
                }
            } catch (Exception e2) {
                components.listener.onResult("cashback_summery", "", false);
            }
        } else {
            // The error message is taken from `detail`, then `messages[0].content`, then the
            // localized text. The outer catch covers an error body that cannot be read or parsed.
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                String errorMessage;
                try {
                    errorMessage = jObjError.getString("detail");
                } catch (Exception e3) {
                    try {
                        errorMessage = jObjError.getJSONArray("messages").getJSONObject(0).getString("content");
                    } catch (Exception e4) {
                        errorMessage = components.context.getString(R.string.api_response_error);
                    }
                }
                components.listener.onResult("cashback_summery", errorMessage, false);
            } catch (Exception e5) {
                e5.printStackTrace();
                components.listener.onResult("cashback_summery", components.context.getString(R.string.api_response_error), false);
            }
        }
    }

    /**
     * Reports under "post_bank", the same key its `onFailure` branch uses. A 200 status in
     * `result` means success.
     */
    private void onPostPaypalResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResPostPaypal) response.body()).result.status == 200) {
                components.listener.onResult("post_bank", ((ResPostPaypal) response.body()).result.message, true);
            } else {
                components.listener.onResult("post_bank", ((ResPostPaypal) response.body()).result.message, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("post_bank", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                components.listener.onResult("post_bank", "API response error", false);
            }
        }
    }

    /**
     * Success is decided by `esimDataPlanDetail` being present, which is then stored in
     * `AppState.esimPlanDetail`. Unlike the worker credit handler, the first message's `content`
     * is not null-checked, so the message passed on can be null.
     */
    private void onGiftCodeDetailResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResGiftCodeDetail) response.body()).esimDataPlanDetail != null) {
                String detailmsg = "";
                if (((ResGiftCodeDetail) response.body()).messages != null && ((ResGiftCodeDetail) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                }
                AppState.esimPlanDetail = ((ResGiftCodeDetail) response.body()).esimDataPlanDetail;
                components.listener.onResult("gift_code_detail", detailmsg, true);
            } else {
                String detailmsg = "";
                if (((ResGiftCodeDetail) response.body()).messages != null && ((ResGiftCodeDetail) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                }
                components.listener.onResult("gift_code_detail", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("gift_code_detail", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                // The message is the exception's own text, which can be null, for example when the
                // error body itself is missing.
                components.listener.onResult("gift_code_detail", e.getMessage(), false);
            }
        }
    }

    /**
     * Status 200 replaces `AppState.affiliatePartners` with the reply's `affiliate` list. Non-2xx
     * replies get the fixed English text.
     */
    private void onAllAffliateResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResAllAffliates) response.body()).result.status == 200) {
                AppState.affiliatePartners = ((ResAllAffliates) response.body()).affiliate;
                components.listener.onResult("all_affiliate", ((ResAllAffliates) response.body()).result.message, true);
            } else {
                components.listener.onResult("all_affiliate", ((ResAllAffliates) response.body()).result.message, false);
            }
        } else {
            components.listener.onResult("all_affiliate", "API response error", false);
        }
    }


    /**
     * On status 200 the steps run in this order: set `AppState.currentUser`, save it, tag and
     * start AppsFlyer, build a summary in `AppState.gson`, then enqueue the mobile-user-detail
     * request with code 13. The listener is not called on this path.
     */
    private void handleSignUp(final Call call, final Response response) {
        final Context context = components.context;
        final UserPreferences session = components.session;
        final ResultListener listener = components.listener;
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResLogin) response.body()).result.status == 200) {
                AppState.currentUser = ((ResLogin) response.body()).user;
                session.saveUser(((ResLogin) response.body()).user, "login_by_default_login");
                try {
                    AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                    AppsFlyerLib.getInstance().start(context);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                "Bearer ".concat(((ResLogin) response.body()).user.token);
                try {
                    // The unit defaults to "MB" when `amountUnit` is null or empty. For example,
                    // `amountValue` 1536.6 with an empty unit gives the balance string "1537 MB".
                    final String balanceText = ((ResLogin) response.body()).user.amountUnit != null && !((ResLogin) response.body()).user.amountUnit.isEmpty() ? ((ResLogin) response.body()).user.amountUnit : "MB";
                    int balance = 0;
                    try {
                        // A failure while rounding leaves the balance at 0 rather than dropping
                        // the summary.
                        balance = (int) Math.round(((ResLogin) response.body()).user.amountValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final JsonObject gsonObject = new JsonObject();
                    gsonObject.addProperty("firstName", ((ResLogin) response.body()).user.firstName);
                    gsonObject.addProperty("welcomePromoCode", ((ResLogin) response.body()).user.welcomePromoCode);
                    gsonObject.addProperty("balance", "" + balance + " " + balanceText);
                    gsonObject.addProperty("hasPurchasedDataplan", ((ResLogin) response.body()).user.hasPurchasedDataplan);
                    // `isSignUP` is true here and false in `handleLoginVerify`; this is the only
                    // field that differs between the two summaries.
                    gsonObject.addProperty("isSignUP", Boolean.TRUE);
                    AppState.gson = gsonObject;
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                components.service.getMobileUserDetail("Bearer " + ((ResLogin) response.body()).user.token)
                        .enqueue(new ActivityLauncher(this, response, 13));
            } else {
                try {
                    // The validator list is stored before the listener is told of the failure.
                    // Reading the body fields throws if the body or its result is null, which
                    // gives the localized error instead.
                    AppState.loginValidators = ((ResLogin) response.body()).validatorList;
                    listener.onResult("get_user_sign_up", ((ResLogin) response.body()).result.message, false);
                } catch (Exception e4) {
                    listener.onResult("get_user_sign_up", context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                // The error body's `result.message` is reported. If that cannot be read, the
                // exception's message is used, which may be null.
                listener.onResult("get_user_sign_up", jObjError.getJSONObject("result").getString("message"), false);
            } catch (Exception e5) {
                listener.onResult("get_user_sign_up", e5.getMessage(), false);
            }
        }
    }

    /**
     * Same flow as `handleSignUp` with three differences: an empty token stops early, the summary
     * is built before the user is saved, and the follow-up request uses code 10.
     */
    private void handleLoginVerify(final Call call, final Response response) {
        final Context context = components.context;
        final UserPreferences session = components.session;
        final ResultListener listener = components.listener;
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResLogin) response.body()).result.status == 200) {
                AppState.currentUser = ((ResLogin) response.body()).user;
                // With an empty token, the user is set in `AppState` but not saved, and no
                // follow-up request is made. The listener gets true with the server message.
                if (AppState.currentUser.token.isEmpty()) {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, true);
                    return;
                }
                try {
                    final String balanceText = ((ResLogin) response.body()).user.amountUnit != null && !((ResLogin) response.body()).user.amountUnit.isEmpty() ? ((ResLogin) response.body()).user.amountUnit : "MB";
                    int balance = 0;
                    try {
                        balance = (int) Math.round(((ResLogin) response.body()).user.amountValue);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    final JsonObject gsonObject = new JsonObject();
                    gsonObject.addProperty("firstName", ((ResLogin) response.body()).user.firstName);
                    gsonObject.addProperty("welcomePromoCode", ((ResLogin) response.body()).user.welcomePromoCode);
                    gsonObject.addProperty("balance", "" + balance + " " + balanceText);
                    gsonObject.addProperty("hasPurchasedDataplan", ((ResLogin) response.body()).user.hasPurchasedDataplan);
                    gsonObject.addProperty("isSignUP", Boolean.FALSE);
                    AppState.gson = gsonObject;
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                session.saveUser(AppState.currentUser, "login_by_default_login");
                try {
                    AppsFlyerLib.getInstance().setCustomerUserId(session.getUser().userId);
                    AppsFlyerLib.getInstance().start(context);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                "Bearer ".concat(((ResLogin) response.body()).user.token);
                components.service.getMobileUserDetail("Bearer " + ((ResLogin) response.body()).user.token)
                        .enqueue(new ActivityLauncher(this, response, 10));
            } else {
                try {
                    listener.onResult("get_user_verify_login", ((ResLogin) response.body()).result.message, false);
                } catch (Exception e7) {
                    listener.onResult("get_user_verify_login", context.getString(R.string.api_response_error), false);
                }
            }
        } else {
            listener.onResult("get_user_verify_login", context.getString(R.string.api_response_error), false);
        }
    }

    /**
     * The listener gets true for every 2xx reply, even when `affiliate` is null. In that case both
     * `AppState` partner lists keep their previous values.
     */
    private void handleActivePartners(final Call call, final Response response) {
        final ResultListener listener = components.listener;
        if (response.isSuccessful()) {
            if (((ResActivePartners) response.body()).affiliate != null) {
                // The list is sorted in place, so both assignments below see the sorted order.
                // activePartners holds that same list object.
                Collections.sort(((ResActivePartners) response.body()).affiliate, new androidx.recyclerview.widget.r(13));
                AppState.activePartners = ((ResActivePartners) response.body()).affiliate;
                // activePartnersCopy is set to a copy of this reply, so a reply that lands after a newer
                // request does not add its partners to that request's list.
                AppState.activePartnersCopy = new ArrayList<>(((ResActivePartners) response.body()).affiliate);
            }
            listener.onResult("active_partners", "", true);
        } else {
            listener.onResult("active_partners", "API response error", false);
        }
    }

    /**
     * Same logic as `onGiftCodeDetailResponse` but reported under "data_plan_detail_by_id". Both
     * handlers write `AppState.esimPlanDetail`, so whichever reply arrives last is kept.
     */
    private void handleDataPlanDetail(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResGiftCodeDetail) response.body()).esimDataPlanDetail != null) {
                String detailmsg = "";
                if (((ResGiftCodeDetail) response.body()).messages != null && ((ResGiftCodeDetail) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                }
                AppState.esimPlanDetail = ((ResGiftCodeDetail) response.body()).esimDataPlanDetail;
                components.listener.onResult("data_plan_detail_by_id", detailmsg, true);
            } else {
                String detailmsg = "";
                if (((ResGiftCodeDetail) response.body()).messages != null && ((ResGiftCodeDetail) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGiftCodeDetail) response.body()).messages.get(0).content;
                }
                components.listener.onResult("data_plan_detail_by_id", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("data_plan_detail_by_id", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                components.listener.onResult("data_plan_detail_by_id", e.getMessage(), false);
            }
        }
    }

    private void handleRegionalList(final Call call, final Response response) {
        final ResultListener listener = components.listener;
        if (response.isSuccessful()) {
            if (response.body() != null && ((ResGetRegionalList) response.body()).isSuccess) {
                // A new list is created on each successful reply, so entries from an earlier reply
                // are never mixed in.
                AppState.regions = new ArrayList<>();
                for (Regional data : ((ResGetRegionalList) response.body()).data) {
                    // Skips regions named exactly "All" or "Global" and any with `number` 0. For
                    // example, All, Asia with 3 and Europe with 0 leave only Asia.
                    if (!data.name.equals("All") && !data.name.equals("Global") && data.number != 0) {
                        AppState.regions.add(data);
                    }
                }
                String detailmsg = "";
                if (((ResGetRegionalList) response.body()).messages != null && ((ResGetRegionalList) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGetRegionalList) response.body()).messages.get(0).content;
                }
                listener.onResult("get_regional_list", detailmsg, true);
            } else {
                String detailmsg = "";
                if (((ResGetRegionalList) response.body()).messages != null && ((ResGetRegionalList) response.body()).messages.size() > 0) {
                    detailmsg = ((ResGetRegionalList) response.body()).messages.get(0).content;
                }
                listener.onResult("get_regional_list", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                listener.onResult("get_regional_list", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                listener.onResult("get_regional_list", e.getMessage(), false);
            }
        }
    }

    /**
     * Nothing is stored in `AppState`. Only the `isSuccess` flag and the first message's `content`
     * reach the listener.
     */
    private void handleDataPlanActivationCheck(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResCheckActivationData) response.body()).isSuccess) {
                String detailmsg = "";
                if (((ResCheckActivationData) response.body()).messages != null && ((ResCheckActivationData) response.body()).messages.size() > 0) {
                    detailmsg = ((ResCheckActivationData) response.body()).messages.get(0).content;
                }
                components.listener.onResult("data_plan_activation_check", detailmsg, true);
            } else {
                String detailmsg = "";
                if (((ResCheckActivationData) response.body()).messages != null && ((ResCheckActivationData) response.body()).messages.size() > 0) {
                    detailmsg = ((ResCheckActivationData) response.body()).messages.get(0).content;
                }
                components.listener.onResult("data_plan_activation_check", detailmsg, false);
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("data_plan_activation_check", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e) {
                components.listener.onResult("data_plan_activation_check", e.getMessage(), false);
            }
        }
    }

    private void handleVersionCheck(final Call call, final Response response) {
        if (response.isSuccessful()) {
            // Success needs `isSuccess`, `data` and `data.updateMethod` all present before `data`
            // is kept as `AppState.versionDetail`. A body without `updateMethod` is treated as a
            // failure.
            if (((ResVersionCheck) response.body()).isSuccess && ((ResVersionCheck) response.body()).data != null && ((ResVersionCheck) response.body()).data.updateMethod != null) {
                AppState.versionDetail = ((ResVersionCheck) response.body()).data;
                components.listener.onResult("check_version", "", true);
            } else if (((ResVersionCheck) response.body()).messages != null && ((ResVersionCheck) response.body()).messages.size() > 0) {
                components.listener.onResult("check_version", ((ResVersionCheck) response.body()).messages.get(0).content, false);
            } else {
                // Reached on a 2xx reply, where Retrofit provides no error body. The catch then
                // reports the exception's message.
                try {
                    final JSONObject jObjError = new JSONObject(response.errorBody().string());
                    components.listener.onResult("check_version", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                } catch (Exception e2) {
                    components.listener.onResult("check_version", e2.getMessage(), false);
                }
            }
        } else {
            try {
                final JSONObject jObjError = new JSONObject(response.errorBody().string());
                components.listener.onResult("check_version", jObjError.getJSONArray("messages").getJSONObject(0).getString("content"), false);
            } catch (Exception e3) {
                components.listener.onResult("check_version", e3.getMessage(), false);
            }
        }
    }

    /**
     * The listener always gets true, so a failed request leaves the previous contents in place and
     * callers carry on.
     */
    private void handleLanguageChanged(final Call call, final Response response) {
        if (response.isSuccessful() && ((ResMultiLanguageContent) response.body()).isSuccess) {
            // The chained assignment puts one and the same list object into all five `AppState`
            // fields, so a change made through one field is seen through the others.
            AppState.languageContents = AppState.labels = AppState.dynamicContent = AppState.translations = AppState.remoteConfig = ((ResMultiLanguageContent) response.body()).contentPage.contents;
        }
        components.listener.onResult("language_changed_preloader", "", true);
    }

    /**
     * The 2xx body is read as a common result where status 200 means success and its `message` is
     * reported either way.
     */
    private void handleSingtelMaintenanceRedeem(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResCommonResult) response.body()).status == 200) {
                components.listener.onResult("singtel_maintenance_redeem", ((ResCommonResult) response.body()).message, true);
            } else {
                components.listener.onResult("singtel_maintenance_redeem", ((ResCommonResult) response.body()).message, false);
            }
        } else {
            // Retrofit gives no typed body for a non-2xx reply, so reading `message` throws and
            // the catch decides. Codes 401 and 403 then report nothing at all, and any other code
            // reports the exception's message.
            try {
                components.listener.onResult("singtel_maintenance_redeem", ((ResCommonResult) response.body()).message, false);
            } catch (Exception e2) {
                if (response.code() == 401 || response.code() == 403) {
                    return;
                }
                components.listener.onResult("singtel_maintenance_redeem", e2.getMessage(), false);
            }
        }
    }

    /**
     * Status 200 replaces `AppState.userPreference` with the returned preferences. Non-2xx replies
     * get the fixed English text.
     */
    private void onUserPreferencesUpdateResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            if (((ResGetPreferences) response.body()).result.status == 200) {
                AppState.userPreference = ((ResGetPreferences) response.body()).userPreference;
                components.listener.onResult("user_preferences_update", ((ResGetPreferences) response.body()).result.message, true);
            } else {
                components.listener.onResult("user_preferences_update", ((ResGetPreferences) response.body()).result.message, false);
            }
        } else {
            components.listener.onResult("user_preferences_update", "API response error", false);
        }
    }

    /**
     * Stores `campaignPopupData` in `AppState.campaignPopup` only when the body, `isSuccess` and
     * the data are all present. Every failure, including an exception while reading the body,
     * reports false with an empty message.
     */
    private void onCampaignPopupDetailsResponse(final Call call, final Response response) {
        if (response.isSuccessful()) {
            try {
                if (response.body() != null && ((ResCampaignPopup) response.body()).isSuccess && ((ResCampaignPopup) response.body()).campaignPopupData != null) {
                    AppState.campaignPopup = ((ResCampaignPopup) response.body()).campaignPopupData;
                    components.listener.onResult("campaign_popup_detail", "", true);
                } else {
                    components.listener.onResult("campaign_popup_detail", "", false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                components.listener.onResult("campaign_popup_detail", "", false);
            }
        } else {
            components.listener.onResult("campaign_popup_detail", "", false);
        }
    }

}
