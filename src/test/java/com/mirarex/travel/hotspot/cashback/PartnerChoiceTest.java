/*
 * Checks the two cashback partners the test backend serves, from two entry points. The picker
 * screen finishes on a row tap with RESULT_OK and the partner's name and id as string extras. The
 * partners page, reached from a notification event through MainActivity, lists the same two
 * partners and swaps between its list and the how-cashback-works panel. Each test starts the
 * backend and signs in first, and the lists fill only after backend replies, so each waits up to 8
 * s for two rows.
 */
package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.CategoryDetailViewActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.SelectPartnerActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travel.eskimo.esim.R;

/** The cashback partners the backend holds: how cashback works, and choosing one. */
@RunWith(RobolectricTestRunner.class)
public class PartnerChoiceTest {

    @Test
    public void thePickedPartnerIsHandedBack() {
        Screens.startBackend();
        Session.signIn(RuntimeEnvironment.getApplication());
        SelectPartnerActivity screen = Robolectric.buildActivity(SelectPartnerActivity.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.rv_partner);
        // idleUntil keeps running the looper until the adapter reports two rows or 8000 ms pass.
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 2, 8000));
        // Row 1 is the second partner, so the result must name SkyTickets with id "2", which comes
        // back as a string, not an int.
        Screens.clickRow(list, 1);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent picked = shadowOf(screen).getResultIntent();
        assertEquals("SkyTickets", picked.getStringExtra("partner_name"));
        assertEquals("2", picked.getStringExtra("partner_id"));
    }

    @Test
    public void partnersPageListsThePartnersAndExplainsCashback() {
        Screens.startBackend();
        Session.signIn(RuntimeEnvironment.getApplication());
        // A notification's "explore_page" event: the app opens on home, which opens the partners page.
        Intent explore = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("notification_event_key", "explore_page");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, explore).setup().get();
        // MainActivity starts the category screen by itself on that event, and Screens.next
        // catches the intent it started.
        CategoryDetailViewActivity screen = Screens.open(CategoryDetailViewActivity.class, Screens.next(main));
        RecyclerView list = screen.findViewById(R.id.rv_cat_list);
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 2, 8000));
        // The how-it-works panel replaces the list rather than sitting above it, and the explore
        // button brings the list back.
        Screens.click(screen.findViewById(R.id.btn_how_it_work));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cn_how_cashback_work).getVisibility());
        assertEquals(View.GONE, list.getVisibility());
        Screens.click(screen.findViewById(R.id.btn_explore));
        assertEquals(View.VISIBLE, list.getVisibility());
    }
}
