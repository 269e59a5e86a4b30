package app.cards;

import com.mirarex.travel.hotspot.responses.ResCardDetails;

import app.core2.CreditCardManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of a change of primary card, reported as "Set_primary" to the manager's listener with the
 * server's message; a result status of 200 is success, as for the other card replies.
 */
public final class PrimaryCardCallback implements Callback<ResCardDetails> {
    public final CreditCardManager manager;

    public PrimaryCardCallback(CreditCardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<ResCardDetails> call, Response<ResCardDetails> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResCardDetails body = response.body();
            manager.resultHandler.onResult("Set_primary", body.result.message, Integer.valueOf(200).equals(body.result.status));
        } else {
            manager.resultHandler.onResult("Set_primary", "API response error", false);
        }
    }

    @Override
    public void onFailure(Call<ResCardDetails> call, Throwable t) {
        manager.resultHandler.onResult("Set_primary", t.getMessage(), false);
    }
}
