package app.core2;

import com.mirarex.travel.hotspot.responses.ResFeedback;

import app.prefs.Helpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The contact-us feedback call (kind 0): the body is kept in AppState.feedbackResponse and the
 * screen hears "contact_us_send" with the server's detail text; success is the body's isSuccess.
 */
public final class ContactUsCallback implements Callback {
    public final ApiClient client;
    public final int kind;

    public ContactUsCallback(ApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        Object body = response.body();
        if (body instanceof ResFeedback) {
            ResFeedback feedback = (ResFeedback) body;
            AppState.feedbackResponse = feedback;
            client.listener.onResult("contact_us_send", feedback.detail, feedback.isSuccess);
        } else {
            client.listener.onResult("contact_us_send", response.message(), false);
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder("resError"), System.out);
        client.listener.onResult("contact_us_send", t.getMessage(), false);
    }
}
