package com.mirarex.travel.hotspot.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.activity.MainApplication;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import travel.eskimo.esim.R;

/** The app's start: MainApplication, then the launcher screen, which asks the backend and moves on. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void theAppStartsAndThePreloaderShowsItsScreenThenOpensTheIntro() throws ClassNotFoundException {
        TestBackend.start();
        // The launcher activity of the manifest, by name.
        Class<? extends Activity> launcher = Class.forName("com.mirarex.travel.hotspot.activity.PreLoaderActivity")
                .asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup();
        Activity preloader = controller.get();
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertNotNull(MainApplication.appContext);
        assertNotNull(preloader.findViewById(R.id.eskimo_logo));

        // Maintenance check, version check, countries and languages answer; the first launch then
        // goes to the intro with the language the backend marks as default.
        Intent next = null;
        for (int i = 0; i < 300 && next == null; i++) {
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next = shadowOf(preloader).getNextStartedActivity();
        }
        assertNotNull(next);
        assertEquals("com.mirarex.travel.hotspot.activity.IntroActivity", next.getComponent().getClassName());
        assertEquals("en", new UserPreferences(preloader).getAppLanguage());
    }
}
