/*
 * Drives the data-sharing screens end to end under Robolectric against the test backend. Each test
 * signs users in and puts their accounts in a state through Wallets, then clicks through the data
 * tab, the amount screen, the number screen and the dialogs they raise. Each next screen is built
 * from the intent the previous one started, and picker results are handed back with receiveResult,
 * so the extras the app writes are what the next screen reads. AppState is static and shared, so
 * the tests clear its wallets, user details and contacts before the screens that read them. Waits
 * on backend-driven UI go through TestBackend.idleUntil with a millisecond limit, and its result
 * is asserted where the step must happen.
 */
package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.ContactListActivity;
import com.mirarex.travel.hotspot.activity.CountryCodeActivity;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationVerifyActivity;
import com.mirarex.travel.hotspot.activity.ShareDataSelectMobileNumberActivity;
import com.mirarex.travel.hotspot.model.ContactsInfo;
import com.mirarex.travel.hotspot.testing.TestBackend;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.mirarex.travel.hotspot.activity.ShareDataActivityNew;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.model.DataWallet;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;

import org.robolectric.shadows.ShadowDialog;

import app.core2.AppState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travel.eskimo.esim.R;

/** Sharing data with another user's number (an unknown number refused), and picking a contact. */
@RunWith(RobolectricTestRunner.class)
public class ShareDataTest {

    /**
     * Builds an eight-digit number starting with 8 from the microsecond clock. The remainder
     * modulo 9999999 runs from 0 to 9999998, so the result lies in 80000000..89999998. For
     * example, 123456789 µs gives 123456789 % 9999999 = 3456801, which yields "83456801". Calls
     * made at different microseconds get different numbers, so the users in one test can verify
     * distinct numbers.
     */
    static String newMobile() {
        return String.valueOf(80000000 + (System.nanoTime() / 1000) % 9999999);
    }

    /**
     * Reads the text of a view inside a dialog. The view must exist and be a TextView; otherwise a
     * NullPointerException or ClassCastException is thrown and fails the test.
     */
    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * The friend signs in and verifies a number first. The sender then signs in, verifies its own
     * number and buys the 1 GB Singapore plan. Its 500 MB transfer is first refused for an
     * unregistered number, then succeeds for the friend's number picked from the contacts. After
     * that, the data tab and data history are checked.
     */
    @Test
    public void anUnknownNumberIsRefusedAndAUsersNumberGetsTheTransfer() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        String friendMobile = newMobile();
        Wallets.verifyMobile(Session.signIn(context), "+65", friendMobile);
        User me = Session.signIn(context);
        Wallets.verifyMobile(me, "+65", newMobile());
        Wallets.buy(me, "sg-1gb-7d");

        // The data tab: the Singapore wallet, started on the eSIM, offers its transfer.
        ShareDataActivityNew amount = openSingaporeTransfer(context, me);
        ((EditText) amount.findViewById(R.id.dataCount)).setText("500");
        // Send on the amount screen starts the number screen. That screen is built from the exact
        // intent started here, so whatever extras the amount screen wrote reach it.
        amount.findViewById(R.id.buttonSend).performClick();
        ShareDataSelectMobileNumberActivity number = Robolectric.buildActivity(ShareDataSelectMobileNumberActivity.class,
                shadowOf(amount).getNextStartedActivity()).setup().get();
        // The recipient's country from the country picker (its flags load through the image library's provider).
        com.mirarex.travel.hotspot.testing.Providers.start();
        number.findViewById(R.id.img_flag).performClick();
        Intent pickCountry = shadowOf(number).getNextStartedActivity();
        CountryCodeActivity countries = Robolectric.buildActivity(CountryCodeActivity.class, pickCountry).setup().get();
        // The country list comes from AppState.tagList, so the test waits up to 8 s for it to be
        // non-empty before picking Singapore.
        assertTrue(TestBackend.idleUntil(() -> AppState.tagList != null && !AppState.tagList.isEmpty(), 8000));
        countries.onResult(0, "Singapore");
        // The picker's result code and intent are delivered to the number screen as if the picker
        // had finished. The number screen must then show +65.
        shadowOf(number).receiveResult(pickCountry, shadowOf(countries).getResultCode(), shadowOf(countries).getResultIntent());
        assertEquals("+65", ((TextView) number.findViewById(R.id.country_code)).getText().toString());

