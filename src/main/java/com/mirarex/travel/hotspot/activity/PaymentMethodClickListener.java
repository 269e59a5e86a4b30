/*
 * Confirms a delete or make-primary action on a saved card from a dialog in PaymentMethodActivity.
 * Either path shows the activity's progress dialog and adds the card's payment id to the request
 * body. It then hands the body to a new CreditCardManager tied to the activity's action handler
 * and dismisses the confirmation dialog. Kind 0 deletes the card, and any other kind sets it as
 * primary.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Dialog;
import android.view.View;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.model.MyCard;

import app.core2.CreditCardManager;

public final class PaymentMethodClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentMethodActivity activity;
    public final JsonObject body;
    public final MyCard card;
    public final Dialog dialog;

    public PaymentMethodClickListener(PaymentMethodActivity paymentMethodActivity, JsonObject jsonObject, MyCard myCard, Dialog dialog, int kind) {
        this.kind = kind;
        this.activity = paymentMethodActivity;
        this.body = jsonObject;
        this.card = myCard;
        this.dialog = dialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PaymentMethodActivity paymentMethodActivity = this.activity;
                paymentMethodActivity.progressDialog.show();
                CreditCardManager deleteManager = new CreditCardManager(paymentMethodActivity.activity, paymentMethodActivity.actionHandler);
                String deletePaymentId = this.card.paymentId;
                JsonObject deleteBody = this.body;
                // addProperty writes into the JsonObject passed at construction, so the caller's
                // body gains or replaces its PaymentId key. If one body is reused for several
                // cards, it keeps only the last id.
                deleteBody.addProperty("PaymentId", deletePaymentId);
                deleteManager.deleteCard(deleteBody);
                this.dialog.dismiss();
                return;
            default:
                PaymentMethodActivity primaryActivity = this.activity;
                primaryActivity.progressDialog.show();
                CreditCardManager primaryManager = new CreditCardManager(primaryActivity.activity, primaryActivity.actionHandler);
                String primaryPaymentId = this.card.paymentId;
                JsonObject primaryBody = this.body;
                primaryBody.addProperty("PaymentId", primaryPaymentId);
                primaryManager.changePrimaryCard(primaryBody);
                this.dialog.dismiss();
                return;
        }
    }
}
