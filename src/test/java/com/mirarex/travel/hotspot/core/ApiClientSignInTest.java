package com.mirarex.travel.hotspot.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.ResponseCallback;
import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.model.requestModel.LoginRequest;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The password sign-in the sign-in screen runs: ApiClient's service, ResponseCallback 21, then the profile. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientSignInTest {
    private Context context;
    private String email;

    @Before
    public void registerAndSignOut() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        email = "signin" + System.nanoTime() + "@example.com";
        Session.signIn(context, email, "secret123");
        new UserPreferences(context).clearUser();
    }

    private Results signIn(String password) {
        Results results = new Results();
        ApiClient client = new ApiClient(context, results);
        client.apiService.UserLogin(new LoginRequest(email, password)).enqueue(new ResponseCallback(client, 21));
        assertTrue(TestBackend.idleUntil(() -> results.has("get_user_login"), 10_000));
        return results;
    }

    @Test
    public void rightPasswordStoresTheSessionAndReportsSuccess() {
        Results results = signIn("secret123");
        assertTrue(results.success("get_user_login"));
        UserPreferences prefs = new UserPreferences(context);
        assertTrue(prefs.isLoggedIn());
        assertEquals(email, prefs.getUser().email);
        assertFalse(prefs.getUser().token.isEmpty());
        assertEquals("login_by_default_login", prefs.getUserLogClient());
    }

    @Test
    public void wrongPasswordReportsTheLoginErrorAndStoresNothing() {
        Results results = signIn("wrong-password");
        assertFalse(results.success("get_user_login"));
        // The server's reason reaches the screen as the message.
        assertEquals("Invalid email or password", results.message("get_user_login"));
        assertFalse(new UserPreferences(context).isLoggedIn());
        assertTrue(AppState.userDetails == null || !email.equals(AppState.userDetails.email));
    }
}
