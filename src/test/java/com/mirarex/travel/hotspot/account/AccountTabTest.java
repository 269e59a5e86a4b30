/*
 * Exercises the account tab inside MainActivity under Robolectric against the test backend. Each
 * test signs a user in or clears the user, opens the tab through openAccountTab, taps entries and
 * checks which child page or activity follows. The two helpers are static so other test classes
 * reuse them. Pages are found in the child fragment manager of the tab's parent by their class
 * name.
 */
package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.InboxActivity;
import com.mirarex.travel.hotspot.activity.InviteActivity;
import com.mirarex.travel.hotspot.activity.LinkSocialAccountActivity;
import com.mirarex.travel.hotspot.activity.PaymentMethodActivity;
import com.mirarex.travel.hotspot.activity.ReportMissingCashBackActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.activity.WorldWildCoverageActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.NotificationPreferencesFragment;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.fragment.SelectLanguageFragment;
import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;
import com.mirarex.travel.hotspot.fragment.WebViewFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** The account tab, reached the way the app opens it: MainActivity on its account tab. */
@RunWith(RobolectricTestRunner.class)
public class AccountTabTest {
    private Context context;

    @Before
    public void setUp() {
        // The backend has to be up before any sign-in or screen load in the test.
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * Clicks go through butterknife's debouncer, which a posted task re-arms; a test that ends before the
     * looper runs that task leaves clicks off for the next, so each test starts with them on.
     */
    public static void armClicks() {
        try {
            // The debouncer's flag is private, so it is set through reflection. A null target
            // works because the field is static.
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // If the field is missing, the test fails at once instead of running with clicks
            // switched off.
            throw new AssertionError(e);
        }
    }

    /**
     * Opens MainActivity on the account tab and returns the tab's AccountFragment once its view is up and,
     * for a signed-in user, once the tab's profile reply is shown (the pages it opens read that profile).
     */
    public static AccountFragment openAccountTab(Context context) {
        // setup() takes the activity through create, start and resume, so its fragments are
        // attached before the polling below begins.
        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("ekyc_success-redirect_account_tab", "x")).setup().get();
        // This is read before polling because a guest has no profile reply to wait for, and only
        // the view is required then.
        boolean signedIn = new UserPreferences(context).isLoggedIn();
        // Polls for up to 5000 ms. A non-empty verify-status text is taken as the sign that the
        // profile reply has been shown.
        assertTrue(TestBackend.idleUntil(() -> main.accountFragment.accountFragment != null
                && main.accountFragment.accountFragment.getView() != null
                && (!signedIn || ((TextView) main.accountFragment.accountFragment.getView().findViewById(R.id.txt_verify_status)).length() > 0), 5000));
        return main.accountFragment.accountFragment;
    }

    /**
     * A page counts as showing once a fragment tagged with its full class name is in the parent's
     * child fragment manager.
     */
    static boolean showing(AccountFragment tab, Class<? extends Fragment> page) {
        return tab.getParentFragment().getChildFragmentManager().findFragmentByTag(page.getName()) != null;
    }

    @Test
    public void showsTheSignedInProfileAndItsUnreadMessages() {
        User user = Session.signIn(context);
        AccountFragment tab = openAccountTab(context);
        TextView name = tab.getView().findViewById(R.id.txt_user_name);
        // The name row shows the first and last name joined by a single space.
        assertEquals(user.firstName + " " + user.lastName, name.getText().toString());
        // The backend stand-in greets each new account with one message: the unread dot shows.
        assertTrue(TestBackend.idleUntil(() -> tab.getView().findViewById(R.id.img_ellipse).getVisibility() == View.VISIBLE, 5000));
        // The entry checked as visible for a guest in guestSeesTheSignInEntryOnly stays hidden for
        // a signed-in user.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.cl_login).getVisibility());
    }

