/*
 * Handles the buttons of a dialog that offers to join a scanned Wi-Fi network. The negative button
 * closes the progress dialog, resumes the scanner and closes the dialog. The positive button shows
 * progress, builds a pre-shared-key network config from the stored name and password, and adds and
 * switches to that network. It then waits for the connection, and a failure restores the scanner
 * and shows an error. Other buttons do nothing.
 */
package app.listeners;

import android.content.DialogInterface;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;

import text.StringFormatter;
import travel.eskimo.esim.R;

public final class WifiConnectClickListener implements DialogInterface.OnClickListener {
    public final ScanToConnectFragment fragment;
    /**
     * The network name and password are kept raw; quoting is added only when the configuration is
     * built.
     */
    public final String ssid;
    public final String password;

    public WifiConnectClickListener(ScanToConnectFragment scanToConnectFragment, String ssid, String password) {
        this.fragment = scanToConnectFragment;
        this.ssid = ssid;
        this.password = password;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ScanToConnectFragment scanToConnectFragment = this.fragment;
        // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE; BUTTON_NEUTRAL (-3)
        // matches neither branch and is ignored.
        if (i != -2) {
            if (i == -1) {
                dialogInterface.dismiss();
                // Progress is shown before setup begins; within this method only the failure path
                // dismisses it.
                scanToConnectFragment.progressDialog.show();
                WifiConfiguration wifiConfiguration = new WifiConfiguration();
                String ssid = this.ssid;
                // The quote character is passed on both sides of the name and key.
                // WifiConfiguration expects quoted strings for plain-text network names and
                // passphrases.
                wifiConfiguration.SSID = StringFormatter.join("\"", ssid, "\"");
                wifiConfiguration.preSharedKey = StringFormatter.join("\"", this.password, "\"");
                // Status and the cipher, key-management and protocol bit sets are filled with
                // fixed values for a pre-shared-key network.
                wifiConfiguration.status = 2;
                wifiConfiguration.allowedGroupCiphers.set(2);
                wifiConfiguration.allowedGroupCiphers.set(3);
                wifiConfiguration.allowedKeyManagement.set(1);
                wifiConfiguration.allowedPairwiseCiphers.set(1);
                wifiConfiguration.allowedPairwiseCiphers.set(2);
                wifiConfiguration.allowedProtocols.set(1);
                WifiManager wifiManager = (WifiManager) scanToConnectFragment.context.getApplicationContext().getSystemService("wifi");
                // addNetwork returns -1 when the system rejects the configuration, and that id is
                // still passed to enableNetwork.
                int networkId = wifiManager.addNetwork(wifiConfiguration);
                // The order is: drop the current network, enable the new one while disabling the
                // others (the true flag), then reconnect.
                wifiManager.disconnect();
                wifiManager.enableNetwork(networkId, true);
                wifiManager.reconnect();
                try {
                    ScanToConnectFragment.waitForWifiConnection(scanToConnectFragment, ssid);
                } catch (Exception e) {
                    scanToConnectFragment.progressDialog.dismiss();
                    scanToConnectFragment.scannerFragment.onResume();
                    scanToConnectFragment.showWarning(scanToConnectFragment.getString(R.string.title_error), scanToConnectFragment.getString(R.string.could_not_connect_to_wifi_network));
                }
            }
        } else {
            scanToConnectFragment.progressDialog.dismiss();
            scanToConnectFragment.scannerFragment.onResume();
            dialogInterface.dismiss();
        }
    }
}
