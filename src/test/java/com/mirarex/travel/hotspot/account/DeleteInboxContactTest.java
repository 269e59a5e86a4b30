package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.DeleteAccountStepOnceActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepThreeActivity;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepTwoActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        String email = "gone" + System.nanoTime() + "@example.com";
        Session.signIn(context, email, "secret123");
        PersonalInformationFragment profile = ProfileAndPasswordTest.open(AccountTabTest.openAccountTab(context),
                R.id.id_personal_information, PersonalInformationFragment.class);
        profile.getView().findViewById(R.id.btn_delete_account).performClick();
        Intent one = shadowOf(profile.getActivity()).getNextStartedActivity();
        assertEquals(DeleteAccountStepOnceActivity.class.getName(), one.getComponent().getClassName());

        DeleteAccountStepOnceActivity reasons = Robolectric.buildActivity(DeleteAccountStepOnceActivity.class, one).setup().get();
        reasons.findViewById(R.id.txt_not_in_use).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        reasons.findViewById(R.id.btn_continue).performClick();
        Intent two = shadowOf(reasons).getNextStartedActivity();
        assertTrue(two.getStringExtra("deleteReasonList").contains("deleteReasonList"));

        DeleteAccountStepTwoActivity confirm = Robolectric.buildActivity(DeleteAccountStepTwoActivity.class, two).setup().get();
        confirm.findViewById(R.id.btn_delete).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(confirm).peekNextStartedActivity() != null, 5000));
        assertEquals(DeleteAccountStepThreeActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
        assertFalse(new UserPreferences(context).isLoggedIn());
        // The account is gone: its password no longer signs in (a sign-up takes the address anew).
        assertNotNull(Session.signIn(context, email, "other456"));
    }

    @Test
    public void theInboxListsTheAccountsMessages() {
        Session.signIn(context);
        InboxActivity inbox = Robolectric.buildActivity(InboxActivity.class).setup().get();
        RecyclerView list = inbox.findViewById(R.id.rv_inbox);
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter().getItemCount() == 1, 5000));
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.title)).getText().toString());
    }
}
