/*
 * Drives the plan and coverage screens under Robolectric. Each test builds an activity, waits with
 * TestBackend.idleUntil until data has loaded, then clicks views and checks the Intent that the
 * shadow activity records as the next one started. It often builds that Intent's target activity
 * to carry the flow on. Within a test, later steps depend on state set by earlier ones:
 * AppState.regions, the shadow EuiccManager's eSIM flag and the signed-in Session. Plan links
 * reach IntroActivity as a Branch_metadata JSON extra, and IntroActivity then starts the plan
 * screen.
 */
package com.mirarex.travel.hotspot.plans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.telephony.euicc.EuiccManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.WorldWildCoverageActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.model.DataPackages;

import com.mirarex.travel.hotspot.activity.CountryDataPlanActivity;
import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.IntroActivity;
import com.mirarex.travel.hotspot.activity.LoginActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.NewBuyDataPlanActivity;
import com.mirarex.travel.hotspot.activity.SupportedCountriesActivity;
import com.mirarex.travel.hotspot.activity.YourOrderActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core2.AppState;
import travel.eskimo.esim.R;

/** A region's plans and the countries it covers. */
@RunWith(RobolectricTestRunner.class)
public class PlanCoverageTest {
    /**
     * Runs before every test: starts TestBackend and calls AccountTabTest.armClicks, so each test
     * begins from the same setup; the plan-link test calls armClicks again after building its
     * second plan screen.
     */
    @Before
    public void setUp() {
        TestBackend.start();
        AccountTabTest.armClicks();
    }

    @Test
    public void aRegionOnHomeOpensItsPlansAndItsCountriesCanBeSearched() {
        // setup() takes the activity through create, start and resume, so its fragments exist by
        // the time of the wait below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // onResult is called with position 0 and "regional", so the test waits until the home
        // fragment exists and AppState.regions holds at least one region; assertTrue fails the
        // test if the condition does not hold within the 10000 limit.
        assertTrue(TestBackend.idleUntil(() -> main.homeFragment.homeFragment != null && AppState.regions != null && !AppState.regions.isEmpty(), 10000));
        main.homeFragment.homeFragment.onResult(0, "regional");
        // The plans screen may start only after a load, so the test polls with
        // peekNextStartedActivity, which leaves the Intent queued for getNextStartedActivity to
        // take on the next line.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DataPlanDetailActivity.class.getName(), next.getComponent().getClassName());

        // Building the activity from the captured Intent keeps its extras, so the header shows the
        // region at position 0, "Asia".
        DataPlanDetailActivity plans = Robolectric.buildActivity(DataPlanDetailActivity.class, next).setup().get();
        assertEquals("Asia", ((TextView) plans.findViewById(R.id.txt_plan_header)).getText().toString());
        assertTrue(((RecyclerView) plans.findViewById(R.id.recyclerView)).getAdapter().getItemCount() > 0);

        // Clicking the sub line opens the country sheet; the wait on countryAdapter covers its
        // load, and the sheet is then found as the latest dialog shown.
        plans.findViewById(R.id.txt_plan_sub).performClick();
        assertTrue(TestBackend.idleUntil(() -> plans.countryAdapter != null, 5000));
        android.app.Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView countries = sheet.findViewById(R.id.rv_countries);
        // The sub line counts the region's countries; the sheet lists them.
        assertEquals("4 countries", ((TextView) plans.findViewById(R.id.txt_plan_sub)).getText().toString());
        assertEquals(4, countries.getAdapter().getItemCount());
        ((EditText) sheet.findViewById(R.id.txtSearch)).setText("jap");
        // Typing "jap" filters the sheet's list in place, so the same adapter drops from 4 rows to
        // 1.
        assertEquals(1, countries.getAdapter().getItemCount());
    }

