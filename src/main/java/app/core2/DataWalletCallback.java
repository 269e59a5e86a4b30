/*
 * Handles the reply to the data wallet detail request. On success it stores the wallets, the
 * active-eSIM flag and the wallet filters in AppState, then reports success under the
 * data_wallet_detail tag. Every failure goes to the ApiClient's listener with success false, and
 * codes 503 and 423 get their own tags. All early returns come before any AppState write, so a
 * failed reply leaves the earlier wallets and filters in place.
 */
package app.core2;

import com.mirarex.travel.hotspot.responses.ResDataWallet;

import java.util.ArrayList;

import org.json.JSONObject;

import app.prefs.Helpers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class DataWalletCallback implements Callback {
    /**
     * Supplies the listener that every result is sent to.
     */
    public final ApiClient requests;

    public DataWalletCallback(ApiClient apiClient) {
        this.requests = apiClient;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Helpers.printThrowable(throwable, new StringBuilder("resError"), System.out);
        // Transport failures report the throwable's own message.
        this.requests.listener.onResult("data_wallet_detail", throwable.getMessage(), false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        String message;
        String content;
        ApiListener listener = this.requests.listener;
        if(!response.isSuccessful()) {
            try {
                JSONObject errorObject;
                // For 503 and 423 an unreadable error body becomes an empty object, so those codes
                // are still reported; for other codes the parse error is rethrown to the outer
                // catch, which reports its message.
                try {
                    errorObject = new JSONObject(response.errorBody().string());
                } catch(Exception parseError) {
                    if(response.code() != 503 && response.code() != 423) {
                        throw parseError;
                    }
                    errorObject = new JSONObject();
                }
                // A 503 reply reports an empty message under its own tag, whatever the body holds.
                if(response.code() == 503) {
                    listener.onResult("data_wallet_detail_data_search503", "", false);
                    return;
                } else if(response.code() == 423) {
                    if(errorObject.has("detail")) {
                        listener.onResult("data_wallet_detail_data_search", errorObject.getString("detail"), false);
                        return;
                    } else {
                        listener.onResult("data_wallet_detail_data_search", "", false);
                        return;
                    }
                }

                // Other codes expect messages[0].content; when it is absent, the JSON exception's
                // message is reported instead.
                content = errorObject.getJSONArray("messages").getJSONObject(0).getString("content");
                listener.onResult("data_wallet_detail", content, false);
                return;
            }
            catch(Exception error) {
                listener.onResult("data_wallet_detail", error.getMessage(), false);
                return;
            }
        }

        // A 2xx reply without pagingData or dataWallets counts as failure and carries the first
        // server message, or empty text.
        if(((ResDataWallet) response.body()).pagingData == null || ((ResDataWallet) response.body()).pagingData.dataWallets == null) {
            message = "";
            if(((ResDataWallet) response.body()).messages != null && ((ResDataWallet) response.body()).messages.size() > 0) {
                message = ((ResDataWallet) response.body()).messages.get(0).content;
            }
            listener.onResult("data_wallet_detail", message, false);
            return;
        }

        try {
            // A missing isActiveEsim counts as false.
            AppState.hasActiveEsim = ((ResDataWallet) response.body()).pagingData.isActiveEsim != null ? ((ResDataWallet) response.body()).pagingData.isActiveEsim.booleanValue() : false;
        } catch(Exception error) {
            error.printStackTrace();
        }

        // The shared list is cleared and refilled in place, so every holder of
        // AppState.walletFilters sees the new filters.
        ArrayList<ResDataWallet.FilterDataType> pendingTransactions = AppState.walletFilters;
        pendingTransactions.clear();
        // Server filters are copied as given; otherwise one all-plans filter is added only when a
        // wallet exists. The label falls back to "All plans", and a missing languageContents is
        // logged and skips the filter.
        if(((ResDataWallet) response.body()).pagingData.filterDataType != null) {
            pendingTransactions.addAll(((ResDataWallet) response.body()).pagingData.filterDataType);
        } else {
            try {
                if(!((ResDataWallet) response.body()).pagingData.dataWallets.isEmpty()) {
                    String plans = AppState.languageContents.commonAllPlans;
                    pendingTransactions.add(new ResDataWallet.FilterDataType(null, null, null, null, 3, plans == null ? "All plans" : plans, null, true));
                }
            } catch(Exception error) {
                error.printStackTrace();
            }
        }

        // Wallets are stored last, and then success is reported with the first server message or
        // empty text.
        AppState.dataWallets = ((ResDataWallet) response.body()).pagingData.dataWallets;
        message = "";
        if(((ResDataWallet) response.body()).messages != null && ((ResDataWallet) response.body()).messages.size() > 0) {
            message = ((ResDataWallet) response.body()).messages.get(0).content;
        }
        listener.onResult("data_wallet_detail", message, true);
    }
}
