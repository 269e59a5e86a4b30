package com.mirarex.travel.hotspot.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.mirarex.travel.hotspot.activity.CountryCodeActivity;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.core2.AppState;

/** The country code picker: the countries come from the backend stand-in and a choice returns its code. */
@RunWith(RobolectricTestRunner.class)
public class CountryCodePickerTest {

    @Before
    public void setUp() {
        TestBackend.start();
        if (AppState.tagList != null) AppState.tagList.clear();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void choosingACountryReturnsItsCode() {
        Intent start = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CountryCodeActivity.class);
        start.putExtra("FOR_LOGIN", true);
        CountryCodeActivity screen = Robolectric.buildActivity(CountryCodeActivity.class, start).setup().get();
        assertTrue("the countries arrive", TestBackend.idleUntil(
                () -> AppState.tagList != null && !AppState.tagList.isEmpty() && !screen.progressDialog.isShowing(), 8000));

        ResCountriesWithNetwork.CountriesWithNetwork chosen = null;
        for (Object o : AppState.tagList) {
            ResCountriesWithNetwork.CountriesWithNetwork c = (ResCountriesWithNetwork.CountriesWithNetwork) o;
            if (c.enableSignUp) {
                chosen = c;
                break;
            }
        }
        assertNotNull("some country allows sign-up", chosen);
        assertFalse(screen.isFinishing());

        screen.onResult(0, chosen.countryName);

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("+" + chosen.countryCode, result.getStringExtra("country_code"));
        assertEquals(chosen.countryId, result.getStringExtra("country_code_id"));
    }
}
