/*
 * Follows a Google sign-in for an unknown address from the login screen to a registered, signed-in
 * account, checking each screen on the way. The device's Google account is added to Robolectric's
 * AccountManager with given and family names, which must come back as extras on the review
 * screen's intent. On that one screen the test then checks the forced-update dialog, the exit
 * offer on back, and Continue. Finally it opens the linked-accounts page to see the Google switch
 * disabled.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Application;
import android.content.Intent;

import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.SocialRegisterReviewActivity;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAccountManager;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/**
 * Google sign-in through the sign-in service stand-in (the device's Google account) for an address
 * the backend stand-in does not know: the app's own social-register path opens the review screen,
 * whose Continue registers the account (its Google link then cannot be removed).
 */
@RunWith(RobolectricTestRunner.class)
public class SocialSignInTest {
    /**
     * Application set in setUp and used for accounts, the package manager, the broadcast and the
     * session checks.
     */
    private Application app;

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        app = RuntimeEnvironment.getApplication();
        new UserPreferences(app).clearUser();
    }

    @Test
    public void newGoogleAccountReachesTheReviewAndRegisterScreen() {
        String email = "social" + System.nanoTime() + "@example.com";
        // The account type com.google is what marks this device account as a Google one.
        Account account = new Account(email, "com.google");
        ShadowAccountManager accounts = shadowOf(AccountManager.get(app));
        accounts.addAccount(account);
        // The names stored as user data are expected back on the review intent as first_name and
        // last_name.
        AccountManager.get(app).setUserData(account, "given_name", "Sofia");
        AccountManager.get(app).setUserData(account, "family_name", "Social");

        LoginActivity login = FromStart.loginScreen();
        login.findViewById(R.id.google_login).performClick();

        Intent review = EmailSignUpTest.waitForStart(login, SocialRegisterReviewActivity.class);
        assertNotNull("the review-and-register screen opens", review);
        assertEquals(email, review.getStringExtra("email_address"));
        assertEquals("Sofia", review.getStringExtra("first_name"));
        assertEquals("Social", review.getStringExtra("last_name"));

        SocialRegisterReviewActivity screen = Robolectric.buildActivity(SocialRegisterReviewActivity.class, review).setup().get();
        // Either text is accepted, so the check does not depend on which of the two the screen
        // displays.
        org.junit.Assert.assertTrue(SignInTest.shows(screen, email) || SignInTest.shows(screen, "Sofia"));

        // An app older than the backend's minimum version gets the forced update, whose button opens the store.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "0.0.1";
        // After the version is lowered, this broadcast prompts the app to react; the loop below
        // waits for an update dialog to appear.
        app.sendBroadcast(new Intent("travel.eskimo.esim.app.NOTIFY_ACTIVITY"));
        android.app.Dialog[] found = new android.app.Dialog[1];
        // Only a dialog whose context wraps this screen, is showing and has btn_update counts, so
        // dialogs from earlier screens are skipped. The one-element array lets the lambda hand the
        // match out, since a lambda cannot assign a local variable.
        org.junit.Assert.assertTrue(TestBackend.idleUntil(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
                if (d.getContext() instanceof android.view.ContextThemeWrapper && ((android.view.ContextThemeWrapper) d.getContext()).getBaseContext() == screen && d.isShowing() && d.findViewById(R.id.btn_update) != null) found[0] = d;
            }
            return found[0] != null;
        }, 5000));
        android.app.Dialog update = found[0];
        update.findViewById(R.id.btn_update).performClick();
        // The store intent must be ACTION_VIEW with a URI containing details?id=, the form of a
        // store listing looked up by package.
        Intent store = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        org.junit.Assert.assertTrue(store.getDataString().contains("details?id="));
        update.dismiss();

        // Back offers the sign-up gift first, and leaves the screen open.
        android.app.Dialog offer = FromStart.tapToolbarBack(screen);
        assertNotNull("the exit offer shows", offer);
        assertNotNull(offer.findViewById(R.id.btn_redeem));
        org.junit.Assert.assertFalse(screen.isFinishing());

        // Continue registers the reviewed account and answers the login screen signed in.
        screen.findViewById(R.id.btn_continue).performClick();
        // Continue sends a registration request, so the test waits for the screen to finish itself
        // before reading its result.
        org.junit.Assert.assertTrue(TestBackend.idleUntil(screen::isFinishing, 8000));
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        UserPreferences session = new UserPreferences(app);
        org.junit.Assert.assertTrue(session.isLoggedIn());
        assertEquals(email, session.getUser().email);

        // The linked-accounts page keeps the only way in: its Google switch is disabled.
        com.mirarex.travel.hotspot.fragment.AccountFragment tab = com.mirarex.travel.hotspot.account.AccountTabTest.openAccountTab(app);
        tab.getView().findViewById(R.id.id_link_social_account).performClick();
        // The linked-accounts page is built from the intent the tab's activity started after the
        // click.
        com.mirarex.travel.hotspot.activity.LinkSocialAccountActivity linked = Robolectric.buildActivity(
                com.mirarex.travel.hotspot.activity.LinkSocialAccountActivity.class, shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        // The Google section turning visible marks the linked accounts as loaded; only then are
        // the switch states read.
        org.junit.Assert.assertTrue(TestBackend.idleUntil(() -> linked.findViewById(R.id.google_section).getVisibility() == android.view.View.VISIBLE, 5000));
        org.junit.Assert.assertFalse(linked.findViewById(R.id.switch_google).isEnabled());
        // Facebook's switch stays enabled, so the lock applies to Google alone.
        org.junit.Assert.assertTrue(linked.findViewById(R.id.switch_facebook).isEnabled());
    }
}
