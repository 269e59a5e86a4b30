/*
 * Drives MainActivity's data tab against the test backend with a signed-in user who holds two
 * wallets: the sign-up gift and one bought Singapore plan. Setup clears the wallets and user
 * details held in AppState so the tab fetches them again. openDataTab then builds MainActivity and
 * idles until the tab's DataInitFragment lists the expected number of wallets. The tests tap
 * region filters, wallet rows, the transfer link and the data history menu, each time idling the
 * backend until the views show the expected rows or dialogs.
 */
package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.mirarex.travel.hotspot.activity.DataHistoryActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.core2.AppState;
import app.listeners.DataInitHostFragment;
import travel.eskimo.esim.R;

/** The data tab: the signed-in user's wallets behind regional filters, a wallet's detail sheet, and data history. */
@RunWith(RobolectricTestRunner.class)
public class DataTabTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private User user;

    @Before
    public void signInWithTwoWallets() {
        TestBackend.start();
        // Cleared so values left in the shared AppState by an earlier test cannot stand in for
        // this user's wallets.
        AppState.dataWallets = null;
        AppState.userDetails = null;
        user = Session.signIn(context); // a new account gets the sign-up gift (Global)
        // With the gift this makes two wallets, which is the count each test passes to
        // openDataTab.
        Wallets.buy(user, "sg-1gb-7d");
        // Re-armed last so that the first performClick of each test is not dropped by the
        // debounce.
        Clicks.rearm();
    }

    /** MainActivity opened on its data tab; the tab's DataInitFragment once it shows the two wallets. */
    static DataInitFragment openDataTab(Context context, int wallets) {
        // The go_data_tab extra, with an empty value, is what this test passes so that
        // MainActivity starts on its data tab.
        return openDataTab(new Intent(context, MainActivity.class).putExtra("go_data_tab", ""), wallets);
    }

    /** MainActivity opened with the given intent, once its data tab shows that many wallets. */
    static DataInitFragment openDataTab(Intent intent, int wallets) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // A one-element array because the lambda can only capture effectively final locals; it
        // carries the fragment out of the wait.
        DataInitFragment[] tab = new DataInitFragment[1];
        // Waits up to 8000 ms for the nav host to hold a DataInitHostFragment whose inner fragment
        // has a view and a wallet list of exactly the wanted size. A list that is still loading
        // keeps the wait going.
        assertTrue(TestBackend.idleUntil(() -> {
            Fragment f = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_frameLayout);
            if (f instanceof DataInitHostFragment) tab[0] = ((DataInitHostFragment) f).dataInitFragment;
            return tab[0] != null && tab[0].getView() != null
                    && rows(tab[0].getView().findViewById(R.id.rv_data_plan)) == wallets;
        }, 8000));
        return tab[0];
    }

    /** Rows the list holds. */
    static int rows(RecyclerView list) {
        // A list with no adapter yet counts as empty rather than throwing.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void aRegionFilterKeepsItsWalletsAndARowOpensItsDetailSheet() {
        DataInitFragment tab = openDataTab(context, 2);
        RecyclerView filters = tab.getView().findViewById(R.id.rv_regions);
        RecyclerView list = tab.getView().findViewById(R.id.rv_data_plan);
        // "Global" keeps every wallet; "Singapore" keeps its own.
        assertEquals(2, filters.getChildCount());
        assertEquals("Global", text(filters.getChildAt(0), R.id.txt_region_section));
        assertEquals("Singapore", text(filters.getChildAt(1), R.id.txt_region_section));
        filters.getChildAt(1).findViewById(R.id.data_plan_main_view).performClick();
        // Both the adapter count and the laid-out children must drop to one, so getChildAt(0)
        // below is the Singapore row.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 1 && list.getChildCount() == 1, 3000));
        assertTrue(text(list.getChildAt(0), R.id.data_plan).startsWith("Singapore 1 GB"));

        // A filtered row opens the sheet of the wallet it shows.
        list.getChildAt(0).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertEquals("Singapore 1 GB - 1 GB", ((TextView) sheet.findViewById(R.id.data_plan)).getText().toString());
        assertEquals("1 GB", ((TextView) sheet.findViewById(R.id.txt_data_used)).getText().toString());
        sheet.dismiss();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); // the chips are laid out again
        filters.getChildAt(0).findViewById(R.id.data_plan_main_view).performClick();
        // Back on Global, both wallets return.
        assertTrue(TestBackend.idleUntil(() -> rows(list) == 2, 3000));
    }

    @Test
    public void aTransferNeedsAVerifiedNumberThenThePlanOnTheEsim() {
        DataInitFragment tab = openDataTab(context, 2);
        // The first row's transfer link; the same view is clicked twice, once before and once
        // after the number is verified.
        View transfer = ((RecyclerView) tab.getView().findViewById(R.id.rv_data_plan)).getChildAt(0).findViewById(R.id.txt_transfer);
        transfer.performClick();
        // Without a verified mobile number, the transfer shows a dialog with a verify button.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_verify) != null, 5000));

        // Verifies a fresh number directly through the backend; the dismissed dialog and the
        // re-armed debounce then let the same link be tapped again.
        Wallets.verifyMobile(user, "+65", ShareDataTest.newMobile());
        ShadowDialog.getLatestDialog().dismiss();
        Clicks.rearm();
        transfer.performClick();
        // With the number verified, the refusal changes to a dialog holding a web view whose HTML
        // says the plan is not activated, and no activity is started.
        assertTrue(TestBackend.idleUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.li_web_view) != null, 5000));
        android.webkit.WebView why = (android.webkit.WebView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(R.id.li_web_view)).getChildAt(0);
        assertTrue(shadowOf(why).getLastLoadDataWithBaseURL().data.contains("Not activated"));
        assertEquals(null, shadowOf(tab.getActivity()).getNextStartedActivity());
    }

    @Test
    public void dataHistoryListsEveryWalletItemAndItsTabsFilterThem() {
        DataInitFragment tab = openDataTab(context, 2);
        // A page holds two rows per 100 dp of screen height; one more purchase than that fills a second page.
        int pageSize = Math.min(24, context.getResources().getConfiguration().screenHeightDp * 2 / 100);
        // Starts at 1 because setUp already bought one plan, so there are pageSize purchases and,
        // with the gift, pageSize + 1 wallet items.
        for (int i = 1; i < pageSize; i++) Wallets.buy(user, "sg-1gb-7d");
        assertTrue(shadowOf(tab.getActivity()).clickMenuItem(R.id.data_history));
        Intent next = shadowOf(tab.getActivity()).getNextStartedActivity();
        DataHistoryActivity history = Robolectric.buildActivity(DataHistoryActivity.class, next).setup().get();
        RecyclerView rows = history.findViewById(R.id.data_history_rv);
        // The first page holds exactly pageSize rows.
        assertTrue(TestBackend.idleUntil(() -> rows(rows) == pageSize, 5000));
        // Scrolled to its end, the list loads the next page.
        assertTrue(TestBackend.idleUntil(() -> {
            // The scroll is repeated on each poll until the list grows by the one remaining item.
            rows.scrollBy(0, 100000);
            return rows(rows) == pageSize + 1;
        }, 5000));

        Clicks.rearm();
        // The purchases tab brings the list back to pageSize rows, the number of Singapore plans
        // bought.
        history.findViewById(R.id.type_purchases).performClick();
        assertTrue(TestBackend.idleUntil(() -> rows(rows) == pageSize && rows.getChildCount() > 0, 5000));
        assertTrue(text(rows.getChildAt(0), R.id.name).startsWith("Singapore 1 GB"));
    }
}
