// Stand-in for the Stripe client (billing SDK, not available): tokenises a card after Stripe's own card checks;
// it reaches no Stripe server, so a Radar session is refused.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.core.StripeError;
import com.stripe.android.model.CardBrand;
import com.stripe.android.model.CardParams;
import com.stripe.android.model.RadarSession;
import com.stripe.android.model.Token;

import java.util.Calendar;
import java.util.UUID;

import payments.errors.CardError;
import payments.exceptions.PaymentException;

public final class Stripe {
    private final Handler main = new Handler(Looper.getMainLooper());

    public Stripe(Context context, String publishableKey) {
        // Only a null or empty key is refused here, whereas Stripe's own client also throws for a
        // secret key, one starting with "sk_".
        if (publishableKey == null || publishableKey.isEmpty()) throw new IllegalArgumentException("Invalid Publishable Key");
    }

    public void createCardToken(CardParams params, a_2<? super Token> callback) {
        String problem = cardProblem(params);
        if (problem != null) {
            PaymentException error = new CardError(new StripeError("card_error", problem), null, 402, null, problem, 0);
            main.post(() -> callback.f(error));
        } else {
            Token token = new Token("tok_" + UUID.randomUUID().toString().replace("-", "").substring(0, 24), params);
            main.post(() -> callback.i(token));
        }
    }

    public void createRadarSession(a_2<? super RadarSession> callback) {
        PaymentException error = new PaymentException(null, null, 0, null, "Radar sessions are not available", 0) {
            @Override
            public String analyticsValue() { return "apiConnectionError"; }
        };
        main.post(() -> callback.f(error));
    }

    /** Stripe's checks on a card before it is sent: Luhn number, expiry not past, CVC length for the brand. */
    static String cardProblem(CardParams p) {
        String number = p.number == null ? "" : p.number.replaceAll("[ -]", "");
        if (!number.matches("\\d{12,19}") || !luhn(number)) return "Your card number is incorrect.";
        if (p.expMonth < 1 || p.expMonth > 12) return "Your card's expiration month is invalid.";
        Calendar now = Calendar.getInstance();
        int year = now.get(Calendar.YEAR), month = now.get(Calendar.MONTH) + 1;
        if (p.expYear < year || p.expYear > year + 50) return "Your card's expiration year is invalid.";
        if (p.expYear == year && p.expMonth < month) return "Your card has expired.";
        int cvcLength = CardBrand.fromNumber(number) == CardBrand.AmericanExpress ? 4 : 3;
        if (p.cvc == null || !p.cvc.matches("\\d{" + cvcLength + "}")) return "Your card's security code is invalid.";
        return null;
    }

    private static boolean luhn(String digits) {
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            if (i % 2 == 1) d = d * 2 > 9 ? d * 2 - 9 : d * 2;
            sum += d;
        }
        return sum % 10 == 0;
    }
}
