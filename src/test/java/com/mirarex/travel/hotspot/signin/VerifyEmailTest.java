/*
 * Starts at IntroActivity and taps btn_redeem to reach SignUpActivity, then enters a fresh address
 * and checks the e-mail code screen. A resend countdown shows, a wrong code shows an error, and
 * the code TestBackend sent opens LoginFinalActivity with the address. Each test starts signed
 * out, with the root check replaced by UnrootedDevice.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.EmailVerificationActivity;
import com.mirarex.travel.hotspot.activity.LoginFinalActivity;
import com.mirarex.travel.hotspot.activity.SignUpActivity;
import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** Verifying an e-mail address from the sign-up screen: the code the backend stand-in sent, a wrong one refused. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class VerifyEmailTest {

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();
    }

    /**
     * Puts the first four characters of code into the four boxes, one each, so code must have at
     * least four characters.
     */
    private static void enter(Activity a, String code) {
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < boxes.length; i++) {
            ((EditText) a.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
    }

    @Test
    public void signUpScreenSendsACodeThatVerifiesTheAddress() {
        String email = "verify" + System.nanoTime() + "@example.com";
        SignUpActivity signUp = FromStart.tap(Robolectric.buildActivity(IntroActivity.class).setup().get(), R.id.btn_redeem, SignUpActivity.class);
        ((EditText) signUp.findViewById(R.id.et_email)).setText(email);
        signUp.findViewById(R.id.btn_next).performClick();

        Intent open = EmailSignUpTest.waitForStart(signUp, EmailVerificationActivity.class);
        assertNotNull("the code screen opens", open);
        String code = TestBackend.code(email);
        assertNotNull("the backend stand-in sent a code", code);
        EmailVerificationActivity screen = Robolectric.buildActivity(EmailVerificationActivity.class, open).setup().get();
        // The next resend time the backend gave starts the countdown.
        assertTrue(((TextView) screen.findViewById(R.id.resend_the_code)).getText().toString().contains("Resend in"));

        // Only the first digit changes, by adding one modulo 10, and the next three are kept, so
        // the guess differs from the sent code; for example, 9421 becomes 0421. The first
        // character must be a digit.
        String wrong = (char) ('0' + (code.charAt(0) - '0' + 1) % 10) + code.substring(1, 4);
        enter(screen, wrong);
        TextView error = screen.findViewById(R.id.txt_error_message);
        // The error appears only once the code has been checked, so the test waits for it to
        // become visible.
        assertTrue(TestBackend.idleUntil(() -> error.getVisibility() == View.VISIBLE, 8000));
        assertEquals("Invalid verification code", error.getText().toString());

        // The same screen accepts the right code after a refusal; entering it overwrites all four
        // boxes.
        enter(screen, code);
        Intent profile = EmailSignUpTest.waitForStart(screen, LoginFinalActivity.class);
        assertNotNull("the verified new address goes on to the profile step", profile);
        assertEquals(email, profile.getStringExtra("email_address"));
    }
}
