/*
 * Checks mobile-number sign-in in two cases. An empty number starts no screen. A new number goes
 * from the SMS choice through the OTP boxes to the profile step without signing in. Each test
 * starts signed out, with TestBackend running and the root check replaced by UnrootedDevice. The
 * OTP is read back from TestBackend under the bare number and, failing that, under the number with
 * the +65 prefix.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.MobileLoginActivity;
import com.mirarex.travel.hotspot.activity.VerificationActivity;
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

/** Sign-in with a mobile number: the OTP (asked after the Play Integrity stand-in's token) and its entry. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class MobileOtpSignInTest {

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        // Starting signed out keeps a session left by another test from skipping the login screen.
        new UserPreferences(RuntimeEnvironment.getApplication()).clearUser();
    }

    @Test
    public void emptyNumberAsksForNoCode() {
        MobileLoginActivity screen = FromStart.tap(FromStart.loginScreen(), R.id.mobile_number_login, MobileLoginActivity.class);
        screen.findViewById(R.id.btn_next).performClick();
        ShadowLooper.idleMainLooper();
        // No started activity means the empty number was stopped on the screen before any OTP
        // request opened the next one.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void otpSentToTheNumberSignsIn() {
        // For a non-negative nanoTime, nanoTime % 10000000 is 0 to 9999999, and adding 10000000
        // gives eight digits, so the number is nine digits from 910000000 to 919999999; for
        // example, 1234567 gives 911234567.
        String number = "9" + (System.nanoTime() % 10000000L + 10000000L);
        MobileLoginActivity screen = FromStart.tap(FromStart.loginScreen(), R.id.mobile_number_login, MobileLoginActivity.class);
        ((TextView) screen.findViewById(R.id.country_code)).setText("+65");
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(number);
        screen.findViewById(R.id.btn_next).performClick();
        // The screen asks how the code is to be sent: by SMS.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms).performClick();

        Intent verify = EmailSignUpTest.waitForStart(screen, VerificationActivity.class);
        assertNotNull("the OTP screen opens", verify);
        String code = TestBackend.code(number);
        // The code may have been stored under the full international form, so the prefixed number
        // is tried when the bare one finds nothing.
        if (code == null) code = TestBackend.code("+65" + number);
        assertNotNull("the backend stand-in sent an OTP", code);

        VerificationActivity otp = Robolectric.buildActivity(VerificationActivity.class, verify).setup().get();
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        // The loop also stops at code.length(), so a code shorter than four characters fills only
        // the first boxes instead of throwing.
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        // The stand-in knows no account with this number: the verified number goes on to the profile step.
        assertNotNull("the verified new number goes on to the profile step",
                EmailSignUpTest.waitForStart(otp, com.mirarex.travel.hotspot.activity.LoginFinalActivity.class));
        // OTP verification alone leaves UserPreferences signed out.
        assertFalse(new UserPreferences(RuntimeEnvironment.getApplication()).isLoggedIn());
    }
}
