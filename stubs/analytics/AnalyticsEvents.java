// Stand-in for the app's analytics event helpers (the shrinker left them as com.bumptech.glide.c_2): each call records one event with its parameters.
package analytics;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AnalyticsEvents {

    /** Events sent so far, oldest first: the event name and its parameters. */
    public static final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());

    private AnalyticsEvents() {
    }

    static void log(String event, String... keysAndValues) {
        Map<String, String> e = new LinkedHashMap<>();
        e.put("event", event);
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) e.put(keysAndValues[i], keysAndValues[i + 1]);
        events.add(e);
        Log.d("Analytics", e.toString());
    }

    /** A step of the eSIM install: event name, its key and a message. */
    public static void logInstallStep(Context context, String event, String key, String message) {
        log(event, "key", key, "message", message);
    }

    /** A user event with the user's referral code, login status, referrer and data plan flags. */
    public static void logUserEvent(Context context, String referralCode, String event, String loginStatus, String referCode,
                          String hasUsedDataPlan, String hasDataPlan) {
        log(event, "referral_code", referralCode, "login_status", loginStatus, "refer_code", referCode,
                "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan);
    }

    /** A failed request: event name, a key and the server's message. */
    public static void logRequestFailure(Context context, String event, String key, String message) {
        log(event, "key", key, "message", message);
    }

    /** A gift code entered, with the user's flags, the code and its type. */
    public static void logGiftCode(Context context, String referralCode, String loginStatus, String referCode,
                          String hasUsedDataPlan, String hasDataPlan, String giftCode, String codeType) {
        log("event_gift_code", "referral_code", referralCode, "login_status", loginStatus, "refer_code", referCode,
                "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan, "gift_code", giftCode,
                "code_type", codeType);
    }

    /** An install video watched, with the user's flags and the video's section. */
    public static void logInstallVideo(Context context, String referralCode, String loginStatus, String hasUsedDataPlan,
                          String hasDataPlan, String section) {
        log("event_install_video", "referral_code", referralCode, "login_status", loginStatus,
                "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan, "section", section);
    }

    /** A country picked, with the user's flags and the country code. */
    public static void logCountryPicked(Context context, String referralCode, String loginStatus, String referCode,
                          String hasUsedDataPlan, String hasDataPlan, String countryCode) {
        log("event_select_country", "referral_code", referralCode, "login_status", loginStatus,
                "refer_code", referCode, "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan,
                "country", countryCode);
    }

    /** An invite shared, with the user's referral code and flags. */
    public static void logInviteShared(Context context, String referralCode, String hasUsedDataPlan, String hasDataPlan) {
        log("event_invite_friends", "referral_code", referralCode, "has_used_data_plan", hasUsedDataPlan,
                "has_data_plan", hasDataPlan);
    }

    /** Data shared with another user, with the user's flags and the amount in MB. */
    public static void logDataShared(Context context, String referralCode, String loginStatus, String referCode,
                          String hasUsedDataPlan, String hasDataPlan, String amount) {
        log("event_transfer_data", "referral_code", referralCode, "login_status", loginStatus,
                "refer_code", referCode, "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan,
                "amount", amount);
    }

    /** A plan put in the cart, with the user's flags and the plan's name and id. */
    public static void logAddToCart(Context context, String referralCode, String event, String loginStatus, String referCode,
                          String hasUsedDataPlan, String hasDataPlan, String planName, String planId) {
        log(event, "referral_code", referralCode, "login_status", loginStatus, "refer_code", referCode,
                "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan, "plan_name", planName,
                "plan_id", planId);
    }

    /** A login, with the user's flags and where it came from. */
    public static void logLogin(Context context, String referralCode, String loginStatus, String referCode,
                         String hasUsedDataPlan, String hasDataPlan, String source) {
        log("event_login", "referral_code", referralCode, "login_status", loginStatus, "refer_code", referCode,
                "has_used_data_plan", hasUsedDataPlan, "has_data_plan", hasDataPlan, "source", source);
    }
}
