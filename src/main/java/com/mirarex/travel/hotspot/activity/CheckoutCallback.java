/*
 * Turns checkout callbacks into the next payment step for YourOrderActivity. A completion result
 * is copied into the shared AppState.isCheckoutInProgress flag, and then the activity reloads
 * checkout details. Both payment callbacks check the network first. When online they pass a token
 * to YourOrderActivity.payByCard: the session id on the success path, or an empty string on the
 * PaymentException path. When offline they re-enable the checkout button and show the
 * no-connection dialog so the user can try again.
 */
package com.mirarex.travel.hotspot.activity;

import com.stripe.android.model.RadarSession;

import io.CompletionListener;
import app.device.AppHelper;
import payments.exceptions.PaymentException;
import paymentmodel.PaymentModel;
import app.core2.AppState;

public final class CheckoutCallback implements com.stripe.android.a_2, CompletionListener {

    public final YourOrderActivity activity;

    public CheckoutCallback(YourOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompleted(boolean result) {
        if (result) {
            AppState.isCheckoutInProgress = true;
        } else {
            AppState.isCheckoutInProgress = false;
        }

        activity.fetchCheckoutDetails();
    }

    @Override
    public void f(PaymentException value) {
        YourOrderActivity controller = activity;
        boolean available = AppHelper.isNetworkAvailable(controller);

        if (available) {
            YourOrderActivity.payByCard(controller, "");
        } else {
            controller.btnCheckout.setEnabled(true);

            AppHelper.showNoConnectionDialog(controller);
        }
    }

    @Override
    public void i(PaymentModel result) {
        // The cast assumes the model is a RadarSession; any other PaymentModel subtype throws
        // ClassCastException here.
        RadarSession session = (RadarSession) result;

        YourOrderActivity controller = activity;
        boolean available = AppHelper.isNetworkAvailable(controller);

        if (available) {
            String token = session.getId();
            YourOrderActivity.payByCard(controller, token);
        } else {
            AppHelper.showNoConnectionDialog(controller);

            controller.btnCheckout.setEnabled(true);
        }
    }
}
