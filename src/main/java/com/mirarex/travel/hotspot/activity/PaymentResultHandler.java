package com.mirarex.travel.hotspot.activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.gson.Gson;
import com.mirarex.travel.hotspot.model.CardList;
import com.mirarex.travel.hotspot.model.CardToken;
import com.mirarex.travel.hotspot.model.User;
import com.stripe.android.core.StripeError;
import com.stripe.android.model.Card;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.Token;

import java.util.ArrayList;

import androidx.appcompat.app.AppCompatActivity;
import app.core2.ResultListener;
import paymentapi.PaymentException;
import payments.errors.CardError;
import paymentmodel.PaymentModel;
import travel.eskimo.esim.R;

/**
 * One handler serves several screens. In onFailure, kind picks the screen. In f and i, host must
 * be AddCard and user must be a User.
 */
public final class PaymentResultHandler
        implements com.stripe.android.a_2, OnFailureListener, ResultListener {


    public final int kind;
    public final AppCompatActivity host;
    public final Object user;

    public PaymentResultHandler(
            AppCompatActivity host,
            Object user,
            int kind
    ) {
        this.kind = kind;
        this.host = host;
        this.user = user;
    }

    @Override
    public void f(PaymentException value) {
        AddCard activity = (AddCard) host;
        // The progress dialog is dismissed before either error dialog appears.
        activity.progressDialog.dismiss();
        com.google.gson.s_2 req = new com.google.gson.s_2();
        req.q("transactionId", "");
        req.q("errorMessage", value.toString());
        req.q("errorCode", "");
        req.q("fromAction", "ADD_CARD");
        try {
            // The cast throws for anything but CardError. A null Stripe message also throws at
            // toLowerCase. In both cases the catch shows the generic not-saved text.
            CardError ex = (CardError) value;
            StripeError error = ex.stripeError;
            String message = error.toString();
            String errorMessage = error.getMessage();
            req.q("errorMessage", errorMessage);
            activity.showErrorDialog(
                    activity.errorTitle,
                    error.getMessage().toLowerCase(activity.locale)
            );
        } catch (Exception ex2) {
            activity.showErrorDialog(
                    activity.errorTitle,
                    activity.getResources().getString(R.string.notification_card_detail_not_saved)
            );
        }
        // Here user must be a User. In onFailure the same field must hold a String.
        String token = ((User) user).token;

        // The error report is sent on both paths, after the dialog is shown.
        activity.accountRequester.reportPaymentError(req, token);
    }

    @Override
    public void i(PaymentModel result) {
        Token token = (Token) result;
        AddCard activity = (AddCard) host;
        activity.session.getUser();
        Card card = token.getCard();
        CardList cardList = new CardList();
        // American Express is shortened to "Amex". Every other brand name is passed through
        // unchanged.
        if (card.getBrand().b.equals("American Express")) {
            cardList.brand = "Amex";
        } else {
            CardBrand brand = card.getBrand();
            String brandName = brand.b;
            cardList.brand = brandName;
        }
        cardList.expireYear = String.valueOf(card.getExpYear());
        cardList.expireMonth = String.valueOf(card.getExpMonth());
        cardList.id = "";
        String paymentId = card.getId();
        cardList.paymentId = paymentId;
        String paymentToken = token.getId();
        cardList.paymentToken = paymentToken;
        String countryCode = card.getCountry();
        cardList.countryCode = countryCode;
        String cvcCheck = card.getCvcCheck();
        cardList.cvcCheck = cvcCheck;
        cardList.funding = card.getFunding().name();
        cardList.last4Digits = card.getLast4();
        cardList.objectType = "card";
        cardList.operation = "ADD";
        // The default flag reflects the screen's primary selection when the token arrives, not
        // when the form was opened.
        cardList.isDefault = activity.primarySelected;
        // Exactly one card is sent, wrapped in a list because CardToken carries a list.
        ArrayList<CardList> myCards = new ArrayList<>();
        myCards.add(cardList);
        CardToken cardToken = new CardToken();
        cardToken.setMyCards(myCards);
        Gson gson = new Gson();
        String json = gson.toJson(cardToken);
        activity.cardRequester.addCards(cardToken);
    }

    @Override
    public void onFailure(Exception value) {
        int typeId = this.kind;

        // Kinds 1, 2 and 4 pick their screens. Any other value, including 3, casts host to
        // VerificationActivity. In every branch, user must be a String.
        switch (typeId) {
            case 1:
                LinkSocialAccountActivity linkActivity = (LinkSocialAccountActivity) host;
                String message = (String) user;
                LinkSocialAccountActivity.onSocialProviderSelected(linkActivity, message);
                break;
            case 2:
                LoginActivity loginActivity = (LoginActivity) host;
                String message2 = (String) user;
                LoginActivity.handleSocialLoginChoice(loginActivity, message2);
                break;
            default:
                VerificationActivity verificationActivity = (VerificationActivity) host;
                String message3 = (String) user;
                VerificationActivity.startSocialLogin(verificationActivity, message3);
                break;
            case 4:
                SignUpActivity signUpActivity = (SignUpActivity) host;
                String message4 = (String) user;
                SignUpActivity.startSocialLogin(signUpActivity, message4);
                break;
        }
    }
}
