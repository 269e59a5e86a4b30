package app.cards;

import com.mirarex.travel.hotspot.responses.ResCardDetails;

import app.core2.CreditCardManager;
import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of saving a tokenised card, reported as "add_card" to the manager's listener with the
 * server's message; a result status of 200 is success, as for the card list and delete replies.
 */
public final class CardSaveCallback implements Callback<ResCardDetails> {
    public final CreditCardManager manager;

    public CardSaveCallback(CreditCardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<ResCardDetails> call, Response<ResCardDetails> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResCardDetails body = response.body();
            manager.resultHandler.onResult("add_card", body.result.message, Integer.valueOf(200).equals(body.result.status));
        } else {
            manager.resultHandler.onResult("add_card", "API response error", false);
        }
    }

    @Override
    public void onFailure(Call<ResCardDetails> call, Throwable t) {
        Helpers.printThrowable(t, new StringBuilder("Login"), System.out);
        manager.resultHandler.onResult("add_card", t.getMessage(), false);
    }
}
