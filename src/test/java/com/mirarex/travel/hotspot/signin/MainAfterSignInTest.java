/*
 * Drives a returning user's e-mail code sign-in across three Robolectric screens and checks that
 * the login screen then starts MainActivity with the session kept. The account is first created
 * through Session.signIn and then cleared from UserPreferences, so only the sign-in flow can
 * restore it. Robolectric does not pass activity results between screens, so the test forwards
 * each result by hand: code screen to e-mail screen, then e-mail screen to login screen. It idles
 * the main looper after each hand-off so the receiver acts on it.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.EmailVerificationActivity;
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
 * After a sign-in the login screen opens the main tabs: an existing account signs in from the intro
 * with the e-mail code, each screen's answer is handed back to the one that opened it, and the login
 * screen starts MainActivity for next_activity HOME with the session still signed in.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class MainAfterSignInTest {

    /**
     * Each test starts TestBackend and sets the device's ANDROID_ID and click debouncer before any
     * screen is built.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
    }

    @Test
    public void emailCodeSignInOpensTheMainTabsSignedIn() {
        // nanoTime makes the address unique, so the account created below does not clash with one
        // left by another test or run.
        String email = "returning" + System.nanoTime() + "@example.com";
        Session.signIn(RuntimeEnvironment.getApplication(), email, "secret123");
        // Clearing the stored user signs the app out while the account stays known to the backend,
        // so the flow below starts signed out.
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();

        LoginActivity login = FromStart.loginScreen();
        login.findViewById(R.id.email_login).performClick();
        // getNextStartedActivity returns the intent the click started; the same intent is later
        // the request key given to receiveResult.
        Intent emailIntent = shadowOf(login).getNextStartedActivity();
        assertEquals(EmailLoginActivity.class.getName(), emailIntent.getComponent().getClassName());
        EmailLoginActivity emailScreen = Robolectric.buildActivity(EmailLoginActivity.class, emailIntent).setup().get();
        ((EditText) emailScreen.findViewById(R.id.et_email)).setText(email);
        emailScreen.findViewById(R.id.btn_next).performClick();

        Intent codeIntent = EmailSignUpTest.waitForStart(emailScreen, EmailVerificationActivity.class);
        assertNotNull("the code screen opens", codeIntent);
        String code = TestBackend.code(email);
        EmailVerificationActivity codeScreen = Robolectric.buildActivity(EmailVerificationActivity.class, codeIntent).setup().get();
        // Each box takes one character, read from code.charAt(0) to charAt(3), so the code must
        // have at least four characters.
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) codeScreen.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        // No submit button is pressed: filling the boxes is enough for the screen to verify and
        // finish itself, which the test waits for.
        assertTrue(TestBackend.idleUntil(codeScreen::isFinishing, 8000));
        assertEquals(Activity.RESULT_OK, shadowOf(codeScreen).getResultCode());

        // The code screen's result is handed to the e-mail screen under the intent that started
        // it; the e-mail screen must then finish and pass a result of its own.
        shadowOf(emailScreen).receiveResult(codeIntent, Activity.RESULT_OK, shadowOf(codeScreen).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertTrue(emailScreen.isFinishing());
        // The login screen receives the e-mail screen's result code and data, and its handling is
        // what starts the next activity checked below.
        shadowOf(login).receiveResult(emailIntent, shadowOf(emailScreen).getResultCode(), shadowOf(emailScreen).getResultIntent());
        ShadowLooper.idleMainLooper();

        Intent next = shadowOf(login).getNextStartedActivity();
        assertNotNull("the main tabs open", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The stored user's e-mail must be the one just used, showing the restored session belongs
        // to this account.
        UserPreferences session = new UserPreferences(RuntimeEnvironment.getApplication());
        assertTrue("signed in", session.isLoggedIn());
        assertEquals(email, session.getUser().email);
    }
}
