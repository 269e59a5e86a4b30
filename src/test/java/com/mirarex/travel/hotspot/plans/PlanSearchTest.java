/*
 * Tests the country search screens, the supported-countries list and the profile's country picker
 * under Robolectric. setUp empties the in-memory AppState.countryList and searchHistory, signs in
 * and turns eSIM on, so every test starts with no history and a buy goes straight to the order
 * screen. The helpers work together: row lays out a list to reach one item, pick chooses a country
 * by typed text and clears the started Intent, and storedHistory reads the history saved in shared
 * preferences as a JSON array. The tests check how typing narrows each list, which screen a picked
 * country opens, and how many past searches the stored history keeps.
 */
package com.mirarex.travel.hotspot.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.account.ProfileAndPasswordTest;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.SelectCountryActivity;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;
import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.activity.IntroSearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.SupportedCountriesActivity;
import com.mirarex.travel.hotspot.activity.YourOrderActivity;
import com.mirarex.travel.hotspot.model.DataPackages;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.core2.AppState;
import travel.eskimo.esim.R;

/** Country search (the fast-scroll list), a country's plans and the supported countries list, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlanSearchTest {
    /**
     * The application context, set in setUp and used for Intents, shared preferences and the
     * Session sign-in.
     */
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
        // countryList starts empty; a search screen fills it, and the history test writes its
        // first five entries as stored picks.
        AppState.countryList = new ArrayList<>();
        // The search history the app holds in memory, as a fresh start has it (an earlier test's picks stay there).
        AppState.searchHistory = new ArrayList<>();
        // Signed in with eSIM enabled, a buy starts YourOrderActivity directly, with no login
        // screen or eSIM warning before it.
        Session.signIn(context);
        shadowOf(context.getSystemService(EuiccManager.class)).setIsEnabled(true);
    }

    /**
     * Returns the item view at position. Robolectric does not lay out views by itself, so the list
     * is measured 1080 wide and at most 4000 tall, then laid out so a bound holder exists; a
     * position past the item count, or one that does not fit in 4000, returns no holder and throws
     * NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void typedNameNarrowsTheListAndThePickedCountryOpensItsPlans() {
        Intent fromHome = new Intent(context, SearchDataPlanActivity.class).putExtra("request_from", "home");
        SearchDataPlanActivity search = Robolectric.buildActivity(SearchDataPlanActivity.class, fromHome).setup().get();
        assertTrue(TestBackend.idleUntil(() -> search.countrySearchAdapter != null, 5000));
        // More than one country before typing shows that the filter below really narrows the list.
        assertTrue(((RecyclerView) search.findViewById(R.id.rv_countries)).getAdapter().getItemCount() > 1);

        ((EditText) search.findViewById(R.id.txtSearch)).setText("jap");
        // Setting the text filters at once; "jap" leaves only Japan.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.rv_countries)).getAdapter().getItemCount());
        row(search.findViewById(R.id.rv_countries), 0).performClick();

        assertTrue(TestBackend.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(DataPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Japan", next.getStringExtra("plan_detail_header"));

        DataPlanDetailActivity plans = Robolectric.buildActivity(DataPlanDetailActivity.class, next).setup().get();
        assertEquals("Japan", ((TextView) plans.findViewById(R.id.txt_plan_header)).getText().toString());
        assertTrue(((RecyclerView) plans.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        // A signed-in user on an eSIM phone buys the selected plan: the order screen opens with it.
        plans.findViewById(R.id.btn_buy).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(plans).peekNextStartedActivity() != null, 5000));
        Intent order = shadowOf(plans).getNextStartedActivity();
        assertEquals(YourOrderActivity.class.getName(), order.getComponent().getClassName());
        DataPackages ordered = order.<DataPackages>getParcelableArrayListExtra("ordered_plan").get(0);
        // The ordered plan's package_id must equal the id of the plan the detail screen has
        // selected, so the order receives the chosen plan.
        assertEquals(plans.selectedPlan.id, ordered.package_id);

        // The search opened again lists the picked country in its history, which CLEAR empties.
        SearchDataPlanActivity again = Robolectric.buildActivity(SearchDataPlanActivity.class, fromHome).setup().get();
        // The reopened screen reads the history saved by the single earlier pick, so it holds
        // exactly one row, Japan.
        RecyclerView history = again.findViewById(R.id.rv_search_history);
        assertEquals(1, history.getAdapter().getItemCount());
        assertTrue(history.isShown());
        again.findViewById(R.id.clear).performClick();
        // After CLEAR the history list is no longer shown.
        assertFalse(history.isShown());
    }

    /** The names in the search history as stored, oldest first. */
    private List<String> storedHistory() {
        List<String> names = new ArrayList<>();
        // Mode 0 is MODE_PRIVATE; a missing countryList key falls back to "[]", which parses to an
        // empty array and so gives an empty list.
        String json = context.getSharedPreferences("MyLocalDataSavedPreferences", 0).getString("countryList", "[]");
        for (JsonElement entry : JsonParser.parseString(json).getAsJsonArray()) {
            // Each entry is a JSON object, and only its countryName is kept, in stored order.
            names.add(entry.getAsJsonObject().get("countryName").getAsString());
        }
        return names;
    }

    /**
     * Types text, clicks the first matching row, waits for the started activity and removes it
     * from the queue, so the next pick on the same screen waits for a new Intent instead of
     * finding the old one.
     */
    private static void pick(SearchDataPlanActivity search, String typed) {
        ((EditText) search.findViewById(R.id.txtSearch)).setText(typed);
        row(search.findViewById(R.id.rv_countries), 0).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null, 5000));
        shadowOf(search).getNextStartedActivity();
    }

    @Test
    public void eachPickDropsTheOldestOfFiveStoredSearches() {
        Intent fromHome = new Intent(context, SearchDataPlanActivity.class).putExtra("request_from", "home");
        // The first screen loads AppState.countryList, which the five stored picks are then taken
        // from.
        SearchDataPlanActivity first = Robolectric.buildActivity(SearchDataPlanActivity.class, fromHome).setup().get();
        assertTrue(TestBackend.idleUntil(() -> first.countrySearchAdapter != null, 5000));
        // Five earlier picks, stored oldest first: Australia .. Malaysia.
        context.getSharedPreferences("MyLocalDataSavedPreferences", 0).edit()
                .putString("countryList", new Gson().toJson(AppState.countryList.subList(0, 5))).commit();

        // This screen is built after the history is written, so it starts from those five names.
        SearchDataPlanActivity search = Robolectric.buildActivity(SearchDataPlanActivity.class, fromHome).setup().get();
        assertTrue(TestBackend.idleUntil(() -> search.countrySearchAdapter != null, 5000));
        pick(search, "thai");
        // Picking Thailand makes six entries; the oldest, Australia, is dropped and Thailand is
        // appended last, leaving France through Thailand.
        assertEquals(Arrays.asList("France", "Germany", "Japan", "Malaysia", "Thailand"), storedHistory());
        // A second pick on the same list.
        pick(search, "united");
        // United States then pushes out France, and the history stays at five.
        assertEquals(Arrays.asList("Germany", "Japan", "Malaysia", "Thailand", "United States"), storedHistory());
    }

    @Test
    public void exploreFromTheIntroListsCountriesUnderTheirIndexLettersAndOpensTheTypedOne() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // The explore link on the intro screen opens IntroSearchDataPlanActivity, which is built
        // below from the captured Intent.
        intro.findViewById(R.id.txt_explore).performClick();
        Intent explore = shadowOf(intro).getNextStartedActivity();
        assertEquals(IntroSearchDataPlanActivity.class.getName(), explore.getComponent().getClassName());
        IntroSearchDataPlanActivity search = Robolectric.buildActivity(IntroSearchDataPlanActivity.class, explore).setup().get();
        assertTrue(TestBackend.idleUntil(() -> search.countryAdapter != null, 5000));
        // One index letter per first letter of the sorted names (Australia .. United States).
        assertEquals("[A, F, G, J, M, S, T, U]", Arrays.toString(search.countryAdapter.getSections()));
        // Section 1 is F, and it starts at position 1, right after Australia at position 0.
        assertEquals(1, search.countryAdapter.getPositionForSection(1));

        ((EditText) search.findViewById(R.id.txtSearch)).setText("thai");
        RecyclerView list = search.findViewById(R.id.rv_countries);
        // Typing "thai" narrows the list to one row, and that row then opens Thailand's plans.
        assertEquals(1, list.getAdapter().getItemCount());
        row(list, 0).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(search).getNextStartedActivity();
        assertEquals(DataPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Thailand", next.getStringExtra("plan_detail_header"));
    }

    @Test
    public void introPicksAreStoredOldestFirstAndTypedRowsNameTheirNetworks() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.txt_explore).performClick();
        IntroSearchDataPlanActivity search = Robolectric.buildActivity(IntroSearchDataPlanActivity.class,
                shadowOf(intro).getNextStartedActivity()).setup().get();
        assertTrue(TestBackend.idleUntil(() -> search.countryAdapter != null, 5000));
        RecyclerView list = search.findViewById(R.id.rv_countries);
        // Three countries are picked in turn on the same screen; each started Intent is taken off
        // the queue, so every wait sees a new one.
        for (String typed : new String[] {"thai", "jap", "fra"}) {
            ((EditText) search.findViewById(R.id.txtSearch)).setText(typed);
            View found = row(list, 0);
            if (typed.equals("thai")) {
                // A typed search shows each row's network partners.
                ViewGroup networks = found.findViewById(R.id.networkView);
                assertTrue(networks.isShown());
                // The first child of the network view names Thailand's first partner, "SiamCell
                // 4G".
                assertEquals("SiamCell 4G", ((TextView) networks.getChildAt(0)).getText().toString());
            }
            found.performClick();
            assertTrue(TestBackend.idleUntil(() -> shadowOf(search).peekNextStartedActivity() != null, 5000));
            shadowOf(search).getNextStartedActivity();
        }
        // Intro picks are appended in pick order, so three picks give Thailand, Japan, France,
        // oldest first, with none dropped.
        assertEquals(Arrays.asList("Thailand", "Japan", "France"), storedHistory());
    }

    @Test
    public void supportedCountriesListEveryCountryAndFilterByTypedText() {
        // Filter type 0 and a coverage count of "8", passed as a string extra, open the list of
        // every country.
        SupportedCountriesActivity coverage = Robolectric.buildActivity(SupportedCountriesActivity.class,
                new Intent(context, SupportedCountriesActivity.class).putExtra("data_plan_filter_type", 0).putExtra("coverage_country_count", "8")).setup().get();
        assertTrue(TestBackend.idleUntil(() -> ((RecyclerView) coverage.findViewById(R.id.rv_countries)).getAdapter() != null, 5000));
        assertTrue(((RecyclerView) coverage.findViewById(R.id.rv_countries)).getAdapter().getItemCount() > 1);
        ((EditText) coverage.findViewById(R.id.txtSearch)).setText("fra");
        // "fra" narrows the list to France alone.
        assertEquals(1, ((RecyclerView) coverage.findViewById(R.id.rv_countries)).getAdapter().getItemCount());
    }

    @Test
    public void theCountryPickedForTheProfileIsShownOnIt() {
        // ProfileAndPasswordTest.open opens the personal information page from the account tab
        // given here.
        PersonalInformationFragment page = ProfileAndPasswordTest.open(AccountTabTest.openAccountTab(context),
                R.id.id_personal_information, PersonalInformationFragment.class);
        page.getView().findViewById(R.id.et_country).performClick();
        Intent pick = shadowOf(page.getActivity()).getNextStartedActivity();
        assertEquals(SelectCountryActivity.class.getName(), pick.getComponent().getClassName());
        SelectCountryActivity picker = Robolectric.buildActivity(SelectCountryActivity.class, pick).setup().get();
        RecyclerView list = picker.findViewById(R.id.rv_select_country);
        // Waits until the full list has more than one country, so the search below runs against
        // the loaded data.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1, 5000));
        ((EditText) picker.findViewById(R.id.et_search)).setText("thai");
        // Matches appear in a separate list, rv_search_country, not in the full list that was
        // awaited.
        RecyclerView found = picker.findViewById(R.id.rv_search_country);
        assertEquals(1, found.getAdapter().getItemCount());
        row(found, 0).performClick();
        // Choosing a row finishes the picker with a result instead of starting a new screen.
        assertTrue(picker.isFinishing());

        // Robolectric does not pass results back by itself, so the picker's result code and Intent
        // are delivered by hand to the profile's activity, keyed by the pick Intent that started
        // it.
        shadowOf(page.getActivity()).receiveResult(pick, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("Thailand", ((EditText) page.getView().findViewById(R.id.et_country)).getText().toString());
    }
}
