/*
 * Exercises two catalog calls of ApiClient against the test backend: loading popular countries
 * into AppState.popularCountries, and a paged country search whose results land in
 * AppState.networkList. Each test fires the call and idles the backend until the call's tag
 * reaches the Results listener. It then checks the success flag and the shared AppState list that
 * the call filled.
 */
package com.mirarex.travel.hotspot.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.core2.ApiClient;
import app.core2.AppState;
import app.core2.UserPreferences;

import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The catalog calls the start and home screens rest on, through ApiClient as they call it. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientCatalogTest {
    private Context context;
    private Results results;
    private ApiClient client;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
        results = new Results();
        client = new ApiClient(context, results);
    }

    @Test
    public void popularCountriesFillTheHomeListAndEndWithTheTotalEntry() {
        // Reset to an empty list so entries left by an earlier test cannot count toward the size
        // checked below.
        AppState.popularCountries = new ArrayList<>();
        client.loadPopularCountries(new UserPreferences(context).getAppLanguageId());
        assertTrue(TestBackend.idleUntil(() -> results.has("popular_countries"), 10_000));
        assertTrue(results.success("popular_countries"));
        // At most 11 countries, then the "160+ Countries" entry the home screen shows last.
        int size = AppState.popularCountries.size();
        // At least one country plus the closing entry, and at most 11 countries plus it; for
        // example, 11 countries give size 12 with the total entry at index 11.
        assertTrue(size >= 2 && size <= 12);
        ResCountriesWithNetwork.CountriesWithNetwork last = AppState.popularCountries.get(size - 1);
        assertEquals("160+ Countries", last.countryName);
        assertFalse(AppState.popularCountries.get(0).countryName.isEmpty());
    }

    @Test
    public void aSearchWithoutMatchesIsAnEmptyListNotAnError() {
        com.google.gson.JsonObject request = new com.google.gson.JsonObject();
        request.addProperty("pageIndex", 1);
        request.addProperty("pageSize", 20);
        // A search text meant to match no country, so a successful call must leave the result list
        // empty.
        request.addProperty("searchText", "qqqqzz");
        request.addProperty("languageId", new UserPreferences(context).getAppLanguageId());
        client.loadPopularCountriesByRequest(request);
        assertTrue(TestBackend.idleUntil(() -> results.has("search_countries"), 10_000));
        assertTrue(results.success("search_countries"));
        // The search fills the shared AppState.networkList, not a list returned to the caller.
        assertTrue(AppState.networkList.isEmpty());
    }
}
