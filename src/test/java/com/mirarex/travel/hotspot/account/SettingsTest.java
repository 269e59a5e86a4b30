/*
 * Checks that two account-tab settings persist: an email-offers notification preference that is
 * toggled and saved, and a currency picked from a list. Both tests sign in, open the tab, reach
 * the page through ProfileAndPasswordTest.open, and then read the stored value back through the
 * API or the local preferences rather than trusting the screen.
 */
package com.mirarex.travel.hotspot.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.NotificationPreferencesFragment;
import com.mirarex.travel.hotspot.fragment.SelectCurrencyFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core2.UserPreferences;
import travel.eskimo.esim.R;

/** Notification preferences and the currency, from the account tab. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private Context context;

    @Before
    public void setUp() {
        // Same per-test setup as the profile tests: a fresh backend before anything signs in.
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void notificationPreferencesAreSaved() throws Exception {
        User user = Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        NotificationPreferencesFragment page = ProfileAndPasswordTest.open(tab, R.id.id_notification_pref, NotificationPreferencesFragment.class);
        // Waits for the page's own load, shown by the progress dialog closing, before the checkbox
        // state is read.
        assertTrue(TestBackend.idleUntil(() -> !page.progressDialog.isShowing(), 5000));
        CheckBox offersEmail = page.getView().findViewById(R.id.ch_offers_email);
        boolean before = offersEmail.isChecked();
        // The label is tapped, not the checkbox; afterwards btn_reset must be enabled, and that
        // button is the one that saves.
        page.getView().findViewById(R.id.txt_offers_email).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.getView().findViewById(R.id.btn_reset).isEnabled());
        page.getView().findViewById(R.id.btn_reset).performClick();
        assertTrue(TestBackend.idleUntil(() -> !page.progressDialog.isShowing(), 5000));
        // Reads the stored preference through the API; it must be the opposite of what the page
        // showed before the tap.
        boolean saved = Api.getAPIService().getNotificationUserPreference("bearer " + user.token).execute().body().userPreference.offerNewsEmail;
        assertEquals(!before, saved);
    }

    @Test
    public void theCurrencyPickedIsKeptAndSentToTheProfile() throws Exception {
        User user = Session.signIn(context);
        AccountFragment tab = AccountTabTest.openAccountTab(context);
        SelectCurrencyFragment page = ProfileAndPasswordTest.open(tab, R.id.txt_currency, SelectCurrencyFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.rv_select_currency);
        // Zero specs measure the list unconstrained, and the 1000 by 2000 layout then binds the
        // rows that fit; the loop below sees only those bound rows.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        View euro = null;
        // Matches rows by their code text; if several showed "EUR", the last one would be kept.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView code = list.getChildAt(i).findViewById(R.id.txt_item_code);
            if (code.getText().toString().equals("EUR")) euro = list.getChildAt(i);
        }
        euro.performClick();
        // Picking a currency closes the picker page; the wait for that comes before either stored
        // value is checked.
        assertTrue(TestBackend.idleUntil(() -> !AccountTabTest.showing(tab, SelectCurrencyFragment.class), 5000));
        // The choice must be kept both in local user preferences and in the backend profile.
        assertEquals("EUR", new UserPreferences(context).getUserCurrency());
        assertEquals("EUR", ProfileAndPasswordTest.profile(user).customerDetails.currencyName);
    }
}
