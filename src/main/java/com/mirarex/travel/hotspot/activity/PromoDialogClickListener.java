/*
 * Handles clicks in three promo-related flows; the mode decides which activity ref2 is and what
 * ref1 and ref3 are cast to. Mode 0 confirms a promo code on the apply screen and requests
 * checkout details. Mode 1 closes a sheet and opens the missing cashback report for one customer
 * click. Any other mode redeems the plan's signup gift code through the API and closes the sheet.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.CustomerClickNew;
import com.mirarex.travel.hotspot.model.EsimDataPlanDetail;

import java.util.Locale;

import base.BaseActivity;
import app.core2.ApiClient;
import app.core2.ApiResponseCallback;
import app.core2.AppState;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import travel.eskimo.esim.R;

public final class PromoDialogClickListener implements View.OnClickListener {

    public final int mode;
    /**
     * Untyped so one class can serve every mode; a value of the wrong type for the mode fails with
     * ClassCastException at click time.
     */
    public final Object ref1;
    public final BaseActivity ref2;
    public final Object ref3;


    public PromoDialogClickListener(BaseActivity ref2, Object ref1, Object ref3, int action) {
        this.mode = action;
        this.ref2 = ref2;
        this.ref1 = ref1;
        this.ref3 = ref3;
    }

    @Override
    public final void onClick(View v) {

        switch (mode) {

            case 0:
                ApplyPromoCodeActivity activity = ((ApplyPromoCodeActivity)ref2);
                // Sets isCodeEntered and clears the pending payment flag before requesting
                // checkout details with ref1 and ref3 as strings; any failure is only printed.
                try {
                    activity.isCodeEntered = true;
                    activity.promoDetailDialog.dismiss();
                    AppState.isPaymentPending = false;
                    activity.requestCheckoutDetails(((String)ref1), (String)ref3);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                break;

            case 1:
                ((BottomSheetDialog)ref1).dismiss();
                CashbackActivity ui = (CashbackActivity)ref2;
                Intent intent = new Intent(ui.self, ReportMissingCashBackActivity.class);
                CustomerClickNew customerClick = (CustomerClickNew)ref3;
                intent.putExtra("partner_id", customerClick.affiliateId.toString());
                intent.putExtra("partner_name", customerClick.affiliateName);
                // The creation date is sent twice: once formatted for the session's language and
                // once with Locale.US.
                intent.putExtra("booking_date", ui.formatDate(customerClick.createdOn,new Locale(ui.session.getLanguageCode())));
                intent.putExtra("booking_date_us", ui.formatDate(customerClick.createdOn, Locale.US));
                ui.startActivity(intent);
                ui.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
                break;

            default:
                CountryDataPlanActivity ui2 = (CountryDataPlanActivity)ref2;
                // Shows the progress dialog only when it is not already visible.
                if(!ui2.progressDialog.isShowing())
                    ui2.progressDialog.show();

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("giftCode",
                        ((EsimDataPlanDetail)ref1).signupGiftCode);

                ActivityUtils.addJsonProperties(ui2.session, jsonObject,
                        "languageId", "giftCodeId", "");

                // dataPlanId and id are sent as empty strings.
                jsonObject.addProperty("dataPlanId", "");
                jsonObject.addProperty("id", "");

                ApiClient presenter = ui2.presenter;
                // The Authorization value is the user's token prefixed with "bearer ".
                String userToken = "bearer ".concat(ui2.session.getUser().token);
                // The call is queued asynchronously and ApiResponseCallback with mode 1 gets its
                // result, so the sheet below is dismissed without waiting for the response.
                presenter.apiService.redeemPromoCode(userToken, jsonObject)
                        .enqueue(new ApiResponseCallback(presenter, 1));
                ((BottomSheetDialog)ref3).dismiss();
                break;
        }
    }
}
