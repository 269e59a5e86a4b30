/*
 * Tests linking a Google account under Robolectric in three ways: switching Google on in the
 * account tab's linked-accounts screen, signing in with Google on the login screen when the
 * address already has an account, and doing the same from the mobile code screen. Each test makes
 * its address unique with System.nanoTime and registers it as a com.google account in the shadow
 * AccountManager. Where an account must already exist, the test signs in with a password and then
 * clears the stored user, so the app starts signed out. The code screens are filled from the code
 * TestBackend recorded for the address.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.LinkSocialAccountActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import travel.eskimo.esim.R;

/**
 * Linking a Google account: from the account tab's linked-accounts screen, and at Google sign-in when
 * the address already has an account (its e-mail code links the two).
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(shadows = SignInTest.UnrootedDevice.class)
public class LinkSocialAccountTest {
    /**
     * Application, set in setUp, used for the session, the account manager and the account tab.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void googleSwitchLinksTheDeviceAccount() {
        Session.signIn(app);
        // The device account that the Google switch is expected to link.
        shadowOf(AccountManager.get(app)).addAccount(new Account("linker" + System.nanoTime() + "@example.com", "com.google"));
        AccountFragment tab = AccountTabTest.openAccountTab(app);
        tab.getView().findViewById(R.id.id_link_social_account).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(LinkSocialAccountActivity.class.getName(), open.getComponent().getClassName());

        LinkSocialAccountActivity screen = Robolectric.buildActivity(LinkSocialAccountActivity.class, open).setup().get();
        // The Google row becomes visible once the linked accounts have loaded from the backend.
        assertTrue("the linked accounts load", TestBackend.idleUntil(() -> screen.findViewById(R.id.google_section).getVisibility() == View.VISIBLE, 5000));
        // Moves the paused main-looper clock on by 800 ms, so steps the screen posted with a delay
        // have run before the switch is tapped.
        ShadowLooper.idleMainLooper(800, java.util.concurrent.TimeUnit.MILLISECONDS);
        screen.findViewById(R.id.switch_google).performClick();
        assertTrue("the link succeeds", TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && SignInTest.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Account Successfully Linked"), 8000));
    }

    @Test
    public void googleSignInWithARegisteredAddressLinksItByTheEmailCode() {
        String email = "owner" + System.nanoTime() + "@example.com";
        // Creates the account with a password, then clears the stored user: the address is
        // registered, but nobody is signed in.
        Session.signIn(app, email, "secret123");
        new app.core2.UserPreferences(app).clearUser();
        shadowOf(AccountManager.get(app)).addAccount(new Account(email, "com.google"));

        com.mirarex.travel.hotspot.activity.LoginActivity login =
                Robolectric.buildActivity(com.mirarex.travel.hotspot.activity.LoginActivity.class).setup().get();
        login.findViewById(R.id.google_login).performClick();
        // waitForStart polls both the login screen's and the application's started intents, moving
        // the looper clock on meanwhile, until the link code screen starts.
        Intent open = EmailSignUpTest.waitForStart(login, com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity.class);
        assertNotNull("the link-account code screen opens", open);
        assertEquals(email, open.getStringExtra("email_address"));
        String code = TestBackend.code(email);
        assertNotNull("the backend stand-in sent a code", code);

        android.app.Activity screen = Robolectric.buildActivity(
                com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity.class, open).setup().get();
        // The first three boxes are typed in order; before the fourth, Done is pressed on the
        // still-empty last box.
        int[] boxes = {R.id.otp1, R.id.otp2, R.id.otp3, R.id.otp4};
        for (int i = 0; i < boxes.length; i++) {
            if (i == 3) {
                // Done on the last box while it is empty sends nothing: the digits typed stay.
                ((android.widget.EditText) screen.findViewById(boxes[3])).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
                // The error message must not show within 1.5 s, and the first box must keep its
                // digit.
                org.junit.Assert.assertFalse(TestBackend.idleUntil(() -> screen.findViewById(R.id.txt_error_message).getVisibility() == android.view.View.VISIBLE, 1500));
                assertEquals(String.valueOf(code.charAt(0)), ((android.widget.EditText) screen.findViewById(boxes[0])).getText().toString());
            }
            ((android.widget.EditText) screen.findViewById(boxes[i])).setText(String.valueOf(code.charAt(i)));
        }
        // Typing the fourth digit alone sends the code: no Done follows it, yet the screen
        // finishes with RESULT_OK and the linked account is stored as the signed-in user.
        assertTrue(TestBackend.idleUntil(screen::isFinishing, 8000));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(email, new app.core2.UserPreferences(app).getUser().email);
    }

    @Test
    public void googleSignInFromTheMobileCodeScreenLinksByTheEmailCode() throws InterruptedException {
        String email = "holder" + System.nanoTime() + "@example.com";
        Session.signIn(app, email, "secret123");
        new app.core2.UserPreferences(app).clearUser();
        shadowOf(AccountManager.get(app)).addAccount(new Account(email, "com.google"));

        com.mirarex.travel.hotspot.activity.MobileLoginActivity mobile = FromStart.tap(FromStart.loginScreen(),
                R.id.mobile_number_login, com.mirarex.travel.hotspot.activity.MobileLoginActivity.class);
        ((android.widget.TextView) mobile.findViewById(R.id.country_code)).setText("+65");
        ((android.widget.EditText) mobile.findViewById(R.id.et_mobile_number)).setText("9" + (System.nanoTime() % 10000000L + 10000000L));
        // The number typed just above is '9' followed by a value from 10000000 to 19999999, so it
        // always has nine digits; for example, a nanoTime remainder of 1234567 gives 911234567.
        // Next asks how to send the code, and the dialog's SMS button is chosen.
        mobile.findViewById(R.id.btn_next).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_sms).performClick();
        Intent codeScreen = EmailSignUpTest.waitForStart(mobile, com.mirarex.travel.hotspot.activity.VerificationActivity.class);
        assertNotNull("the mobile code screen opens", codeScreen);
        Thread.sleep(1100); // the e-mail code's next-send time (whole seconds) comes later than the SMS code's

        android.app.Activity otp = Robolectric.buildActivity(
                com.mirarex.travel.hotspot.activity.VerificationActivity.class, codeScreen).setup().get();
        // The mobile code screen also offers Google sign-in. With the address already registered,
        // a dialog with a link button is expected.
        otp.findViewById(R.id.google_login).performClick();
        android.view.View[] link = new android.view.View[1];
        // Each poll moves the looper clock on 20 ms and scans every shown dialog for one still
        // showing that holds btn_link.
        assertTrue("the address in use offers a link", TestBackend.idleUntil(() -> {
            ShadowLooper.idleMainLooper(20, java.util.concurrent.TimeUnit.MILLISECONDS);
            for (android.app.Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && d.findViewById(R.id.btn_link) != null) link[0] = d.findViewById(R.id.btn_link);
            }
            return link[0] != null;
        }, 8000));
        link[0].performClick();
        Intent open = EmailSignUpTest.waitForStart(otp, com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity.class);
        assertNotNull("the link-account code screen opens", open);
        assertEquals(email, open.getStringExtra("email_address"));
        assertNotNull(TestBackend.code(email));
        // The countdown is the e-mail code's, not the SMS code's.
        org.junit.Assert.assertNotEquals(codeScreen.getStringExtra("next_time"), open.getStringExtra("next_time"));

        // The back arrow cancels the link: the screen slides out and reports a cancelled result.
        android.app.Activity screen = Robolectric.buildActivity(
                com.mirarex.travel.hotspot.activity.LinkAccountEmailVerificationActivity.class, open).setup().get();
        // Tapping the toolbar back arrow is expected to finish the screen with the slide-to-right
        // exit animation and a cancelled result that still carries an intent.
        FromStart.tapToolbarBack(screen);
        assertTrue(screen.isFinishing());
        assertEquals(R.anim.slide_to_right, shadowOf(screen).getPendingTransitionExitAnimationResourceId());
        assertEquals(android.app.Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNotNull(shadowOf(screen).getResultIntent());
    }
}
