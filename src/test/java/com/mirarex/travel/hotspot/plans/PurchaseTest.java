/*
 * Drives the voucher, saved-card, code-redeem and checkout screens under Robolectric as a
 * signed-in user, and waits for each asynchronous step through TestBackend.idleUntil with a
 * 5-second limit. setUp starts the test backend and signs in before every test. order() builds the
 * Japan plan intent that the order-screen tests open, and the helpers paymentMethods, openAddCard
 * and addCard chain the account tab to the card list and on to the add-card screen. Tests share
 * process-wide state with the app: AppState.savedCards is read to find the primary card, and the
 * static PaymentSheet.billing hook is swapped for one test and restored in a finally block.
 * AccountTabTest.armClicks is called again before later taps that open screens or dialogs.
 */
package com.mirarex.travel.hotspot.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.AddCard;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.PaymentMethodActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.activity.ReferralDataPlanActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.model.MyCard;
import com.mirarex.travel.hotspot.activity.ApplyPromoCodeActivity;
import com.mirarex.travel.hotspot.activity.PaymentResponseActivity;
import com.mirarex.travel.hotspot.activity.YourOrderActivity;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;
import com.stripe.android.paymentsheet.PaymentSheet;
import com.stripe.android.paymentsheet.PaymentSheetResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import app.core2.AppState;

import travel.eskimo.esim.R;

