package com.mirarex.travel.hotspot.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.AddCard;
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

import travel.eskimo.esim.R;

/** Voucher, card and checkout of a Japan plan for a signed-in user, against the backend and billing stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        Session.signIn(context);
    }

    private Intent order() {
        ArrayList<DataPackages> plan = new ArrayList<>();
        plan.add(new DataPackages(0, "3", "GB", 12.0, true, 1, "", "Japan 3 GB", "jp-3gb-15d", "Local", "", "Standard"));
        return new Intent(context, YourOrderActivity.class).putParcelableArrayListExtra("ordered_plan", plan);
    }

    @Test
    public void unknownVoucherIsRefused() {
        ApplyPromoCodeActivity vouchers = Robolectric.buildActivity(ApplyPromoCodeActivity.class,
                new Intent(context, ApplyPromoCodeActivity.class).putExtra("package_id", "jp-3gb-15d")).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));

        ((EditText) vouchers.findViewById(R.id.txt_promo_code)).setText("NOSUCHCODE");
        vouchers.findViewById(R.id.btn_apply_code).performClick();
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));
        assertFalse(vouchers.isFinishing());
        assertEquals("", ((EditText) vouchers.findViewById(R.id.txt_promo_code)).getText().toString());
    }

    @Test
    public void typedVoucherIsAppliedToTheOrderTotal() {
        YourOrderActivity screen = Robolectric.buildActivity(YourOrderActivity.class, order()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        screen.findViewById(R.id.voucher_section).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        ApplyPromoCodeActivity vouchers = Robolectric.buildActivity(ApplyPromoCodeActivity.class, pick).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !vouchers.progressDialog.isShowing(), 5000));

        ((EditText) vouchers.findViewById(R.id.txt_promo_code)).setText("save3");
        vouchers.findViewById(R.id.btn_apply_code).performClick();
        assertTrue(TestBackend.idleUntil(vouchers::isFinishing, 5000));
        shadowOf(screen).receiveResult(pick, android.app.Activity.RESULT_CANCELED, null);
        assertEquals("SAVE3", ((TextView) screen.findViewById(R.id.txt_voucher_code)).getText().toString());
        assertEquals("US$9.00", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());
    }

    @Test
    public void cardFieldsAreCheckedBeforeTheCardIsSaved() {
        AddCard screen = Robolectric.buildActivity(AddCard.class).setup().get();
        ((EditText) screen.findViewById(R.id.txt_card_num)).setText("4242");
        ((EditText) screen.findViewById(R.id.txt_month_year)).setText("0830");
        ((EditText) screen.findViewById(R.id.txt_cvv)).setText("123");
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
        assertTrue(TestBackend.idleUntil(screen::isFinishing, 5000));
    }

    @Test
    public void checkoutReachesTheBackendAndAnUnpaidOrderStaysOnTheOrderScreen() {
        YourOrderActivity screen = Robolectric.buildActivity(YourOrderActivity.class, order()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        assertEquals("US$12.00", ((TextView) screen.findViewById(R.id.txt_total)).getText().toString());

        screen.findViewById(R.id.checkout).performClick();
        assertTrue(TestBackend.idleUntil(() -> !screen.transactionId.isEmpty() && screen.findViewById(R.id.checkout).isEnabled(), 5000));
        assertFalse(screen.isFinishing());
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
            PaymentSheet.billing = PaymentSheet.UNPAID;
        }
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(PaymentResponseActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("US$12.00", next.getStringExtra("gb_amount_price"));

        PaymentResponseActivity result = Robolectric.buildActivity(PaymentResponseActivity.class, next).setup().get();
        TextView status = result.findViewById(R.id.payment_status_message);
        assertTrue(TestBackend.idleUntil(() -> status.getText().toString().equals("Payment successful"), 5000));
        assertEquals(screen.transactionNo, ((TextView) result.findViewById(R.id.payment_ref_num)).getText().toString());
    }
}
