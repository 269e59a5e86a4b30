/*
 * Exercises the cashback tab in MainActivity: the guest card, the guide texts, partner visits,
 * adding a bank account through three pickers, withdrawals to bank and PayPal accounts, and the
 * app-bar colour on CashBackDetailActivity. Most steps go through Screens helpers, which open the
 * tab, click, type, pick rows and take the next started intent. Waits use TestBackend.idleUntil,
 * mostly with a limit of 8000. State the tab must show, such as accounts and referral earnings, is
 * seeded through the API before the tab is opened. The text helper reads a TextView by id.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.activity.AddBankAccountActivity;
import com.mirarex.travel.hotspot.activity.AddBankAccountSelectCountryActivity;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.CashBackDetailActivity;
import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.fragment.PaymentFragment;
import com.mirarex.travel.hotspot.activity.SelectBankNameActivity;
import com.mirarex.travel.hotspot.activity.SelectBranchNameActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** The cashback tab as the bottom navigation opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashbackTabTest {
    private Context context;

    @Before
    public void setUp() {
        // Starts the backend through Screens rather than TestBackend.start, before each test.
        Screens.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Returns null when the id is not in the current layout, so assertions can tell a missing view
     * from an empty one.
     */
    private static String text(MainActivity main, int id) {
        TextView view = main.findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void guestGetsTheSignInCardAndNoSummary() {
        // Clearing the stored user makes the tab open as a guest.
        new UserPreferences(context).clearUser();
        MainActivity main = Screens.cashbackTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cd_guest_user_card).getVisibility());
        // For a guest the amount view exists but is blank, so the result is "" rather than null.
        assertEquals("", text(main, R.id.txt_availability_amount));
    }

    @Test
    public void howCashbackWorksGuideShowsTheBackendsTexts() {
        Session.signIn(context);
        // PreLoaderActivity is started and must start its next activity before the tab is opened
        // and the guide texts are read.
        PreLoaderActivity start = Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
        assertTrue(Screens.waitFor(() -> shadowOf(start).getNextStartedActivity() != null));
        MainActivity main = Screens.cashbackTab();
        assertEquals("How cashback works", text(main, R.id.txt_how_cashback_works));
        assertEquals("1. Pick a partner", text(main, R.id.txt_point_1_title));
        assertEquals("Once confirmed, use it for data plans or withdraw it.", text(main, R.id.txt_point_4_des));
    }

    @Test
    public void partnerVisitOpensItsLinkAndIsListedAsAVisit() {
        Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        // The first row of the partner grid is the one whose extras the assertions below check.
        Screens.clickRow(main.findViewById(R.id.rvAffiliates), 0);
        Intent detailIntent = Screens.next(main);
        CashBackDetail2Activity detail = Screens.open(CashBackDetail2Activity.class, detailIntent);
        // StayFinder pays up to 6 %: the grid's rate is the detail's headline.
        assertEquals("StayFinder", detailIntent.getStringExtra("affiliateName"));
        // The headline joins the upto string, " 6% " and the cashback string.
        assertEquals(context.getString(R.string.upto) + " 6% " + context.getString(R.string.cashback),
                ((TextView) detail.findViewById(R.id.cashback_percentage)).getText().toString());
        // Continue starts an ACTION_VIEW intent whose data is the detail's display_url extra.
        Screens.click(detail.findViewById(R.id.cl_continue));
        Intent link = Screens.next(detail);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(detailIntent.getStringExtra("display_url"), link.getDataString());

        Screens.click(main.findViewById(R.id.cashback_activity));
        CashbackActivity activity = Screens.open(CashbackActivity.class, Screens.next(main));
        RecyclerView list = activity.findViewById(R.id.data_cashback_rv);
        // The single visit row only shows once the list is loaded; laying it out then binds the
        // row so its text can be searched.
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 1, 8000));
        Screens.layout(list);
        assertTrue(Screens.shows(list, detailIntent.getStringExtra("affiliateName")));

        // Nothing withdrawn yet: the withdrawals tab is empty.
        Screens.click(activity.findViewById(R.id.type_withdrawals));
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 8000));
    }

    @Test
    public void partnerTapSlidesTheDetailInFromTheRight() {
        Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        Screens.clickRow(main.findViewById(R.id.rvAffiliates), 0);
        assertEquals(CashBackDetail2Activity.class.getName(), Screens.next(main).getComponent().getClassName());
        // The partner tap must also set the slide-from-right enter animation on MainActivity.
        assertEquals(R.anim.slide_from_right, shadowOf(main).getPendingTransitionEnterAnimationResourceId());
    }

    @Test
    public void bankAccountIsAddedThroughCountryBankAndBranchPickers() throws Exception {
        User me = Session.signIn(context);
        MainActivity main = Screens.cashbackTab();
        Screens.openPayment(main);
        // The add-account row only becomes visible once the payment page has loaded.
        assertTrue(TestBackend.idleUntil(() -> main.findViewById(R.id.rl_add_account).getVisibility() == View.VISIBLE, 8000));
        Screens.click(main.findViewById(R.id.rl_add_account));
        Intent countries = Screens.next(main);
        Screens.pick(main, countries, AddBankAccountSelectCountryActivity.class, R.id.rv_select_country, 4); // Japan

        // The chosen country starts the form, carrying "JP" as its country_code extra.
        Intent formIntent = Screens.next(main);
        assertEquals("JP", formIntent.getStringExtra("country_code"));
        AddBankAccountActivity form = Screens.open(AddBankAccountActivity.class, formIntent);
        Screens.click(form.findViewById(R.id.et_bank));
        Screens.pick(form, Screens.next(form), SelectBankNameActivity.class, R.id.rv_select_bank, 0);
        assertEquals("Sakura Trust", ((TextView) form.findViewById(R.id.et_bank)).getText().toString());
        Screens.click(form.findViewById(R.id.et_branch_name));
        // The branch picker uses the same rv_select_bank list id as the bank picker; both take row
        // 0.
        Screens.pick(form, Screens.next(form), SelectBranchNameActivity.class, R.id.rv_select_bank, 0);
        assertEquals("Shinjuku", ((TextView) form.findViewById(R.id.et_branch_name)).getText().toString());

        Screens.type(form, R.id.et_recipient_name, "Aiko Tanaka");
        Screens.type(form, R.id.et_recipient_type, "Person");
        Screens.type(form, R.id.et_account_type, "Savings");
        Screens.type(form, R.id.et_account_number, "1234567");
        Screens.click(form.findViewById(R.id.btn_save));
        assertTrue(TestBackend.idleUntil(form::isFinishing, 8000));
        // The first saved account's bank code is read back from the API, confirming that the
        // picked bank reached the backend.
        assertEquals("0009", Screens.backend().getBankAccount("Bearer " + me.token, me.userId)
                .execute().body().transferWiseresult.get(0).accountDetail.bankCode);
    }

    @Test
    public void referralCashbackIsWithdrawnToTheBankAndPayPalAccounts() throws Exception {
        User me = Session.signIn(context);
        // The referral code comes from the user's own profile, and friendJoinsAndPays uses it for
        // each friend.
        String code = Screens.backend().getMobileUserDetail("Bearer " + me.token).execute().body().customerDetails.userReferralCode;
        // 25 friends' first purchases earn 2.00 each; a bank account and a PayPal account take the payouts.
        for (int i = 0; i < 25; i++) assertTrue(Screens.friendJoinsAndPays(code, "Friend" + i));
        // Both payout accounts are created through the API, so the payment screen shows a bank
        // card and a PayPal card.
        Screens.post("v2.0/TransferWise", me.token,
                "{\"accountHolderName\":\"Ada Lovelace\",\"currency\":\"USD\",\"details\":{\"accountNumber\":\"000123456789\"}}");
        Screens.post("v2.0/Paypal", me.token, "{\"Name\":\"Ada Lovelace\",\"PayPalId\":\"ada@example.com\"}");

        MainActivity main = Screens.cashbackTab();
        // 25 purchases at 2.00 each give 50.00, shown as "US$ 50.00" in the summary and "$ 50.00"
        // as the available balance.
        assertTrue(TestBackend.idleUntil(() -> "US$ 50.00".equals(text(main, R.id.txt_availability_amount)), 8000));
        assertEquals("$ 50.00", text(main, R.id.txt_available_balance));
        assertEquals(View.GONE, main.findViewById(R.id.cd_guest_user_card).getVisibility());

        Screens.openPayment(main);
        assertTrue(TestBackend.idleUntil(() -> "*****6789".equals(text(main, R.id.txt_account_number)), 8000));

        // 20 is under the 25.00 minimum, so the screen rejects it at once, with no wait for a
        // reply.
        Screens.type(main, R.id.txt_available, "20");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        assertTrue(Screens.shows(main, context.getString(R.string.error_minimum_amount) + " US$ 25.00"));

        // 60 passes the minimum but is over the 50.00 earned, so the refusal comes back from the
        // backend.
        Screens.type(main, R.id.txt_available, "60");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        assertTrue(TestBackend.idleUntil(() -> Screens.shows(main, "Not enough cashback available"), 8000));

        // A withdrawal of 25 leaves 50.00 - 25.00 = 25.00 available and 25.00 withdrawn.
        Screens.type(main, R.id.txt_available, "25");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        assertTrue(TestBackend.idleUntil(() -> "US$ 25.00".equals(text(main, R.id.txt_availability_amount)), 8000));
        assertEquals("$ 25.00", text(main, R.id.txt_withdrawn));
        assertTrue(Screens.shows(main, "Withdrawal requested"));

        // The rest to the PayPal account, picked on the payment screen.
        Screens.openPayment(main);
        assertTrue(TestBackend.idleUntil(() -> "ada@example.com".equals(text(main, R.id.txt_account_number2)), 8000));
        // Tapping the PayPal card selects it; the second 25 then leaves 0.00 available and 50.00
        // withdrawn in total.
        Screens.click(main.findViewById(R.id.paypal_account_card_layout));
        Screens.type(main, R.id.txt_available, "25");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        assertTrue(TestBackend.idleUntil(() -> "US$ 0.00".equals(text(main, R.id.txt_availability_amount)), 8000));
        assertEquals("$ 50.00", text(main, R.id.txt_withdrawn));

        Screens.click(main.findViewById(R.id.cashback_activity));
        CashbackActivity activity = Screens.open(CashbackActivity.class, Screens.next(main));
        RecyclerView list = activity.findViewById(R.id.data_cashback_rv);
        // The visits tab it opens on is empty; once that is shown, the withdrawals tab.
        assertTrue(TestBackend.idleUntil(() -> list.getVisibility() == View.GONE, 8000));
        Screens.click(activity.findViewById(R.id.type_withdrawals));
        // One row for each of the two withdrawals.
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 2, 8000));
        Screens.layout(list);
        assertTrue(Screens.shows(list, "Bank withdrawal"));
        assertTrue(Screens.shows(list, "PayPal withdrawal"));

        // The bank account is removed from the payment screen.
        Screens.openPayment(main);
        assertTrue(TestBackend.idleUntil(() -> "*****6789".equals(text(main, R.id.txt_account_number)), 8000));
        // The delete icon lives in the payment fragment held in fr_account_main of
        // cashBackFragment's child manager; btn_yes confirms in the dialog that follows.
        Screens.click(main.cashBackFragment.getChildFragmentManager().findFragmentById(R.id.fr_account_main).getView().findViewById(R.id.img_delete));
        Screens.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        assertTrue(TestBackend.idleUntil(() -> main.findViewById(R.id.bank_account_card_layout).getVisibility() == View.GONE, 8000));
    }

    @Test
    public void whenTheBankAccountIsDeletedThePayPalAccountTakesTheWithdrawal() throws Exception {
        User me = Session.signIn(context);
        Screens.post("v2.0/TransferWise", me.token,
                "{\"accountHolderName\":\"Ada Lovelace\",\"currency\":\"USD\",\"details\":{\"accountNumber\":\"000123456789\"}}");
        Screens.post("v2.0/Paypal", me.token, "{\"Name\":\"Ada Lovelace\",\"PayPalId\":\"ada@example.com\"}");
        MainActivity main = Screens.cashbackTab();
        Screens.openPayment(main);
        // Both cards must show before typing, so the screen knows about both accounts.
        assertTrue(TestBackend.idleUntil(() -> "*****6789".equals(text(main, R.id.txt_account_number))
                && "ada@example.com".equals(text(main, R.id.txt_account_number2)), 8000));

        // A lone point is no amount: the screen asks for the minimum.
        Screens.type(main, R.id.txt_available, ".");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        assertTrue(Screens.shows(main, context.getString(R.string.error_minimum_amount) + " US$ 25.00"));

        // The selected bank account is deleted; the PayPal account left is the one paid out to.
        PaymentFragment payment = (PaymentFragment) main.cashBackFragment.getChildFragmentManager().findFragmentById(R.id.fr_account_main);
        Screens.click(payment.getView().findViewById(R.id.img_delete));
        Screens.click(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes));
        // The wait also covers the delete request ending, so the withdrawal below is sent only
        // after it.
        assertTrue(TestBackend.idleUntil(() -> main.findViewById(R.id.bank_account_card_layout).getVisibility() == View.GONE
                && !payment.progressDialog.isShowing(), 8000));
        Screens.type(main, R.id.txt_available, "25");
        Screens.click(main.findViewById(R.id.cl_withdraw_cash_back));
        // Nothing earned yet: the backend refuses the PayPal payout it was asked for.
        assertTrue(TestBackend.idleUntil(() -> Screens.shows(main, "Not enough cashback available"), 8000));
    }

    /** CashBackDetailActivity: nothing in the app starts it, so the test opens it as the first commit wrote it. */
    @Test
    public void expandingTheHowCashbackWorksSheetTurnsTheAppBarWhite() {
        // Built with no intent; the test drives its bottom sheet directly.
        CashBackDetailActivity detail = Robolectric.buildActivity(CashBackDetailActivity.class).setup().get();
        // The sheet is polled in 100 ms looper steps for up to 3000 until it reports expanded; the
        // result of that wait is not asserted.
        detail.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return detail.bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED;
        }, 3000);
        // A further 500 ms of looper time lets work that follows the state change run before the
        // colours are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        int white = detail.getColor(R.color.colorWhite);
        // The app bar's background must be a ColorDrawable, or the cast fails; both it and the
        // status bar must be white.
        assertEquals(white, ((ColorDrawable) detail.findViewById(R.id.app_bar).getBackground()).getColor());
        assertEquals(white, detail.getWindow().getStatusBarColor());
    }
}
