package app.firebase;

import app.prefs.Helpers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request whose answer nothing waits for (saving the push token, reporting a failure, ...): a
 * failure is printed.
 */
public class FirebaseTokenCallback implements Callback {
    public final int kind;

    public FirebaseTokenCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder("resError"), System.out);
    }
}
