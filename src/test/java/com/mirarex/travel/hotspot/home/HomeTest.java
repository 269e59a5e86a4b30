/*
 * Drives MainActivity on Robolectric against TestBackend to check the home tab. Launch extras from
 * notifications and links route to their screens, and a missing network brings up the notice
 * dialog. The bound country, region, voucher and language lists open their screens. Each test
 * builds its activity from an intent made by toMain, adding extras as needed. It then polls with
 * runUntil, which advances the paused main looper, until the expected started activity, dialog or
 * text appears or the time limit passes. Tests that need an account call Session.signIn before the
 * activity is built.
 */
package com.mirarex.travel.hotspot.home;

import static com.mirarex.travel.hotspot.home.HomeTestSupport.next;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.runUntil;
import static com.mirarex.travel.hotspot.home.HomeTestSupport.startedNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.IdentityVerificationActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.PreLoaderActivity;
import com.mirarex.travel.hotspot.activity.RedeemDataPlanEnterCodeActivity;
import com.mirarex.travel.hotspot.activity.ReferralDataPlanActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.SelectLanguageActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core2.AppState;
import app.core2.UserPreferences;
import app.listeners.AccountHomeFragment;
import travel.eskimo.esim.R;

/** The home tab: the backend's lists and vouchers and what they open, links and notifications, the no-network notice. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.device", shadows = HomeTestSupport.UnrootedDevice.class)
public class HomeTest {
    /**
     * The application context, set anew in setUp; used to build intents, sign in and read
     * preferences.
     */
    private Context context;

    @Before
    public void setUp() {
        // Runs before each test, so every test begins with the backend started and account-tab
        // clicks armed, before any activity is built.
        TestBackend.start();
        com.mirarex.travel.hotspot.account.AccountTabTest.armClicks();
        context = RuntimeEnvironment.getApplication();
    }

    /**
     * setup() takes the activity through creation, start and resume, so it is on screen before the
     * test begins polling it.
     */
    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /**
     * A bare intent for MainActivity; tests add their launch extras to it.
     */
    private Intent toMain() {
        return new Intent(context, MainActivity.class);
    }

    @Test
    public void aNotificationOpensItsScreen() {
        // The notification_event_key extra names the screen to open; "esim_compatible_page" is
        // expected to lead to SupportedDevicesActivity.
        MainActivity notified = main(toMain().putExtra("notification_event_key", "esim_compatible_page"));
        assertTrue(runUntil(() -> startedNext(notified, SupportedDevicesActivity.class), 10000));
        // "ekyc" goes through the account tab on to identity verification.
        Session.signIn(context);
        MainActivity ekyc = main(toMain().putExtra("notification_event_key", "ekyc"));
        assertTrue(runUntil(() -> startedNext(ekyc, IdentityVerificationActivity.class), 10000));
    }

    @Test
    public void withoutANetworkHomeShowsTheNotice() {
        // The active network is cleared before the activity is built, so its very first
        // connectivity check already sees none.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main(toMain());
        // The notice is a dialog, so its whole decor view is searched for the text rather than a
        // known view id.
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && HomeTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No internet connection"), 10000));
    }

    /** The home tab of the given main screen once the backend's lists are bound, laid out on a phone screen. */
    private static HomeFragment home(MainActivity main) {
        // Polls until the fragment exists, has a view, and both the country and region lists have
        // adapters, which is taken as the backend's lists being bound.
        assertTrue(runUntil(() -> {
            HomeFragment home = main.homeFragment.homeFragment;
            return home != null && home.getView() != null
                    && ((RecyclerView) home.getView().findViewById(R.id.rv_country_columns)).getAdapter() != null
                    && ((RecyclerView) home.getView().findViewById(R.id.rv_regional_type)).getAdapter() != null;
        }, 10000));
        // RecyclerViews create child rows only on layout; measuring and laying out the window at
        // exactly 1080 by 1920 gives the lists rows that getChildAt can reach.
        View screen = main.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        return main.homeFragment.homeFragment;
    }

    @Test
    public void homeShowsTheBackendsCountriesRegionsAndSearchAndOpensThem() {
        MainActivity main = main(toMain());
        View home = home(main).getView();
        // The country list holds columns, each with its own rvColumn list, so the first country is
        // child 0 of the first column's inner list.
        RecyclerView column = ((RecyclerView) home.findViewById(R.id.rv_country_columns)).getChildAt(0).findViewById(R.id.rvColumn);
        View firstCountry = column.getChildAt(0);
        assertTrue(HomeTestSupport.shows(firstCountry, "Singapore"));
        firstCountry.performClick();
        assertTrue(runUntil(() -> startedNext(main, DataPlanDetailActivity.class), 10000));
        // getNextStartedActivity removes the intent from the queue, so the region check below sees
        // the region's intent and not the country's.
        assertEquals("Singapore", shadowOf(main).getNextStartedActivity().getStringExtra("plan_detail_header"));

        View firstRegion = ((RecyclerView) home.findViewById(R.id.rv_regional_type)).getChildAt(0);
        assertTrue(HomeTestSupport.shows(firstRegion, "4 countries"));
        // The region is clicked on its data_plan_main_view, not on the row itself.
        firstRegion.findViewById(R.id.data_plan_main_view).performClick();
        assertTrue(runUntil(() -> startedNext(main, DataPlanDetailActivity.class), 10000));
        Intent region = shadowOf(main).getNextStartedActivity();
        assertEquals("Asia", region.getStringExtra("plan_detail_header"));
        // A region passes both a header and its lowercase id, while the country above passes only
        // a header.
        assertEquals("asia", region.getStringExtra("plan_detail_regional_id"));

        home.findViewById(R.id.txtSearch).performClick();
        // Checked without polling: the search screen is expected to start on the click itself.
        assertTrue(startedNext(main, SearchDataPlanActivity.class));
    }

    @Test
    public void aSignedInHomeShowsTheAccountsVouchersAndOpensThem() {
        Session.signIn(context);
        MainActivity main = main(toMain());
        View home = home(main).getView();
        TextView code = home.findViewById(R.id.txt_ticket_code);
        // The code arrives with a later reply, so it is polled; the count is read only once the
        // code is shown.
        assertTrue(runUntil(() -> "FIRST10".contentEquals(code.getText()), 10000));
        assertEquals("1", ((TextView) home.findViewById(R.id.txt_voucher_count)).getText().toString());
        home.findViewById(R.id.voucher_view).performClick();
        assertTrue(startedNext(main, RedeemDataPlanEnterCodeActivity.class));
    }

    @Test
    public void aFriendsReferralLinkShowsTheGiftAndOpensIt() throws Exception {
        // The signed-in account is used only as the friend whose referral code is read from the
        // backend; clearing the stored user afterwards makes the app start signed out.
        User friend = Session.signIn(context);
        String code = Api.getAPIService().getMobileUserDetail("Bearer " + friend.token).execute().body().customerDetails.userReferralCode;
        new UserPreferences(context).clearUser();
        // The link metadata extra is a JSON object whose friend_referral field carries the
        // friend's code.
        MainActivity main = main(toMain().putExtra("Branch_metadata", "{\"friend_referral\":\"" + code + "\"}"));
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && HomeTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), code), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonCopy).performClick();
        assertTrue(startedNext(main, ReferralDataPlanActivity.class));
        assertEquals(code, next(main).getStringExtra("gift_code"));
        // The copy button both opens the referral plan screen with the code as gift_code and
        // stores it as the friend partner referral code.
        assertEquals(code, new UserPreferences(context).getFriendPartnerRefCode());
    }

    @Test
    public void theLanguagePageALinkOpensChangesTheAppsLanguage() {
        // The app's start reads the languages the page lists. It navigates on twice, once after the
        // maintenance reply and once after the content texts' reply: both are let through first.
        PreLoaderActivity start = Robolectric.buildActivity(PreLoaderActivity.class).setup().get();
        for (int i = 0; i < 2; i++) {
            assertTrue(runUntil(() -> next(start) != null, 15000));
            // Popping each start means the next pass waits for a new one; after two passes the
            // launcher's starts are used up.
            shadowOf(start).getNextStartedActivity();
        }
        // A destination of Language_page in the link metadata routes to the language screen.
        MainActivity linked = main(toMain().putExtra("Branch_metadata", "{\"destination\":\"Language_page\"}"));
        assertTrue(runUntil(() -> startedNext(linked, SelectLanguageActivity.class), 10000));
        // The language screen is built from the intent the link started, so it receives the same
        // extras.
        SelectLanguageActivity page = Robolectric.buildActivity(SelectLanguageActivity.class, next(linked)).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_select_language);
        // Three languages are expected from the backend before the list is laid out at 480 by 800
        // to create its rows.
        assertTrue(runUntil(() -> list.getAdapter().getItemCount() == 3, 10000));
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Every row is checked, and the one showing the Japanese name is clicked.
            if (HomeTestSupport.shows(list.getChildAt(i), "日本語")) list.getChildAt(i).performClick();
        }
        // Both the Japanese home-popular text and the page finishing are required, so the page
        // closes only after the texts are loaded.
        assertTrue(runUntil(() -> "人気の旅行先".equals(AppState.languageContents.homePopular) && page.isFinishing(), 10000));
        assertEquals("ja", new UserPreferences(context).getAppLanguage());
    }
}
