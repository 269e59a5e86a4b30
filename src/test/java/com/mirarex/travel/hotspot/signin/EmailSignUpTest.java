package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.EditText;

import com.mirarex.travel.hotspot.activity.EmailLoginActivity;
import com.mirarex.travel.hotspot.activity.EmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.LoginFinalActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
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
 * Sign-up with an e-mail address: the address is checked on the screen, the backend stand-in sends
 * a code, the code is entered, the profile is completed and the account is created and stored; the
 * invite entry that asked for the sign-up then shows the new account's referral code.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class EmailSignUpTest {
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        new UserPreferences(app).clearUser();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * The next started activity (from the app or the screen), waiting for network replies; the
     * paused clock is moved on meanwhile so the screens' delayed steps run.
     */
    static Intent waitForStart(Activity screen, Class<?> target) {
        Intent[] found = new Intent[1];
        TestBackend.idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            Intent i = shadowOf(screen).getNextStartedActivity();
            if (i == null) i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (i != null && i.getComponent() != null && i.getComponent().getClassName().equals(target.getName())) {
                found[0] = i;
            }
            return found[0] != null;
        }, 8000);
        return found[0];
    }

    @Test
    public void emptyAndMalformedAddressesSendNoCode() {
        EmailLoginActivity screen = FromStart.tap(FromStart.loginScreen(), R.id.email_login, EmailLoginActivity.class);
        screen.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());

        type(screen, R.id.et_email, "someone-at-nowhere");
        screen.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(TestBackend.code("someone-at-nowhere"));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void newAddressGetsACodeAndTheAccountIsCreated() {
        String email = "newcomer" + System.nanoTime() + "@example.com";
        // A guest taps the home tab's invite entry, which asks for a sign-in first.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = FromStart.tap(main, R.id.txt_start_hear, LoginActivity.class);
        login.findViewById(R.id.email_login).performClick();
        Intent emailIntent = shadowOf(login).getNextStartedActivity();
        EmailLoginActivity screen = Robolectric.buildActivity(EmailLoginActivity.class, emailIntent).setup().get();
        type(screen, R.id.et_email, email);
        screen.findViewById(R.id.btn_next).performClick();

        Intent verify = waitForStart(screen, EmailVerificationActivity.class);
        assertNotNull("the code screen opens", verify);
        assertEquals(email, verify.getStringExtra("email_address"));
        String code = TestBackend.code(email);
        assertNotNull("the backend stand-in sent a code", code);

        EmailVerificationActivity codeScreen = Robolectric.buildActivity(EmailVerificationActivity.class, verify).setup().get();
        // The last box filled first, then the others: the keyboard's Done on the last box sends it.
        int[] boxes = {R.id.otp4, R.id.otp1, R.id.otp2, R.id.otp3};
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            type(codeScreen, boxes[i], String.valueOf(code.charAt((i + 3) % 4)));
        }
        ((EditText) codeScreen.findViewById(R.id.otp4)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        Intent profile = waitForStart(codeScreen, LoginFinalActivity.class);
        assertNotNull("a new address goes on to the profile step", profile);
        assertTrue(profile.getBooleanExtra("email_signup", false));

        LoginFinalActivity last = Robolectric.buildActivity(LoginFinalActivity.class, profile).setup().get();
        // Back on the profile step offers the sign-up gift first, and leaves the screen open.
        android.app.Dialog offer = FromStart.tapToolbarBack(last);
        assertNotNull("the exit offer shows", offer);
        assertNotNull(offer.findViewById(R.id.btn_redeem));
        assertFalse(last.isFinishing());
        // The sign-up gift code applied on the profile step shows its ticket.
        type(last, R.id.et_referral_code, "WELCOME250");
        last.findViewById(R.id.btn_apply).performClick();
        assertTrue(TestBackend.idleUntil(() -> last.findViewById(R.id.ticket_view).getVisibility() == android.view.View.VISIBLE, 8000));
        assertEquals("WELCOME250", ((android.widget.TextView) last.findViewById(R.id.txt_referral_code)).getText().toString());
        type(last, R.id.et_first_name, "Nora");
        type(last, R.id.et_last_name, "Newcomer");
        last.findViewById(R.id.btn_continue).performClick();
        assertTrue(TestBackend.idleUntil(last::isFinishing, 8000));
        assertEquals(Activity.RESULT_OK, shadowOf(last).getResultCode());

        UserPreferences session = new UserPreferences(app);
        assertTrue(session.isLoggedIn());
        assertEquals(email, session.getUser().email);

        // Each screen's answer goes back to the one that opened it; the login screen then opens the
        // invite screen, which shows the new account's referral code (the stand-in's: name + id).
        shadowOf(codeScreen).receiveResult(profile, Activity.RESULT_OK, shadowOf(last).getResultIntent());
        ShadowLooper.idleMainLooper();
        shadowOf(screen).receiveResult(verify, Activity.RESULT_OK, shadowOf(codeScreen).getResultIntent());
        ShadowLooper.idleMainLooper();
        shadowOf(login).receiveResult(emailIntent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        ShadowLooper.idleMainLooper();
        InviteActivity invite = Robolectric.buildActivity(InviteActivity.class, shadowOf(login).getNextStartedActivity()).setup().get();
        assertTrue(((android.widget.TextView) invite.findViewById(R.id.txt_ref_code)).getText().toString().matches("NORA\\w{4}"));
    }
}
