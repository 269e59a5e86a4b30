/*
 * Signs in, opens the account tab and verifies a new mobile number. The tab's verify row opens
 * MobileVerificationActivity, the SMS choice sends a code, and entering that code on
 * MobileVerificationVerifyActivity shows a confirmation dialog. The dialog's OK finishes the
 * screen with RESULT_OK. Each screen is built from the intent its predecessor started, since
 * Robolectric does not launch it.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationVerifyActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.core2.AppState;
import travel.eskimo.esim.R;

/** Verifying the signed-in user's mobile number from the account tab. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class VerifyMobileTest {

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
    }

    @Test
    public void accountTabVerifiesTheNumberWithTheCodeSent() {
        // Session.signIn with only the application gives a signed-in user, which the account tab
        // needs.
        Session.signIn(RuntimeEnvironment.getApplication());
        AccountFragment tab = AccountTabTest.openAccountTab(RuntimeEnvironment.getApplication());
        // The verify row is clicked only once AppState.userDetails has loaded.
        assertTrue(TestBackend.idleUntil(() -> AppState.userDetails != null, 5000));
        tab.getView().findViewById(R.id.id_mobile_number_verify).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(MobileVerificationActivity.class.getName(), open.getComponent().getClassName());

        // Same scheme as the mobile sign-in test but with a leading 8: nine digits from 810000000
        // to 819999999 for a non-negative nanoTime.
        String number = "8" + (System.nanoTime() % 10000000L + 10000000L);
        MobileVerificationActivity screen = Robolectric.buildActivity(MobileVerificationActivity.class, open).setup().get();
        ((TextView) screen.findViewById(R.id.country_code)).setText("+65");
        ((EditText) screen.findViewById(R.id.et_mobile_number)).setText(number);
        screen.findViewById(R.id.btn_next).performClick();
        // The latest dialog is the delivery choice that Next opened; btn_sms picks SMS.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms).performClick();

        Intent verify = EmailSignUpTest.waitForStart(screen, MobileVerificationVerifyActivity.class);
        assertNotNull("the code screen opens", verify);
        String code = TestBackend.code(number);
        // The code may have been stored under the full international form, so the prefixed number
        // is tried when the bare one finds nothing.
        if (code == null) code = TestBackend.code("+65" + number);
        assertNotNull("the backend stand-in sent a code", code);

        MobileVerificationVerifyActivity otp = Robolectric.buildActivity(MobileVerificationVerifyActivity.class, verify).setup().get();
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < boxes.length && i < code.length(); i++) {
            ((EditText) otp.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        // The latest dialog is read again on each poll, so the check follows whichever dialog is
        // newest until the confirmation text shows.
        assertTrue("the verified dialog shows", TestBackend.idleUntil(() -> SignInTest.shows(
                org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                "Your mobile number has been verified!"), 8000));
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        // No looper idle is needed here: the OK click finishes the screen at once.
        assertTrue(otp.isFinishing());
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(otp).getResultCode());
    }
}
