/*
 * Handles the unlimited-plan country response. An unsuccessful response reports
 * "unlimited_countries" as false with the error body's first message. A body with a country list
 * gets a blank entry appended, is stored in AppState.clickHistory, and is reported as true. A body
 * without a list reports false with its first message.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResUnlimitedDataPlan;

import java.io.PrintStream;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class UnlimitedCountriesCallback implements Callback<ResUnlimitedDataPlan> {
   public final ApiClient client;

   public UnlimitedCountriesCallback(ApiClient client) {
      this.client = client;
   }

   @Override
   public final void onFailure(Call<ResUnlimitedDataPlan> call, Throwable error) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder("resError");
      Helpers.printThrowable(error, builder, out);
      // Transport failure. The throwable message, which may be null, is reported.
      this.client.listener.onResult("unlimited_countries", error.getMessage(), false);
   }

   @Override
   public final void onResponse(Call<ResUnlimitedDataPlan> call, Response<ResUnlimitedDataPlan> response) {
      String message;
      ApiClient apiClient = this.client;
      // Unlike most sibling callbacks, the error status is handled first. Only successful
      // responses reach the body checks below.
      if (!response.isSuccessful()) {
         try {
            message = (new JSONObject(response.errorBody().string())).getJSONArray("messages").getJSONObject(0).getString("content");
            apiClient.listener.onResult("unlimited_countries", message, false);
         } catch (Exception e) {
            apiClient.listener.onResult("unlimited_countries", e.getMessage(), false);
         }
      } else if (response.body().countriesList != null) {
         // An empty entry is appended to the end of the list
         response.body().countriesList.add(new ResUnlimitedDataPlan.CountriesList());
         // The list is stored after the blank entry is added, so clickHistory holds the server's
         // count plus one. Example: 5 countries become 6 entries.
         AppState.clickHistory = response.body().countriesList;
         // The success result always carries "", and any server messages in the body are ignored
         // on this path.
         apiClient.listener.onResult("unlimited_countries", "", true);
      } else {
         // A successful status with a null country list reports false, with the first server
         // message when one exists.
         if (response.body().messages != null && response.body().messages.size() > 0) {
            message = response.body().messages.get(0).content;
         } else {
            message = "";
         }

         apiClient.listener.onResult("unlimited_countries", message, false);
      }

   }
}
