/*
 * Puts the test backend into maintenance and checks how ApiClient reacts. The call reports failure
 * to the listener, the application starts MaintenanceActivity, and the server's message still
 * reaches the listener. setUp builds a fresh client for each test, and the @After hook calls
 * setMaintenance with a null message so later tests do not inherit this one.
 */
package com.mirarex.travel.hotspot.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start's maintenance check and the server-error path every call shares (AuthInterceptor on 503). */
@RunWith(RobolectricTestRunner.class)
public class ApiClientMaintenanceTest {
    private Application app;
    private Results results;
    private ApiClient client;

    @Before
    public void setUp() {
        TestBackend.start();
        app = RuntimeEnvironment.getApplication();
        results = new Results();
        client = new ApiClient(app, results);
        AppState.scrollPosition = 0;
    }

    @After
    public void backInService() {
        TestBackend.setMaintenance("1", null);
    }

    @Test
    public void aServerErrorOpensTheMaintenanceScreenOnceAndTheCallReportsFailure() {
        // With maintenance set, both getMasterLanguage calls below take the server-error path.
        TestBackend.setMaintenance("1", "Back at noon");
        client.getMasterLanguage();
        assertTrue(TestBackend.idleUntil(() -> results.has("master_language"), 10_000));
        assertFalse(results.success("master_language"));
        // getNextStartedActivity removes the intent it returns, so the null check further down
        // only sees activities started after this point.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.mirarex.travel.hotspot.activity.MaintenanceActivity", opened.getComponent().getClassName());
        // The 503 latch lets the next failure through without a second screen.
        client.getMasterLanguage();
        // Two recorded tags mean the second call has reported, and only then does the absence of a
        // second started activity prove anything.
        assertTrue(TestBackend.idleUntil(() -> results.tags.size() == 2, 10_000));
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aServerErrorStillHandsTheCallTheServersMessage() {
        TestBackend.setMaintenance("1", "Back at noon");
        client.loadPopularCountries(new UserPreferences(app).getAppLanguageId());
        assertTrue(TestBackend.idleUntil(() -> results.has("popular_countries"), 10_000));
        assertFalse(results.success("popular_countries"));
        // The failed call still receives the server's text, so a screen can show it.
        assertEquals("Back at noon", results.message("popular_countries"));
    }
}
