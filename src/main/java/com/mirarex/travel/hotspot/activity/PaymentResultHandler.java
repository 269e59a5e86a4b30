/*
 * Dispatches callbacks for several activities through one class; kind and the loosely typed user
 * field say which host and payload it holds. The two payment-model callbacks serve AddCard: one
 * reports a card error to the user and to the server, and the other turns a Stripe token into a
 * CardList entry and saves it. onFailure forwards a social-provider name to the sign-in method of
 * the host chosen by kind. The navigation callback switches MainActivity's bottom tabs. Each
 * method casts host and user to the types its path expects, so a mismatched kind throws
 * ClassCastException.
 */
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
import payments.exceptions.PaymentException;
import payments.errors.CardError;
import paymentmodel.PaymentModel;
import travel.eskimo.esim.R;

public final class PaymentResultHandler
        implements com.stripe.android.a_2, OnFailureListener,
        com.google.android.material.bottomnavigation.BottomNavigationView.OnNavigationItemSelectedListener {


    /**
     * Read only by onFailure: 1 is link-account, 2 is login, 4 is sign-up, and anything else is
     * verification.
     */
    public final int kind;
    public final AppCompatActivity host;
    /**
     * Its type depends on the path: a User for the card callbacks, a provider String for
     * onFailure, and a BottomNavigationView for tab selection.
     */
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
        activity.progressDialog.dismiss();
        // Request defaults are an empty transaction id and error code, the exception's toString as
        // errorMessage, and ADD_CARD as the source action.
        com.google.gson.JsonObject req = new com.google.gson.JsonObject();
        req.addProperty("transactionId", "");
        req.addProperty("errorMessage", value.toString());
        req.addProperty("errorCode", "");
        req.addProperty("fromAction", "ADD_CARD");
        try {
            // Only a CardError carries a StripeError; its message, when non-null, replaces the
            // default errorMessage. For any other exception type, or a null message (toLowerCase
            // then throws), the catch shows the generic card-not-saved text instead.
            CardError ex = (CardError) value;
            StripeError error = ex.stripeError;
            String message = error.toString();
            String errorMessage = error.getMessage();
            if (errorMessage != null) {
                req.addProperty("errorMessage", errorMessage);
            }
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
        // The failed response is sent on every path, after whichever dialog was shown, using the
        // token of the User held in user.
        String token = ((User) user).token;

        activity.accountRequester.sendFailedResponse(req, token);
    }

    /**
     * Builds one CardList from the token's card and saves it through cardRequester, wrapped in a
     * CardToken.
     */
    @Override
    public void i(PaymentModel result) {
        Token token = (Token) result;
        AddCard activity = (AddCard) host;
        activity.session.getUser();
        Card card = token.getCard();
        CardList cardList = new CardList();
        // Brand names pass through unchanged except American Express, which is saved as Amex; a
        // Visa card stays Visa.
        if (card.getBrand().b.equals("American Express")) {
            cardList.brand = "Amex";
        } else {
            CardBrand brand = card.getBrand();
            String brandName = brand.b;
            cardList.brand = brandName;
        }
        // Year and month are stored as plain decimal strings, so expiry 3/2027 gives expireMonth 3
        // and expireYear 2027, with no zero padding.
        cardList.expireYear = String.valueOf(card.getExpYear());
        cardList.expireMonth = String.valueOf(card.getExpMonth());
        // The new card goes out with an empty id, objectType card and operation ADD; isDefault
        // follows the activity's primarySelected choice.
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
        cardList.isDefault = activity.primarySelected;
        // A single-element list is wrapped in CardToken, so each call saves exactly one card.
        ArrayList<CardList> myCards = new ArrayList<>();
        myCards.add(cardList);
        CardToken cardToken = new CardToken();
        cardToken.setMyCards(myCards);
        Gson gson = new Gson();
        String json = gson.toJson(cardToken);
        activity.cardRequester.saveCard(cardToken);
    }

    /**
     * Forwards the provider string in user to the static sign-in helper of the host picked by
     * kind. The default label sits before case 4, but Java still matches case 4 exactly, so only
     * kinds other than 1, 2 and 4 reach VerificationActivity.
     */
    @Override
    public void onFailure(Exception value) {
        int typeId = this.kind;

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

    /**
     * Kind 3: MainActivity's bottom navigation (host MainActivity, user its BottomNavigationView).
     * The chosen tab's label and icon are selected, the others reset to their plain icons, the tab
     * click is tracked, and the tab's fragment is shown. Work accounts get the work icons for the
     * home, data and account tabs. Menu positions: 0 home, 1 data, 2 cash back, 3 account.
     */
    @Override
    public boolean onNavigationItemSelected(android.view.MenuItem item) {
        MainActivity activity = (MainActivity) host;
        com.google.android.material.bottomnavigation.BottomNavigationView navigationView =
                (com.google.android.material.bottomnavigation.BottomNavigationView) user;
        android.view.Menu menu = navigationView.getMenu();
        boolean work = activity.userPreferences.isLoginWorkAccount();
        int id = item.getItemId();
        String action;
        androidx.fragment.app.Fragment fragment;
        if (id == R.id.navigation_account) {
            activity.setSelectedLabelColor(activity.accountItem);
            activity.setUnselectedLabelColor(activity.homeItem);
            activity.setUnselectedLabelColor(activity.dataItem);
            activity.setUnselectedLabelColor(activity.cashBackItem);
            item.setIcon(drawable(activity, work ? R.drawable.ic_work_account : R.drawable.ic_account_selected));
            menu.getItem(0).setIcon(drawable(activity, R.drawable.ic_home));
            menu.getItem(1).setIcon(drawable(activity, R.drawable.ic_data));
            app.prefs2.BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_cash_back, menu.getItem(2));
            action = "account_tab_clicked";
            fragment = activity.accountFragment;
        } else if (id == R.id.navigation_cash_back) {
            activity.setSelectedLabelColor(activity.cashBackItem);
            activity.setUnselectedLabelColor(activity.homeItem);
            activity.setUnselectedLabelColor(activity.dataItem);
            activity.setUnselectedLabelColor(activity.accountItem);
            // The cash-back tab uses a single selected icon with no work-account variant, and it
            // is set through menu index 2 rather than through item.
            menu.getItem(2).setIcon(drawable(activity, R.drawable.ic_cashback_selected));
            menu.getItem(0).setIcon(drawable(activity, R.drawable.ic_home));
            menu.getItem(1).setIcon(drawable(activity, R.drawable.ic_data));
            app.prefs2.BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, menu.getItem(3));
            action = "earn_tab_clicked";
            fragment = activity.cashBackFragment;
        } else if (id == R.id.navigation_home) {
            activity.setSelectedLabelColor(activity.homeItem);
            activity.setUnselectedLabelColor(activity.dataItem);
            activity.setUnselectedLabelColor(activity.cashBackItem);
            activity.setUnselectedLabelColor(activity.accountItem);
            item.setIcon(drawable(activity, work ? R.drawable.ic_work_home : R.drawable.ic_home_selected));
            menu.getItem(1).setIcon(drawable(activity, R.drawable.ic_data));
            menu.getItem(2).setIcon(drawable(activity, R.drawable.ic_cash_back));
            app.prefs2.BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, menu.getItem(3));
            action = "home_tab_clicked";
            fragment = activity.homeFragment;
        } else if (id == R.id.navigation_wifi) {
            activity.setSelectedLabelColor(activity.dataItem);
            activity.setUnselectedLabelColor(activity.homeItem);
            activity.setUnselectedLabelColor(activity.cashBackItem);
            activity.setUnselectedLabelColor(activity.accountItem);
            item.setIcon(drawable(activity, work ? R.drawable.ic_work_data : R.drawable.ic_data_selected));
            menu.getItem(0).setIcon(drawable(activity, R.drawable.ic_home));
            menu.getItem(2).setIcon(drawable(activity, R.drawable.ic_cash_back));
            app.prefs2.BundleUtils.setMenuIcon(activity, activity.getResources(), R.drawable.ic_account, menu.getItem(3));
            action = "data_tab_clicked";
            fragment = activity.dataInitFragment;
        } else {
            // Returning false for any other id tells BottomNavigationView not to mark the item as
            // selected, and no fragment is swapped.
            return false;
        }
        // Analytics failures are printed so the tab switch still completes.
        try {
            java.util.HashMap<String, Object> hashMap = new java.util.HashMap<>();
            hashMap.put("action_type", action);
            analytics.Analytics.client.capture("event_tab_click", null, hashMap, null, null, null, new java.util.Date());
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        activity.replaceFragment(fragment, false, false);
        return true;
    }

    /**
     * Loads the drawable with the activity's current theme, so theme attributes inside the
     * drawable resolve for that activity.
     */
    private static android.graphics.drawable.Drawable drawable(android.app.Activity activity, int id) {
        return activity.getResources().getDrawable(id, activity.getTheme());
    }
}
