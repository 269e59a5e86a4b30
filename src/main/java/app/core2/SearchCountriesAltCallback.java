/*
 * Handles a country-search response. On a successful response with a country list, it replaces
 * AppState.countryList with that list and reports "search_countries" as true. Other outcomes
 * report false, with the body's first message, the error body's first message, or an exception
 * message.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.ResPopularCountry;

import java.io.PrintStream;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SearchCountriesAltCallback implements Callback<ResPopularCountry> {
   public final ApiClient client;

   public SearchCountriesAltCallback(ApiClient client) {
      this.client = client;
   }

   @Override
   public final void onFailure(Call<ResPopularCountry> call, Throwable error) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder("resError");
      Helpers.printThrowable(error, builder, out);
      // Transport failure. The possibly null throwable message is reported as false.
      this.client.listener.onResult("search_countries", error.getMessage(), false);
   }

   @Override
   public final void onResponse(Call<ResPopularCountry> call, Response<ResPopularCountry> response) {
      String message;
      ApiClient apiClient = this.client;
      if (response.isSuccessful()) {
         // A null data object or a null country list sends the response to the false branch, even
         // though the HTTP status was successful.
         if (response.body().data != null && response.body().data.countriesWithNetwork != null) {
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            } else {
               message = "";
            }

            // The response's list object itself is stored, and the old one is dropped. An empty
            // list still counts as success.
            AppState.countryList = response.body().data.countriesWithNetwork;
            // SearchCountriesCallback reports the same "search_countries" key, so the key alone
            // does not tell the listener whether countryList or networkList was updated.
            apiClient.listener.onResult("search_countries", message, true);
         } else {
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            } else {
               message = "";
            }

            apiClient.listener.onResult("search_countries", message, false);
         }
      } else {
         try {
            // The first message is pulled from the JSON error body. Malformed or missing content
            // falls to the catch branch.
            message = (new JSONObject(response.errorBody().string())).getJSONArray("messages").getJSONObject(0).getString("content");
            apiClient.listener.onResult("search_countries", message, false);
         } catch (Exception e) {
            apiClient.listener.onResult("search_countries", e.getMessage(), false);
         }
      }

   }
}
