/*
 * Sends the answer of the request chosen by kind to the client's listener as one onResult call
 * with a tag, a message and a success flag. onResponse and onFailure map kind to the same tag, and
 * any kind above 1 counts as the language list.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResCommonResult;
import com.mirarex.travel.hotspot.responses.ResFeedback;
import com.mirarex.travel.hotspot.responses.ResMasterLanguage;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import travel.eskimo.esim.R;

import app.prefs.Helpers;

/**
 * One callback for three calls, picked by kind: 0 the review pop-up opt-out ("review_popup_opt_out"),
 * 1 the general maintenance check ("general_maintenance", success while the service is in service) and
 * 2 the master language list ("master_language", stored in AppState.masterLanguages).
 */
public final class IndexedCallback implements Callback {
    public final ApiClient client;
    public final int kind;

    public IndexedCallback(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResultListener listener = client.listener;
        Object body = response.body();
        switch (kind) {
            case 0:
                // This is stored before any check, so a null body also sets feedbackResponse to
                // null.
                AppState.feedbackResponse = (ResFeedback) body;
                // With no body, Retrofit's HTTP status message stands in for detail and the result
                // is a failure.
                listener.onResult("review_popup_opt_out", body == null ? response.message() : ((ResFeedback) body).detail,
                        body != null && ((ResFeedback) body).isSuccess);
                return;
            case 1:
                if (body == null) {
                    listener.onResult("general_maintenance", response.message(), false);
                } else {
                    ResCommonResult result = (ResCommonResult) body;
                    // status is checked for null first, so a missing status reads as failure
                    // instead of throwing on unboxing.
                    listener.onResult("general_maintenance", result.message, result.status != null && result.status == 200);
                }
                return;
            default:
                if (body != null && ((ResMasterLanguage) body).languages != null) {
                    AppState.masterLanguages = ((ResMasterLanguage) body).languages;
                    listener.onResult("master_language", "", true);
                } else {
                    // The stored language list stays unchanged when the body or its list is null.
                    listener.onResult("master_language", client.context.getString(R.string.api_response_error), false);
                }
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder("resError"), System.out);
        // This uses the same kind-to-tag mapping as onResponse, so a listener sees one tag per
        // request whether the call failed or not.
        String tag = kind == 0 ? "review_popup_opt_out" : kind == 1 ? "general_maintenance" : "master_language";
        client.listener.onResult(tag, t.getMessage(), false);
    }
}
