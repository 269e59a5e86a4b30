package app.callbacks;

import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.ApiResponseHandler;
import app.core2.EditorActionListener2;
import app.core2.ResponseCallback;
import app.prefs.Helpers;

import com.mirarex.travel.hotspot.responses.ResGetMobileProfile;
import com.mirarex.travel.hotspot.responses.ResLogin;
import com.mirarex.travel.hotspot.responses.ResSocialLogin;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The second step of a sign-in, sign-up, payment, redeem or eSIM install: the callback of the first
 * step asks for the user's details with this callback, which keeps them as the profile handler does
 * (ApiResponseHandler.keepProfile: AppState.userDetails and the session's names, e-mail, referral
 * code and currency) and then reports the first step's outcome to the screen. code names the first step (6 to 18) and so
 * the listener tag; payload is the first step's response or its message.
 */
public final class ActivityLauncher implements Callback {
    public final ApiClient client;
    public final Object payload;
    public final int code;

    public ActivityLauncher(ResponseCallback host, Object payload, int code) {
        this(host.dependencies, payload, code);
    }

    public ActivityLauncher(ApiResponseCallback host, Object payload, int code) {
        this(host.components, payload, code);
    }

    public ActivityLauncher(ApiResponseHandler host, Object payload, int code) {
        this(host.host, payload, code);
    }

    public ActivityLauncher(EditorActionListener2 host, Object payload, int code) {
        this(host.session, payload, code);
    }

    private ActivityLauncher(ApiClient client, Object payload, int code) {
        this.client = client;
        this.payload = payload;
        this.code = code;
    }

    /** The listener tag of the first step. */
    public String tag() {
        switch (code) {
            case 6:
                return "get_user_email_verify_login";
            case 7:
            case 10:
            case 11:
                return "get_user_verify_login";
            case 8:
            case 12:
            case 13:
            case 14:
                return "get_user_sign_up";
            case 9:
                return "get_user_login";
            case 15:
                return "get_user_social_login";
            case 16:
                return "card_payment";
            case 17:
                return "promo_code_detail";
            default:
                return "activate_esim";
        }
    }

    /** The first step's message. */
    public String message() {
        if (payload instanceof Response) {
            Object body = ((Response) payload).body();
            if (body instanceof ResLogin) return ((ResLogin) body).result.message;
            if (body instanceof ResSocialLogin) return ((ResSocialLogin) body).detail;
            return "";
        }
        return (String) payload;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body instanceof ResGetMobileProfile && ((ResGetMobileProfile) body).customerDetails != null) {
            ApiResponseHandler.keepProfile(client.session, (ResGetMobileProfile) body);
        }
        client.listener.onResult(tag(), message(), true);
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder("resError"), System.out);
        client.listener.onResult(tag(), t.getMessage(), false);
    }
}
