/*
 * Checks password reset against the test backend. A signed-in user reaches the reset screen
 * through the account tab's update-password page, and a reset for their address must stop the old
 * password from signing in. A malformed address starts no request. fromUpdatePassword is the path
 * both tests take to the reset screen.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.ForgotPasswordActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** Forgot password: the backend stand-in replaces the account's password when asked for a known e-mail. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        context = RuntimeEnvironment.getApplication();
    }

    /** The account tab's "Update password" page links to the reset screen. */
    private ForgotPasswordActivity fromUpdatePassword() {
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        tab.getView().findViewById(R.id.id_update_password).performClick();
        Fragment[] page = new Fragment[1];
        // The page is added to the parent fragment's child manager under its class name. The
        // lambda stores what it finds in a one-element array, since a lambda cannot assign a local
        // variable.
        assertTrue(TestBackend.idleUntil(() -> (page[0] = tab.getParentFragment().getChildFragmentManager()
                .findFragmentByTag(UpdatePasswordFragment.class.getName())) != null && page[0].getView() != null, 5000));
        return FromStart.tap(tab.getActivity(), page[0].getView(), R.id.forget_password, ForgotPasswordActivity.class);
    }

    @Test
    public void resetReplacesThePasswordOfAKnownAccount() {
        String email = "forgetful" + System.nanoTime() + "@example.com";
        Session.signIn(context, email, "secret123");
        ForgotPasswordActivity screen = fromUpdatePassword();
        ((EditText) screen.findViewById(R.id.et_email)).setText(email);
        screen.findViewById(R.id.btn_reset).performClick();
        // The progress dialog is up straight after the tap, while the reset request is in flight,
        // and it closes when the request ends.
        assertTrue(screen.progressDialog.isShowing());
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));

        // The old password no longer signs in.
        try {
            // Signing in again with the old password must throw IllegalStateException mentioning
            // 'sign-in refused'. If it does not, the AssertionError thrown next is an Error, so
            // the catch lets it through and the test fails.
            Session.signIn(context, email, "secret123");
            throw new AssertionError("the old password still signs in");
        } catch (IllegalStateException refused) {
            assertNotEquals(-1, refused.getMessage().indexOf("sign-in refused"));
        }
    }

    @Test
    public void malformedEmailSendsNothing() {
        Session.signIn(context);
        ForgotPasswordActivity screen = fromUpdatePassword();
        ((EditText) screen.findViewById(R.id.et_email)).setText("nobody-at-nowhere");
        screen.findViewById(R.id.btn_reset).performClick();
        // A malformed address is refused on the screen, so no progress dialog shows.
        assertFalse(screen.progressDialog.isShowing());
    }
}