    @Test
    public void aRegionCardTappedTwiceOnHomeStillOpensItsPlans() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Waits on regionalTypeAdapter instead of AppState.regions, because the card is taken from
        // the RecyclerView that this adapter fills.
        assertTrue(TestBackend.idleUntil(() -> main.homeFragment.homeFragment != null && main.homeFragment.homeFragment.regionalTypeAdapter != null, 10000));
        RecyclerView regions = main.homeFragment.homeFragment.getView().findViewById(R.id.rv_regional_type);
        // Robolectric does not lay out views by itself, so the list is measured 1080 wide and at
        // most 4000 tall, then laid out; without this, findViewHolderForAdapterPosition(0) returns
        // null.
        regions.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        regions.layout(0, 0, 1080, 4000);
        android.view.View card = regions.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.data_plan_main_view);
        // A quick second tap lands before the list is laid out again after the first.
        card.performClick();
        // The second click must not stop the first from starting the plans screen; the test takes
        // the first started Intent and checks that it names Asia.
        card.performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null, 5000));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(DataPlanDetailActivity.class.getName(), next.getComponent().getClassName());
        // plan_detail_header carries the region name that the plans screen shows as its header.
        assertEquals("Asia", next.getStringExtra("plan_detail_header"));
    }

    @Test
    public void aCountrysRegionalAndGlobalCardsOpenTheCountriesTheirPlansCover() {
        CountryDataPlanActivity screen = Robolectric.buildActivity(CountryDataPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryDataPlanActivity.class)
                        .putExtra("country_name", "Japan").putExtra("country_id", "JP")).setup().get();
        // Waits until the global card has a click listener; the regional card is clicked right
        // after with no wait of its own, so both cards must be ready at the same point.
        assertTrue(TestBackend.idleUntil(() -> screen.findViewById(R.id.data_plan_global_detail).hasOnClickListeners(), 5000));
        screen.findViewById(R.id.data_plan_regional_detail).performClick();
        // The Intent is read straight after the click with no wait, so the card must start its
        // activity synchronously.
        Intent region = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportedCountriesActivity.class.getName(), region.getComponent().getClassName());
        // The regional card sends the region id in lower case, "asia", while the header text reads
        // "Asia".
        assertEquals("asia", region.getStringExtra("region_id"));
        screen.findViewById(R.id.data_plan_global_detail).performClick();
        Intent global = shadowOf(screen).getNextStartedActivity();
        assertEquals(SupportedCountriesActivity.class.getName(), global.getComponent().getClassName());
        // The global card is recognised by the data_plan_filter_type extra; the test checks only
        // that the extra is present, not its value.
        assertTrue(global.hasExtra("data_plan_filter_type"));
    }

    @Test
    public void aCountrysUnlimitedPlanShowsItsPriceAndNoInfinitePricePerUnit() {
        CountryDataPlanActivity screen = Robolectric.buildActivity(CountryDataPlanActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CountryDataPlanActivity.class)
                        .putExtra("country_name", "Singapore").putExtra("country_id", "SG")).setup().get();
        // The unlimited list gets its adapter only after loading, so the wait is on the adapter
        // itself.
        assertTrue(TestBackend.idleUntil(() -> ((RecyclerView) screen.findViewById(R.id.rv_unlimited_plan)).getAdapter() != null, 5000));
        RecyclerView unlimited = screen.findViewById(R.id.rv_unlimited_plan);
        // Laid out for the same reason as the home region list, so that row 0 has a view holder to
        // read.
        unlimited.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY), android.view.View.MeasureSpec.makeMeasureSpec(4000, android.view.View.MeasureSpec.AT_MOST));
        unlimited.layout(0, 0, 1080, 4000);
        android.view.View row = unlimited.findViewHolderForAdapterPosition(0).itemView;
        // The unlimited plan has no data amount (0), so there is no price per unit to show.
        assertEquals("15", ((TextView) row.findViewById(R.id.txt_price)).getText().toString());
        // An empty bottom section means no per-unit price was written; 15 divided by a 0 data
        // amount as a double would give Infinity, and the test rules that text out.
        assertEquals("", ((TextView) row.findViewById(R.id.txt_bottom_section)).getText().toString());
    }

    @Test
    public void worldwideCoverageFromTheAccountTabListsTheCoveredCountriesAndFiltersByTheQuery() {
        // Opens the account tab through the shared AccountTabTest helper, then taps the network
        // coverage row.
        AccountFragment tab = AccountTabTest.openAccountTab(RuntimeEnvironment.getApplication());
        tab.getView().findViewById(R.id.cl_network_coverage).performClick();
        Intent open = shadowOf(tab.getActivity()).getNextStartedActivity();
        assertEquals(WorldWildCoverageActivity.class.getName(), open.getComponent().getClassName());
        WorldWildCoverageActivity coverage = Robolectric.buildActivity(WorldWildCoverageActivity.class, open).setup().get();
        // The coverage list loads after setup, so the test waits for countryAdapter before
        // counting rows.
        assertTrue(TestBackend.idleUntil(() -> coverage.countryAdapter != null, 5000));
        RecyclerView list = coverage.findViewById(R.id.rv_countries);
        assertEquals(8, list.getAdapter().getItemCount());
        ((SearchView) coverage.findViewById(R.id.txtSearch)).setQuery("ger", false);
        // setQuery with submit set to false filters while the user types, so "ger" leaves 1 of the
        // 8 rows with no submit step.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void aPlanLinkOpensThePlanWhoseCoverageListsItsRegionsCountries() {
        // eSIM is on for this first part, so the guest's buy leads only to sign-in; the eSIM
        // warning is tested later, after the flag is turned off.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(true);
        // The link's metadata is a JSON string holding a destination id and the product
        // asia-3gb-15d, which IntroActivity reads to start the plan screen.
        Intent link = new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class)
                .putExtra("Branch_metadata", "{\"destination_id\":\"026\",\"product\":\"asia-3gb-15d\"}");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, link).setup().get();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(intro).peekNextStartedActivity() != null, 5000));
        Intent plan = shadowOf(intro).getNextStartedActivity();
        assertEquals(NewBuyDataPlanActivity.class.getName(), plan.getComponent().getClassName());

        NewBuyDataPlanActivity detail = Robolectric.buildActivity(NewBuyDataPlanActivity.class, plan).setup().get();
        // The country section opens SupportedCountriesActivity and passes the plan's coverage in
        // the Intent.
        detail.findViewById(R.id.country_section).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(SupportedCountriesActivity.class.getName(), open.getComponent().getClassName());
        SupportedCountriesActivity coverage = Robolectric.buildActivity(SupportedCountriesActivity.class, open).setup().get();
        RecyclerView list = coverage.findViewById(R.id.rv_countries);
        // The list has no adapter until its load finishes, so the test waits for it before
        // counting.
        assertTrue(TestBackend.idleUntil(() -> list.getAdapter() != null, 5000));
        assertEquals(4, list.getAdapter().getItemCount());
        // The region header joins the name and the country count in brackets: Asia with 4
        // countries gives "Asia (4)", which matches the 4 rows.
        assertEquals("Asia (4)", ((TextView) coverage.findViewById(R.id.txt_region_section)).getText().toString());

        // The guest buys it: sign-in comes first, with the plan kept for the order screen.
        detail.findViewById(R.id.btn_buy).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 5000));
        Intent signIn = shadowOf(detail).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), signIn.getComponent().getClassName());
        // next_activity names, as a plain class-name string, the screen to open after sign-in.
        assertEquals("YourOrderActivity", signIn.getStringExtra("next_activity"));
        // ordered_plan is a parcelable list whose first item is the linked plan; its price of 15.0
        // is compared with a 0.001 tolerance because it is a double.
        DataPackages ordered = signIn.<DataPackages>getParcelableArrayListExtra("ordered_plan").get(0);
        assertEquals("asia-3gb-15d", ordered.package_id);
        assertEquals(15.0, ordered.price, 0.001);

        // Signed in on a phone without eSIM, the buyer is warned first; Continue closes the warning
        // and goes on to the order.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(false);
        // The user signs in before the second plan screen is built, so its buy click heads for the
        // order instead of LoginActivity.
        Session.signIn(RuntimeEnvironment.getApplication());
        // new Intent(plan) copies the linked plan's extras, and setClass changes only the target,
        // so the same plan is shown again.
        NewBuyDataPlanActivity noEsim = Robolectric.buildActivity(NewBuyDataPlanActivity.class,
                new Intent(plan).setClass(intro, NewBuyDataPlanActivity.class)).setup().get();
        AccountTabTest.armClicks();
        noEsim.findViewById(R.id.btn_buy).performClick();
        // With eSIM off, the buy click shows a warning dialog instead of starting an activity at
        // once.
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        warning.findViewById(R.id.btn_continue).performClick();
        // Continue must close the warning as well as move on; the order screen starts afterwards,
        // so the test waits for it.
        assertFalse(warning.isShowing());
        assertTrue(TestBackend.idleUntil(() -> shadowOf(noEsim).peekNextStartedActivity() != null, 5000));
        assertEquals(YourOrderActivity.class.getName(), shadowOf(noEsim).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkedPlanShowsItsValidityAndOrdersWithItsCategory() {
        // Turns eSIM on so this flow reaches the login screen with no warning dialog in between.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(true);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class)
                .putExtra("Branch_metadata", "{\"destination_id\":\"026\",\"product\":\"asia-3gb-15d\"}");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, link).setup().get();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(intro).peekNextStartedActivity() != null, 5000));
        NewBuyDataPlanActivity detail = Robolectric.buildActivity(NewBuyDataPlanActivity.class, shadowOf(intro).getNextStartedActivity()).setup().get();
        // The plan's 15-day validity is shown as the text "15 days".
        assertEquals("15 days", ((TextView) detail.findViewById(R.id.txt_validity)).getText().toString());

        detail.findViewById(R.id.btn_buy).performClick();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(detail).peekNextStartedActivity() != null, 5000));
        DataPackages ordered = shadowOf(detail).getNextStartedActivity().<DataPackages>getParcelableArrayListExtra("ordered_plan").get(0);
        // The Intent started by the buy click carries the linked plan with its category,
        // "Regional".
        assertEquals("Regional", ordered.category);
    }

    @Test
    public void withoutEsimRedeemCanBeTappedAgainAfterTheWarningIsCancelled() {
        // With eSIM off and the user signed in, Redeem shows the same warning dialog that Buy
        // shows.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(EuiccManager.class)).setIsEnabled(false);
        Intent link = new Intent(RuntimeEnvironment.getApplication(), IntroActivity.class)
                .putExtra("Branch_metadata", "{\"destination_id\":\"026\",\"product\":\"asia-3gb-15d\"}");
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class, link).setup().get();
        assertTrue(TestBackend.idleUntil(() -> shadowOf(intro).peekNextStartedActivity() != null, 5000));
        Intent plan = shadowOf(intro).getNextStartedActivity();
        Session.signIn(RuntimeEnvironment.getApplication());
        NewBuyDataPlanActivity detail = Robolectric.buildActivity(NewBuyDataPlanActivity.class, plan).setup().get();
        android.view.View redeem = detail.findViewById(R.id.btn_redeem);
        redeem.performClick();
        android.app.Dialog warning = ShadowDialog.getLatestDialog();
        // Cancelling must close the warning and enable Redeem again, so that the user can tap it a
        // second time.
        warning.findViewById(R.id.btn_cancel).performClick();
        assertFalse(warning.isShowing());
        assertTrue(redeem.isEnabled());
    }
}
