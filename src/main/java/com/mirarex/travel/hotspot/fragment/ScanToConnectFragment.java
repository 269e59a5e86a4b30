/*
 * Shows a camera screen that reads Wi-Fi QR codes and offers to join the network found in one.
 * onCreateView binds the views, builds a progress dialog the user cannot cancel, and adds a
 * BarcodeScannerFragment that reports back to this fragment. handleBarcode pulls the SSID and
 * password out of a scanned code, calls showJoinNetworkDialog and then pauses the scanner.
 * showJoinNetworkDialog shows the progress dialog plus a Join/Cancel prompt whose two buttons
 * share one WifiConnectClickListener. waitForWifiConnection polls the connection, then either
 * opens AccountHomeFragment with a success message or resumes the scanner and shows a warning.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import alert.AlertBuilder;
import base.BaseActivity;
import app.core2.BarcodeScannerFragment;
import app.core2.ResultListener;
import app.device.AppHelper;
import alertconfig.AlertParams;
import app.listeners.AccountHomeFragment;
import app.listeners.ClickHandler;
import app.listeners.DialogButtonColorizer;
import app.listeners.WifiConnectClickListener;
import com.google.android.material.snackbar.Snackbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.vision.barcode.Barcode;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.api.Api;

import java.util.Properties;

import travel.eskimo.esim.R;

public class ScanToConnectFragment extends Fragment implements ResultListener {
    /**
     * Set from getParentFragment in onCreateView, so it is null when the fragment has no parent.
     */
    public AccountHomeFragment hostFragment;
    public Context context;
    /**
     * Built in onCreateView. Within this class it is shown by showJoinNetworkDialog and dismissed
     * by waitForWifiConnection.
     */
    public Dialog progressDialog;

    /**
     * Tracks the scanner's flash state. It starts false to match key_use_flash in the scanner
     * arguments.
     */
    public boolean flashOn = false;

    @BindView(R.id.toolbar)
    Toolbar mToolBar;

    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;

    @BindView(R.id.flashLight)
    Button btnFlashLight;


    @BindView(R.id.scanQr)
    CoordinatorLayout coordinatorLayout;


    /**
     * Created and added to the activity's fm_container in onCreateView. onStop pauses it,
     * handleBarcode pauses it after a scan, and a failed connection resumes it.
     */
    public BarcodeScannerFragment scannerFragment;


    /**
     * Reads the fragment's context, progressDialog and scannerFragment, so it can only run after
     * onCreateView has set them. It also needs the host activity to be MainActivity on success.
     */
    public static void waitForWifiConnection(ScanToConnectFragment context, String ssid) {
        // 10000 attempts, each with a 1 ms sleep plus the checks, give at least about ten seconds
        // before giving up.
        long wait = 10000L;

        boolean status = isWifiConnected(context.context) && isOnNetwork(context.context, ssid);
        // Poll the connection state until it comes up or the attempts run out
        do {
            try {
                status = isWifiConnected(context.context) && isOnNetwork(context.context, ssid);
                Thread.sleep(1L);
            } catch (Exception e) {
            }
            wait--;
        } while (wait > 0 && !status);

        // On failure the scanner is resumed because handleBarcode paused it, which lets the user
        // scan again.
        if (!status) {

            context.progressDialog.dismiss();
            context.scannerFragment.onResume();
            context.showWarning(context.getString(R.string.title_error), context.getString(R.string.could_not_connect_to_wifi_network));
        } else {

            context.progressDialog.dismiss();
            Resources resources = context.getResources();

            // Example: for ssid Home the message is the txt_success text directly followed by
            // Home, then a space, then txt_connect_success. No space is added before the SSID.
            String mssg = resources.getString(R.string.txt_success).concat(ssid).concat(" ").concat(resources.getString(R.string.txt_connect_success));
            Bundle args = new Bundle();
            // The message reaches the new AccountHomeFragment under the wifi_connected key. That
            // fragment replaces the current one through MainActivity.
            args.putString("wifi_connected", mssg);
            Fragment fragment = new AccountHomeFragment();
            fragment.setArguments(args);

            ((MainActivity) context.getActivity()).replaceFragment(fragment, false, false);
        }
    }

    /**
     * Checks only that the active network is connected, whatever its type. A missing
     * ConnectivityManager or no active network gives false.
     */
    public static boolean isWifiConnected(Context context) {
        WifiManager wm = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo ni = null;
        if (cm != null) {
            ni = cm.getActiveNetworkInfo();
        }
        return ni != null && ni.getState() == NetworkInfo.State.CONNECTED;
    }

    private static boolean isOnNetwork(Context context, String ssid) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        if (info != null && "<unknown ssid>".equals(info.getSSID())) {
            // Without location access the SSID is hidden: the active network being Wi-Fi has to do
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
            return ni != null && ni.getType() == ConnectivityManager.TYPE_WIFI;
        }
        // getSSID returns a UTF-8 name wrapped in double quotes, so ssid is quoted before the
        // match. A null WifiManager or null connection info gives false.
        return info != null && ("\"" + ssid + "\"").equals(info.getSSID());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_scan_to_connect, container, false);
        ButterKnife.bind(this, view);

        ((BaseActivity) getActivity()).setSupportActionBar(mToolBar);
        mToolbarTitle.setText(R.string.scan);
        // Casting the parent fails if it is some other fragment type.
        hostFragment = (AccountHomeFragment) getParentFragment();


        Context context = getContext();

        Properties prefs = new Properties();

        AppHelper.setStatusBarBlue(getActivity());
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);

        ((BaseActivity) getActivity()).getSupportActionBar().show();
        ((BaseActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        // ClickHandler code 4 is attached to the toolbar's navigation icon.
        mToolBar.setNavigationOnClickListener(new ClickHandler(this, 4));


        this.context = getContext();
        SharedPreferences preferences = this.context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE);

        SharedPreferences.Editor editor = preferences.edit();

        Api.getAPIService();


        SharedPreferences.Editor editor1 = this.context.getSharedPreferences("hotspotAppUser", Context.MODE_PRIVATE).edit();


        progressDialog = new Dialog(this.context);
        // requestFeature must come before setContentView, or Android throws.
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Not cancelable, so Back and outside taps do not close it; only a dismiss call does.
        progressDialog.setCancelable(false);

        // Scanner arguments: autofocus on, flash off, QR codes only, scan overlay visible.
        Bundle bundle = new Bundle();
        bundle.putBoolean("key_auto_focus", true);
        bundle.putBoolean("key_use_flash", false);
        bundle.putBoolean("key_use_qr", true);
        bundle.putInt("key_scan_overlay_visibility", View.VISIBLE);

        scannerFragment = new BarcodeScannerFragment();
        scannerFragment.setArguments(bundle);
        // This fragment receives the scanner's results.
        scannerFragment.resultListener = com.mirarex.travel.hotspot.fragment.ScanToConnectFragment.this;

        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The scanner goes into the activity's fragment manager, not this fragment's child
        // manager, so its lifecycle is not tied to this fragment.
        transaction.add(R.id.fm_container, scannerFragment,null);
        // commitAllowingStateLoss does not throw if the activity has already saved its state.
        transaction.commitAllowingStateLoss();

        // A failure here, such as a host that is not MainActivity, is caught and printed, so the
        // view is still returned.
        try {
            ((MainActivity)getActivity()).setBottomNavigationVisible(Boolean.FALSE);
        }catch (Exception e){
            e.printStackTrace();
        }


        return view;

    }


    @OnClick(R.id.connectManually)
    public void connectManually() {
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(intent);
    }

    @OnClick(R.id.flashLight)
    public void flashLightOn() {
        // When the flash was on, the label changes to txt_off_flash and the flash goes off.
        // Otherwise the label changes to txt_on_flash and the flash goes on. flashOn changes
        // together with the scanner.
        if (flashOn) {
            btnFlashLight.setText(getString(R.string.txt_off_flash));
            flashOn = false;
            scannerFragment.setFlash(false);
        } else {
            btnFlashLight.setText(getString(R.string.txt_on_flash));
            flashOn = true;
            scannerFragment.setFlash(true);
        }
    }


    @Override
    public void onStop() {
        super.onStop();
        // The scanner is paused here because it sits in the activity's fragment manager and does
        // not stop along with this fragment.
        scannerFragment.onPause();
    }

    @Override
    public final void onResult(String ssid, String password, boolean isJson) {
    }

    /**
     * Fills the AlertBuilder's params with gray colours, a warning icon, the given title and
     * message, and a duration of 4000, then shows it.
     */
    public final void showWarning(String title, String content){


        FragmentActivity activity = getActivity();
        AlertBuilder alertBuilder = new AlertBuilder(activity);


        AlertParams alertParams = alertBuilder.params;
        alertParams.backgroundColor = R.color.colorGrayED;
        alertParams.icon = R.drawable.ic_warning;
        alertParams.titleColor = R.color.colorGray4A;
        alertParams.messageColor = R.color.colorGray6B;
        alertParams.title = title;
        alertParams.message = content;
        alertParams.duration = 4000L;
        alertBuilder.show();

    }

    public final void showJoinNetworkDialog(String ssid, String password) {
        // The progress dialog is shown before the prompt is built, so it is already up even if
        // building the prompt throws.
        progressDialog.show();
        try {
            // One listener serves both buttons and carries the SSID and password for the join.
            WifiConnectClickListener clickListener = new WifiConnectClickListener(this, ssid, password);

            String mssg = getResources().getString(com.karumi.dexter.R.string.app_name).concat(" ")
                    .concat("Want to Join Wi-Fi Network ").concat(ssid).concat("?");


            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // Not cancelable, so the prompt closes only through Join or Cancel.
            builder.setCancelable(false);

            builder.setMessage(mssg)
                    .setPositiveButton("Join", clickListener)
                    .setNegativeButton("Cancel", clickListener);

            AlertDialog dialog = builder.create();
            dialog.setOnShowListener(new DialogButtonColorizer(this, dialog, 1));

            dialog.show();
        } catch (Exception e) {

            System.out.println("Exce" + e.toString());
            // A Snackbar duration of 0 is Snackbar.LENGTH_LONG.
            Snackbar.make(coordinatorLayout, "Invalid Qr Code", 0).show();
        }
    }

    public final void handleBarcode(Barcode barcodes) {
        try {
            // A null barcode or rawValue throws here and ends in the Invalid Qr Code snackbar.
            String ts = barcodes.rawValue.toString();

            // Example: "WIFI:T:WPA;S:MyNet;P:secret;;" splits into WIFI, T, WPA;S, MyNet;P and
            // secret;;. Each part's key is the text after its last ';' and its value is the next
            // part cut at ';', giving MyNet and secret in any field order. A missing S or P throws and ends in the
            // "Invalid Qr Code" snackbar. A ':' or ';' inside the SSID or password cuts it short.
            String[] split = ts.split(":");


            try {

                // The notification sound has its own try, so a failing ringtone does not stop the
                // parse.
                Uri notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
                Ringtone r = RingtoneManager.getRingtone(getContext(), notification);
                r.play();
            } catch (Exception e) {
                e.printStackTrace();
            }


            // The S and P fields hold the SSID and the password
            String ssid = null;
            String password = null;
            // The loop starts at 1 because each key is read from the end of the part before its
            // value. It stops one part early so that split[i + 1] always exists. If the same key
            // appears twice, the later value wins.
            for (int i = 1; i + 1 < split.length; i++) {
                String key = split[i].substring(split[i].lastIndexOf(';') + 1);
                int end = split[i + 1].indexOf(';');
                String value = end < 0 ? split[i + 1] : split[i + 1].substring(0, end);
                if (key.equals("S")) {
                    ssid = value;
                } else if (key.equals("P")) {
                    password = value;
                }
            }
            if (ssid == null || password == null) {
                throw new IllegalArgumentException();
            }

            // The scanner is paused only after the prompt is shown; a parse failure leaves it
            // running.
            showJoinNetworkDialog(ssid, password);
            scannerFragment.onPause();
        } catch (Exception e) {
            Snackbar.make(coordinatorLayout, "Invalid Qr Code", 0).show();
        }
    }
}
