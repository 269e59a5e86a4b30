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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.mirarex.travel.hotspot.activity.DataPlanDetailActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.SearchDataPlanActivity;
import com.mirarex.travel.hotspot.activity.SelectLanguageActivity;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.fragment.HomeFragment;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.mirarex.travel.hotspot.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.core2.AppState;
import app.listeners.AccountHomeFragment;
import travel.eskimo.esim.R;

/** The home tab: links that open a screen, and the no-network notice. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.device", shadows = HomeTestSupport.UnrootedDevice.class)
public class HomeTest {
    private Context context;

    @Before
    public void setUp() {
        TestBackend.start();
        context = RuntimeEnvironment.getApplication();
    }

    private static MainActivity main(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    private Intent toMain() {
        return new Intent(context, MainActivity.class);
    }

    @Test
    public void aLinkOrANotificationOpensItsScreen() {
        MainActivity linked = main(toMain().putExtra("Branch_metadata", "{\"destination\":\"Language_page\"}"));
        assertTrue(runUntil(() -> startedNext(linked, SelectLanguageActivity.class), 10000));

        MainActivity notified = main(toMain().putExtra("notification_event_key", "esim_compatible_page"));
        assertTrue(runUntil(() -> startedNext(notified, SupportedDevicesActivity.class), 10000));
    }

    @Test
    public void withoutANetworkHomeShowsTheNotice() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        main(toMain());
        assertTrue(runUntil(() -> ShadowDialog.getLatestDialog() != null
                && HomeTestSupport.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "No internet connection"), 10000));
    }
}
