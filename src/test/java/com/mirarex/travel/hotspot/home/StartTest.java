package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.next;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.startedNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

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


/** The launcher screen: where a signed-in start and maintenance lead. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.device", shadows = HomeTestSupport.UnrootedDevice.class)
public class StartTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    @After
    public void inService() {
        TestBackend.setMaintenance("1", null);
    }

    private PreLoaderActivity start() {
        return Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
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
    }
}
