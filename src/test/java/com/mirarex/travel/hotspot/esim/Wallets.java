package com.mirarex.travel.hotspot.esim;

import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Puts plans in a signed-in user's data wallet the way a paid order does (test set-up only). */
final class Wallets {
    private Wallets() {
    }

    /** Orders the plan for the user and has the backend settle it as paid; the plan lands in the wallet. */
    static void buy(User user, String planId) {
        String url = TestBackend.start() + "user-transaction/buy-data";
        Request request = new Request.Builder().url(url)
                .header("Authorization", "Bearer " + user.token)
                .post(RequestBody.create("{\"dataPlanId\":\"" + planId + "\"}", MediaType.get("application/json")))
                .build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            String orderId = com.google.gson.JsonParser.parseString(body).getAsJsonObject().get("data").getAsString();
            if (!TestBackend.markPaid(orderId)) throw new IllegalStateException("order not settled: " + body);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
