/*
 * Watches each HTTP response on the way back through an OkHttp chain and reacts to three status
 * codes by opening app screens. A 401 reopens the main screen with a re-login extra when a stored
 * flag says a user is logged in. A 403 with a non-JSON body opens the maintenance screen; a JSON
 * 403 for a logged-in user clears that user and reopens the main screen with a suspension extra. A
 * 503 from any URL except one search endpoint opens the maintenance screen with the server's
 * detail text. Two AppState counters act as once-only latches, so a burst of failing calls opens
 * each screen once, and the response goes back to the caller with its body rebuilt wherever it was
 * read.
 */
package api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.core2.AppState;
import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import login.AnalyticsTracker;

public final class AuthInterceptor implements Interceptor {

    /**
     * Used both to read preferences and to start activities; every Intent started from it carries
     * FLAG_ACTIVITY_NEW_TASK, which Android requires when the context is not an Activity.
     */
    public final Context context;

    public AuthInterceptor(Context context1) {
        this.context = context1;
    }

    @Override
    public okhttp3.Response intercept(Chain chain) throws IOException {

        // The request is sent unchanged first; every branch below only inspects the response, so
        // nothing here retries or rewrites the outgoing call.
        okhttp3.Response originalResponse = chain.proceed(chain.request());
        Request request = chain.request();

        if (originalResponse.code() == 401) {
            try {

                // Any failure while reading the flag or starting the activity is swallowed, so the
                // 401 response still reaches the caller unchanged.
                SharedPreferences settings = context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);
                settings.edit();
                boolean userLoggedIn = settings.getBoolean("user_login", false);
                // A 401 for a user whose "user_login" flag is false or missing causes no screen
                // change.
                if (userLoggedIn) {
                    Intent in = new Intent(context, MainActivity.class);
                    in.putExtra("token_expire_re_login", "token_expired");
                    // CLEAR_TOP brings an existing main screen forward and closes what sits above
                    // it instead of stacking another copy.
                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(in);
                }

            } catch (Exception e) {
                // ignored
            }
        } else if (originalResponse.code() == 403) {
            try {
                ResponseBody body = originalResponse.body();
                // Reading the source consumes the one-shot body stream, which is why a new body is
                // built before returning; the charset falls back to UTF-8 when the content type
                // names none.
                String bodyString = originalResponse.body().source()
                        .readString(body.contentType().charset(StandardCharsets.UTF_8));
                // A body that is not JSON means the service is under maintenance
                if (!bodyString.startsWith("{")) {
                    // AppState.loadCount works as a latch: the first non-JSON 403 moves it from 0
                    // to 1 and opens the maintenance screen, later ones see 1 and do nothing, and
                    // this interceptor never resets it. CLEAR_TASK empties the back stack so the
                    // user cannot navigate back behind that screen.
                    if (AppState.loadCount == 0) {
                        ++AppState.loadCount;
                        Intent in = new Intent(context, MaintenanceActivity.class);
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(in);
                    }
                } else {
                    // A JSON 403 for a logged-in user is handled as a suspended account; a 403 for
                    // a logged-out user only gets its body rebuilt.
                    UserPreferences userPreferences = new UserPreferences(context);
                    if (userPreferences.isLoggedIn()) {
                        try {
                            JSONObject jsonObject = new JSONObject(bodyString);
                            // getString throws when "detail" is absent, and the inner catch then
                            // skips all of the suspension handling, leaving the stored user in
                            // place.
                            String date = jsonObject.getString("detail");

                            Intent in = new Intent(context, MainActivity.class);
                            // An empty detail keeps the previous AppState.lastUpdated, so the
                            // extra below may carry an older value rather than an empty one.
                            if (!date.equals("")) {
                                AppState.lastUpdated = date;
                            }
                            // All three login-client branches clear the stored user and open the
                            // main screen with the same "suspended_user" extra; only the second
                            // one calls AnalyticsTracker's logOut first, and if that throws, its
                            // catch still clears the user and opens the screen.
                            String LOGIN_BY_CURRENT_CLIENT = userPreferences.getUserLogClient();
                            if (LOGIN_BY_CURRENT_CLIENT.equals("login_by_gmail")) {
                                userPreferences.clearUser();
                                in.putExtra("suspended_user", AppState.lastUpdated);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(in);
                            } else if (userPreferences.getUserLogClient().equals("login_by_facebook")) {
                                try {
                                    AnalyticsTracker.Companion.getInstance().logOut();
                                    userPreferences.clearUser();
                                    in.putExtra("suspended_user", AppState.lastUpdated);
                                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(in);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    userPreferences.clearUser();
                                    in.putExtra("suspended_user", AppState.lastUpdated);
                                    in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    context.startActivity(in);
                                }
                            } else {
                                userPreferences.clearUser();
                                in.putExtra("suspended_user", AppState.lastUpdated);
                                in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(in);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                // The body was consumed above, so hand back a fresh copy
                return originalResponse.newBuilder()
                        .body(ResponseBody.create(body.contentType(), bodyString))
                        .build();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (originalResponse.code() == 503
                && !request.url().toString().equals(Api.baseUrl().concat("data-wallet/search/v2"))) {

            Intent in = new Intent(context, MaintenanceActivity.class);
            ResponseBody body = originalResponse.body();
            // Unlike the 403 branch, a null content type is handled here by falling back to UTF-8,
            // and the body is rebuilt before parsing so the caller still gets a readable body if
            // the JSON parse fails.
            String bodyString = originalResponse.body().source()
                    .readString(body.contentType() != null
                            ? body.contentType().charset(StandardCharsets.UTF_8) : StandardCharsets.UTF_8);
            // The body was consumed above, so hand back a fresh copy
            originalResponse = originalResponse.newBuilder()
                    .body(ResponseBody.create(body.contentType(), bodyString))
                    .build();
            try {
                JSONObject jsonObject = new JSONObject(bodyString);
                // A non-JSON body or a missing "detail" only leaves the extra off; the maintenance
                // screen is still shown.
                if (jsonObject.has("detail")) {
                    in.putExtra("system_maintenance", jsonObject.getString("detail"));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                // Locking on AppState.class makes the check-and-increment atomic across OkHttp's
                // threads, so simultaneous 503s open the screen once; the reset in the final
                // branch writes without this lock.
                synchronized (AppState.class) {
                    if (AppState.scrollPosition == 0) {
                        ++AppState.scrollPosition;
                        in.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        context.startActivity(in);
                    }
                }
            } catch (Exception e) {
                // ignored
            }
        } else {
            // Any other response, including a 503 from the search endpoint, re-arms the latch.
            // Example: 503 opens the screen, a second 503 does nothing, a 200 resets the counter
            // to 0, and the next 503 opens it again.
            AppState.scrollPosition = 0;
        }
        return originalResponse;
    }
}
