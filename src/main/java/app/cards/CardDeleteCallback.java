package app.cards;

import com.mirarex.travel.hotspot.responses.ResCardDetails;

import app.core2.CreditCardManager;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Result of deleting a saved card, reported as "delete_card" to the manager's listener: the body's
 * own status must be 200 for the delete to count as done.
 */
public final class CardDeleteCallback implements Callback<ResCardDetails> {
    public final CreditCardManager manager;

    public CardDeleteCallback(CreditCardManager manager) {
        this.manager = manager;
    }

    @Override
    public void onResponse(Call<ResCardDetails> call, Response<ResCardDetails> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResCardDetails body = response.body();
            manager.resultHandler.onResult("delete_card", body.result.message, Integer.valueOf(200).equals(body.result.status));
        } else {
            manager.resultHandler.onResult("delete_card", "API response error", false);
        }
    }

    @Override
    public void onFailure(Call<ResCardDetails> call, Throwable t) {
        manager.resultHandler.onResult("delete_card", t.getMessage(), false);
    }
}
