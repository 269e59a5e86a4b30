/*
 * Runs three end-to-end flows under Robolectric against the test backend: account deletion started
 * from the personal information page, the inbox listing its one message, and contact us reached
 * from the review prompt on home. Each step builds the next activity from the exact intent the
 * previous one started. Two helpers search the newest dialog's view tree for a given text.
 */
package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.mirarex.travel.hotspot.activity.ContactUsActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepOnceActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepThreeActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepTwoActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** Deleting the account, the inbox and contact us. */
@RunWith(RobolectricTestRunner.class)
public class DeleteInboxContactTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void theAccountIsDeletedInThreeSteps() {
        // nanoTime gives each run a fresh address, so the sign-up does not collide with an account
        // left by an earlier run.
        String email = "gone" + System.nanoTime() + "@example.com";
        Session.signIn(context, email, "secret123");
        PersonalInformationFragment profile = ProfileAndPasswordTest.open(AccountTabTest.openAccountTab(context),
                R.id.id_personal_information, PersonalInformationFragment.class);
        profile.getView().findViewById(R.id.btn_delete_account).performClick();
        Intent one = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(DeleteAccountStepOnceActivity.class.getName(), one.getComponent().getClassName());

        DeleteAccountStepOnceActivity reasons = Robolectric.buildActivity(DeleteAccountStepOnceActivity.class, one).setup().get();
        // Picks one reason, then idles so the selection is applied before continue is tapped.
        reasons.findViewById(R.id.txt_not_in_use).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reasons.findViewById(R.id.btn_continue).performClick();
        Intent two = shadowOf(reasons).getNextStartedActivity();
        // The chosen reasons travel as one string extra. The check only asks that it contains the
        // key's own name.
        assertTrue(two.getStringExtra("deleteReasonList").contains("deleteReasonList"));

        DeleteAccountStepTwoActivity confirm = Robolectric.buildActivity(DeleteAccountStepTwoActivity.class, two).setup().get();
        confirm.findViewById(R.id.btn_delete).performClick();
        // Deletion waits on the backend, so the test polls for up to 5 s for step three to start.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000));
        assertEquals(DeleteAccountStepThreeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        // A completed deletion also signs the user out locally.
        assertFalse(new UserPreferences(context).isLoggedIn());
        // The account is gone: its password no longer signs in (a sign-up takes the address anew).
        assertNotNull(Session.signIn(context, email, "other456"));
    }

    @Test
    public void theInboxListsTheAccountsMessages() {
        Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        tab.getView().findViewById(R.id.btn_notification).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(InboxActivity.class.getName(), open.getComponent().getClassName());
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class, open).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rv_inbox);
        // Exactly one row is expected: the message the backend gives each new account.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        // The list is measured and laid out by hand at 1000 by 2000, so a bound child exists at
        // index 0 to be read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }

    /** Runs the main looper with its clock (the start screen posts with delays) until cond holds. */
    private static boolean runUntil(java.util.function.BooleanSupplier cond) {
        // Each poll first moves the looper clock on by 200 ms so delayed posts come due. The
        // overall limit is 15000 ms.
        return TestBackend.idleUntil(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
            return cond.getAsBoolean();
        }, 15000);
    }

    private static Dialog dialogShowing(String text) {
        // Only the most recent dialog is checked, and it counts only while it is showing and
        // contains the text somewhere in its views.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text) ? dialog : null;
    }

    private static boolean shows(View v, String text) {
        // contentEquals compares the whole text exactly, whatever CharSequence type or spans the
        // view holds.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            // A depth-first search that stops at the first match.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        }
        return false;
    }

    @Test
    public void contactUsFromTheReviewPromptSendsWhatIsTyped() throws Exception {
        User user = Session.signIn(context);
        // A user who has bought a plan (and closed the campaign pop-up) is asked for a review when home
        // opens; "No" offers contact us.
        JsonObject buy = new JsonObject();
        buy.addProperty("dataPlanId", "sg-1gb-7d");
        // The reply data of the plan request is handed to markPaid, which must report success.
        assertTrue(TestBackend.markPaid(Api.getAPIService().getPlans("Bearer " + user.token, buy).execute().body().data));
        JsonObject campaign = new JsonObject();
        campaign.addProperty("campaignId", "camp-summer");
        Api.getAPIService().campaignPromoClose("bearer " + user.token, campaign).execute();
        // IsFirstTimeLaunch is set to false in that preferences file before PreLoaderActivity is
        // built, so the start screen sees a returning user.
        context.getSharedPreferences("intro_hotspot_app", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        PreLoaderActivity start = Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
        assertTrue(runUntil(() -> shadowOf(start).peekNextStartedActivity() != null));
        // MainActivity is built from the exact intent the start screen sent.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        assertTrue(runUntil(() -> dialogShowing("Are you enjoying the app?") != null));
        // The cancel button is the "No" answer, which brings up the contact-us dialog in place of
        // the prompt.
        dialogShowing("Are you enjoying the app?").findViewById(R.id.btn_cancel).performClick();
        // No idling happens in between, so the second dialog has to appear synchronously from the
        // click.
        assertNotNull(dialogShowing("Contact us"));
        dialogShowing("Contact us").findViewById(R.id.btn_yes).performClick();
        Intent toContact = shadowOf(main).getNextStartedActivity();
        assertEquals(ContactUsActivity.class.getName(), toContact.getComponent().getClassName());

        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, toContact).setup().get();
        // The email field is filled in from the signed-in user.
        assertEquals(user.email, ((EditText) contact.findViewById(R.id.et_email)).getText().toString());
        View send = contact.findViewById(R.id.btn_continue);
        ((EditText) contact.findViewById(R.id.et_subject)).setText("Roaming");
        // With only the subject filled in, send stays disabled. Typing the message enables it.
        assertFalse(send.isEnabled());
        ((EditText) contact.findViewById(R.id.et_message)).setText("My plan shows no signal in Osaka");
        assertTrue(send.isEnabled());
        send.performClick();
        // Polls until the backend has received feedback containing the message, then checks that
        // it also carries the subject.
        assertTrue(TestBackend.idleUntil(() -> TestBackend.lastFeedback() != null && TestBackend.lastFeedback().contains("no signal in Osaka"), 5000));
        assertTrue(TestBackend.lastFeedback().contains("Roaming"));
    }
}
