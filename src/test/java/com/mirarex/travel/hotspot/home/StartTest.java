package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.next;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.startedNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowDialog;

import travel.eskimo.esim.R;

/** The launcher screen: where a signed-in start, maintenance and an old version lead. */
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

    private void installedVersion(String versionName) {
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        info.versionName = versionName;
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

    @Test
    public void anOldVersionGetsTheUpdateDialogsTheCheckAsksFor() {
        installedVersion("0.0.1");
        PreLoaderActivity forced = start();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_update) != null, 15000));
        Dialog force = ShadowDialog.getLatestDialog();
        assertEquals("Update", ((TextView) force.findViewById(R.id.btn_update)).getText().toString());
        force.findViewById(R.id.btn_update).performClick();
        assertEquals(Intent.ACTION_VIEW, next(forced).getAction());
        assertTrue(next(forced).getDataString().contains(context.getPackageName()));

        installedVersion("0.9");
        PreLoaderActivity reminded = start();
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != force
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_now) != null, 15000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_not_now).performClick();
        assertTrue(runUntil(() -> next(reminded) != null, 15000));
    }
}
