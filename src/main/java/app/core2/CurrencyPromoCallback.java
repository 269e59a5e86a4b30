/*
 * Handles the Retrofit results of three requests in one class, with the kind fixed at construction
 * choosing the branch: 0 for master currency, 1 for promo code redeem, and anything else for the
 * promo code list. Each handled outcome is reported through owner.listener.onResult with a fixed
 * key, a message and a success flag. Successful responses store their data in static AppState
 * fields before the listener runs, so the listener can read the new values. Error bodies and
 * transport failures become a message instead of being thrown.
 */
package app.core2;

import app.prefs.Helpers;

import com.mirarex.travel.hotspot.responses.ResApplyPromoCodeList;
import com.mirarex.travel.hotspot.responses.ResMasterCurrency;
import com.mirarex.travel.hotspot.responses.ResRedeem;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Single merged callback for the master currency (kind 0), promo code redeem (kind 1)
 * and promo code list (any other kind) requests.
 */
public class CurrencyPromoCallback implements Callback {

    public final ApiClient owner;
    /**
     * Any value other than 0 or 1, including negatives, selects the promo code list branch.
     */
    public final int       kind; // 0=master currency, 1=redeem promo code, other=promo code list

    public CurrencyPromoCallback(ApiClient owner, int kind) { this.owner = owner; this.kind = kind; }

    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 0:
                if (response.isSuccessful()) {
                    // HTTP success alone is not enough here: the body's own result.status must
                    // equal 200, and any other status reports the body's message with false.
                    if (((ResMasterCurrency) response.body()).result.status == 200) {
                        AppState.masterCurrencies = ((ResMasterCurrency) response.body()).currencies;
                        owner.listener.onResult("master_currency", ((ResMasterCurrency) response.body()).result.message, true);
                    } else {
                        owner.listener.onResult("master_currency", ((ResMasterCurrency) response.body()).result.message, false);
                    }
                } else {
                    // Non-2xx responses report this fixed text and do not parse the error body,
                    // unlike the other two kinds.
                    owner.listener.onResult("master_currency", "API response error", false);
                }
                break;
            case 1:
                if (response.isSuccessful()) {
                    if (((ResRedeem) response.body()).isSuccess) {
                        // A successful redeem clears AppState.dataPlanDetails before the listener
                        // runs.
                        AppState.dataPlanDetails = null;
                        // The message is the content of the first messages entry, or the empty
                        // string when messages is null or empty; for example, a first entry with
                        // content "Code applied" gives "Code applied".
                        owner.listener.onResult("promo_code_data_detail", ((ResRedeem) response.body()).messages != null && ((ResRedeem) response.body()).messages.size() > 0 ? ((ResRedeem) response.body()).messages.get(0).content : "", true);
                    } else {
                        owner.listener.onResult("promo_code_data_detail", ((ResRedeem) response.body()).messages != null && ((ResRedeem) response.body()).messages.size() > 0 ? ((ResRedeem) response.body()).messages.get(0).content : "", false);
                    }
                } else {
                    try {
                        // The error body is read as JSON such as {"messages":[{"content":"Invalid
                        // code"}]}, which reports "Invalid code" with false; a non-JSON body, a
                        // missing key or an empty array throws and lands in the catch.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray jsonArray = object.getJSONArray("messages");
                        owner.listener.onResult("promo_code_data_detail", jsonArray.getJSONObject(0).getString("content"), false);
                    } catch (Exception e) {
                        // Any parsing failure, including a null error body, reports the
                        // exception's message, which may itself be null.
                        owner.listener.onResult("promo_code_data_detail", e.getMessage(), false);
                    }
                }
                break;
            default:
                if (response.isSuccessful()) {
                    // A null promoCodeList counts as failure even on HTTP success.
                    // AppState.promoCodes is replaced only when the list is present.
                    if (((ResApplyPromoCodeList) response.body()).promoCodeList != null) {
                        String content = ((ResApplyPromoCodeList) response.body()).messages != null && ((ResApplyPromoCodeList) response.body()).messages.size() > 0 ? ((ResApplyPromoCodeList) response.body()).messages.get(0).content : "";
                        AppState.promoCodes = ((ResApplyPromoCodeList) response.body()).promoCodeList;
                        owner.listener.onResult("promo_code_list", content, true);
                    } else {
                        String content = ((ResApplyPromoCodeList) response.body()).messages != null && ((ResApplyPromoCodeList) response.body()).messages.size() > 0 ? ((ResApplyPromoCodeList) response.body()).messages.get(0).content : "";
                        owner.listener.onResult("promo_code_list", content, false);
                    }
                } else {
                    try {
                        // Uses the same error-body format and fallback as the redeem branch.
                        JSONObject object = new JSONObject(response.errorBody().string());
                        JSONArray jsonArray = object.getJSONArray("messages");
                        owner.listener.onResult("promo_code_list", jsonArray.getJSONObject(0).getString("content"), false);
                    } catch (Exception e) {
                        owner.listener.onResult("promo_code_list", e.getMessage(), false);
                    }
                }
                break;
        }
    }

    @Override
    public void onFailure(Call call, Throwable err) {
        // Runs when no HTTP response arrived at all; each kind reports the throwable's message
        // with false under its usual key.
        switch (kind) {
            case 0:
                System.out.println(err.getMessage());
                owner.listener.onResult("master_currency", err.getMessage(), false);
                break;
            case 1:
                // Kinds other than 0 log through Helpers.printError with a resError label instead
                // of println.
                Helpers.printError(err, new StringBuilder("resError"), System.out);
                owner.listener.onResult("promo_code_data_detail", err.getMessage(), false);
                break;
            default:
                Helpers.printError(err, new StringBuilder("resError"), System.out);
                owner.listener.onResult("promo_code_list", err.getMessage(), false);
                break;
        }
    }
}