        ((EditText) number.findViewById(R.id.et_mobile_number)).setText("9" + newMobile().substring(1));
        // The number typed on the line above swaps a fresh number's leading 8 for 9. It therefore
        // differs from every 8-prefixed number verified in this test, and sending to it brings up
        // the refusal dialog with its send button.
        Clicks.rearm();
        number.findViewById(R.id.buttonSend).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_send) != null, 5000));
        assertTrue(text(ShadowDialog.getLatestDialog(), R.id.header).startsWith("Sorry! The number isn't linked"));

        // The friend picked from the contacts.
        AppState.contacts.clear();
        // Contacts are read from the static AppState.contacts, cleared first so rows from other
        // tests don't appear. The single entry holds the friend's number behind a "+65 " prefix.
        AppState.contacts.add(new ContactsInfo("1", "Friend", "+65 " + friendMobile));
        // Asked before and refused: the contacts button explains the permission before asking again.
        shadowOf(context.getPackageManager()).setShouldShowRequestPermissionRationale(android.Manifest.permission.READ_CONTACTS, true);
        // With the rationale flag set, the first tap on the title shows the explanation dialog
        // instead of the picker. Yes then requests READ_CONTACTS, which Robolectric records as the
        // last requested permission.
        number.findViewById(R.id.toolbar_title).performClick();
        Dialog why = ShadowDialog.getLatestDialog();
        assertEquals(number.getString(R.string.contact_permission_request_test), text(why, R.id.title));
        why.findViewById(R.id.btn_yes).performClick();
        assertEquals(android.Manifest.permission.READ_CONTACTS, shadowOf(number).getLastRequestedPermission().requestedPermissions[0]);
        // Once the permission is granted on the application, the second tap skips the dialog and
        // starts the contact picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        number.findViewById(R.id.toolbar_title).performClick();
        Intent pick = shadowOf(number).getNextStartedActivity();
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, pick).setup().get();
        RecyclerView people = contacts.findViewById(R.id.rv_countries);
        // This wait's result is not asserted; if the single row never appears, getChildAt(0)
        // returns null and the click throws.
        TestBackend.idleUntil(() -> people.getChildCount() == 1, 2000);
        people.getChildAt(0).performClick();
        shadowOf(number).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        // The field holds only the bare friendMobile, without the contact's "+65 " prefix.
        assertEquals(friendMobile, ((EditText) number.findViewById(R.id.et_mobile_number)).getText().toString());
        Clicks.rearm();
        number.findViewById(R.id.buttonSend).performClick();
        // A registered number brings up the confirmation dialog, recognised by its continue
        // button, whose header names the 500 MB. Continuing performs the transfer, and the done
        // dialog's title shows the amount moved.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null, 5000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(text(confirm, R.id.header).startsWith("Transfer 500 MB to"));
        confirm.findViewById(R.id.btn_continue).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_done) != null, 5000));
        assertEquals("500 MB", text(ShadowDialog.getLatestDialog(), R.id.txt_title));
        // Done goes back to the data tab, which shows what the wallet has left: 1 GB less 500 MB.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        // Done starts an activity rather than finishing. Its intent carries redirect_to_data_ui,
        // and the data tab is reopened from that same intent.
        Intent back = shadowOf(number).getNextStartedActivity();
        assertTrue(back.hasExtra("redirect_to_data_ui"));
        DataInitFragment after = DataTabTest.openDataTab(back, 2);
        // Finds the Singapore row's adapter position. If no plan text starts with "Singapore", the
        // loop runs past the end and throws.
        int row = 0;
        while (!((DataWallet) after.dataWallets.get(row)).dataPlanText.startsWith("Singapore")) row++;
        RecyclerView rows = after.getView().findViewById(R.id.rv_data_plan);
        // The row may be off screen, so the list is scrolled to it and the test waits for a view
        // holder at that position before reading it.
        rows.scrollToPosition(row);
        // The loop reassigns row, so a lambda cannot capture it; this effectively final copy can.
        int shown = row;
        assertTrue(TestBackend.idleUntil(() -> rows.findViewHolderForAdapterPosition(shown) != null, 5000));
        // 1 GB counted as 1024 MB, less the 500 MB sent, leaves 524 MB.
        assertEquals("524 MB", ((TextView) rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.txt_data_used)).getText().toString());
        // Data history's transfers list the share as transferred.
        assertTrue(shadowOf(after.getActivity()).clickMenuItem(R.id.data_history));
        DataHistoryActivity history = Robolectric.buildActivity(DataHistoryActivity.class,
                shadowOf(after.getActivity()).getNextStartedActivity()).setup().get();
        RecyclerView entries = history.findViewById(R.id.data_history_rv);
        // The history first loads more than one entry of all kinds. The transfers filter then
        // leaves exactly one entry, the share, whose status reads Transferred.
        assertTrue(TestBackend.idleUntil(() -> entries.getChildCount() > 1, 5000));
        Clicks.rearm();
        history.findViewById(R.id.type_transfers).performClick();
        assertTrue(TestBackend.idleUntil(() -> entries.getChildCount() == 1, 5000));
        assertEquals("Transferred", ((TextView) entries.getChildAt(0).findViewById(R.id.status)).getText().toString());
    }

    /**
     * The send button of the refusal dialog shares an invite built from the language template and
     * the user's own referral code.
     */
    @Test
    public void sendInviteForAnUnknownNumberSharesTheInviteWithTheUsersCode() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        User me = Session.signIn(context);
        Wallets.verifyMobile(me, "+65", newMobile());
        Wallets.buy(me, "sg-1gb-7d");
        ShareDataActivityNew amount = openSingaporeTransfer(context, me);
        ((EditText) amount.findViewById(R.id.dataCount)).setText("500");
        amount.findViewById(R.id.buttonSend).performClick();
        ShareDataSelectMobileNumberActivity number = Robolectric.buildActivity(ShareDataSelectMobileNumberActivity.class,
                shadowOf(amount).getNextStartedActivity()).setup().get();
        ((EditText) number.findViewById(R.id.et_mobile_number)).setText("9" + newMobile().substring(1));
        Clicks.rearm();
        number.findViewById(R.id.buttonSend).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_send) != null, 5000));

        // Send invite: the chooser's text is the invite, with the user's own referral code.
        AppState.languageContents.inviteShareDesc = "Travel with me: %@ (code %@)";
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        // The started activity is a chooser. The share intent it wraps sits in its EXTRA_INTENT
        // extra and carries the invite as EXTRA_TEXT.
        Intent shared = shadowOf(number).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String code = new app.core2.UserPreferences(context).getUserReferralCode();
        // With an empty code, the endsWith check would match a bare trailing slash, so the code
        // must be non-empty.
        assertFalse(code.isEmpty());
        String invite = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertNotNull(invite);
        // The invite is passed as the assertion message, so a failure prints the actual text.
        assertTrue(invite, invite.startsWith("Travel with me: https://") && invite.endsWith("/" + code + " (code " + code + ")"));
    }

    /**
     * An amount above the wallet's size, stepped down once, must not be clamped and must not break
     * the slider's drawing.
     */
    @Test
    public void anAmountAboveTheWalletStepsDownAndTheSliderStillDraws() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        User me = Session.signIn(context);
        Wallets.verifyMobile(me, "+65", newMobile());
        Wallets.buy(me, "sg-1gb-7d");
        ShareDataActivityNew amount = openSingaporeTransfer(context, me);

        // 5000 MB typed into a 1 GB wallet, then one step down: the screen still draws its slider.
        ((EditText) amount.findViewById(R.id.dataCount)).setText("5000");
        // The minus button takes 100 off the typed amount, 5000 to 4900, without limiting it to
        // the wallet's 1024 MB.
        amount.findViewById(R.id.minus).performClick();
        assertEquals("4900", ((EditText) amount.findViewById(R.id.dataCount)).getText().toString());
        // Measuring, laying out and drawing the whole window at 1080×2340 runs the real draw path
        // with the out-of-range amount. Any exception thrown there fails the test.
        View root = amount.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2340, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2340);
        root.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1080, 2340, android.graphics.Bitmap.Config.ARGB_8888)));
        // The slider keeps the wallet's full 1024 as its value, checked with zero tolerance, while
        // the text field holds 4900.
        assertEquals(1024f, ((com.google.android.material.slider.Slider) amount.findViewById(R.id.dataSlider)).getValue(), 0f);
    }

    /**
     * The sender signs in without verifying a number. The number screen is opened straight from an
     * intent holding the wallet under transfer_date_section and 500 under transfer_date_amount,
     * skipping the amount screen.
     */
    @Test
    public void anUnverifiedSenderIsSentToVerifyTheirNumber() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        Session.signIn(context);
        // Cached wallets and user details in the shared AppState are cleared so the data tab
        // doesn't reuse values from an earlier sign-in.
        AppState.dataWallets = null;
        AppState.userDetails = null;
        DataInitFragment tab = DataTabTest.openDataTab(context, 1);
        Intent open = new Intent(context, ShareDataSelectMobileNumberActivity.class)
                .putExtra("transfer_date_section", (DataWallet) tab.dataWallets.get(0)).putExtra("transfer_date_amount", 500);
        ShareDataSelectMobileNumberActivity number = Robolectric.buildActivity(ShareDataSelectMobileNumberActivity.class, open).setup().get();
        ((EditText) number.findViewById(R.id.et_mobile_number)).setText(newMobile());
        // Send from an account with no verified number brings up a dialog. Its verify button must
        // start MobileVerificationActivity.
        number.findViewById(R.id.buttonSend).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify).performClick();
        assertEquals(com.mirarex.travel.hotspot.activity.MobileVerificationActivity.class.getName(),
                shadowOf(number).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Offline, the Japan wallet's transfer link must show the no-internet notice and leave the
     * tab's progress dialog hidden.
     */
    @Test
    public void anUnverifiedSendersTransferOfflineShowsTheNoticeAndNoSpinner() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        User me = Session.signIn(context);
        Wallets.buy(me, "jp-3gb-15d");
        Wallets.startUsing(me, "jp-3gb-15d");
        AppState.dataWallets = null;
        AppState.userDetails = null;
        DataInitFragment tab = DataTabTest.openDataTab(context, 2);
        int japan = 0;
        while (!((DataWallet) tab.dataWallets.get(japan)).dataPlanText.startsWith("Japan")) japan++;
        android.net.ConnectivityManager connectivity = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // With no active network info, ConnectivityManager reports the device offline before the
        // transfer click.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ((RecyclerView) tab.getView().findViewById(R.id.rv_data_plan)).getChildAt(japan).findViewById(R.id.txt_transfer).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());
        assertEquals("No internet connection", text(notice, R.id.header));
        // The tab's progressDialog must exist for isShowing to be called, and it must not be
        // showing once the notice is up.
        assertFalse(tab.progressDialog.isShowing());
    }

    /**
     * The friend verifies a number. The sender buys three plans, starts only Japan's, and verifies
     * its own number through the verification screens. It then sends 740 MB from the Japan wallet
     * to the friend.
     */
    @Test
    public void theSecondWalletsTransferVerifiesTheNumberThenSendsToAFriendPickedFromTheContacts() {
        android.content.Context context = RuntimeEnvironment.getApplication();
        TestBackend.start();
        Clicks.rearm();
        String friendMobile = newMobile();
        User friend = Session.signIn(context);
        Wallets.verifyMobile(friend, "+65", friendMobile);
        User me = Session.signIn(context);
        Wallets.buy(me, "jp-3gb-15d");
        Wallets.buy(me, "fr-5gb-30d");
        Wallets.buy(me, "sg-1gb-7d");
        Wallets.startUsing(me, "jp-3gb-15d");
        AppState.dataWallets = null;
        AppState.userDetails = null;

        // Every wallet is a row on the data tab; the second, Japan's, asks for a verified number first.
        DataInitFragment tab = DataTabTest.openDataTab(context, 4);
        RecyclerView list = tab.getView().findViewById(R.id.rv_data_plan);
        assertEquals(4, list.getChildCount());
        View japan = list.getChildAt(1);
        assertTrue(((TextView) japan.findViewById(R.id.data_plan)).getText().toString().startsWith("Japan 3 GB"));
        japan.findViewById(R.id.txt_transfer).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify).performClick();
        // Verify starts MobileVerificationActivity from the tab's activity. The number is entered
        // with +65, and Next brings up a dialog whose SMS button leads to the code screen.
        MobileVerificationActivity verify = Robolectric.buildActivity(MobileVerificationActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        String mine = newMobile();
        ((TextView) verify.findViewById(R.id.country_code)).setText("+65");
        ((EditText) verify.findViewById(R.id.et_mobile_number)).setText(mine);
        verify.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(verify).peekNextStartedActivity() != null, 5000));
        MobileVerificationVerifyActivity otp = Robolectric.buildActivity(MobileVerificationVerifyActivity.class,
                shadowOf(verify).getNextStartedActivity()).setup().get();
        // The code is looked up by country code joined to the number. Each of the four boxes takes
        // one character, so a code shorter than four characters makes substring throw.
        String code = TestBackend.code("+65" + mine);
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < boxes.length; i++) ((EditText) otp.findViewById(boxes[i])).setText(code.substring(i, i + 1));
        // Checking that the header is a TextView first keeps text() from throwing while a dialog
        // without that view is the latest one.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.header) instanceof TextView
                && text(ShadowDialog.getLatestDialog(), R.id.header).equals("Your mobile number has been verified!"), 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();

        // Transfer again: the amount screen, then the number screen for 740 MB.
        Clicks.rearm();
        // The same row view is clicked again. Now that the number is verified, transfer opens the
        // amount screen instead of the verify dialog.
        japan.findViewById(R.id.txt_transfer).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null, 5000));
        ShareDataActivityNew amount = Robolectric.buildActivity(ShareDataActivityNew.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        ((EditText) amount.findViewById(R.id.dataCount)).setText("740");
        amount.findViewById(R.id.buttonSend).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(amount).peekNextStartedActivity() != null, 5000));
        ShareDataSelectMobileNumberActivity number = Robolectric.buildActivity(ShareDataSelectMobileNumberActivity.class,
                shadowOf(amount).getNextStartedActivity()).setup().get();

        // The friend picked from the contacts gets the 740 MB.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_CONTACTS);
        AppState.contacts.clear();
        AppState.contacts.add(new ContactsInfo("1", "Friend", "+65 " + friendMobile));
        // The permission was already granted, so the title tap starts the contact picker directly
        // with no explanation dialog.
        number.findViewById(R.id.toolbar_title).performClick();
        Intent pick = shadowOf(number).getNextStartedActivity();
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class, pick).setup().get();
        RecyclerView people = contacts.findViewById(R.id.rv_countries);
        assertTrue(TestBackend.idleUntil(() -> people.getChildCount() == 1, 2000));
        people.getChildAt(0).performClick();
        shadowOf(number).receiveResult(pick, shadowOf(contacts).getResultCode(), shadowOf(contacts).getResultIntent());
        Clicks.rearm();
        number.findViewById(R.id.buttonSend).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue) != null, 5000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_continue).performClick();
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_done) != null, 5000));
        // The friend's wallet list, fetched from the backend, must now hold an item marked
        // RECEIVED with 740 remaining.
        assertTrue(Wallets.list(friend).stream().anyMatch(w -> "RECEIVED".equals(w.fromAction) && w.remainingDataAmount == 740));

        // Done: the data tab shows what Japan's wallet has left, 3 GB less 740 MB.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_done).performClick();
        // The done button's started intent reopens the data tab, and Japan's row is still at index
        // 1.
        DataInitFragment after = DataTabTest.openDataTab(shadowOf(number).getNextStartedActivity(), 4);
        View row = ((RecyclerView) after.getView().findViewById(R.id.rv_data_plan)).getChildAt(1);
        // 3 GB is 3072 MB; less the 740 MB sent, that leaves 2332 MB, which the row shows to one
        // decimal as 2.3 GB.
        assertEquals("2.3 GB", ((TextView) row.findViewById(R.id.txt_data_used)).getText().toString());
    }

    /**
     * The contact picker is built without an intent. It lists AppState.contacts sorted by name and
     * returns the tapped contact's number unchanged, prefix and spaces kept, under mobile_number.
     */
    @Test
    public void aContactPickedGivesItsNumberBack() {
        TestBackend.start();
        AppState.contacts.clear();
        AppState.contacts.add(new ContactsInfo("1", "Ben Tan", "+65 9123 4567"));
        AppState.contacts.add(new ContactsInfo("2", "Ana Lim", "+65 8111 2222"));
        ContactListActivity contacts = Robolectric.buildActivity(ContactListActivity.class).setup().get();
        RecyclerView list = contacts.findViewById(R.id.rv_countries);
        // This wait's result is not asserted; if the rows never appear, getChildAt(0) returns null
        // and the click throws.
        TestBackend.idleUntil(() -> list.getChildCount() == 2, 2000);
        // Sorted by name: Ana first.
        list.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(contacts).getResultCode());
        assertEquals("+65 8111 2222", shadowOf(contacts).getResultIntent().getStringExtra("mobile_number"));
    }

    /** From the data tab, the Singapore wallet (started on the eSIM) opens its transfer amount screen. */
    private static ShareDataActivityNew openSingaporeTransfer(android.content.Context context, User me) {
        // Cleared so the tab doesn't reuse wallets or user details left in the shared AppState.
        AppState.dataWallets = null;
        AppState.userDetails = null;
        DataInitFragment tab = DataTabTest.openDataTab(context, 2);
        // Adapter position of the first wallet whose plan text starts with Singapore. If there is
        // none, the loop runs past the end and throws.
        int at = 0;
        while (!((DataWallet) tab.dataWallets.get(at)).dataPlanText.startsWith("Singapore")) at++;
        // The wallet is started on the eSIM through the backend after the tab has loaded, using
        // the id the tab shows.
        Wallets.startUsing(me, ((DataWallet) tab.dataWallets.get(at)).id);
        RecyclerView list = tab.getView().findViewById(R.id.rv_data_plan);
        list.scrollToPosition(at);
        // An effectively final copy of at for the lambda, since the loop reassigns at.
        int wallet = at;
        assertTrue(TestBackend.idleUntil(() -> list.findViewHolderForAdapterPosition(wallet) != null, 5000));
        list.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.txt_transfer).performClick();
        // The transfer click may start its screen only after backend work, so the test waits for a
        // started activity before taking it.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null, 5000));
        return Robolectric.buildActivity(ShareDataActivityNew.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
    }
}
