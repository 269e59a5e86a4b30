/*
 * Receives the outcome of a Stripe PaymentSheet and the result of an activity launched from
 * YourOrderActivity. Canceled and failed payments are both passed to reportPaymentFailure and then
 * reportPaymentError with a message; a completed payment is recorded as an analytics event built
 * from session and intent data and then leads to the processing dialog. The activity result only
 * rebinds checkout details when AppState holds them.
 */
package com.mirarex.travel.hotspot.activity;

import androidx.activity.result.ActivityResult;

import com.stripe.android.paymentsheet.PaymentSheetResult;
import com.stripe.android.paymentsheet.PaymentSheetResultCallback;

import analytics.Analytics;
import app.core2.AppState;
import app.core2.ResultCallback;

import java.util.Date;
import java.util.HashMap;

import travel.eskimo.esim.R;

public final class YourOrderPaymentListener implements PaymentSheetResultCallback, ResultCallback {

    public final YourOrderActivity activity;

    public YourOrderPaymentListener(YourOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPaymentSheetResult(PaymentSheetResult paymentSheetResult) {
        int defaultValue = YourOrderActivity.DEFAULT_INT_ZERO;
        // A null result does nothing; Canceled is checked first, then Failed, then Completed, and
        // any other subtype is ignored.
        if (paymentSheetResult != null) {
            if (!(paymentSheetResult instanceof PaymentSheetResult.Canceled)) {
                if (paymentSheetResult instanceof PaymentSheetResult.Failed) {
                    try {
                        // The error's toString text is sent unchanged to both report methods, in
                        // the same order used for cancellation.
                        String failedResponse = ((PaymentSheetResult.Failed) paymentSheetResult).getError().toString();
                        activity.reportPaymentFailure(failedResponse);
                        activity.reportPaymentError(failedResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (paymentSheetResult instanceof PaymentSheetResult.Completed) {
                    try {
                        // Transaction and affiliate keys are added only when the session value is
                        // non-null and non-empty, so they can be absent from the event.
                        HashMap<String, String> stripeEventData = new HashMap<>();
                        if (activity.sessionManager.getShopBackTransactionId() != null && !activity.sessionManager.getShopBackTransactionId().isEmpty())
                            stripeEventData.put("transaction_id", activity.sessionManager.getShopBackTransactionId());
                        if (activity.sessionManager.getAffId() != null && !activity.sessionManager.getAffId().isEmpty())
                            stripeEventData.put("aff_id", activity.sessionManager.getAffId());
                        if (activity.sessionManager.getAffClickId() != null && !activity.sessionManager.getAffClickId().isEmpty())
                            stripeEventData.put("aff_clickid", activity.sessionManager.getAffClickId());
                        // The plan keys are always present: when orderIntent is null or lacks the
                        // extra, the value is an empty string, so a missing "data_plan_name" gives
                        // plan_name "".
                        if (activity.orderIntent != null && activity.orderIntent.hasExtra("data_plan_tab_type")) {
                            stripeEventData.put("plan_tab_type", activity.orderIntent.getStringExtra("data_plan_tab_type"));
                        } else {
                            stripeEventData.put("plan_tab_type", "");
                        }
                        if (activity.orderIntent != null && activity.orderIntent.hasExtra("data_plan_source")) {
                            stripeEventData.put("source", activity.orderIntent.getStringExtra("data_plan_source"));
                        } else {
                            stripeEventData.put("source", "");
                        }
                        if (activity.orderIntent != null && activity.orderIntent.hasExtra("data_plan_name")) {
                            stripeEventData.put("plan_name", activity.orderIntent.getStringExtra("data_plan_name"));
                        } else {
                            stripeEventData.put("plan_name", "");
                        }
                        // The event time is the device clock at capture; a failure while building
                        // or sending the event is printed and does not block the dialog step
                        // below.
                        Analytics.client.capture("event_complete_purchase", null, stripeEventData, null, null, null, new Date());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        // If showing the processing dialog throws, showPaymentSuccess runs
                        // instead, so the user still reaches a completion screen.
                        activity.showProcessingDialog();
                    } catch (Exception e) {
                        activity.showPaymentSuccess();
                    }
                }
            } else {
                // Cancellation uses the localized payment_canceled string as the message for both
                // reports.
                activity.reportPaymentFailure(activity.getString(R.string.payment_canceled));
                activity.reportPaymentError(activity.getString(R.string.payment_canceled));
            }
        }
    }

    @Override
    public void onActivityResult(Object data) {
        ActivityResult result = (ActivityResult) data;
        int defaultValue = YourOrderActivity.DEFAULT_INT_ZERO;
        // The launched activity's result code is not inspected; only a non-null
        // AppState.checkoutDetails causes bindCheckoutDetails to run.
        if (AppState.checkoutDetails != null) {
            activity.bindCheckoutDetails();
        }
    }
}
