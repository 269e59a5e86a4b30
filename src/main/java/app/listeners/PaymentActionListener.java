/*
 * Carries out the confirmed action from PaymentMethodFragment's confirmation dialog for one saved
 * card. It shows the fragment's progress dialog, writes the card's paymentId into the given JSON
 * body as "PaymentId", and hands the body to a new CreditCardManager. The manager reports back
 * through the fragment's resultHandler. Kind 0 calls deleteCard and any other kind calls
 * changePrimaryCard. Either way, the confirmation dialog is dismissed as soon as the request is
 * handed off, without waiting for the result.
 */
package app.listeners;

import android.view.View;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;
import com.mirarex.travel.hotspot.model.MyCard;

import app.core2.CreditCardManager;

public final class PaymentActionListener implements View.OnClickListener {
    public final int kind;
    public final PaymentMethodFragment fragment;
    public final com.google.gson.JsonObject requestBody;
    public final MyCard card;

    public PaymentActionListener(PaymentMethodFragment fragment, com.google.gson.JsonObject requestBody, MyCard card, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.requestBody = requestBody;
        this.card = card;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                PaymentMethodFragment paymentFragment = this.fragment;
                paymentFragment.progressDialog.show();
                // A new manager is made for each click, bound to the fragment's context and result
                // handler.
                CreditCardManager cardManager = new CreditCardManager(paymentFragment.context, paymentFragment.resultHandler);
                String paymentId = card.paymentId;
                // This changes the caller's JsonObject itself. If the same body is reused for
                // another card, its PaymentId is replaced.
                requestBody.addProperty("PaymentId", paymentId);
                cardManager.deleteCard(requestBody);

                fragment.confirmDialog.dismiss();
                return;
            }
            default: {
                PaymentMethodFragment paymentFragment = this.fragment;
                paymentFragment.progressDialog.show();
                CreditCardManager cardManager = new CreditCardManager(paymentFragment.context, paymentFragment.resultHandler);
                String paymentId = card.paymentId;
                requestBody.addProperty("PaymentId", paymentId);
                cardManager.changePrimaryCard(requestBody);

                fragment.confirmDialog.dismiss();
            }
        }
    }
}
