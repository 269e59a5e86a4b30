/*
 * A friend who joins with the user's referral code and pays for a plan unlocks one scratch card on
 * the invite screen. The test reads the code straight from the backend, has
 * Screens.friendJoinsAndPays register the friend and mark the order paid, then claims the card,
 * scratches it and continues to the summary. The summary intent carries level 1, and the summary
 * screen reports the cards added and shows its locked-card section.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.ScratchCardActivity;
import com.mirarex.travel.hotspot.activity.ScratchCardSummeryActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travel.eskimo.esim.R;

/** A friend's first purchase unlocks level 1: its scratch card is claimed, scratched, then summed up. */
@RunWith(RobolectricTestRunner.class)
public class ScratchCardTest {

    @Test
    public void claimedLevelCardIsScratchedAndSummedUp() throws Exception {
        Screens.startBackend();
        Context context = RuntimeEnvironment.getApplication();
        User me = Session.signIn(context);
        // The code is read from the backend's profile reply rather than from UserPreferences.
        String code = Screens.backend().getMobileUserDetail("Bearer " + me.token).execute().body().customerDetails.userReferralCode;
        // A friend joins with the code and pays for a first plan.
        assertTrue(Screens.friendJoinsAndPays(code, "Leo"));

        MainActivity main = Screens.main();
        Screens.click(main.findViewById(R.id.txt_start_hear)); // the home tab's invite entry
        InviteActivity invite = Screens.open(InviteActivity.class, Screens.next(main));
        ViewGroup unlocked = invite.findViewById(R.id.complete_unlocked_card_section);
        // The unlocked section gets one child view per claimable card once the backend replies.
        assertTrue(TestBackend.idleUntil(() -> unlocked.getChildCount() == 1, 8000));
        Screens.click(unlocked.getChildAt(0).findViewById(R.id.btn_claim));
        ScratchCardActivity card = Screens.open(ScratchCardActivity.class, Screens.next(invite));
        TextView subTitle = card.findViewById(R.id.sub_title);
        // The subtitle reads "1 of 1" once the card's data has loaded.
        assertTrue(TestBackend.idleUntil(() -> "1 of 1".contentEquals(subTitle.getText()), 8000));

        // A click on the scratch card view is enough for the continue button to show.
        Screens.click(card.findViewById(R.id.scratchCard));
        assertEquals(View.VISIBLE, card.findViewById(R.id.btn_continue).getVisibility());
        Screens.click(card.findViewById(R.id.btn_continue));
        Intent summary = Screens.next(card);
        // Defaulting to 0 makes a missing level extra fail the check.
        assertEquals(1, summary.getIntExtra("current_level_number", 0));
        ScratchCardSummeryActivity done = Screens.open(ScratchCardSummeryActivity.class, summary);
        // The description begins with the count of cards added, here 1.
        assertTrue(((TextView) done.findViewById(R.id.txt_scratch_des)).getText().toString().startsWith("1 scratch cards added"));
        assertEquals(View.VISIBLE, done.findViewById(R.id.main_locked_card).getVisibility());
    }
}
