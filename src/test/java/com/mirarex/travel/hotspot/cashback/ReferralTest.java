/*
 * Follows the referral flow against the test backend. The user's own referral code is loaded into
 * UserPreferences through ApiClient; then the invite screen and its How It Works sheet both share
 * text that ends with that code, and the sheet's terms link opens a page whose padding follows
 * window insets. A friend then registers with the code by a raw HTTP post, and My Referrals counts
 * one pending and zero complete referrals, with the friend's name in the pending list.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MyReferralActivity;
import com.mirarex.travel.hotspot.activity.PendingReferralActivity;
import com.mirarex.travel.hotspot.activity.WebViewDialogActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** Inviting friends with the referral code, and the referrals the backend then counts. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    /**
     * Application context, used to sign in, build UserPreferences and start ApiClient.
     */
    private Context context;

    @Before
    public void setUp() {
        Screens.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void inviteSharesTheCodeAndAFriendWhoJoinsWithItIsPending() throws Exception {
        User me = Session.signIn(context);
        UserPreferences session = new UserPreferences(context);
        // The profile the account screens load stores the user's own referral code.
        new ApiClient(context, (tag, message, ok) -> { }).getMobileUserDetail(me.token);
        // The profile request is asynchronous; this polls up to 8 s until the stored code is
        // non-empty.
        assertTrue(TestBackend.idleUntil(() -> !session.getUserReferralCode().isEmpty(), 8000));
        String code = session.getUserReferralCode();
        // Both %@ placeholders are filled: with code X the shared text must end "/X (code X)", so
        // the first one becomes something ending in the code.
        AppState.languageContents.inviteShareDesc = "Travel with me: %@ (code %@)";

        MainActivity main = Screens.main();
        Screens.click(main.findViewById(R.id.txt_start_hear)); // the home tab's invite entry
        InviteActivity invite = Screens.open(InviteActivity.class, Screens.next(main));
        Screens.click(invite.findViewById(R.id.btn_invite));
        // The invite button wraps an ACTION_SEND intent in a chooser.
        Intent chooser = Screens.next(invite);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("/" + code + " (code " + code + ")"));

        // The How It Works sheet closes before its invite shares the same code, and before its terms open.
        Screens.click(invite.findViewById(R.id.btn_how_it_work));
        // The latest dialog is the sheet the tap just showed.
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.click(sheet.findViewById(R.id.btn_invite));
        // The sheet must be dismissed before it shares.
        assertFalse(sheet.isShowing());
        // The share is started from the invite activity, not from the sheet, so its intent is read
        // there.
        Intent shared = Screens.next(invite).getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).endsWith(" (code " + code + ")"));
        Screens.click(invite.findViewById(R.id.btn_how_it_work));
        sheet = ShadowDialog.getLatestDialog();
        Screens.click(sheet.findViewById(R.id.txt_terms_condition));
        assertFalse(sheet.isShowing());
        // The terms page keeps its app bar below the status bar and its page above the navigation bar.
        WebViewDialogActivity terms = Screens.open(WebViewDialogActivity.class, Screens.next(invite));
        View root = terms.findViewById(android.R.id.content);
        // A 63 px status bar and an 84 px navigation bar: the app bar must take 63 as top padding
        // and the content root 84 as bottom padding.
        root.dispatchApplyWindowInsets(new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 63, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 84)).build());
        assertEquals(63, terms.findViewById(R.id.app_bar).getPaddingTop());
        assertEquals(84, root.getPaddingBottom());

        // A friend signs up in their own app with the code.
        String body = "{\"email\":\"mia" + System.nanoTime() + "@example.com\",\"password\":\"secret123\",\"firstName\":\"Mia\",\"referCode\":\"" + code + "\"}";
        // TestBackend.start() also returns the backend's base URL, used here as the URL prefix.
        new OkHttpClient().newCall(new Request.Builder().url(TestBackend.start() + "v2.0/Customer/Register")
                .post(RequestBody.create(MediaType.parse("application/json"), body)).build()).execute().close();

        Screens.click(invite.findViewById(R.id.my_referrals));
        MyReferralActivity referrals = Screens.open(MyReferralActivity.class, Screens.next(invite));
        TextView pending = referrals.findViewById(R.id.txt_pending_count);
        // The count arrives from the backend; contentEquals compares the CharSequence the TextView
        // holds.
        assertTrue(TestBackend.idleUntil(() -> "1".contentEquals(pending.getText()), 8000));
        assertEquals("0", ((TextView) referrals.findViewById(R.id.txt_complete_referrals)).getText().toString());

        Screens.click(referrals.findViewById(R.id.pending_section));
        PendingReferralActivity pendingScreen = Screens.open(PendingReferralActivity.class, Screens.next(referrals));
        RecyclerView list = pendingScreen.findViewById(R.id.rv_referrals);
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 1, 8000));
        // Laying the list out creates its row views so shows can find the friend's name.
        Screens.layout(list);
        assertTrue(Screens.shows(list, "Mia"));
    }
}
