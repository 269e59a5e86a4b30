package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.mirarex.travel.hotspot.activity.WorkEmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginActivity;
import com.mirarex.travel.hotspot.activity.WorkLoginFinalActivity;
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

/** Work-account sign-in: the work address gets a code from the backend stand-in, is verified, and the final step signs in. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class WorkLoginTest {

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        // Clearing the stored user makes the isLoggedIn and isLoginWorkAccount checks at the end
        // prove that this flow saved the session.
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();
    }

    @Test
    public void malformedWorkAddressSendsNoCode() {
        WorkLoginActivity screen = FromStart.tap(FromStart.loginScreen(), R.id.corporate_login, WorkLoginActivity.class);
        ((EditText) screen.findViewById(R.id.et_email)).setText("not-a-work-address");
        screen.findViewById(R.id.btn_next).performClick();
        // Idling runs anything the click posted, so an empty next-started activity really means no
        // navigation.
        ShadowLooper.idleMainLooper();
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNull(TestBackend.code("not-a-work-address"));
    }

    @Test
    public void workAddressIsVerifiedWithTheCodeSentToIt() {
        String email = "worker" + System.nanoTime() + "@acme.example"; // a partner's domain in the stand-in's seed
        WorkLoginActivity screen = FromStart.tap(FromStart.loginScreen(), R.id.corporate_login, WorkLoginActivity.class);
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        screen.findViewById(R.id.btn_next).performClick();

        Intent verify = EmailSignUpTest.waitForStart(screen, WorkEmailVerificationActivity.class);
        assertNotNull("the work e-mail verification screen opens", verify);
        assertEquals(email, verify.getStringExtra("email_address"));
        String code = TestBackend.code(email);
        assertNotNull("the backend stand-in sent a code", code);

        WorkEmailVerificationActivity codeScreen = Robolectric.buildActivity(WorkEmailVerificationActivity.class, verify).setup().get();
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // Bounding by both lengths fills at most four boxes without reading past a shorter code.
        // No button is pressed, because the test next waits for the final step to start from the
        // filled boxes alone.
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            ((EditText) codeScreen.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        // A new work account goes on to the final step, which greets the partner's worker by name.
        Intent finalStep = EmailSignUpTest.waitForStart(codeScreen, WorkLoginFinalActivity.class);
        assertNotNull("the final step opens", finalStep);
        assertEquals(email, finalStep.getStringExtra("email_address"));
        WorkLoginFinalActivity last = Robolectric.buildActivity(WorkLoginFinalActivity.class, finalStep).setup().get();
        assertTrue(SignInTest.shows(last, "Welcome aboard, traveler from ACME LOGISTICS!"));
        ((EditText) last.findViewById(R.id.et_first_name)).setText("Wanda");
        ((EditText) last.findViewById(R.id.et_last_name)).setText("Worker");
        last.findViewById(R.id.btn_continue).performClick();
        // Replies come back on other threads and are posted to the paused main looper, so this
        // idles it for up to 8 s until the final step finishes.
        assertTrue(TestBackend.idleUntil(last::isFinishing, 8000));

        // Each screen's answer goes back to the one that opened it; the work login opens the main tabs.
        shadowOf(codeScreen).receiveResult(finalStep, shadowOf(last).getResultCode(), shadowOf(last).getResultIntent());
        // Results are replayed innermost first, because each screen's result is what it returns in
        // turn. Idling lets the receiving screen act on it before its own result is read.
        ShadowLooper.idleMainLooper();
        shadowOf(screen).receiveResult(verify, shadowOf(codeScreen).getResultCode(), shadowOf(codeScreen).getResultIntent());
        ShadowLooper.idleMainLooper();
        // The result chain ends with the login screen starting MainActivity.
        assertEquals(com.mirarex.travel.hotspot.activity.MainActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        UserPreferences session = new UserPreferences(RuntimeEnvironment.getApplication());
        assertTrue(session.isLoggedIn());
        assertTrue(session.isLoginWorkAccount());
    }
}
