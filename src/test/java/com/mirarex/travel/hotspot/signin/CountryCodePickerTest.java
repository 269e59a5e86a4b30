/*
 * Opens the mobile sign-in's country picker under Robolectric. It checks that the list holds only
 * the countries the test backend marks as allowing sign-up, and that a tapped row's code is
 * written back on the mobile sign-in screen. setUp starts the backend, prepares the device,
 * empties the shared AppState.tagList and starts the app's providers. The picker fills that static
 * list, and the test reads it both to wait for the load and to count the allowed countries.
 */
package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.CountryCodeActivity;
import com.mirarex.travel.hotspot.activity.MobileLoginActivity;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import app.core2.AppState;
import travel.eskimo.esim.R;

/**
 * The mobile sign-in's country code picker: the countries that allow sign-up come from the backend
 * stand-in, and the tapped one's code returns to the mobile sign-in screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerTest {

    @Before
    public void setUp() {
        TestBackend.start();
        SignInTest.prepareDevice();
        // AppState.tagList is static and outlives a test, so it is emptied to make the wait below
        // see only this test's load.
        if (AppState.tagList != null) AppState.tagList.clear();
        // The app's providers, as a device starts them (the mobile sign-in loads the chosen flag through the image library's).
        com.mirarex.travel.hotspot.testing.Providers.start();
    }

    @Test
    public void tappedCountryCodeReturnsToTheMobileSignIn() {
        MobileLoginActivity mobile = FromStart.tap(FromStart.loginScreen(), R.id.mobile_number_login, MobileLoginActivity.class);
        mobile.findViewById(R.id.img_flag).performClick();
        Intent pickerIntent = shadowOf(mobile).getNextStartedActivity();
        CountryCodeActivity picker = org.robolectric.Robolectric.buildActivity(CountryCodeActivity.class, pickerIntent).setup().get();
        assertTrue("the countries arrive", TestBackend.idleUntil(
                () -> AppState.tagList != null && !AppState.tagList.isEmpty() && !picker.progressDialog.isShowing(), 8000));

        RecyclerView list = picker.findViewById(R.id.rv_countries);
        // Measuring and laying out the list at 1080 by 1920 makes the RecyclerView bind rows,
        // which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int shown = list.getAdapter().getItemCount();
        int allowed = 0;
        for (Object o : AppState.tagList) {
            if (((ResCountriesWithNetwork.CountriesWithNetwork) o).enableSignUp) allowed++;
        }
        // Example: if the backend sends five countries and three have enableSignUp, the list must
        // show three rows.
        assertEquals("only countries that allow sign-up", allowed, shown);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String code = ((TextView) row.findViewById(R.id.country_code)).getText().toString();
        row.performClick();
        assertTrue(picker.isFinishing());

        // A screen built with Robolectric does not pass its result back by itself. The picker's
        // result code and intent are therefore delivered to the mobile screen, and its looper is
        // run so the code is shown.
        shadowOf(mobile).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals(code, ((TextView) mobile.findViewById(R.id.country_code)).getText().toString());
    }
}
