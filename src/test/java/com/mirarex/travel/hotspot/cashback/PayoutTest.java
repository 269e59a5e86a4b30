/*
 * Adds payout accounts through the cashback tab's payment screen and checks each form's validation
 * before anything is saved. Each test signs in, opens the cashback tab and its payment fragment
 * with Screens.openPayment, then taps an add entry that starts a form. Saving with a field missing
 * or malformed shows an error string and keeps the form open; a full form finishes, and the test
 * reads the account back from the backend with the user's bearer token. The Japanese bank case
 * checks that picking the bank again asks for a branch again on save instead of finishing.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.AddBankAccountActivity;
import com.mirarex.travel.hotspot.activity.AddBankAccountSelectCountryActivity;
import com.mirarex.travel.hotspot.activity.AddPaypalAccountActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.SelectBankNameActivity;
import com.mirarex.travel.hotspot.activity.SelectBranchNameActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import app.core2.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** Payout accounts for withdrawals, added from the cashback tab's payment screen: PayPal and bank forms check their fields, then the backend keeps the account. */
@RunWith(RobolectricTestRunner.class)
public class PayoutTest {
    /**
     * Application context, used to sign in and to resolve the error strings the forms are expected
     * to show.
     */
    private Context context;

    /**
     * The backend has to start before any screen is built, because startBackend also makes
     * Retrofit post its replies to the main looper that the screens run on.
     */
    @Before
    public void setUp() {
        Screens.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void paypalAccountIsCheckedThenSaved() throws Exception {
        // The returned user's token and id are used at the end to read the saved account back.
        User user = Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        Screens.openPayment(main);
        Screens.click(main.findViewById(R.id.rl_add_paypal_account));
        AddPaypalAccountActivity form = Screens.open(AddPaypalAccountActivity.class, Screens.next(main));
        // Saving the empty form shows the name error first.
        Screens.click(form.findViewById(R.id.btn_save));
        assertTrue(Screens.shows(form, context.getString(R.string.please_enter_name)));

        Screens.type(form, R.id.et_account_name, "Ada Lovelace");
        // An address without an @ trips the email check once the name is set.
        Screens.type(form, R.id.et_account_email, "ada.example.com");
        Screens.click(form.findViewById(R.id.btn_save));
        assertTrue(Screens.shows(form, context.getString(R.string.txt_please_enter_valid_email)));

        Screens.type(form, R.id.et_account_email, "ada@example.com");
        Screens.click(form.findViewById(R.id.btn_save));
        // waitFor advances the main looper in 100 ms steps, so the form's delayed steps run, for
        // up to 8 s.
        assertTrue(Screens.waitFor(form::isFinishing));
        // The first PayPal entry the backend holds for this user must carry the email just typed.
        assertEquals("ada@example.com",
                Screens.backend().getPayPalAccount("Bearer " + user.token, user.userId).execute().body().payPalresult.get(0).email);
    }

    @Test
    public void usBankAccountIsCheckedThenSaved() throws Exception {
        User user = Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        Screens.openPayment(main);
        Screens.click(main.findViewById(R.id.rl_add_account));
        // pick taps row 9 of the country picker and hands its result back to main, which then
        // starts the bank form.
        Screens.pick(main, Screens.next(main), AddBankAccountSelectCountryActivity.class, R.id.rv_select_country, 9); // United States
        Intent formIntent = Screens.next(main);
        assertEquals("US", formIntent.getStringExtra("country_code"));
        AddBankAccountActivity form = Screens.open(AddBankAccountActivity.class, formIntent);
        Screens.type(form, R.id.et_recipient_type, "Person");
        Screens.type(form, R.id.et_account_type, "Checking");
        // Recipient name is still empty, so its error shows.
        Screens.click(form.findViewById(R.id.btn_save));
        assertTrue(Screens.shows(form, context.getString(R.string.error_recipient_name)));

        Screens.type(form, R.id.et_recipient_name, "Ada Lovelace");
        Screens.type(form, R.id.et_account_number, "000123456789");
        Screens.click(form.findViewById(R.id.btn_save));
        // With name and account number but no routing field, the routing error shows and the form
        // must stay open.
        assertTrue(Screens.shows(form, context.getString(R.string.error_abarn)));
        assertFalse(form.isFinishing());

        Screens.type(form, R.id.et_abartn, "026009593");
        Screens.type(form, R.id.et_state, "NY");
        Screens.type(form, R.id.et_city, "New York");
        Screens.type(form, R.id.et_postcode, "10001");
        Screens.type(form, R.id.et_address, "1 Main St");
        Screens.click(form.findViewById(R.id.btn_save));
        // Saving goes through the backend, so the test waits up to 8 s for the form to finish.
        assertTrue(TestBackend.idleUntil(form::isFinishing, 8000));
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(form).getResultCode());
        // The first TransferWise entry for this user must hold the typed account number.
        assertEquals("000123456789", Screens.backend().getBankAccount("Bearer " + user.token, user.userId)
                .execute().body().transferWiseresult.get(0).accountDetail.accountNumber);
    }

    @Test
    public void japaneseBankPickedAgainAsksForItsBranchBeforeSaving() {
        Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        Screens.openPayment(main);
        Screens.click(main.findViewById(R.id.rl_add_account));
        Screens.pick(main, Screens.next(main), AddBankAccountSelectCountryActivity.class, R.id.rv_select_country, 4); // Japan
        AddBankAccountActivity form = Screens.open(AddBankAccountActivity.class, Screens.next(main));
        // The form loads AppState.bankDetails on its own after opening; the bank field is tapped
        // only once that has arrived.
        assertTrue(Screens.waitFor(() -> AppState.bankDetails != null));
        Screens.click(form.findViewById(R.id.et_bank));
        // Both pickers take row 0, and the branch picker reuses the rv_select_bank list id.
        Screens.pick(form, Screens.next(form), SelectBankNameActivity.class, R.id.rv_select_bank, 0);
        Screens.click(form.findViewById(R.id.et_branch_name));
        Screens.pick(form, Screens.next(form), SelectBranchNameActivity.class, R.id.rv_select_bank, 0);
        // Shinjuku is the branch the backend lists at row 0 for the picked bank.
        assertTrue(Screens.shows(form, "Shinjuku"));

        // The bank is picked again, so the branch chosen for it before no longer stands.
        Screens.click(form.findViewById(R.id.et_bank));
        Screens.pick(form, Screens.next(form), SelectBankNameActivity.class, R.id.rv_select_bank, 0);
        Screens.type(form, R.id.et_recipient_name, "Ada Lovelace");
        Screens.type(form, R.id.et_recipient_type, "Person");
        Screens.type(form, R.id.et_account_type, "Ordinary");
        Screens.type(form, R.id.et_account_number, "1234567");
        Screens.click(form.findViewById(R.id.btn_save));
        // With the branch no longer set, save starts SelectBranchNameActivity instead of saving.
        Intent asked = Screens.next(form);
        assertTrue(asked != null && SelectBranchNameActivity.class.getName().equals(asked.getComponent().getClassName()));
        assertFalse(form.isFinishing());
    }
}
