package com.mirarex.travel.hotspot.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import app.core2.UserPreferences;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.CashbackActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import travel.eskimo.esim.R;

/** The cashback tab as the bottom navigation opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CashbackTabTest {
    private Context context;

    @Before
    public void setUp() {
        Screens.startBackend();
        context = RuntimeEnvironment.getApplication();
    }

    /** The app's main screen with the cashback tab picked, once the backend's two cashback partners are listed. */
    private MainActivity cashbackTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.navigation_cash_back);
        assertTrue(TestBackend.idleUntil(() -> {
            RecyclerView partners = main.findViewById(R.id.rv_affiliates);
            return partners != null && Screens.rows(partners) == 2;
        }, 8000));
        return main;
    }

    @Test
    public void signedInUserSeesTheSummaryTheBackendHolds() {
        Session.signIn(context);
        MainActivity main = cashbackTab();
        TextView available = main.findViewById(R.id.txt_availability_amount);
        assertTrue(TestBackend.idleUntil(() -> "US$ 0.00".contentEquals(available.getText()), 8000));
        assertEquals("$ 0.00", ((TextView) main.findViewById(R.id.txt_pending_saving)).getText().toString());
        assertEquals(View.GONE, main.findViewById(R.id.cd_guest_user_card).getVisibility());
    }

    @Test
    public void guestGetsTheSignInCardAndNoSummary() {
        new UserPreferences(context).clearUser();
        MainActivity main = cashbackTab();
        assertEquals(View.VISIBLE, main.findViewById(R.id.cd_guest_user_card).getVisibility());
        assertEquals("", ((TextView) main.findViewById(R.id.txt_availability_amount)).getText().toString());
    }

    @Test
    public void partnerVisitOpensItsLinkAndIsListedAsAVisit() {
        Session.signIn(context);
        MainActivity main = cashbackTab();
        Screens.clickRow(main.findViewById(R.id.rv_affiliates), 0);
        Intent detailIntent = Screens.next(main);
        assertEquals(CashBackDetail2Activity.class.getName(), detailIntent.getComponent().getClassName());
        CashBackDetail2Activity detail = Screens.open(CashBackDetail2Activity.class, detailIntent);
        Screens.click(detail.findViewById(R.id.cl_continue));
        Intent link = Screens.next(detail);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals(detailIntent.getStringExtra("display_url"), link.getDataString());

        Screens.click(main.findViewById(R.id.cashback_activity));
        CashbackActivity activity = Screens.open(CashbackActivity.class, Screens.next(main));
        RecyclerView list = activity.findViewById(R.id.data_cashback_rv);
        assertTrue(TestBackend.idleUntil(() -> Screens.rows(list) == 1, 8000));
        Screens.layout(list);
        assertTrue(Screens.shows(list, detailIntent.getStringExtra("affiliateName")));

        // Nothing withdrawn yet: the withdrawals tab is empty.
        Screens.click(activity.findViewById(R.id.type_withdrawals));
        assertTrue(TestBackend.idleUntil(() -> activity.findViewById(R.id.no_data).getVisibility() == View.VISIBLE, 8000));
    }
}
