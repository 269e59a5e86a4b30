/*
 * Handles Retrofit replies for several account, payment, promo and eSIM requests in one callback
 * class, choosing the branch by the type fixed at construction. Each branch casts the body to its
 * own response class, updates shared AppState fields and reports through the ApiClient's listener,
 * either under a fixed tag or under the stored tag. The email login, sign-up and social login
 * branches save the user and chain a user-detail request handled by ActivityLauncher instead of
 * calling the listener. The payment, promo and eSIM branches chain the same request when details
 * are missing or always. Error bodies are parsed as JSON and several message fields are tried in
 * turn, falling back to the localized generic error string.
 */
package app.core2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;
import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.responses.ResCardPayment;
import com.mirarex.travel.hotspot.responses.ResCommonResult;
import com.mirarex.travel.hotspot.responses.ResCommonWithData;
import com.mirarex.travel.hotspot.responses.ResInstallEsim;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResRedeem;
import com.mirarex.travel.hotspot.responses.ResSocialLogin;

import org.json.JSONObject;

import app.callbacks.ActivityLauncher;
import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import travel.eskimo.esim.R;

/**
 * One instance serves one request. Its type must match that request, because onResponse casts the
 * body to the matching response class without checking it.
 */
public class EditorActionListener2 implements Callback {
    // Selects which API request this callback handles
    public final int type;
    /**
     * Supplies the context, session manager, API service and listener that the branches use.
     */
    public final  ApiClient session;
    /**
     * Its meaning depends on type: the result tag for types 1 and 2, the second argument to
     * saveUser for types 0, 3 and 4, and the bearer token for types 5 and 7. Type 6 passes it
     * unchanged as the authorization value, and the default branch uses it as the fallback
     * message.
     */
    public final  String tag;

