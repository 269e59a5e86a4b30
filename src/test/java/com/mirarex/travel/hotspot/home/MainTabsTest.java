/*
 * Checks MainActivity's bottom-bar tabs on Robolectric against TestBackend. A launch extra selects
 * the data tab, the bar switches to the cash back, account and home tabs in turn, and the account
 * badge shows once a signed-in account has unread messages. Each check polls which fragment sits
 * in the nav host frame.
 */
package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.CashBackHostFragment;
import app.listeners.DataInitHostFragment;
import travel.eskimo.esim.R;

/** The four tabs: a launch extra opens its tab, the bottom bar switches between them, the account badge. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    @Before
    public void setUp() {
        TestBackend.start();
    }

    /**
     * The fragment currently in the nav host frame; its class tells which tab is shown.
     */
    private static Fragment shown(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.nav_host_frameLayout);
    }

    @Test
    public void aLaunchExtraOpensItsTabAndTheBarSwitchesTabs() {
        // The go_data_tab key alone selects the data tab; its value is empty.
        Intent toData = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("go_data_tab", "");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, toData).setup().get();
        assertTrue(runUntil(() -> shown(main) instanceof DataInitHostFragment, 5000));

        BottomNavigationView bar = main.findViewById(R.id.nav_view);
        // Selecting an item by id runs the bar's listener as a tap would.
        bar.setSelectedItemId(R.id.navigation_cash_back);
        assertTrue(runUntil(() -> shown(main) instanceof CashBackHostFragment, 5000));
        bar.setSelectedItemId(R.id.navigation_account);
        assertTrue(runUntil(() -> shown(main) instanceof AccountMainFragment, 5000));
        bar.setSelectedItemId(R.id.navigation_home);
        // The home item shows AccountHomeFragment, not a class named for home.
        assertTrue(runUntil(() -> shown(main) instanceof AccountHomeFragment, 5000));
    }

    @Test
    public void theAccountTabBadgeShowsWhileMessagesAreUnread() {
        Intent toMain = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class);
        MainActivity guest = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        // A condition that never holds just runs the looper for one second so the guest's replies
        // can arrive; the false result is ignored.
        runUntil(() -> false, 1000);
        assertFalse(guest.badgeDrawable.isVisible());
        // The backend greets a new account with one unread message.
        Session.signIn(RuntimeEnvironment.getApplication());
        // The same intent is reused; only the signed-in session differs.
        MainActivity signedIn = Robolectric.buildActivity(MainActivity.class, toMain).setup().get();
        assertTrue(runUntil(() -> signedIn.badgeDrawable.isVisible(), 5000));
    }
}
