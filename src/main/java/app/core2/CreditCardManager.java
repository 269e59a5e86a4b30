/*
 * Sends three kinds of saved-card request to the remote service: change the primary card, delete a
 * card, and save a card token. Each request carries an authorization header built from the stored
 * user's token. The call is queued asynchronously, and its result goes to a callback object that
 * receives this manager.
 */
package app.core2;

import android.content.Context;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.model.CardToken;

import app.cards.PrimaryCardCallback;
import app.cards.CardSaveCallback;
import app.cards.CardDeleteCallback;

public final class CreditCardManager {
   /**
    * Listener supplied by the caller. This class only stores it; the callbacks receive the manager
    * and can reach it through this field.
    */
   public final ResultListener resultHandler;
   public final Service service = Api.getAPIService();
   public final UserPreferences userPrefs;

   public CreditCardManager(Context context, ResultListener listener) {
      this.resultHandler = listener;
      this.userPrefs = new UserPreferences(context);
      Api.getAPIService();
      context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();
   }

   public final void changePrimaryCard(JsonObject body) {
      // The header is "bearer " followed by the stored token. With no user saved, getUser returns
      // "" for the token, so the header is just "bearer ".
      StringBuilder builder = new StringBuilder("bearer ");
      String token = this.userPrefs.getUser().token;
      builder.append(token);
      String auth = builder.toString();
      // Retrofit's enqueue returns at once. The outcome arrives later on the callback, so nothing
      // after this line can rely on the request having finished.
      this.service.changePrimaryCreditCard(auth, body).enqueue(new PrimaryCardCallback(this));
   }

   public final void deleteCard(JsonObject body) {
      StringBuilder builder = new StringBuilder("bearer ");
      String token = this.userPrefs.getUser().token;
      builder.append(token);
      String auth = builder.toString();
      this.service.deleteCreditCard(auth, body).enqueue(new CardDeleteCallback(this));
   }

   public final void saveCard(CardToken cardToken) {
      StringBuilder builder = new StringBuilder("bearer ");
      String token = this.userPrefs.getUser().token;
      builder.append(token);
      String auth = builder.toString();
      this.service.saveCard(auth, cardToken).enqueue(new CardSaveCallback(this));
   }
}