/** Voucher, card and checkout of a Japan plan for a signed-in user, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    /**
     * Application context, set anew in setUp, used to build intents and to sign in.
     */
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
        // Every test starts from a signed-in session for the application context.
        Session.signIn(context);
    }

    /**
     * Builds the intent that opens the order screen with one plan in the 'ordered_plan' extra. The
     * plan's price of 12.0 is what the screens show as US$12.00, and its package id matches the
     * one the voucher test passes.
     */
    private Intent order() {
        ArrayList<DataPackages> plan = new ArrayList<>();
        plan.add(new DataPackages(0, "3", "GB", 12.0, true, 1, "", "Japan 3 GB", "jp-3gb-15d", "Local", "", "Standard"));
        return new Intent(context, YourOrderActivity.class).putParcelableArrayListExtra("ordered_plan", plan);
    }

    @Test
    public void unknownVoucherIsRefused() {
        // Opened directly with the plan's package id, without going through the order screen.
        ApplyPromoCodeActivity vouchers = Robolectric.buildActivity(ApplyPromoCodeActivity.class,
                new Intent(context, ApplyPromoCodeActivity.class).putExtra("package_id", "jp-3gb-15d")).setup().get();
        // Waits for the opening load to finish, signalled by the progress dialog closing, before a
        // code is typed.
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));

        ((EditText) vouchers.findViewById(R.id.txt_promo_code)).setText("NOSUCHCODE");
        vouchers.findViewById(R.id.btn_apply_code).performClick();
        // After an unknown code the screen is expected to stay open and to empty the code field,
        // so another code can be typed.
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));
        assertFalse(vouchers.isFinishing());
        assertEquals("", ((EditText) vouchers.findViewById(R.id.txt_promo_code)).getText().toString());
    }

    @Test
    public void typedVoucherIsAppliedToTheOrderTotal() {
        YourOrderActivity screen = Robolectric.buildActivity(YourOrderActivity.class, order()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        // The voucher row starts the code screen for a result. That intent is captured so the
        // answer can later be delivered back to the same request.
        screen.findViewById(R.id.voucher_section).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        ApplyPromoCodeActivity vouchers = Robolectric.buildActivity(ApplyPromoCodeActivity.class, pick).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));

        ((EditText) vouchers.findViewById(R.id.txt_promo_code)).setText("save3");
        vouchers.findViewById(R.id.btn_apply_code).performClick();
        // A valid code finishes the code screen; the lower-case entry 'save3' is expected back
        // upper-cased below.
        assertTrue(TestBackend.idleUntil(vouchers::isFinishing, 5000));
        // The test hands back a cancelled result with no data and still expects the voucher to
        // show, so the order screen does not read the voucher from the result.
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("SAVE3", ((TextView) screen.findViewById(R.id.txt_voucher_code)).getText().toString());
        // Worked number: the plan's US$12.00 less the voucher's US$3.00 gives US$9.00.
        assertEquals("US$9.00", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());
    }

    @Test
    public void cardFieldsAreCheckedBeforeTheCardIsSaved() {
        PaymentMethodActivity methods = paymentMethods().get();
        methods.findViewById(R.id.btn_add_card).performClick();
        // Tapping add card starts AddCard; openAddCard checks that and builds the screen.
        AddCard screen = openAddCard(methods);
        ((EditText) screen.findViewById(R.id.txt_card_num)).setText("4242");
        ((EditText) screen.findViewById(R.id.txt_month_year)).setText("0830");
        ((EditText) screen.findViewById(R.id.txt_cvv)).setText("123");
        // Each invalid field is expected to get an error on its own EditText: first a 4-digit card
        // number, then the 2-digit expiry '08' instead of month and year, then a 2-digit CVV. Each
        // step fixes the previous field, so only one field is wrong at a time.
        screen.saveCard();
        assertNotNull(((EditText) screen.findViewById(R.id.txt_card_num)).getError());

        ((EditText) screen.findViewById(R.id.txt_card_num)).setText("4242424242424242");
        ((EditText) screen.findViewById(R.id.txt_month_year)).setText("08");
        screen.saveCard();
        assertNotNull(((EditText) screen.findViewById(R.id.txt_month_year)).getError());

        ((EditText) screen.findViewById(R.id.txt_month_year)).setText("0830");
        ((EditText) screen.findViewById(R.id.txt_cvv)).setText("12");
        screen.saveCard();
        assertNotNull(((EditText) screen.findViewById(R.id.txt_cvv)).getError());

        ((EditText) screen.findViewById(R.id.txt_cvv)).setText("123");
        screen.saveCard();
        // With all three fields valid, the save reaches the backend and the screen finishes.
        assertTrue(TestBackend.idleUntil(screen::isFinishing, 5000));
    }

    @Test
    public void aCardNumberPastedWithSpacesIsKeptAsItsDigits() {
        PaymentMethodActivity methods = paymentMethods().get();
        methods.findViewById(R.id.btn_add_card).performClick();
        AddCard screen = openAddCard(methods);
        ((EditText) screen.findViewById(R.id.txt_card_num)).setText("4242 4242 4242 4242 ");
        // Spaces are stripped as the text changes: '4242 4242 4242 4242 ', trailing space
        // included, reads back as its 16 digits.
        assertEquals("4242424242424242", ((EditText) screen.findViewById(R.id.txt_card_num)).getText().toString());
    }

    /**
     * Takes the given screen's next started intent, checks that it targets AddCard, and builds
     * that screen through setup. If nothing was started, the null intent makes the test fail.
     */
    private static AddCard openAddCard(android.app.Activity from) {
        Intent add = shadowOf(from).getNextStartedActivity();
        assertEquals(AddCard.class.getName(), add.getComponent().getClassName());
        return Robolectric.buildActivity(AddCard.class, add).setup().get();
    }

    /**
     * Fills a valid expiry and CVV around the given number and saves with the screen's own button
     * rather than saveCard(). It then waits for the screen to finish, so the save has completed
     * before the caller goes on.
     */
    private static void addCard(android.app.Activity from, String number) {
        AddCard screen = openAddCard(from);
        ((EditText) screen.findViewById(R.id.txt_card_num)).setText(number);
        ((EditText) screen.findViewById(R.id.txt_month_year)).setText("0830");
        ((EditText) screen.findViewById(R.id.txt_cvv)).setText("123");
        screen.findViewById(R.id.btn_save_card).performClick();
        assertTrue(TestBackend.idleUntil(screen::isFinishing, 5000));
    }

    /** The account tab's payment method entry opens the card list, once it has loaded. */
    private ActivityController<PaymentMethodActivity> paymentMethods() {
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        tab.getView().findViewById(R.id.id_payment_method).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PaymentMethodActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<PaymentMethodActivity> controller = Robolectric.buildActivity(PaymentMethodActivity.class, open).setup();
        // Waits for the card list's first load before handing back the controller. The controller,
        // not the activity, is returned so a test can pause and resume the screen.
        assertTrue(TestBackend.idleUntil(() -> !controller.get().progressDialog.isShowing(), 5000));
        // Clicks are armed again for the caller's next tap.
        AccountTabTest.armClicks();
        return controller;
    }

    @Test
    public void cardsAddedFromTheAccountTabAreListedAndThePickedOneMadePrimary() {
        ActivityController<PaymentMethodActivity> controller = paymentMethods();
        PaymentMethodActivity methods = controller.get();
        // Two different card numbers, each added in turn through the add-card button and the
        // helper.
        for (String number : new String[] {"4242424242424242", "5555555555554444"}) {
            AccountTabTest.armClicks();
            methods.findViewById(R.id.btn_add_card).performClick();
            addCard(methods, number);
        }
        // Pausing and resuming runs the screen's resume path, after which the list is expected to
        // hold both cards.
        controller.pause().resume();
        RecyclerView list = methods.findViewById(R.id.card_list);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2, 5000));

        // A measure and layout pass makes the RecyclerView create view holders; without it,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 2000);
        // The first card saved is the primary one; the other is picked and made primary.
        int other = ((MyCard) AppState.savedCards.get(0)).isDefault ? 1 : 0;
        // Example: if the card at index 0 is the default, other is 1 and the second card is
        // picked. Its payment id is kept now because the list is reordered after the change.
        String picked = ((MyCard) AppState.savedCards.get(other)).paymentId;
        // Tapping the row's last-four-digits text selects that card.
        list.findViewHolderForAdapterPosition(other).itemView.findViewById(R.id.txt_last_four_digit).performClick();
        AccountTabTest.armClicks();
        methods.findViewById(R.id.btn_set_primary).performClick();
        // Set primary asks for confirmation in a dialog, which is confirmed here.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm).performClick();
        // The app sorts the reloaded list with the primary card first.
        assertTrue(TestBackend.idleUntil(() -> !methods.progressDialog.isShowing() && AppState.savedCards.size() == 2
                && picked.equals(((MyCard) AppState.savedCards.get(0)).paymentId), 5000));
        // After the reload, the picked card is first and is the only default of the two.
        assertTrue(((MyCard) AppState.savedCards.get(0)).isDefault);
        assertFalse(((MyCard) AppState.savedCards.get(1)).isDefault);
    }

    @Test
    public void anOfferedPlanFromACodeIsRedeemedOnAnEsimPhone() {
        // Turns on the shadow eUICC manager, so the device reports eSIM as enabled.
        shadowOf(context.getSystemService(EuiccManager.class)).setIsEnabled(true);
        // A fixed device id is stored in secure settings before the main screen starts.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // Home's voucher count opens the code entry.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home tab's inner fragment appears later, so the wait holds until it exists and has a
        // view.
        assertTrue(TestBackend.idleUntil(() -> main.homeFragment.homeFragment != null
                && main.homeFragment.homeFragment.getView() != null, 5000));
        main.homeFragment.homeFragment.getView().findViewById(R.id.voucher_view).performClick();
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(RedeemDataPlanEnterCodeActivity.class.getName(), open.getComponent().getClassName());
        RedeemDataPlanEnterCodeActivity enter = Robolectric.buildActivity(RedeemDataPlanEnterCodeActivity.class, open).setup().get();
        AccountTabTest.armClicks();
        ((EditText) enter.findViewById(R.id.txt_promo_code)).setText("WELCOME250");
        enter.findViewById(R.id.btn_apply_code).performClick();
        // The code is checked through the backend, so the test waits until the code screen has
        // started its next screen, expected to be the offer for 'WELCOME250'.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(enter).peekNextStartedActivity() != null, 5000));
        Intent offer = shadowOf(enter).getNextStartedActivity();
        assertEquals(ReferralDataPlanActivity.class.getName(), offer.getComponent().getClassName());

        ReferralDataPlanActivity screen = Robolectric.buildActivity(ReferralDataPlanActivity.class, offer).setup().get();
        AccountTabTest.armClicks();
        screen.findViewById(R.id.btn_redeem).performClick();
        // The wait requires a dialog that also holds a sub_header view before its header text is
        // read.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.sub_header) != null, 5000));
        assertEquals("Your data plan has been added successfully!",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.header)).getText().toString());
    }

    @Test
    public void checkoutReachesTheBackendAndAnUnpaidOrderStaysOnTheOrderScreen() {
        YourOrderActivity screen = Robolectric.buildActivity(YourOrderActivity.class, order()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        // Without a voucher, the total is the plan's full US$12.00.
        assertEquals("US$12.00", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());

        screen.findViewById(R.id.checkout).performClick();
        // A non-empty transactionId shows that the order was created on the backend. The checkout
        // button being enabled again is taken as the end of the attempt.
        assertTrue(TestBackend.idleUntil(() -> !screen.transactionId.isEmpty() && screen.findViewById(R.id.checkout).isEnabled(), 5000));
        assertFalse(screen.isFinishing());
        // With the billing hook left as it is, the unpaid order opens no next screen and the order
        // screen stays.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void paidCheckoutOpensTheResultScreenWhichShowsThePlanAdded() {
        YourOrderActivity screen = Robolectric.buildActivity(YourOrderActivity.class, order()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        // The test settles the order as paid, as the payment provider would; the app's own billing stays unpaid.
        PaymentSheet.billing = secret -> {
            TestBackend.markPaid(screen.transactionId);
            return PaymentSheetResult.Completed.INSTANCE;
        };
        try {
            screen.findViewById(R.id.checkout).performClick();
            assertTrue(TestBackend.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 5000));
        } finally {
            // Restored in finally because the hook is static and shared with later tests; this
            // holds even when the wait above fails.
            PaymentSheet.billing = PaymentSheet.UNPAID;
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentResponseActivity.class.getName(), next.getComponent().getClassName());
        // The result screen receives the total as text in 'gb_amount_price'.
        assertEquals("US$12.00", next.getStringExtra("gb_amount_price"));

        PaymentResponseActivity result = Robolectric.buildActivity(PaymentResponseActivity.class, next).setup().get();
        TextView status = result.findViewById(R.id.payment_status_message);
        // The status text is set only after a while, so the test waits for 'Payment successful'.
        assertTrue(TestBackend.idleUntil(() -> status.getText().toString().equals("Payment successful"), 5000));
        // The reference number shown is the order screen's transactionNo.
        assertEquals(screen.transactionNo, ((TextView) result.findViewById(R.id.payment_ref_num)).getText().toString());
        // Exactly one confetti start is recorded on the view.
        assertEquals(1, ((nl.dionsegijn.konfetti.xml.KonfettiView) result.findViewById(R.id.konfettiView)).started.size());
        AccountTabTest.armClicks();
        result.findViewById(R.id.btn_ok).performClick();
        Intent home = shadowOf(result).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        // OK returns to MainActivity with the 'card_payment_success' extra present.
        assertTrue(home.hasExtra("card_payment_success"));
    }
}
