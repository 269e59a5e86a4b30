/*
 * Handles the popular-countries response. On a successful response with a country list, it appends
 * up to 11 countries and then a total-count entry to AppState.popularCountries, and reports
 * "popular_countries" as true. A missing list or an unsuccessful response reports false, with the
 * body's first message, the error body's first message, or an exception message.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.CountriesWithNetwork;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork.ResPopularCountry;

import java.io.PrintStream;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PopularCountriesCallback implements Callback<ResPopularCountry> {
   public final ApiClient client;

   public PopularCountriesCallback(ApiClient client) {
      this.client = client;
   }

   @Override
   public final void onFailure(Call<ResPopularCountry> call, Throwable error) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder("resError");
      Helpers.printThrowable(error, builder, out);
      // Transport failure. The throwable message is forwarded and may be null.
      this.client.listener.onResult("popular_countries", error.getMessage(), false);
   }

   @Override
   public final void onResponse(Call<ResPopularCountry> call, Response<ResPopularCountry> response) {
      ResultListener listener = this.client.listener;
      String message;
      if (response.isSuccessful()) {
         // Null data or a null country list counts as a failure. An empty list counts as success.
         if (response.body().data != null && response.body().data.countriesWithNetwork != null) {
            message = "";
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            }

            // The label for the total entry comes from the loaded language contents. It falls back
            // to the fixed English text when that field is null.
            String totalCountry = AppState.languageContents.homeSuggestionTotalCountry;
            String label = totalCountry;
            if (totalCountry == null) {
               label = "160+ Countries";
            }

            // This entry is built before the loop and appended even when the country list is
            // empty. Example: an empty list grows popularCountries by exactly one entry, this one.
            CountriesWithNetwork totalEntry = new CountriesWithNetwork(label, "0");
            int index;
            // At most 11 countries, followed by the total-count entry
            if (!response.body().data.countriesWithNetwork.isEmpty()) {
               // Entries are appended to AppState.popularCountries, which is never cleared here, so a
               // repeated response adds to what is already there. Example: 15 countries returned
               // adds 11, then the total entry, making 12.
               for(index = 0; index < response.body().data.countriesWithNetwork.size() && index < 11; ++index) {
                  AppState.popularCountries.add(response.body().data.countriesWithNetwork.get(index));
               }
            }

            // The total entry is always the last item this response adds, following the copied
            // countries.
            AppState.popularCountries.add(totalEntry);
            listener.onResult("popular_countries", message, true);
         } else {
            message = "";
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            }

            listener.onResult("popular_countries", message, false);
         }
      } else {
         try {
            // Same error-body parse as the other callbacks. Any parse problem reports the
            // exception message instead.
            String content = (new JSONObject(response.errorBody().string())).getJSONArray("messages").getJSONObject(0).getString("content");
            listener.onResult("popular_countries", content, false);
         } catch (Exception e) {
            listener.onResult("popular_countries", e.getMessage(), false);
         }
      }

   }
}
