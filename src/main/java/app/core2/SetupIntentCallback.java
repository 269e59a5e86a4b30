/*
 * Handles the result of the setup intent request made through Retrofit and reports every outcome
 * to presenter.listener under the key setup_payment_intent. Each path, whether a network failure
 * or any response, makes exactly one onResult call with a success flag. Only a successful HTTP
 * response whose body has a non-null setupIntent and isSuccess true stores the intent in AppState
 * before reporting success. Other cases report the body's detail or a fixed error text.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResCardSetupIntent;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.prefs.Helpers;

public final class SetupIntentCallback implements Callback {
    public final ApiClient presenter;
    public SetupIntentCallback(ApiClient presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onFailure(Call call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder().append("Login"), System.out);
        // getMessage may return null, and that null is passed on as the message.
        presenter.listener.onResult("setup_payment_intent", t.getMessage(), false);

    }

    @Override
    public final void onResponse(Call call, Response res) {
        if (res.isSuccessful()) {
            // The null check on the body comes first and short-circuits, so the cast never
            // dereferences a null body.
            if (res.body() != null && ((ResCardSetupIntent) res.body()).setupIntent != null) {
                if (((ResCardSetupIntent) res.body()).isSuccess) {

                    // Stored before the listener is told of success, so a listener reading
                    // AppState.setupPaymentIntent sees the new value.
                    AppState.setupPaymentIntent = ((ResCardSetupIntent) res.body()).setupIntent;
                    presenter.listener.onResult("setup_payment_intent", ((ResCardSetupIntent) res.body()).detail, true);
                } else {
                    presenter.listener.onResult("setup_payment_intent", ((ResCardSetupIntent) res.body()).detail, false);
                }
            } else {
                // Reached with a null body or a null setupIntent. A body that exists still
                // supplies its detail; otherwise the fixed text is used.
                presenter.listener.onResult("setup_payment_intent", res.body() != null ? ((ResCardSetupIntent) res.body()).detail : "API response error", false);
            }
        } else {
            // For a non-2xx status the error body is not read, so the only reason reported is the
            // fixed text.
            presenter.listener.onResult("setup_payment_intent", "API response error", false);
        }
    }
}
