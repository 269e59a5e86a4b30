package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/**
 * After a sign-in the login screen opens the main tabs: the e-mail sign-in screen reports success
 * (the session is stored by then) and the login screen starts MainActivity for next_activity HOME.
 */
@RunWith(RobolectricTestRunner.class)
public class MainAfterSignInTest {

    @Before
    public void setUp() {
        TestBackend.start();
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();
    }

    @Test
    public void successfulSignInOpensTheMainTabsSignedIn() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class);
        start.putExtra("next_activity", "HOME");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, start).setup().get();

        login.findViewById(R.id.email_login).performClick();
        Intent emailScreen = shadowOf(login).getNextStartedActivity();
        assertNotNull(emailScreen);
        assertEquals(EmailLoginActivity.class.getName(), emailScreen.getComponent().getClassName());

        // The e-mail screens sign the user in (the session is stored) and answer RESULT_OK.
        User user = Session.signIn(RuntimeEnvironment.getApplication());
        Intent answer = new Intent();
        answer.putExtra("login_success", "login_success");
        shadowOf(login).receiveResult(emailScreen, Activity.RESULT_OK, answer);
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the main tabs open", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        UserPreferences session = new UserPreferences(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertEquals(user.email, session.getUser().email);
    }
}
