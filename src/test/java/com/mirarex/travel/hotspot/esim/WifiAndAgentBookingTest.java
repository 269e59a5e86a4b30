/*
 * Tests the Wi-Fi scanner and the agent booking screen under Robolectric, with the test backend
 * started before each test. The scanner tests open MainActivity, wait for the home fragment and
 * have it show the scan fragment. They then feed text straight to its scanner and check the alert
 * dialog, WifiManager and the screen's text. The booking test starts the screen with affiliate
 * extras and watches its web view load and appear.
 */
package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.mirarex.travel.hotspot.activity.AgentBookingActivity;
import com.mirarex.travel.hotspot.activity.CashBackDetail2Activity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;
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
import org.robolectric.shadows.ShadowAlertDialog;

import app.listeners.AccountHomeFragment;
import travel.eskimo.esim.R;

/** Joining Wi-Fi from a scanned code, and an agent's booking page opened with the user's click registered. */
@RunWith(RobolectricTestRunner.class)
public class WifiAndAgentBookingTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void backend() {
        TestBackend.start();
        Clicks.rearm();
    }

    /**
     * Depth-first search of a view tree for any TextView whose text contains part. It finds
     * messages without needing their view ids.
     */
    private static boolean showsPart(View v, String part) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(part)) return true;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (showsPart(((ViewGroup) v).getChildAt(i), part)) return true;
            }
        }
        return false;
    }

    /** Opens the scanner from the home tab, as its entry does. */
    private static ScanToConnectFragment openScanner(MainActivity main) {
        // The home fragment is placed in the nav host after the activity starts, so the test waits
        // for it before asking it to show the scanner.
        assertTrue(TestBackend.idleUntil(() -> main.getSupportFragmentManager().findFragmentById(R.id.nav_host_frameLayout) instanceof AccountHomeFragment, 5000));
        AccountHomeFragment home = (AccountHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_frameLayout);
        ScanToConnectFragment scan = new ScanToConnectFragment();
        home.showFragment(scan, true, false);
        // Idling the main looper runs the pending fragment transaction, so the scan fragment's
        // view and scannerFragment exist by the time it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return scan;
    }

    @Test
    public void aScannedWifiCodeAsksToJoinThenJoinsItsNetwork() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ScanToConnectFragment scan = openScanner(main);

        // A code that isn't Wi-Fi shows the invalid text in the scanner's own view and raises no
        // alert dialog.
        scan.scannerFragment.scan("https://example.invalid/not-wifi");
        assertTrue(TestBackend.idleUntil(() -> showsPart(scan.getView(), "Invalid Qr Code"), 3000));
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());

        scan.scannerFragment.scan("WIFI:T:WPA;S:CafeNet;P:secret123;;");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().endsWith("Want to Join Wi-Fi Network CafeNet?"));
        // Confirming the dialog joins the network; idling the looper lets the join run before
        // WifiManager is read.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiConfiguration joined = wifi.getConfiguredNetworks().get(0);
        // WifiConfiguration holds the SSID and key in double quotes, as Android expects for
        // plain-text values.
        assertEquals("\"CafeNet\"", joined.SSID);
        assertEquals("\"secret123\"", joined.preSharedKey);
        // Connected: the home tab comes back and says so.
        assertTrue(TestBackend.idleUntil(() -> showsPart(main.getWindow().getDecorView(), "CafeNet"), 5000));
    }

    @Test
    public void aWifiCodeNamingTheNetworkFirstAsksToJoinThatNetwork() {
        ScanToConnectFragment scan = openScanner(Robolectric.buildActivity(MainActivity.class).setup().get());

        // The order a phone's own "share Wi-Fi" code uses: network name, then security type, then password.
        scan.scannerFragment.scan("WIFI:S:CafeNet;T:WPA;P:secret123;;");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(shadowOf(ask).getMessage().toString().endsWith("Want to Join Wi-Fi Network CafeNet?"));
    }

    @Test
    public void agentBookingRegistersTheClickThenShowsTheAgentsPage() {
        User user = Session.signIn(context);
        Intent intent = new Intent(context, AgentBookingActivity.class).putExtra("affiliateID", 1)
                .putExtra("display_url", "https://stayfinder.invalid/book?ref=app").putExtra("cashback_text", "Get 6% cashback");
        AgentBookingActivity screen = Robolectric.buildActivity(AgentBookingActivity.class, intent).setup().get();
        WebView page = screen.findViewById(R.id.web_view);
        // The web view stays hidden at first, yet its URL has already been loaded with aff_ext and
        // the user id. These are joined with an ampersand because display_url already has a query.
        assertEquals(View.GONE, page.getVisibility());
        assertEquals("https://stayfinder.invalid/book?ref=app&aff_ext=" + user.userId, shadowOf(page).getLastLoadedUrl());

        // Each poll advances the main looper's clock by 500 ms so delayed posts run. The page must
        // become visible within the 5 s limit.
        assertTrue(TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return page.getVisibility() == View.VISIBLE;
        }, 5000));
        screen.findViewById(R.id.cl_google).performClick();
        // The cl_google view must start CashBackDetail2Activity.
        assertEquals(CashBackDetail2Activity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
