package com.mirarex.travel.hotspot.testing;

import android.content.Context;

import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.LoginRequest;
import com.mirarex.travel.hotspot.model.requestModel.SignUpRequest;
import com.mirarex.travel.hotspot.responses.ResLogin;

import java.util.concurrent.atomic.AtomicInteger;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Signs a user in for a test the way the app keeps its session: the account is registered (or signed
 * in, when it exists) at the backend stand-in through the app's own Service calls, and the user the
 * backend answers with is stored by the app's UserPreferences.saveUser, as a password login does.
 */
public final class Session {
    private static final AtomicInteger COUNT = new AtomicInteger();

    private Session() {
    }

    /** A new account each call. */
    public static User signIn(Context context) {
        return signIn(context, "tester" + System.nanoTime() + "." + COUNT.incrementAndGet() + "@example.com", "secret123");
    }

    public static User signIn(Context context, String email, String password) {
        Service service = new Retrofit.Builder()
                .baseUrl(TestBackend.start())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(Service.class);
        try {
            Response<ResLogin> res = service.UserSignUp(new SignUpRequest(email, password)).execute();
            if (res.code() == 409) {
                res = service.UserLogin(new LoginRequest(email, password)).execute();
            }
            if (!res.isSuccessful() || res.body() == null || res.body().user == null) {
                throw new IllegalStateException("sign-in refused: HTTP " + res.code());
            }
            User user = res.body().user;
            new UserPreferences(context).saveUser(user, "login_by_default_login");
            return user;
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