    @Test
    public void eachSettingsEntryOpensItsPage() {
        Session.signIn(context);
        AccountFragment tab = openAccountTab(context);
        int[] entries = {R.id.id_personal_information, R.id.id_update_password, R.id.id_notification_pref, R.id.cl_terms_of_use,
                R.id.cl_privacy_policy, R.id.id_language};
        Class<?>[] pages = {PersonalInformationFragment.class, UpdatePasswordFragment.class, NotificationPreferencesFragment.class,
                WebViewFragment.class, WebViewFragment.class, SelectLanguageFragment.class};
        // entries and pages are parallel arrays: tapping entries[i] must show pages[i]. Terms of
        // use and privacy policy both open a WebViewFragment.
        for (int i = 0; i < entries.length; i++) {
            tab.getView().findViewById(entries[i]).performClick();
            // The cast is unchecked, but every element of pages is a Fragment subclass.
            Class<? extends Fragment> page = (Class<? extends Fragment>) pages[i];
            // The page's simple name is the failure message, so a failing entry names itself.
            assertTrue(page.getSimpleName(), TestBackend.idleUntil(() -> showing(tab, page), 5000));
            ((app.listeners.AccountMainFragment) tab.getParentFragment()).popChildFragment();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        // The entries that open screens of their own.
        int[] screenEntries = {R.id.btn_notification, R.id.id_payment_method, R.id.id_invite, R.id.invite_card, R.id.cl_device_compatibility,
                R.id.cl_network_coverage, R.id.id_link_social_account, R.id.cl_view_cash_back, R.id.cl_report_missing_cash_back, R.id.cl_data_history};
        Class<?>[] screens = {InboxActivity.class, PaymentMethodActivity.class, InviteActivity.class, InviteActivity.class,
                SupportedDevicesActivity.class, WorldWildCoverageActivity.class, LinkSocialAccountActivity.class, CashbackActivity.class,
                ReportMissingCashBackActivity.class, DataHistoryActivity.class};
        // These entries start activities instead of pages, paired by index with screens. Both
        // invite entries lead to InviteActivity.
        for (int i = 0; i < screenEntries.length; i++) {
            tab.getView().findViewById(screenEntries[i]).performClick();
            // Idling lets any posted click handling run before the started intent is read.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            // getNextStartedActivity also removes the intent from the queue, so each pass reads
            // only the activity started by its own tap.
            assertEquals(screens[i].getName(), shadowOf(tab.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void eachEntryIsShownWithItsLabelAndCanBeTapped() {
        Session.signIn(context);
        // The mobile number entry is named once the profile has come back.
        AccountFragment tab = openAccountTab(context);
        // Each entry the tab handles a tap on, and the label drawn inside it.
        int[][] entries = {{R.id.id_personal_information, R.id.txt_personal_profile}, {R.id.id_update_password, R.id.update_password},
                {R.id.id_payment_method, R.id.txt_payment_method}, {R.id.id_notification_pref, R.id.lbl_notification_preferences},
                {R.id.id_mobile_number_verify, R.id.txt_mobile_number_verify}, {R.id.id_link_social_account, R.id.lbl_link_social_account},
                {R.id.cn_identity_verification, R.id.txt_identity_verification}, {R.id.id_invite, R.id.lbl_invite_friends},
                {R.id.invite_card, R.id.txt_invite}, {R.id.cl_view_cash_back, R.id.textView14},
                {R.id.cl_report_missing_cash_back, R.id.report_missing_cash_back}, {R.id.cl_data_history, R.id.data_history},
                {R.id.id_language, R.id.lbl_language}, {R.id.lbl_currency, R.id.lbl_currency}, {R.id.txt_currency, R.id.txt_currency},
                {R.id.cl_device_compatibility, R.id.lbl_device_compatibility}, {R.id.cl_esim_installation, R.id.how_to_install_esim},
                {R.id.cl_network_coverage, R.id.network_coverage}, {R.id.cl_help_center, R.id.help_center}, {R.id.fab, R.id.fab},
                {R.id.cl_rate, R.id.txt_rate}, {R.id.cl_terms_of_use, R.id.txt_terms}, {R.id.cl_privacy_policy, R.id.txt_privacy_policy},
                {R.id.btn_log_out, R.id.lbl_logout}};
        // The tab view's height is the yardstick. Each entry must be taller than zero and shorter
        // than a quarter of it, which catches rows collapsed to nothing or stretched across the
        // screen.
        int screen = tab.getView().getHeight();
        for (int[] pair : entries) {
            View entry = tab.getView().findViewById(pair[0]);
            // The label is looked up inside the entry, so a label placed elsewhere gives null and
            // fails. Pairs that repeat one id check the entry as its own label.
            TextView label = entry.findViewById(pair[1]);
            // The entry id's resource name labels any failure.
            String name = context.getResources().getResourceEntryName(pair[0]);
            // isShown needs the view and each of its ancestors to be visible and attached to a
            // window.
            assertTrue(name, entry.isShown() && label != null && label.isShown() && label.getText().length() > 0);
            assertTrue(name + " is " + entry.getHeight() + " px high", entry.getHeight() > 0 && entry.getHeight() < screen / 4);
        }
    }

    @Test
    public void theESimEntryGetsThisDeviceItsActivationCode() {
        Session.signIn(context);
        // Fixes this device's android_id before the tab opens.
        android.provider.Settings.Secure.putString(context.getContentResolver(), "android_id", "a1b2c3d4e5f60718");
        AccountFragment tab = openAccountTab(context);
        tab.getView().findViewById(R.id.cl_esim_installation).performClick();
        // peek leaves the intent in the queue, so the next line can still take it.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null, 5000));
        Intent install = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(com.mirarex.travel.hotspot.activity.InstallEsim.class.getName(), install.getComponent().getClassName());
        // Only the start of the activation code is checked.
        assertTrue(install.getStringExtra("activation_code").startsWith("LPA:1$"));
    }

    @Test
    public void signOutReturnsToTheStart() {
        Session.signIn(context);
        AccountFragment tab = openAccountTab(context);
        tab.getView().findViewById(R.id.btn_log_out).performClick();
        // The intent is read without idling, so the log-out tap has to start the start screen
        // synchronously.
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(PreLoaderActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(new UserPreferences(context).isLoggedIn());
    }

    @Test
    public void signOutEndsTheWorkAccountMark() {
        Session.signIn(context);
        new UserPreferences(context).setLoginWorkAccount(true); // as the work sign-in stores it
        AccountFragment tab = openAccountTab(context);
        tab.getView().findViewById(R.id.btn_log_out).performClick();
        // A new sign-in follows the log-out, so the check covers the stored mark after a fresh
        // session and not only right after the tap.
        Session.signIn(context);
        assertFalse(new UserPreferences(context).isLoginWorkAccount());
    }

    @Test
    public void guestSeesTheSignInEntryOnly() {
        // With no stored user, openAccountTab takes the guest path and waits only for the view.
        new UserPreferences(context).clearUser();
        AccountFragment tab = openAccountTab(context);
        assertEquals(View.VISIBLE, tab.getView().findViewById(R.id.cl_login).getVisibility());
        assertEquals(View.GONE, tab.getView().findViewById(R.id.btn_log_out).getVisibility());
        tab.getView().findViewById(R.id.id_personal_information).performClick();
        // The test only checks that a guest's tap on the profile entry starts some activity, not
        // which one.
        assertNotNull(shadowOf(tab.getActivity()).getNextStartedActivity());
    }
}