    public EditorActionListener2(ApiClient session, String tag, int type) {
        this.type = type;
        this.session = session;
        this.tag = tag;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        // Each branch reports under the main tag its onResponse branch uses, except type 0, which
        // only logs the failure and sends nothing to the listener.
        switch (this.type) {
            case 0: {
                Helpers.printThrowable(throwable, new StringBuilder("TokenManager"), System.out);
                return;
            }
            case 1: {
                System.out.println(throwable.getMessage());
                this.session.listener.onResult(this.tag, throwable.getMessage(), false);
                return;
            }
            case 2: {
                System.out.println(throwable.getMessage());
                this.session.listener.onResult(this.tag, throwable.getMessage(), false);
                return;
            }
            // Sign-up and social login transport failures show the localized generic error rather
            // than the throwable's message.
            case 3: {
                Helpers.printThrowable(throwable, new StringBuilder("TokenManager"), System.out);
                this.session.listener.onResult("get_user_sign_up", this.session.context.getString(R.string.api_response_error), false);
                return;
            }
            case 4: {
                this.session.listener.onResult("get_user_social_login", this.session.context.getString(R.string.api_response_error), false);
                return;
            }
            case 5: {
                Helpers.printThrowable(throwable, new StringBuilder("Login"), System.out);
                this.session.listener.onResult("card_payment", throwable.getMessage(), false);
                return;
            }
            case 6: {
                Helpers.printThrowable(throwable, new StringBuilder("resError"), System.out);
                this.session.listener.onResult("promo_code_detail", throwable.getMessage(), false);
                return;
            }
            case 7: {
                Helpers.printThrowable(throwable, new StringBuilder("resError"), System.out);
                this.session.listener.onResult("activate_esim", throwable.getMessage(), false);
                return;
            }
            default: {
                String fallbackMessage = this.tag;
                ApiClient session = this.session;
                Helpers.printThrowable(throwable, new StringBuilder("resError"), System.out);
                // Any exception while reading the maintenance text, such as languageContents being
                // null, drops to the catch, which reports the tag itself as the message.
                try {
                    ApiListener listener = session.listener;
                    String maintenanceMessage = AppState.languageContents.maintenanceMsg2;
                    if (maintenanceMessage == null) {
                        maintenanceMessage = fallbackMessage;
                    }
                    listener.onResult("singtel_maintenance", maintenanceMessage, false);
                } catch (Exception exception) {
                    session.listener.onResult("singtel_maintenance", fallbackMessage, false);
                }
                return;
            }
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        switch (this.type) {
            case 0: {
                ApiClient session = this.session;
                Context context = session.context;
                SessionManager sessionManager = session.session;
                ApiListener listener = session.listener;
                // A 2xx reply still counts as failure unless the body is present and result.status
                // is exactly 200.
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResLogin) response.body()).result.status == 200) {
                        AppState.currentUser = ((ResLogin) response.body()).user;
                        // With an empty token the user stays in AppState but is not saved and no
                        // detail request is sent; the server message is reported with success
                        // true.
                        if (!AppState.currentUser.token.isEmpty()) {
                            // The user is saved first, and the customer id for AppsFlyer is then
                            // read back through getUser. Errors in the AppsFlyer calls are only
                            // logged, so login goes on.
                            sessionManager.saveUser(AppState.currentUser, this.tag);
                            try {
                                AppsFlyerLib.getInstance().setCustomerUserId(sessionManager.getUser().userId);
                                AppsFlyerLib.getInstance().start(context);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            // The listener is not called in this branch; the chained user-detail
                            // request's ActivityLauncher receives this instance and the login
                            // response.
                            this.session.service.getMobileUserDetail("Bearer ".concat(((ResLogin) response.body()).user.token)).enqueue(new ActivityLauncher(this, response, 6));
                            return;
                        }
                        listener.onResult("get_user_email_verify_login", ((ResLogin) response.body()).result.message, true);
                        return;
                    }
                    // A non-200 status reports the server message as failure; a null body makes
                    // that read throw, and the generic localized error is reported instead.
                    try {
                        listener.onResult("get_user_email_verify_login", ((ResLogin) response.body()).result.message, false);
                        return;
                    } catch (Exception exception) {
                        listener.onResult("get_user_email_verify_login", context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                // For non-2xx replies the error body is read as JSON, and a body that cannot be
                // read or parsed reports the exception's message.
                JSONObject errorObject;
                try {
                    errorObject = new JSONObject(response.errorBody().string());
                } catch (Exception exception) {
                    listener.onResult("get_user_email_verify_login", exception.getMessage(), false);
                    return;
                }
                // Message lookup tries result.message, then messages[0].content, then messages as
                // a plain value, and finally reports the last exception's message. For example,
                // {"messages":"Bad token"} fails the first two lookups and reports "Bad token".
                try {
                    listener.onResult("get_user_email_verify_login", errorObject.getJSONObject("result").getString("message"), false);
                    return;
                } catch (Exception exception) {
                    try {
                        listener.onResult("get_user_email_verify_login", errorObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                        return;
                    } catch (Exception contentException) {
                        try {
                            listener.onResult("get_user_email_verify_login", errorObject.getString("messages"), false);
                            return;
                        } catch (Exception messagesException) {
                            listener.onResult("get_user_email_verify_login", messagesException.getMessage(), false);
                            return;
                        }
                    }
                }
            }
            // Types 1 and 2 are handled the same way: for a 2xx reply the body's isSuccess flag
            // becomes the success value and detail is the message.
            case 1: {
                if (response.isSuccessful()) {
                    if (((ResCommonWithData) response.body()).isSuccess) {
                        this.session.listener.onResult(this.tag, ((ResCommonWithData) response.body()).detail, true);
                        return;
                    }
                    this.session.listener.onResult(this.tag, ((ResCommonWithData) response.body()).detail, false);
                    return;
                }
                // Error bodies yield detail, else messages[0].content, else the generic error. A
                // body that cannot be read or parsed is logged and also reports the generic error.
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    String message;
                    try {
                        message = errorObject.getString("detail");
                    } catch (Exception exception) {
                        try {
                            message = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                        } catch (Exception contentException) {
                            message = this.session.context.getString(R.string.api_response_error);
                        }
                    }
                    this.session.listener.onResult(this.tag, message, false);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    this.session.listener.onResult(this.tag, this.session.context.getString(R.string.api_response_error), false);
                }
                return;
            }
            // Same handling as type 1, under the stored tag.
            case 2: {
                if (response.isSuccessful()) {
                    if (((ResCommonWithData) response.body()).isSuccess) {
                        this.session.listener.onResult(this.tag, ((ResCommonWithData) response.body()).detail, true);
                        return;
                    }
                    this.session.listener.onResult(this.tag, ((ResCommonWithData) response.body()).detail, false);
                    return;
                }
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    String message;
                    try {
                        message = errorObject.getString("detail");
                    } catch (Exception exception) {
                        try {
                            message = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                        } catch (Exception contentException) {
                            message = this.session.context.getString(R.string.api_response_error);
                        }
                    }
                    this.session.listener.onResult(this.tag, message, false);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    this.session.listener.onResult(this.tag, this.session.context.getString(R.string.api_response_error), false);
                }
                return;
            }
            case 3: {
                // Holds the rounded balance amount; it stays 0 when the amount cannot be read.
                int i = 0;
                ApiClient session = this.session;
                Context context = session.context;
                SessionManager sessionManager = session.session;
                ApiListener listener = session.listener;
                if (response.isSuccessful()) {
                    if (response.body() != null && ((ResLogin) response.body()).result.status == 200) {
                        AppState.currentUser = ((ResLogin) response.body()).user;
                        // Unlike type 0, the user is saved and the detail request is chained
                        // without checking the token first.
                        sessionManager.saveUser(((ResLogin) response.body()).user, this.tag);
                        try {
                            AppsFlyerLib.getInstance().setCustomerUserId(sessionManager.getUser().userId);
                            AppsFlyerLib.getInstance().start(context);
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // The bearer header is built before the event properties, whose failures
                        // are only logged, so the detail request goes ahead either way.
                        String authorization = "Bearer ".concat(((ResLogin) response.body()).user.token);
                        try {
                            // A null or empty unit defaults to MB.
                            String unit = ((ResLogin) response.body()).user.amountUnit != null
                                    && !((ResLogin) response.body()).user.amountUnit.isEmpty()
                                    ? ((ResLogin) response.body()).user.amountUnit : "MB";
                            try {
                                i = (int) Math.round(((ResLogin) response.body()).user.amountValue);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            JsonObject properties = new JsonObject();
                            properties.addProperty("firstName", ((ResLogin) response.body()).user.firstName);
                            properties.addProperty("welcomePromoCode", ((ResLogin) response.body()).user.welcomePromoCode);
                            // Balance is the rounded amount, a space and the unit; an amountValue
                            // of 1536.6 with no unit gives "1537 MB".
                            properties.addProperty("balance", i + " ".concat(unit));
                            properties.addProperty("hasPurchasedDataplan", ((ResLogin) response.body()).user.hasPurchasedDataplan);
                            // The property set matches the social login branch except that
                            // isSignUP is true here.
                            properties.addProperty("isSignUP", Boolean.TRUE);
                            AppState.userEventProperties = properties;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                        }
                        // As in type 0, the result is left to the chained user-detail request's
                        // ActivityLauncher, which receives this instance and the response.
                        this.session.service.getMobileUserDetail(authorization).enqueue(new ActivityLauncher(this, response, 14));
                        return;
                    }
                    try {
                        // On a rejected sign-up the validator list is stored for the caller before
                        // the message is reported. A null body throws here, and the generic
                        // localized error is reported instead.
                        AppState.loginValidators = ((ResLogin) response.body()).validatorList;
                        listener.onResult("get_user_sign_up", ((ResLogin) response.body()).result.message, false);
                        return;
                    } catch (Exception exception) {
                        listener.onResult("get_user_sign_up", context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    // Error bodies report only result.message, and any read, parse or lookup
                    // failure reports the exception's message.
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    String message = errorObject.getJSONObject("result").getString("message");
                    listener.onResult("get_user_sign_up", message, false);
                } catch (Exception exception) {
                    listener.onResult("get_user_sign_up", exception.getMessage(), false);
                }
                return;
            }
            case 4: {
                int i = 0;
                ApiClient session = this.session;
                SessionManager sessionManager = session.session;
                Context context = session.context;
                ApiListener listener = session.listener;
                if (response.isSuccessful()) {
                    // The popup type, email and social id are cleared on every 2xx reply; only the
                    // 400/401 error path below sets them, so values from an earlier rejection are
                    // not reused.
                    AppState.loginPopupType = "";
                    AppState.loginEmail = "";
                    AppState.loginSocialId = "";
                    if (response.body() != null && ((ResSocialLogin) response.body()).isSuccess) {
                        AppState.currentUser = ((ResSocialLogin) response.body()).user;
                        // With a null or empty token the user stays in AppState but is not saved
                        // and no detail request is sent; detail is reported with success true.
                        if (((ResSocialLogin) response.body()).user.token != null && !((ResSocialLogin) response.body()).user.token.equals("")) {
                            try {
                                String unit = ((ResSocialLogin) response.body()).user.amountUnit != null
                                        && !((ResSocialLogin) response.body()).user.amountUnit.isEmpty()
                                        ? ((ResSocialLogin) response.body()).user.amountUnit : "MB";
                                try {
                                    // Rounded the same way as in sign-up; isSignUP is false below.
                                    i = (int) Math.round(((ResSocialLogin) response.body()).user.amountValue);
                                } catch (Exception exception) {
                                    exception.printStackTrace();
                                }
                                JsonObject properties = new JsonObject();
                                properties.addProperty("firstName", ((ResSocialLogin) response.body()).user.firstName);
                                properties.addProperty("welcomePromoCode", ((ResSocialLogin) response.body()).user.welcomePromoCode);
                                properties.addProperty("balance", i + " ".concat(unit));
                                properties.addProperty("hasPurchasedDataplan", ((ResSocialLogin) response.body()).user.hasPurchasedDataplan);
                                properties.addProperty("isSignUP", Boolean.FALSE);
                                AppState.userEventProperties = properties;
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            try {
                                // Errors in the AppsFlyer calls are only logged, so saving the
                                // user and the detail request still run.
                                AppsFlyerLib.getInstance().setCustomerUserId(sessionManager.getUser().userId);
                                AppsFlyerLib.getInstance().start(context);
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                            sessionManager.saveUser(AppState.currentUser, this.tag);
                            // The result is left to the chained user-detail request's
                            // ActivityLauncher.
                            this.session.service.getMobileUserDetail("Bearer ".concat(((ResSocialLogin) response.body()).user.token)).enqueue(new ActivityLauncher(this, response, 15));
                            return;
                        }
                        listener.onResult("get_user_social_login", ((ResSocialLogin) response.body()).detail, true);
                        return;
                    }
                    try {
                        listener.onResult("get_user_social_login", ((ResSocialLogin) response.body()).detail, false);
                        return;
                    } catch (Exception exception) {
                        listener.onResult("get_user_social_login", context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    // For 400 and 401 a non-null data object may carry popupType, email and
                    // socialId, which are kept in AppState for the caller. popupType is stored as
                    // its decimal text, so 2 becomes "2".
                    if (response.code() == 400 || response.code() == 401) {
                        if (errorObject.has("data") && !errorObject.isNull("data")) {
                            if (errorObject.getJSONObject("data").has("popupType")) {
                                AppState.loginPopupType = "" + errorObject.getJSONObject("data").getInt("popupType");
                            }
                            // Errors reading email or socialId are only logged; an error reading
                            // popupType skips the rest of this try and sends control to the outer
                            // catch.
                            try {
                                if (errorObject.getJSONObject("data").has("email")) {
                                    AppState.loginEmail = errorObject.getJSONObject("data").getString("email");
                                }
                                if (errorObject.getJSONObject("data").has("socialId")) {
                                    AppState.loginSocialId = errorObject.getJSONObject("data").getString("socialId");
                                }
                            } catch (Exception exception) {
                                exception.printStackTrace();
                            }
                        }
                    }
                    String result;
                    // Lookup order: detail, then messages[0].content, then the generic localized
                    // error.
                    try {
                        result = errorObject.getString("detail");
                    } catch (Exception exception) {
                        try {
                            result = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                        } catch (Exception contentException) {
                            result = context.getString(R.string.api_response_error);
                        }
                    }
                    listener.onResult("get_user_social_login", result, false);
                } catch (Exception exception) {
                    // After any failure above, the error body is read and parsed again for the
                    // message; if that read or parse fails, it is logged and the generic error is
                    // reported.
                    try {
                        JSONObject errorObject = new JSONObject(response.errorBody().string());
                        String message;
                        try {
                            message = errorObject.getString("detail");
                        } catch (Exception detailException) {
                            try {
                                message = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                            } catch (Exception contentException) {
                                message = context.getString(R.string.api_response_error);
                            }
                        }
                        listener.onResult("get_user_social_login", message, false);
                    } catch (Exception retryException) {
                        retryException.printStackTrace();
                        listener.onResult("get_user_social_login", context.getString(R.string.api_response_error), false);
                        return;
                    }
                }
                return;
            }
            case 5: {
                if (response.isSuccessful()) {
                    // Payment counts as done only when result.status is 200 and paymentStatus
                    // equals "succeeded"; the payment id is then kept in AppState.refreshToken.
                    if (((ResCardPayment) response.body()).result.status == 200 && ((ResCardPayment) response.body()).paymentStatus.equals("succeeded")) {
                        AppState.refreshToken = ((ResCardPayment) response.body()).paymentId;
                        String message = ((ResCardPayment) response.body()).result.message;
                        // If user details are not loaded yet, they are fetched with the tag as
                        // bearer token and the server message goes to ActivityLauncher; otherwise
                        // success is reported at once.
                        if (AppState.userDetails == null) {
                            this.session.service.getMobileUserDetail("Bearer ".concat(this.tag)).enqueue(new ActivityLauncher(this, message, 16));
                            return;
                        }
                        this.session.listener.onResult("card_payment", message, true);
                        return;
                    }
                    this.session.listener.onResult("card_payment", ((ResCardPayment) response.body()).result.message, false);
                    return;
                }
                // Non-2xx replies report a fixed English text, not the error body or the localized
                // string.
                this.session.listener.onResult("card_payment", "API response error", false);
                return;
            }
            case 6: {
                ApiClient session = this.session;
                ApiListener listener = session.listener;
                if (response.isSuccessful()) {
                    if (((ResRedeem) response.body()).isSuccess) {
                        // A successful redeem clears the cached dataPlanDetails; the message is
                        // the first messages entry or empty text.
                        AppState.dataPlanDetails = null;
                        String msg = "";
                        if (((ResRedeem) response.body()).messages != null && ((ResRedeem) response.body()).messages.size() > 0) {
                            msg = ((ResRedeem) response.body()).messages.get(0).content;
                        }
                        // Missing user details are fetched with the tag passed unchanged, and
                        // ActivityLauncher gets the message; otherwise success is reported at
                        // once.
                        if (AppState.userDetails == null) {
                            this.session.service.getMobileUserDetail(this.tag).enqueue(new ActivityLauncher(this, msg, 17));
                            return;
                        }
                        this.session.listener.onResult("promo_code_detail", msg, true);
                        return;
                    }
                    String msg = "";
                    // A rejected redeem reports the first server message, or empty text, as
                    // failure.
                    if (((ResRedeem) response.body()).messages != null && ((ResRedeem) response.body()).messages.size() > 0) {
                        msg = ((ResRedeem) response.body()).messages.get(0).content;
                    }
                    this.session.listener.onResult("promo_code_detail", msg, false);
                    return;
                }
                try {
                    // Error bodies report messages[0].content, and any read, parse or lookup
                    // failure reports the exception's message.
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    listener.onResult("promo_code_detail", errorObject.getJSONArray("messages").getJSONObject(0).getString("content"), false);
                    return;
                } catch (Exception exception) {
                    listener.onResult("promo_code_detail", exception.getMessage(), false);
                    return;
                }
            }
            case 7: {
                ApiClient session = this.session;
                ApiListener listener = session.listener;
                // This if has no braces, so the if/else below covers both outcomes of a 2xx reply
                // and only non-2xx replies reach the error-body code.
                if (response.isSuccessful())
                    if (((ResInstallEsim) response.body()).data != null) {
                        String msg = "";
                        if (((ResInstallEsim) response.body()).messages != null && ((ResInstallEsim) response.body()).messages.size() > 0) {
                            msg = ((ResInstallEsim) response.body()).messages.get(0).content;
                        }
                        // The install data is stored before the user-detail request, which gets
                        // the first message through ActivityLauncher.
                        AppState.installEsimData = ((ResInstallEsim) response.body()).data;
                        this.session.service.getMobileUserDetail("Bearer ".concat(this.tag)).enqueue(new ActivityLauncher(this, msg, 18));
                        return;
                    } else {
                        // A 2xx reply without data reports the first server message, or empty
                        // text, as failure.
                        String msg = "";
                        if (((ResInstallEsim) response.body()).messages != null && ((ResInstallEsim) response.body()).messages.size() > 0) {
                            msg = ((ResInstallEsim) response.body()).messages.get(0).content;
                        }
                        this.session.listener.onResult("activate_esim", msg, false);
                        return;
                    }
                try {
                    JSONObject errorObject = new JSONObject(response.errorBody().string());
                    System.out.println("jObjError");
                    String msg = "";
                    // A 423 reply goes to the data wallet search tag with detail or an empty
                    // message, as DataWalletCallback does for the same code.
                    if (response.code() == 423) {
                        if (errorObject.has("detail")) {
                            this.session.listener.onResult("data_wallet_detail_data_search", errorObject.getString("detail"), false);
                            return;
                        } else {
                            this.session.listener.onResult("data_wallet_detail_data_search", "", false);
                            return;
                        }
                    } else {
                        // Other codes take detail, else messages[0].content; if both are missing,
                        // msg stays empty and an empty message is reported.
                        try {
                            msg = errorObject.getString("detail");
                        } catch (Exception exception) {
                            try {
                                msg = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                            } catch (Exception contentException) {
                                try {
                                    contentException.printStackTrace();
                                } catch (Exception printException) {
                                    String message = printException.getMessage();
                                    listener.onResult("activate_esim", message, false);
                                    return;
                                }
                            }
                        }
                        listener.onResult("activate_esim", msg, false);
                        return;
                    }
                } catch (Exception exception) {
                    // An unreadable or unparsable error body reports the exception's message.
                    String msg = exception.getMessage();
                    listener.onResult("activate_esim", msg, false);
                    return;
                }
            }
            // Any other type reads the body as ResCommonResult and reports under the maintenance
            // tag, with status 200 giving success true and the body's message either way.
            default: {
                String fallbackMessage = this.tag;
                if (response.isSuccessful()) {
                    if (((ResCommonResult) response.body()).status == 200) {
                        String message = ((ResCommonResult) response.body()).message;
                        this.session.listener.onResult("singtel_maintenance",  message, true);
                        return;
                    }
                    String message = ((ResCommonResult) response.body()).message;
                    this.session.listener.onResult("singtel_maintenance",  message, false);
                    return;
                }
                try {
                    // Authorization failures produce no maintenance result
                    if (response.code() != 401 && response.code() != 403) {
                        ApiListener listener = this.session.listener;
                        // The localized maintenanceMsg2 is reported, or the tag when it is null; a
                        // missing languageContents throws and the catch reports the tag.
                        String maintenanceMessage = AppState.languageContents.maintenanceMsg2;
                        if (maintenanceMessage == null) {
                            maintenanceMessage = fallbackMessage;
                        }
                        listener.onResult("singtel_maintenance",  maintenanceMessage, false);
                    }
                } catch (Exception exception) {
                    this.session.listener.onResult("singtel_maintenance", fallbackMessage, false);
                }
                return;
            }
        }
    }
}
