/*
 * Tests SignInActivity's e-mail and password sign-in. Input errors show on the screen with no
 * request sent, a wrong password is refused with the backend's message, and the right one finishes
 * the screen signed in. The class also holds helpers the other sign-in tests share:
 * UnrootedDevice, which they install as a Robolectric shadow; prepareDevice, which their setUp
 * calls after starting TestBackend; and shows, a recursive text search of a view tree. The
 * progress dialog's visibility tells a test here whether a request was started.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;

import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.SignInActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** E-mail and password sign-in against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    /**
     * Application context set in setUp, used for UserPreferences and for the expected string
     * resources.
     */
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        prepareDevice();
    }

    /** The host's /usr/bin/su would make the app's root check refuse under Robolectric. */
    @org.robolectric.annotation.Implements(app.device.AppHelper.class)
    public static class UnrootedDevice {
        /**
         * Robolectric uses this in place of AppHelper.isDeviceRooted in tests that list
         * UnrootedDevice in their Config shadows, and it always answers false.
         */
        @org.robolectric.annotation.Implementation
        public boolean isDeviceRooted() {
            return false;
        }
    }

    /**
     * Static so that the other sign-in tests can call it from their own setUp before they build
     * any screen.
     */
    static void prepareDevice() {
        // A device has an ANDROID_ID (the sign-in requests carry it); Robolectric's starts empty.
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "5f1e2d3c4b5a6978");
        // Butterknife's click debouncer is static and re-enables itself through a main-looper post;
        // Robolectric drops that post when a test ends, so a later test's first click would be ignored.
        try {
            // enabled is a static field, so it is set through reflection with a null target; if
            // the field cannot be found or set, the test fails with an AssertionError instead of
            // running with clicks ignored.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Casts the found view to EditText, so the id must name an EditText on that activity.
     */
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Whether a banner or any view on the screen shows this text. */
    public static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search. A TextView matches only when its whole text equals the string, compared
     * with contentEquals so a styled CharSequence also counts. A ViewGroup is searched child by
     * child, and the first match returns true.
     */
    public static boolean shows(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    @Test
    public void wrongPasswordIsRefusedAndTheRightOneSignsIn() {
        String email = "walker" + System.nanoTime() + "@example.com";
        // Session.signIn creates the account, and clearing the stored user then signs the app out,
        // so only SignInActivity can sign back in.
        Session.signIn(context, email, "secret123");
        new UserPreferences(context).clearUser();

        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(screen, R.id.et_email, email);
        type(screen, R.id.et_password, "not-the-password");
        screen.findViewById(R.id.btn_sign_in).performClick();
        // The test waits for the progress dialog to close rather than for the screen to finish,
        // because a refused sign-in leaves the screen open.
        assertTrue(TestBackend.idleUntil(() -> !screen.progressDialog.isShowing(), 5000));
        assertFalse(screen.isFinishing());
        assertTrue(shows(screen, "Login failed"));
        assertTrue(shows(screen, "Invalid email or password")); // the backend's refusal, shown as-is
        assertFalse(new UserPreferences(context).isLoggedIn());

        // Only the password is retyped: the same screen and e-mail are reused after the refusal.
        type(screen, R.id.et_password, "secret123");
        screen.findViewById(R.id.btn_sign_in).performClick();
        assertTrue(TestBackend.idleUntil(screen::isFinishing, 5000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // On success the result intent carries an extra named login_success whose value is that
        // same text.
        assertEquals("login_success", shadowOf(screen).getResultIntent().getStringExtra("login_success"));
        UserPreferences session = new UserPreferences(context);
        assertTrue(session.isLoggedIn());
        assertEquals(email, session.getUser().email);
    }

    @Test
    public void emptyOrMalformedEmailIsStoppedBeforeAnyRequest() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        View button = screen.findViewById(R.id.btn_sign_in);
        type(screen, R.id.et_password, "secret123");
        button.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog not showing is how the test tells that no request was sent for the empty
        // e-mail.
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(shows(screen, context.getString(R.string.txt_please_enter_your_email)));

        type(screen, R.id.et_email, "not-an-email");
        button.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.progressDialog.isShowing());
        // A non-empty but malformed address gets a message of its own, different from the
        // empty-address one.
        assertTrue(shows(screen, context.getString(R.string.txt_please_enter_valid_email)));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void emptyPasswordAsksForThePassword() {
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        type(screen, R.id.et_email, "walker@example.com");
        screen.findViewById(R.id.btn_sign_in).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(screen.progressDialog.isShowing());
        assertTrue(shows(screen, context.getString(R.string.txt_please_enter_your_password)));
        // With a valid e-mail only the password message shows, not the e-mail one.
        assertFalse(shows(screen, context.getString(R.string.txt_please_enter_your_email)));
    }
}
