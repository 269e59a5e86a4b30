package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.next;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.startedNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MaintenanceActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import travel.eskimo.esim.R;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;


/** The launcher screen: where a signed-in start and maintenance lead. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.device", shadows = HomeTestSupport.UnrootedDevice.class)
public class StartTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        com.mirarex.travel.hotspot.account.AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void inService() {
        TestBackend.setMaintenance("1", null);
    }

    private PreLoaderActivity start() {
        return Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
    }

    /**
     * The last dialog the given start shows. Each start checks the version twice (after the maintenance
     * reply and after the content texts' reply), so an earlier start's second dialog can come after a later start's.
     */
    private static Dialog shownBy(PreLoaderActivity start) {
        Dialog found = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            Context owner = dialog.getContext();
            while (owner != start && owner instanceof ContextWrapper) owner = ((ContextWrapper) owner).getBaseContext();
            if (owner == start) found = dialog;
        }
        return found;
    }

    @Test
    public void aSignedInStartGoesToTheTabs() {
        Session.signIn(context);
        context.getSharedPreferences("intro_hotspot_app", 0).edit().putBoolean("IsFirstTimeLaunch", false).commit();
        PreLoaderActivity again = start();
        assertTrue(runUntil(() -> next(again) != null, 15000));
        assertTrue(startedNext(again, MainActivity.class));
    }

    @Test
    public void theBackendsMaintenanceMessageOpensTheMaintenanceScreen() {
        TestBackend.setMaintenance("1", "<p>Back at noon</p>");
        PreLoaderActivity screen = start();
        assertTrue(runUntil(() -> next(screen) != null, 15000));
        Intent intent = next(screen);
        assertEquals(MaintenanceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("<p>Back at noon</p>", intent.getStringExtra("system_maintenance"));

        // Back in service, "OK" on the maintenance screen checks again and goes on to the tabs.
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, intent).setup().get();
        // Still out of service, "OK" leaves the screen up.
        maintenance.findViewById(R.id.btn_ok).performClick();
        assertFalse(runUntil(maintenance::isFinishing, 3000));
        TestBackend.setMaintenance("1", null);
        com.mirarex.travel.hotspot.account.AccountTabTest.armClicks();
        maintenance.findViewById(R.id.btn_ok).performClick();
        // (the launcher's own starts, queued before, are passed over)
        assertTrue(runUntil(() -> {
            Intent started = shadowOf(maintenance).getNextStartedActivity();
            return started != null && started.getComponent().getClassName().equals(MainActivity.class.getName());
        }, 10000));
    }

    @Test
    public void anOldVersionGetsTheUpdateDialogsTheCheckAsksFor() {
        // Below the backend's minimum version the update is forced: the dialog stays, its button opens the store.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "0.0.1";
        PreLoaderActivity forced = start();
        assertTrue(runUntil(() -> shownBy(forced) != null, 15000));
        Dialog force = shownBy(forced);
        assertTrue(HomeTestSupport.shows(force.getWindow().getDecorView(), "Update available"));
        force.findViewById(R.id.btn_update).performClick();
        assertEquals("market://details?id=" + context.getPackageName(), shadowOf(forced).getNextStartedActivity().getDataString());

        // Below the latest version it only reminds: "Later" goes on with the start.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionName = "0.9";
        PreLoaderActivity reminded = start();
        assertTrue(runUntil(() -> shownBy(reminded) != null, 15000));
        Dialog remind = shownBy(reminded);
        assertTrue(HomeTestSupport.shows(remind.getWindow().getDecorView(), "Later"));
        remind.findViewById(R.id.btn_not_now).performClick();
        assertTrue(runUntil(() -> next(reminded) != null, 15000));
        assertEquals(IntroActivity.class.getName(), next(reminded).getComponent().getClassName());
    }
}
