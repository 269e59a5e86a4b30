/*
 * Handles a data-wallet response. An unsuccessful response reports "data_wallet_detail" as false
 * with the error body's first message. A body with paging data and wallets stores the page count
 * and wallet list in AppState and reports true. A body without them reports false with its first
 * message.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResDataWallet;

import java.io.PrintStream;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class WalletDetailCallback implements Callback<ResDataWallet> {
   public final ApiClient client;

   public WalletDetailCallback(ApiClient client) {
      this.client = client;
   }

   @Override
   public final void onFailure(Call<ResDataWallet> call, Throwable error) {
      PrintStream out = System.out;
      StringBuilder builder = new StringBuilder("resError");
      Helpers.printThrowable(error, builder, out);
      // Transport failure. The possibly null throwable message is reported as false.
      this.client.listener.onResult("data_wallet_detail", error.getMessage(), false);
   }

   @Override
   public final void onResponse(Call<ResDataWallet> call, Response<ResDataWallet> response) {
      String empty = "";
      String message;
      ApiClient apiClient = this.client;
      // The error status is handled first. Only successful responses go on to the body checks.
      if (!response.isSuccessful()) {
         try {
            message = (new JSONObject(response.errorBody().string())).getJSONArray("messages").getJSONObject(0).getString("content");
            apiClient.listener.onResult("data_wallet_detail", message, false);
         } catch (Exception e) {
            apiClient.listener.onResult("data_wallet_detail", e.getMessage(), false);
         }
      } else if (response.body().pagingData != null && response.body().pagingData.dataWallets != null) {
         try {
            // Any exception while reading the page count is printed and then ignored. The wallet
            // list is still stored, and historyPageCount keeps its previous value.
            AppState.historyPageCount = response.body().pagingData.numOfPages;
         } catch (Exception e) {
            e.printStackTrace();
         }

         // The list from the response is stored by reference, replacing the earlier history.
         AppState.walletHistory = response.body().pagingData.dataWallets;
         if (response.body().messages != null && response.body().messages.size() > 0) {
            message = response.body().messages.get(0).content;
         } else {
            message = empty;
         }

         // Reported as true even when the wallet list is empty. Only a null list or null paging
         // data leads to false.
         apiClient.listener.onResult("data_wallet_detail", message, true);
      } else {
         // Paging data or wallets are missing. The first server message is used when one exists,
         // and "" otherwise.
         message = empty;
         if (response.body().messages != null && response.body().messages.size() > 0) {
            message = response.body().messages.get(0).content;
         }

         apiClient.listener.onResult("data_wallet_detail", message, false);
      }
   }
}
