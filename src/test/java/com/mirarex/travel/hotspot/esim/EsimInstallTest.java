/*
 * Checks the eSIM install screen and the device compatibility check against the test backend.
 * InstallEsim is reached either directly, with an activation code and installation type in its
 * intent, or from the data tab's install button. The shadow EuiccManager decides whether the
 * device counts as eSIM capable. With eSIM enabled, direct install starts a service with the code
 * plus the system activation activity, and copy puts the code on the clipboard. With eSIM
 * disabled, no activation starts, and the data tab swaps the install button for the compatibility
 * check, whose header turns red instead of blue.
 */
package com.mirarex.travel.hotspot.esim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.telephony.euicc.EuiccManager;
import android.view.View;
import android.widget.TextView;

import com.mirarex.travel.hotspot.account.AccountTabTest;
import com.mirarex.travel.hotspot.activity.InstallEsim;
import com.mirarex.travel.hotspot.activity.SupportedDevicesActivity;
import com.mirarex.travel.hotspot.fragment.AccountFragment;
import com.mirarex.travel.hotspot.fragment.DataInitFragment;
import com.mirarex.travel.hotspot.testing.Session;
import com.mirarex.travel.hotspot.testing.TestBackend;

import android.provider.Settings;

import app.core2.AppState;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import travel.eskimo.esim.R;

/** Installing an eSIM from its activation code, and whether this device supports eSIM. */
@RunWith(RobolectricTestRunner.class)
public class EsimInstallTest {
    private static final String CODE = "LPA:1$smdp.esim.invalid$ABC123";

    @Before
    public void backend() {
        TestBackend.start();
        Clicks.rearm();
    }

    /**
     * Opens InstallEsim straight from an intent carrying CODE and the Direct installation type,
     * skipping the data tab.
     */
    private InstallEsim openInstall() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InstallEsim.class)
                .putExtra("activation_code", CODE).putExtra("installation_type", "Direct");
        return Robolectric.buildActivity(InstallEsim.class, intent).setup().get();
    }

    @Test
    public void theDataTabsInstallGetsAnEsimWhoseCodeInstallsAndCopies() {
        Context context = RuntimeEnvironment.getApplication();
        // Cleared so the data tab fetches the new account's wallets instead of values left by
        // another test.
        AppState.dataWallets = null;
        AppState.userDetails = null;
        // A new account holds only the sign-up gift, so the tab is awaited with one wallet.
        Session.signIn(context);
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60789");
        // eSIM enabled, so the tab offers the install button rather than the compatibility check.
        shadowOf((EuiccManager) context.getSystemService(Context.EUICC_SERVICE)).setIsEnabled(true);
        DataInitFragment tab = DataTabTest.openDataTab(context, 1);
        tab.getView().findViewById(R.id.btn_install_esim).performClick();
        // Waits until the click has started an activity; peek leaves the intent queued for the get
        // below.
        assertTrue(TestBackend.idleUntil(() -> shadowOf(tab.getActivity()).peekNextStartedActivity() != null, 5000));
        InstallEsim screen = Robolectric.buildActivity(InstallEsim.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        String code = ((TextView) screen.findViewById(R.id.activation_code)).getText().toString();
        // Only the prefix is checked because the code comes from the backend; the message argument
        // prints the actual code on failure.
        assertTrue(code, code.startsWith("LPA:1$smdp.esim.invalid$"));

        Clicks.rearm();
        screen.findViewById(R.id.direct_install_esim_button).performClick();
        // Direct install hands the exact code shown on screen to a started service, then starts
        // the system eUICC activation.
        Intent service = shadowOf(screen).getNextStartedService();
        assertEquals(code, service.getStringExtra("activationCode"));
        assertEquals(EuiccManager.ACTION_START_EUICC_ACTIVATION, shadowOf(screen).getNextStartedActivity().getAction());

        Clicks.rearm();
        screen.findViewById(R.id.copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) screen.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copy puts exactly the shown code on the clipboard.
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void aDeviceWithoutEsimGetsNoActivation() {
        InstallEsim screen = openInstall();
        // Disabled after the screen is set up, so the check happens when the button is tapped.
        shadowOf((EuiccManager) screen.getSystemService(Context.EUICC_SERVICE)).setIsEnabled(false);
        screen.findViewById(R.id.direct_install_esim_button).performClick();
        // No activation activity is started on a device without eSIM.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void tabsShowOneGuideAtATime() {
        InstallEsim screen = openInstall();
        // After the manual tab is tapped, only its section stays visible; the direct and QR
        // sections are gone.
        screen.findViewById(R.id.btn_manual).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.manual_section).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.direct_section).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.qr_code_section).getVisibility());
    }

    @Test
    public void supportedDevicesTellsWhetherThisDeviceTakesAnEsim() {
        EuiccManager euicc = (EuiccManager) RuntimeEnvironment.getApplication().getSystemService(Context.EUICC_SERVICE);
        shadowOf(euicc).setIsEnabled(true);
        // Sets a device and model so the screen has a known model to name, which is checked below.
        org.robolectric.shadows.ShadowBuild.setDevice("beyond1");
        org.robolectric.shadows.ShadowBuild.setModel("SM-G973F");
        // The account tab's device compatibility entry opens the check.
        AccountFragment account = AccountTabTest.openAccountTab(RuntimeEnvironment.getApplication());
        account.getView().findViewById(R.id.cl_device_compatibility).performClick();
        Intent check = shadowOf(account.getActivity()).getNextStartedActivity();
        assertEquals(SupportedDevicesActivity.class.getName(), check.getComponent().getClassName());
        SupportedDevicesActivity yes = Robolectric.buildActivity(SupportedDevicesActivity.class, check).setup().get();
        // A blue header marks a supported device; the red one further down marks an unsupported
        // one.
        int blue = yes.getColor(R.color.colorBlueE8);
        assertEquals(blue, ((ColorDrawable) yes.findViewById(R.id.header_view).getBackground()).getColor());
        // The device-name database knows this model by its market name.
        assertEquals("Galaxy S10", ((android.widget.TextView) yes.findViewById(R.id.device_name)).getText().toString());

        // Without eSIM the data tab offers the compatibility check instead of the install.
        shadowOf(euicc).setIsEnabled(false);
        // Cleared and signed in again so the data tab loads for a new account with only its gift
        // wallet.
        AppState.dataWallets = null;
        Session.signIn(RuntimeEnvironment.getApplication());
        DataInitFragment tab = DataTabTest.openDataTab(RuntimeEnvironment.getApplication(), 1);
        // The install button is hidden, and the compatibility button is offered in its place.
        assertEquals(View.GONE, tab.getView().findViewById(R.id.btn_install_esim).getVisibility());
        tab.getView().findViewById(R.id.btn_device_compatibility).performClick();
        SupportedDevicesActivity no = Robolectric.buildActivity(SupportedDevicesActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivity()).setup().get();
        assertEquals(no.getColor(R.color.colorRedFC), ((ColorDrawable) no.findViewById(R.id.header_view).getBackground()).getColor());
        assertNotNull(no.findViewById(R.id.device_name));
    }
}
