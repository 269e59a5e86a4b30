/*
 * Handles the response to a data-plan request. On a successful response that contains plans, it
 * stores the filter values and a freshly built, sorted plan list in AppState and reports
 * "data_plan_detail" to the client's listener as true. Every other outcome reports false. The
 * message is the body's first message, the first message parsed from the error body, or an
 * exception message.
 */
package app.core2;

import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;
import com.mirarex.travel.hotspot.responses.ResDataPlans;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DataPlanCallback implements Callback<ResDataPlans> {
   public final ApiClient client;

   public DataPlanCallback(ApiClient client) {
      this.client = client;
   }

   @Override
   public final void onFailure(Call<ResDataPlans> call, Throwable error) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder("resError");
      Helpers.printThrowable(error, builder, out);
      // Network or conversion failure. The throwable's message, which can be null, is passed on as
      // the result text.
      this.client.listener.onResult("data_plan_detail", error.getMessage(), false);
   }

   @Override
   public final void onResponse(Call<ResDataPlans> call, Response<ResDataPlans> response) {
      ResultListener listener = this.client.listener;
      String empty = "";
      if (response.isSuccessful()) {
         // A successful response is assumed to have a body. Missing pagingData or plan list falls
         // through to the false branch.
         if (response.body().pagingData != null && response.body().pagingData.dataPlans != null) {
            AppState.planFilterValidity = response.body().pagingData.filterValidity;
            AppState.planFilterDescription = response.body().pagingData.filterESimDesciption;
            // Both lists are replaced rather than appended to, so a repeated response never
            // duplicates plans. favoritePlans is left empty by this callback.
            AppState.dataPlanDetails = new ArrayList();
            AppState.favoritePlans = new ArrayList();
            Iterator iterator = response.body().pagingData.dataPlans.iterator();

            while(iterator.hasNext()) {
               EsimDataPlanDetail detail = (EsimDataPlanDetail)iterator.next();
               AppState.dataPlanDetails.add(detail);
            }

            // The sort runs after every plan has been copied and before the listener is told, so
            // listeners only ever see the sorted list.
            Collections.sort(AppState.dataPlanDetails, new androidx.recyclerview.widget.r(12));
            String message = empty;
            // The message stays "" unless the body has at least one message, in which case the
            // first one's content is used.
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            }

            listener.onResult("data_plan_detail", message, true);
         } else {
            String message = empty;
            if (response.body().messages != null && response.body().messages.size() > 0) {
               message = response.body().messages.get(0).content;
            }

            listener.onResult("data_plan_detail", message, false);
         }
      } else {
         try {
            // The error body is read as JSON of the shape {"messages":[{"content":...}]}. A
            // non-JSON body, an empty messages array or a null errorBody all land in the catch
            // block instead.
            String content = (new JSONObject(response.errorBody().string())).getJSONArray("messages").getJSONObject(0).getString("content");
            listener.onResult("data_plan_detail", content, false);
         } catch (Exception e) {
            listener.onResult("data_plan_detail", e.getMessage(), false);
         }
      }

   }
}
