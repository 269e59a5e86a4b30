/*
 * Shows a guide for installing an eSIM in one of three ways (direct, QR code or manual), and
 * starts the direct install through the platform eUICC activation flow. onCreate binds the views,
 * fills every label from AppState.languageContents with built-in fallbacks and colours the bars.
 * It also reads intent extras that supply the activation code, the starting section and the QR
 * image. The install button runs onClickInstall and then startEsimDownload, which records how many
 * subscriptions are active before launching activation. The euiccLauncher callback compares that
 * stored count with a fresh one to choose between a success alert and a warning, and the toolbar
 * menu opens support chat or a video screen whose menu item follows the selected section.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.telephony.euicc.EuiccManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.freshchat.consumer.sdk.Freshchat;
import com.freshchat.consumer.sdk.FreshchatUser;
import com.freshchat.consumer.sdk.exception.MethodNotAllowedException;
import com.google.android.material.appbar.AppBarLayout;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.util.CarrierEuiccProvisioningService;

import alert.AlertBuilder;
import alertconfig.AlertParams;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;
import app.device.AppHelper;
import base.BaseActivity;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import locale.LocaleHelper;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import travel.eskimo.esim.R;
import analytics.AnalyticsEvents;

/**
 * Implements ResultListener only to satisfy that interface; the onResult callback below is empty,
 * so results delivered through it have no effect on this screen.
 */
public class InstallEsim extends BaseActivity implements ResultListener {
    /**
     * Passed as the flags argument to getPackageInfo in onOptionsItemSelected; 0 requests no
     * optional package details, which is enough because only versionName is read from the result.
     */
    public static final int defaultFlag = 0;

    public ClipboardManager clipboardManager;
    /**
     * Both references hold the activity itself, so either one can be read as this wherever
     * onCreate or the menu handler needs a Context.
     */
    public final InstallEsim contextReference = this;
    public final InstallEsim selfReference = this;
    /**
     * Assigned in attachBaseContext, again in onCreate and again in every onResume, so the
     * language check in onResume reads the stored preference as it stands at each resume.
     */
    public UserPreferences userSession;
    /**
     * Image sent by onClickShareQRCode; while this is null, pressing the share button only shows
     * the wait banner instead of sharing.
     */
    public Bitmap qrBitmap;
    /**
     * Created in onCreate after the first section switch; the install, share and activation-result
     * paths all call it, so they depend on onCreate having finished.
     */
    public AppHelper messageHelper;
    /**
     * Every annotated view field is filled by ButterKnife.bind in onCreate; before that call each
     * of them is null and any access would throw.
     */
    @BindView(R.id.btn_direct)
    TextView btnDirect;
    @BindView(R.id.btn_or_code)
    TextView btnQrCode;
    @BindView(R.id.btn_manual)
    TextView btnManual;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.buy_gift)
    ImageView buyGift;
    @BindView(R.id.lbl_activation_code)
    TextView lblActivationCode;
    @BindView(R.id.activation_code)
    TextView activationCode;
    @BindView(R.id.copy)
    CardView copy;
    @BindView(R.id.btn_send)
    TextView btnSend;
    @BindView(R.id.lbl_copy)
    TextView lblCopy;
    @BindView(R.id.lbl_direct_import_info)
    TextView lblDirectImportantInfo;
    @BindView(R.id.lbl_manual_import_info)
    TextView lblManualImportantInfo;
    @BindView(R.id.lbl_qr_code_import_info)
    TextView lblQrCodeImportantInfo;
    @BindView(R.id.lbl_qr_code_import_info_desc)
    TextView lblQrCodeImportantInfoDes;
    @BindView(R.id.lbl_manual_import_info_desc)
    TextView lblManualImportantInfoDes;
    @BindView(R.id.lbl_direct_import_info_desc)
    TextView lblDirectImportantInfoDes;
    @BindView(R.id.lbl_direct_import_info_desc_install)
    TextView lblDirectImportantInfoInstall;
    @BindView(R.id.lbl_qr_code_import_info_desc_install)
    TextView lblQrCodeImportantInfoInstall;
    @BindView(R.id.lbl_manual_import_info_desc_install)
    TextView lblManualImportantInfoInstall;
    @BindView(R.id.lbl_send_qr_near_device)
    TextView lblSendQrNearDevice;
    @BindView(R.id.arrow_right)
    ImageView arrow_right;
    @BindView(R.id.lbl_reminder)
    TextView lblQrReminder;
    @BindView(R.id.lbl_manual_reminder)
    TextView lblManualReminder;
    @BindView(R.id.lbl_qr_roaming)
    TextView lblQrRoaming;
    @BindView(R.id.lbl_qr_roaming_2)
    TextView lblQrRoaming2;
    @BindView(R.id.lbl_manual_roaming)
    TextView lblManualRoaming;
    @BindView(R.id.lbl_manual_roaming_2)
    TextView lblManualRoaming2;
    @BindView(R.id.lbl_qr_step_1)
    TextView lblQrStep1;
    @BindView(R.id.lbl_manual_step_1)
    TextView lblManualStep1;
    @BindView(R.id.lbl_qr_step_2)
    TextView lblQrStep2;
    @BindView(R.id.lbl_manual_step_2)
    TextView lblManualStep2;
    @BindView(R.id.lbl_open_camera)
    TextView lblOpenCamera;
    @BindView(R.id.lbl_scan_eskimo_qr_code)
    TextView lblScanEskimoQrCode;
    @BindView(R.id.lbl_select_apn)
    TextView lblSelectAPN;
    @BindView(R.id.lbl_select_postpaid)
    TextView lblSelectPostpaid;
    @BindView(R.id.lbl_manual_apn_setup_1)
    TextView lblManualApnSetup1;
    @BindView(R.id.lbl_manual_apn_setup_2)
    TextView lblManualApnSetup2;
    @BindView(R.id.lbl_esim_settings_connections_1)
    TextView lblEsimSettingsConnections1;
    @BindView(R.id.lbl_esim_settings_connections_2)
    TextView lblEsimSettingsConnections2;
    @BindView(R.id.lbl_mobile_network_1)
    TextView lblMobileNetwork1;
    @BindView(R.id.lbl_mobile_network_2)
    TextView lblMobileNetwork2;
    @BindView(R.id.lbl_access_point_name_1)
    TextView lblAccessPoint1;
    @BindView(R.id.lbl_access_point_name_2)
    TextView lblAccessPoint2;
    @BindView(R.id.lbl_esim_ideas_1)
    TextView lblEIdeas1;
    @BindView(R.id.lbl_esim_ideas_2)
    TextView lblEIdeas2;
    @BindView(R.id.lbl_name_1)
    TextView lblName1;
    @BindView(R.id.lbl_name_2)
    TextView lblName2;
    @BindView(R.id.lbl_apn_1)
    TextView lblApn1;
    @BindView(R.id.lbl_apn_2)
    TextView lblApn2;
    @BindView(R.id.lbl_username_1)
    TextView lblUserName1;
    @BindView(R.id.lbl_username_2)
    TextView lblUserName2;
    @BindView(R.id.lbl_password_1)
    TextView lblPassword1;
    @BindView(R.id.lbl_password_2)
    TextView lblPassword2;
    @BindView(R.id.lbl_qr_step_3)
    TextView lblQrStep3;
    @BindView(R.id.lbl_manual_step_3)
    TextView lblManualStep3;
    @BindView(R.id.lbl_preferred_sim_1)
    TextView lblPreferredSim1;
    @BindView(R.id.lbl_preferred_sim_2)
    TextView lblPreferredSim2;
    @BindView(R.id.lbl_other_phones_1)
    TextView lblOtherPhones1;
    @BindView(R.id.lbl_other_phones_2)
    TextView lblOtherPhones2;
    @BindView(R.id.lbl_preferred_mobile_1)
    TextView lblPreferredMobile1;
    @BindView(R.id.lbl_preferred_mobile_2)
    TextView lblPreferredMobile2;
    @BindView(R.id.lbl_qr_step_4)
    TextView lblQrStep4;
    @BindView(R.id.lbl_manual_step_4)
    TextView lblManualStep4;
    @BindView(R.id.lbl_enable_roaming_1)
    TextView lblEnableRoaming1;
    @BindView(R.id.lbl_enable_roaming_2)
    TextView lblEnableRoaming2;
    @BindView(R.id.lbl_settings_connections_1)
    TextView lblSettingsConnections1;
    @BindView(R.id.lbl_settings_connections_2)
    TextView lblSettingsConnections2;
    @BindView(R.id.lbl_still_connect_1)
    TextView lblStillConnect1;
    @BindView(R.id.lbl_still_connect_2)
    TextView lblStillConnect2;
    @BindView(R.id.lbl_esim_cant_connect_desc_1)
    TextView lblEsimCantConnectDesc1;
    @BindView(R.id.lbl_esim_cant_connect_desc_2)
    TextView lblEsimCantConnectDesc2;
    /**
     * The three scroll sections; each click handler leaves exactly one VISIBLE and the other two
     * GONE, and the video menu handler reads these visibilities to tell which section is on
     * screen.
     */
    @BindView(R.id.direct_s)
    NestedScrollView directSection;
    @BindView(R.id.manual_s)
    NestedScrollView manualSection;
    @BindView(R.id.qr_s)
    NestedScrollView qrCodeSection;
    @BindView(R.id.tool_bar)
    Toolbar mToolBar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.txtDirectInstallEsim)
    TextView txtDirectInstallEsim;
    @BindView(R.id.txtEnterActivationCode)
    TextView txtEnterActivationCode;
    @BindView(R.id.txtEnterActivationCodeLine2)
    TextView txtEnterActivationCodeLine2;
    @BindView(R.id.txtEnterActivationCodeLine3)
    TextView txtEnterActivationCodeLine3;
    @BindView(R.id.lbl_manual_step_2_of_4)
    TextView lblManualStep_2_of_4;
    @BindView(R.id.lbl_phone_model_info)
    TextView lblPhoneModelInfo;
    @BindView(R.id.lbl_select_postpaid_2)
    TextView lblSelectPostpaid2;
    @BindView(R.id.txt_direct_install_esim_button)
    TextView txtDirectInstallEsimButton;
    @BindView(R.id.txt_direct_install_esim_line2)
    TextView txt_direct_install_esim_line2;
    @BindView(R.id.lbl_direct_step_1_of_3)
    TextView lblDirectStep_1_of_3;
    @BindView(R.id.lbl_direct_step_2_of_3)
    TextView lblDirectStep_2_of_3;
    @BindView(R.id.lbl_direct_step_3_of_3)
    TextView lblDirectStep_3_of_3;
    @BindView(R.id.lbl_direct_esim_device_info)
    TextView lblDirectEsimDeviceAdditionalInformation;
    @BindView(R.id.txt_direct_selectPostpaid)
    TextView txtDirectelectPostpaid;
    @BindView(R.id.txt_direct_preferred_sim_card)
    TextView txtDirectPreferredSimCard;
    @BindView(R.id.txt_direct_enter_activation_code_line2)
    TextView txtDirectEnterActivationCodeLine2;
    @BindView(R.id.lbl_other_phones_3)
    TextView lblOtherPhones3;
    @BindView(R.id.lbl_preferred_mobile_3)
    TextView lblPreferredMobile3;
    @BindView(R.id.lbl_enable_roaming_3)
    TextView lblEnableRoaming3;
    @BindView(R.id.lbl_settings_connections_3)
    TextView lblSettingsConnections3;
    @BindView(R.id.lbl_direct_reminder)
    TextView lblDirectReminder;
    @BindView(R.id.lbl_direct_reminder_desc)
    TextView lblDirectReminderDes;
    @BindView(R.id.lbl_direct_reminder_desc_2)
    TextView lblDirectReminderDes2;
    @BindView(R.id.lbl_direct_roaming_chargers)
    TextView lblDirectRoamingChargers;
    @BindView(R.id.lbl_direct_still_cant_connect)
    TextView lblDirectStillCantConnect;
    @BindView(R.id.lbl_direct_connecting_time_desc)
    TextView lblDirectConnectTimeDes;
    @BindView(R.id.lbl_direct_russia_title)
    TextView lblDirectRussiaTitle;
    @BindView(R.id.lbl_direct_russia_desc)
    TextView lblDirectRussiaDes;
    @BindView(R.id.lbl_qr_russia_title)
    TextView lblQrRussiaTitle;
    @BindView(R.id.lbl_qr_russia_desc)
    TextView lblQrRussiaDes;
    @BindView(R.id.lbl_manual_russia_title)
    TextView lblManualRussiaTitle;
    @BindView(R.id.lbl_manual_russia_desc)
    TextView lblManualRussiaDes;
    /**
     * One VPN note container per section; onCreate shows all three together or hides all three
     * together, never a mix.
     */
    @BindView(R.id.li_direct_ru_note)
    LinearLayout liDirectRussiaNote;
    @BindView(R.id.li_manual_direct_ru_note)
    LinearLayout liManualRussiaNote;
    @BindView(R.id.li_qr_direct_ru_note)
    LinearLayout liQRRussiaNote;
    /**
     * Shows a green alert with the success icon and white text for 5000 ms, that is five seconds.
     * It is static so any Activity can use it; the activation callback passes this activity.
     */
    public static void showSuccessMessage(Activity activity, String message) {
        AlertBuilder alertBuilder = new AlertBuilder(activity);
        AlertParams params = alertBuilder.alert;
        params.backgroundColorRes = R.color.colorGreen00;
        params.iconRes = R.drawable.ic_success;
        params.textColorRes = R.color.colorWhite;
        params.text = message;
        params.duration = 5000L;
        alertBuilder.show();
    }

    /**
     * Applies the saved app language to the incoming context before the superclass attaches it, so
     * resources resolved through this activity use that locale from the start.
     */
    @Override
    public final void attachBaseContext(Context oldBase) {
        userSession = new UserPreferences(oldBase);
        String language = userSession.getAppLanguage();
        LocaleHelper.setLocale(oldBase, language);
        super.attachBaseContext(oldBase);
        // applyOverrideConfiguration must run before the first getResources or getAssets call on
        // this context, or ContextThemeWrapper throws IllegalStateException; here it comes
        // straight after attaching and passes an empty Configuration.
        applyOverrideConfiguration(new Configuration());
    }

    /**
     * Required by ResultListener; this activity ignores whatever status and message arrive here.
     */
    @Override
    public final void onResult(String status, String message, boolean b) {
    }

    /**
     * Registered as a field initializer, so registration happens while the activity is constructed
     * and before it reaches STARTED, which the activity result API requires; registering after
     * that point would throw.
     */
    public final ActivityResultLauncher<Intent> euiccLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                int resultCode = result.getResultCode();
                String msg = "User closed eSIM activation";

                // Maps the result code to a message: RESULT_OK (-1) gives the completed text,
                // RESULT_CANCELED (0) the closed text, and any other code the failed text. The
                // initial value is always overwritten by one of these branches.
                if (resultCode == Activity.RESULT_OK) {
                    msg = "eSIM activation completed";
                } else if (resultCode == Activity.RESULT_CANCELED) {
                    msg = "User closed eSIM activation";
                } else {
                    msg = "eSIM activation failed";
                }

                Toast.makeText(InstallEsim.this, msg, Toast.LENGTH_LONG).show();

                // Counts active subscriptions again after the activation screen returns, and the
                // second toast shows the stored and new counts together.
                int currentSubscriptionCount = getActiveSimCount();
                // Inside the lambda, this is the activity, so this.subscriptionCount is the
                // snapshot stored by startEsimDownload.
                String extraText = "Existing eSIM count: " + this.subscriptionCount
                        + "\n" + "New eSIM count: " + currentSubscriptionCount;

                Toast.makeText(InstallEsim.this, extraText, Toast.LENGTH_LONG).show();

                // Success is judged only by growth in the active subscription count, not by the
                // result code. With 1 before and 2 after, the success alert shows and the FAQ
                // screen opens even if the code was not RESULT_OK. With 1 and 1, the warning
                // banner shows the mapped message. Without READ_PHONE_STATE both counts are 0, so
                // the warning branch is always taken.
                if (this.subscriptionCount < currentSubscriptionCount) {
                    showSuccessMessage(InstallEsim.this,
                            "Selected eSim profile has been successfully installed");

                    // Passes the current locale to the chat library before its FAQ screen is
                    // opened, so the FAQs follow the app language.
                    Freshchat.notifyAppLocaleChange(InstallEsim.this);
                    Freshchat.showFAQs(getApplicationContext());
                } else {
                    messageHelper.showWarningBanner(InstallEsim.this, msg);
                }
            }
    );

    /**
     * Baseline taken by startEsimDownload just before activation is launched; the launcher
     * callback compares the new count against it, so it must be set before euiccLauncher is
     * launched.
     */
    public int subscriptionCount;

    /**
     * Returns the number of active subscriptions, or 0 when the permission, a system service or
     * the list is missing, so a result of 0 can mean either none or unknown.
     */
    public final int getActiveSimCount() {
        // Without READ_PHONE_STATE granted, returns 0 instead of calling
        // getActiveSubscriptionInfoList, which needs that permission.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return 0;
        }

        TelephonyManager telMgr = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        SubscriptionManager subscriptionManager = SubscriptionManager.from(this);
        // Either service can be absent on devices without telephony; both cases count as 0.
        if (telMgr == null || subscriptionManager == null) {
            return 0; // No telephony or subscription manager available
        }

        // Get active subscriptions
        List<SubscriptionInfo> activeSubscriptions = subscriptionManager.getActiveSubscriptionInfoList();
        // A null list, returned when no subscription is active, counts as 0 rather than causing an
        // exception.
        if (activeSubscriptions == null) {
            return 0;
        }
        return activeSubscriptions.size();
    }

    /**
     * Takes the subscription count baseline first, then starts the carrier provisioning service
     * with the code under the "activationCode" extra. It then launches the platform eUICC
     * activation screen through euiccLauncher and logs a start event. The result arrives later in
     * the euiccLauncher callback; this method returns right after logging.
     */
    public final void startEsimDownload(String code) {
        try {
            subscriptionCount = getActiveSimCount();

            // Explicitly trigger the service
            Intent serviceIntent = new Intent(this, CarrierEuiccProvisioningService.class);
            serviceIntent.putExtra("activationCode", code);
            startService(serviceIntent);
            Intent resultCallbackIntent = new Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION);
            boolean useQrScanner = false;
            resultCallbackIntent.putExtra(EuiccManager.EXTRA_USE_QR_SCANNER, useQrScanner);
            // The intent actually launched is a plain ACTION_START_EUICC_ACTIVATION with no
            // extras; null as the second argument means default launch options.
            Intent proxyEuiccInstallationIntent = new Intent(EuiccManager.ACTION_START_EUICC_ACTIVATION);
            euiccLauncher.launch(
                    proxyEuiccInstallationIntent,
                    null
            );
            // This event records that the launch call returned without throwing, not that the
            // install finished.
            AnalyticsEvents.logInstallStep(this,
                    "esim_direct_download_started",
                    "esim_download_started",
                    "eSIM download started"
            );

        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
            AnalyticsEvents.logInstallStep(this,
                    "esim_direct_download_exception",
                    "esim_download_exception",
                    "Exception in eSIM download: " + e.getMessage()
            );
        }
    }

    /**
     * Selects the direct section: highlights its tab, resets the other two tabs, shows the video
     * menu item and makes only the direct section visible.
     */
    @OnClick(R.id.btn_direct)
    public void onClickDirect() {
        btnDirect.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        btnManual.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        btnQrCode.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        // When this runs from onCreate the options menu may not be inflated yet, so a null menu or
        // item skips the visibility change instead of throwing.
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.video);
            if (item != null) {
                item.setVisible(true);
            }
        }
        directSection.setVisibility(View.VISIBLE);
        manualSection.setVisibility(View.GONE);
        qrCodeSection.setVisibility(View.GONE);
    }

    /**
     * Reads the code currently shown in the activation code view, which onCreate fills from the
     * "activation_code" extra when present. It starts the direct install only on API 28 (P) or
     * newer with an enabled EuiccManager, and every refusal shows the same error toast and failure
     * event.
     */
    @OnClick(R.id.txt_direct_install_esim_button)
    public void onClickInstall() {
        String activationCodeToInstall = activationCode.getText().toString();
        AnalyticsEvents.logInstallStep(this,
                "esim_direct_install_button_clicked",
                "esim_direct_install_button_clicked",
                "The install button was clicked"
        );
        // EuiccManager and EUICC_SERVICE exist only from API 28, so older devices go straight to
        // the unsupported message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                EuiccManager euiccManager = (EuiccManager) getSystemService(Context.EUICC_SERVICE);
                // A missing or disabled eUICC manager stops here, before any count snapshot or
                // service start happens.
                if (euiccManager == null || !euiccManager.isEnabled()) {
                    messageHelper.showErrorToast(this, "eSIM not supported on this device");
                    AnalyticsEvents.logInstallStep(this,
                            "esim_direct_installed_fail",
                            "esim_installed_fail",
                            "eSIM not supported on this device"
                    );
                    return;
                }
                TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
                String privileges = telephonyManager != null
                        ? String.valueOf(telephonyManager.hasCarrierPrivileges())
                        : "null";
                privileges.toString();
                startEsimDownload(activationCodeToInstall);
            }catch (Exception ex){
                messageHelper.showErrorToast(this, "eSIM not supported on this device");
                AnalyticsEvents.logInstallStep(this,
                        "esim_direct_installed_fail",
                        "esim_installed_fail",
                        "eSIM not supported on this device"
                );
            }
        } else {
            messageHelper.showErrorToast(this, "eSIM not supported on this device");
            AnalyticsEvents.logInstallStep(this,
                    "esim_direct_installed_fail",
                    "esim_installed_fail",
                    "eSIM not supported on this device"
            );
        }
    }

    /**
     * Selects the manual section. This is the only section switch that hides the video menu item,
     * under the same null guard as the direct switch.
     */
    @OnClick(R.id.btn_manual)
    public void onClickManual() {
        btnDirect.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        btnManual.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        btnQrCode.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.video);
            if (item != null) {
                item.setVisible(false);
            }
        }
        directSection.setVisibility(View.GONE);
        manualSection.setVisibility(View.VISIBLE);
        qrCodeSection.setVisibility(View.GONE);
    }

    /**
     * Selects the QR section, following the same pattern as the direct switch with the video item
     * shown.
     */
    @OnClick(R.id.btn_or_code)
    public void onClickQr() {
        btnDirect.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        btnManual.setBackground(getResources().getDrawable(R.drawable.layout_border, getTheme()));
        btnQrCode.setBackground(getResources().getDrawable(R.drawable.corner_radius_selected, getTheme()));
        if (optionsMenu != null) {
            MenuItem item = optionsMenu.findItem(R.id.video);
            if (item != null) {
                item.setVisible(true);
            }
        }
        directSection.setVisibility(View.GONE);
        manualSection.setVisibility(View.GONE);
        qrCodeSection.setVisibility(View.VISIBLE);
    }

    /**
     * Shares qrBitmap through the system chooser by inserting it into the MediaStore images
     * collection and sending the returned location as EXTRA_STREAM.
     */
    @OnClick(R.id.btn_send)
    public void onClickShareQRCode() {
        if (qrBitmap != null) {
            try {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("image/*");
                Bitmap bicture = qrBitmap;
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                bicture.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                // Each share inserts a new image titled "Title" into the device's shared image
                // store, so repeated shares add repeated entries.
                String path =
                        MediaStore.Images.Media.insertImage(getContentResolver(), bicture, "Title", null);
                // insertImage returns a string location, which is turned into a Uri for the share
                // intent.
                Uri imageUri = Uri.parse(path);
                sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            } catch (Exception ex) {
                messageHelper.showWarningBanner(this, "Please wait.\nQR Code image is processing");
                ex.printStackTrace();
            }

        } else {
            messageHelper.showWarningBanner(this, "Please wait.\nQR Code image is processing");
        }

    }

    /**
     * Built in onCreate with the progress layout and a window without a title bar.
     */
    public Dialog progressDialog;
    /**
     * Created with the activity and started at most once, in onCreate, and only when the
     * "activation_qr" extra is present. A Thread cannot be started twice, so a second start call
     * on this field would throw IllegalThreadStateException.
     */
    public final Thread qrLoaderThread = new Thread(new ActivityUiRunnable(this, 13));

    /**
     * Sets up the whole screen in a fixed order: layout, view binding and action bar first, then
     * localized texts, the VPN note and bar styling, then the intent extras that choose the code,
     * section and QR image.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Locks this screen to portrait orientation.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setContentView(R.layout.activity_install_esim);
        // Binds every @BindView field and @OnClick handler; all view access below depends on this
        // running after setContentView.
        ButterKnife.bind(this);
        // The toolbar must become the action bar here, because getSupportActionBar is dereferenced
        // further down without a null check.
        setSupportActionBar(mToolBar);
        // Each label uses the translation from AppState.languageContents when that field is
        // non-null, and otherwise a bundled string resource or literal. languageContents itself is
        // dereferenced directly, so it must be non-null when this activity is created.
        toolbarTitle.setText(AppState.languageContents.accountHowToEsimInstall != null ? AppState.languageContents.accountHowToEsimInstall : getString(R.string.how_to_esim_installation));
        btnDirect.setText(AppState.languageContents.esimDirect != null ? AppState.languageContents.esimDirect : getString(R.string.direct));
        btnQrCode.setText(AppState.languageContents.esimQrCode != null ? AppState.languageContents.esimQrCode : getString(R.string.or_code));
        btnManual.setText(AppState.languageContents.esimManual != null ? AppState.languageContents.esimManual : getString(R.string.manual));
        lblDirectImportantInfo.setText(AppState.languageContents.esimImportant != null ? AppState.languageContents.esimImportant : getString(R.string.important_please_read));
        // Each of the three sections has its own copy of the shared texts, so the same value is
        // set once per section.
        lblQrCodeImportantInfo.setText(AppState.languageContents.esimImportant != null ? AppState.languageContents.esimImportant : getString(R.string.important_please_read));
        lblManualImportantInfo.setText(AppState.languageContents.esimImportant != null ? AppState.languageContents.esimImportant : getString(R.string.important_please_read));
        lblDirectImportantInfoDes.setText(AppState.languageContents.esimImportantDesc != null ? AppState.languageContents.esimImportantDesc : getString(R.string.esim_import_text));
        lblQrCodeImportantInfoDes.setText(AppState.languageContents.esimImportantDesc != null ? AppState.languageContents.esimImportantDesc : getString(R.string.esim_import_text));
        lblManualImportantInfoDes.setText(AppState.languageContents.esimImportantDesc != null ? AppState.languageContents.esimImportantDesc : getString(R.string.esim_import_text));
        lblDirectImportantInfoInstall.setText(AppState.languageContents.esimImportantDesc2 != null ? AppState.languageContents.esimImportantDesc2 : getString(R.string.onetime_install_esim));
        lblQrCodeImportantInfoInstall.setText(AppState.languageContents.esimImportantDesc2 != null ? AppState.languageContents.esimImportantDesc2 : getString(R.string.onetime_install_esim));
        lblManualImportantInfoInstall.setText(AppState.languageContents.esimImportantDesc2 != null ? AppState.languageContents.esimImportantDesc2 : getString(R.string.onetime_install_esim));
        lblSendQrNearDevice.setText(AppState.languageContents.esimTitle1 != null ? AppState.languageContents.esimTitle1 : getString(R.string.send_the_qr_code_to_nearby_device));
        btnSend.setText(AppState.languageContents.esimSend != null ? AppState.languageContents.esimSend : getString(R.string.send));
        lblQrReminder.setText(AppState.languageContents.esimReminder != null ? AppState.languageContents.esimReminder : getString(R.string.reminder));
        lblManualReminder.setText(AppState.languageContents.esimReminder != null ? AppState.languageContents.esimReminder : getString(R.string.reminder));

        // The reminder title falls back to an empty string, so without a translation that label
        // shows nothing.
        lblQrRoaming.setText(AppState.languageContents.esimReminderDescTitle != null ? AppState.languageContents.esimReminderDescTitle : "");
        lblQrRoaming2.setText(AppState.languageContents.esimReminderDescContent != null ? AppState.languageContents.esimReminderDescContent : getString(R.string.to_avoid_accidental_roaming_charges1));

        lblManualRoaming.setText(AppState.languageContents.esimReminderDescTitle != null ? AppState.languageContents.esimReminderDescTitle : "");
        lblManualRoaming2.setText(AppState.languageContents.esimReminderDescContent != null ? AppState.languageContents.esimReminderDescContent : getString(R.string.to_avoid_accidental_roaming_charges1));

        lblQrStep1.setText(AppState.languageContents.esimStep1Of5 != null ? AppState.languageContents.esimStep1Of5 : getString(R.string.step_1_of_5));
        lblManualStep1.setText(AppState.languageContents.esimStep1Of5 != null ? AppState.languageContents.esimStep1Of5 : getString(R.string.step_1_of_5));

        lblQrStep2.setText(AppState.languageContents.esimStep2Of5 != null ? AppState.languageContents.esimStep2Of5 : getString(R.string.step_2_of_5));
        lblManualStep2.setText(AppState.languageContents.esimStep2Of5 != null ? AppState.languageContents.esimStep2Of5 : getString(R.string.step_2_of_5));

        lblOpenCamera.setText(AppState.languageContents.esimOpenCamera != null ? AppState.languageContents.esimOpenCamera : getString(R.string.open_camera));
        lblScanEskimoQrCode.setText(AppState.languageContents.scanEskimoQrCode != null ? AppState.languageContents.scanEskimoQrCode : getString(R.string.scan_eskimo_qr_code));
        lblSelectAPN.setText(AppState.languageContents.esimRequireApn != null ? AppState.languageContents.esimRequireApn : getString(R.string.some_phone_models_may_require_apn_selection_or_manual_setup));
        lblSelectPostpaid.setText(AppState.languageContents.esimSelectPostpaid != null ? AppState.languageContents.esimSelectPostpaid : getString(R.string.select_postpaid));

        lblManualApnSetup1.setText(AppState.languageContents.esimManualApnSetup != null ? AppState.languageContents.esimManualApnSetup : getString(R.string.manual_apn_setup));
        lblManualApnSetup2.setText(AppState.languageContents.esimManualApnSetup != null ? AppState.languageContents.esimManualApnSetup : getString(R.string.manual_apn_setup));

        lblEsimSettingsConnections1.setText(AppState.languageContents.esimSettingsConnections1 != null ? AppState.languageContents.esimSettingsConnections1 : getString(R.string.settings_connections_1));
        lblEsimSettingsConnections2.setText(AppState.languageContents.esimSettingsConnections1 != null ? AppState.languageContents.esimSettingsConnections1 : getString(R.string.settings_connections_1));

        lblMobileNetwork1.setText(AppState.languageContents.esimMobileNetwork != null ? AppState.languageContents.esimMobileNetwork : getString(R.string.mobile_networks_1));
        lblMobileNetwork2.setText(AppState.languageContents.esimMobileNetwork != null ? AppState.languageContents.esimMobileNetwork : getString(R.string.mobile_networks_1));

        lblAccessPoint1.setText(AppState.languageContents.esimAccessPointName != null ? AppState.languageContents.esimAccessPointName : getString(R.string.access_point_name));
        lblAccessPoint2.setText(AppState.languageContents.esimAccessPointName != null ? AppState.languageContents.esimAccessPointName : getString(R.string.access_point_name));

        lblEIdeas1.setText(AppState.languageContents.esimApnSetupNote != null ? AppState.languageContents.esimApnSetupNote : getString(R.string.apn_setup_note));
        lblEIdeas2.setText(AppState.languageContents.esimApnSetupNote != null ? AppState.languageContents.esimApnSetupNote : getString(R.string.apn_setup_note));

        lblName1.setText(AppState.languageContents.esimName != null ? AppState.languageContents.esimName : getString(R.string.name));
        lblName2.setText(AppState.languageContents.esimName != null ? AppState.languageContents.esimName : getString(R.string.name));

        lblApn1.setText(AppState.languageContents.esimApn != null ? AppState.languageContents.esimApn : getString(R.string.apn));
        lblApn2.setText(AppState.languageContents.esimApn != null ? AppState.languageContents.esimApn : getString(R.string.apn));

        lblUserName1.setText(AppState.languageContents.esimUsername != null ? AppState.languageContents.esimUsername : getString(R.string.username));
        lblUserName2.setText(AppState.languageContents.esimUsername != null ? AppState.languageContents.esimUsername : getString(R.string.username));

        lblPassword1.setText(AppState.languageContents.esimPassword != null ? AppState.languageContents.esimPassword : getString(R.string.password_));
        lblPassword2.setText(AppState.languageContents.esimPassword != null ? AppState.languageContents.esimPassword : getString(R.string.password_));

        lblQrStep3.setText(AppState.languageContents.esimStep3Of5 != null ? AppState.languageContents.esimStep3Of5 : getString(R.string.step_3_of_5));
        lblManualStep3.setText(AppState.languageContents.esimStep3Of5 != null ? AppState.languageContents.esimStep3Of5 : getString(R.string.step_3_of_5));
        lblPreferredSim1.setText(AppState.languageContents.esimSelectEsimAsSimCard != null ? AppState.languageContents.esimSelectEsimAsSimCard : getString(R.string.select_esim_as_sim_card));
        lblPreferredSim2.setText(AppState.languageContents.esimSelectEsimAsSimCard != null ? AppState.languageContents.esimSelectEsimAsSimCard : getString(R.string.select_esim_as_sim_card));
        lblOtherPhones1.setText(AppState.languageContents.esimOtherPhoneModels != null ? AppState.languageContents.esimOtherPhoneModels : getString(R.string.it_could_be_different_on_other_phone_models));
        lblOtherPhones2.setText(AppState.languageContents.esimOtherPhoneModels != null ? AppState.languageContents.esimOtherPhoneModels : getString(R.string.it_could_be_different_on_other_phone_models));

        lblPreferredMobile1.setText(AppState.languageContents.esimSelectEsimAsMobileData != null ? AppState.languageContents.esimSelectEsimAsMobileData : getString(R.string.select_esim_as_mobile_data));
        lblPreferredMobile2.setText(AppState.languageContents.esimSelectEsimAsMobileData != null ? AppState.languageContents.esimSelectEsimAsMobileData : getString(R.string.select_esim_as_mobile_data));

        lblQrStep4.setText(AppState.languageContents.esimStep4Of5 != null ? AppState.languageContents.esimStep4Of5 : getString(R.string.step_4_of_5));
        lblManualStep4.setText(AppState.languageContents.esimStep4Of5 != null ? AppState.languageContents.esimStep4Of5 : getString(R.string.step_4_of_5));
        lblEnableRoaming1.setText(AppState.languageContents.esimEnableDataRoaming != null ? AppState.languageContents.esimEnableDataRoaming : getString(R.string.enable_data_roaming));
        lblEnableRoaming2.setText(AppState.languageContents.esimEnableDataRoaming != null ? AppState.languageContents.esimEnableDataRoaming : getString(R.string.enable_data_roaming));
        lblSettingsConnections1.setText(AppState.languageContents.esimSettingsConnections != null ? AppState.languageContents.esimSettingsConnections : getString(R.string.settings_connections));
        lblSettingsConnections2.setText(AppState.languageContents.esimSettingsConnections != null ? AppState.languageContents.esimSettingsConnections : getString(R.string.settings_connections));

        lblStillConnect1.setText(AppState.languageContents.esimCantConnect != null ? AppState.languageContents.esimCantConnect : getString(R.string.still_can_t_connect));
        lblStillConnect2.setText(AppState.languageContents.esimCantConnect != null ? AppState.languageContents.esimCantConnect : getString(R.string.still_can_t_connect));

        lblEsimCantConnectDesc1.setText(AppState.languageContents.esimCantConnectDesc != null ? AppState.languageContents.esimCantConnectDesc : getString(R.string.connect_time_des));
        lblEsimCantConnectDesc2.setText(AppState.languageContents.esimCantConnectDesc != null ? AppState.languageContents.esimCantConnectDesc : getString(R.string.connect_time_des));

        lblActivationCode.setText(AppState.languageContents.esimActivationCode != null ? AppState.languageContents.esimActivationCode : getString(R.string.activation_code));
        lblCopy.setText(AppState.languageContents.esimCopy != null ? AppState.languageContents.esimCopy : getString(R.string.copy));

        txtEnterActivationCode.setText(AppState.languageContents.esimEnterActivationCode != null ? AppState.languageContents.esimEnterActivationCode : getString(R.string.enter_activation_code));
        txtEnterActivationCodeLine2.setText(AppState.languageContents.esimAddMobilePlan != null ? AppState.languageContents.esimAddMobilePlan : getString(R.string.sim_card_manager_add_mobile_plan));
        txtEnterActivationCodeLine3.setText(AppState.languageContents.esimScanCarrierQrCode != null ? AppState.languageContents.esimScanCarrierQrCode : getString(R.string.scan_carrier_qr_code));

        lblManualStep_2_of_4.setText(AppState.languageContents.esimTitle2Manual != null ? AppState.languageContents.esimTitle2Manual : getString(R.string.enter_below_detail_into_required_fields));
        lblPhoneModelInfo.setText(AppState.languageContents.esimRequireApn != null ? AppState.languageContents.esimRequireApn : getString(R.string.some_phone_models_may_require_apn_selection_or_manual_setup));
        lblSelectPostpaid2.setText(AppState.languageContents.esimSelectPostpaid != null ? AppState.languageContents.esimSelectPostpaid : getString(R.string.select_postpaid));
        txtDirectInstallEsim.setText(AppState.languageContents.accountEsimInstall != null ? AppState.languageContents.accountEsimInstall : getString(R.string.esim_installation_s));

        lblDirectStep_1_of_3.setText(AppState.languageContents.step_1_of_3 != null ? AppState.languageContents.step_1_of_3 : getString(R.string.step_1_of_3));
        lblDirectStep_2_of_3.setText(AppState.languageContents.step_2_of_3 != null ? AppState.languageContents.step_2_of_3 : getString(R.string.step_2_of_3));
        lblDirectStep_3_of_3.setText(AppState.languageContents.step_3_of_3 != null ? AppState.languageContents.step_3_of_3 : getString(R.string.step_3_of_3));
        // The install button and its overview line fall back to English literals instead of string
        // resources, so resource translations do not apply to them.
        txtDirectInstallEsimButton.setText(AppState.languageContents.eSimHelpButtonInstallESim != null ? AppState.languageContents.eSimHelpButtonInstallESim : "INSTALL eSIM");
        txt_direct_install_esim_line2.setText(AppState.languageContents.directInstallEsimOverview != null ? AppState.languageContents.directInstallEsimOverview : "Click \"Install eSIM\" button -> Select \"Allow\" -> Your eSIM to be installed successfully.");
        lblDirectEsimDeviceAdditionalInformation.setText(AppState.languageContents.esimDeviceAdditionalInformation != null ? AppState.languageContents.esimDeviceAdditionalInformation : getString(R.string.esim_device_additional_information));
        txtDirectelectPostpaid.setText(AppState.languageContents.esimSelectPostpaid != null ? AppState.languageContents.esimSelectPostpaid : getString(R.string.select_postpaid));
        txtDirectPreferredSimCard.setText(AppState.languageContents.esimSelectEsimAsSimCard != null ? AppState.languageContents.esimSelectEsimAsSimCard : getString(R.string.select_esim_as_sim_card));
        txtDirectEnterActivationCodeLine2.setText(AppState.languageContents.esimAddMobilePlan != null ? AppState.languageContents.esimAddMobilePlan : getString(R.string.sim_card_manager_add_mobile_plan));
        lblOtherPhones3.setText(AppState.languageContents.esimOtherPhoneModels != null ? AppState.languageContents.esimOtherPhoneModels : getString(R.string.it_could_be_different_on_other_phone_models));

        lblPreferredMobile3.setText(AppState.languageContents.esimSelectEsimAsMobileData != null ? AppState.languageContents.esimSelectEsimAsMobileData : getString(R.string.select_esim_as_mobile_data));
        lblEnableRoaming3.setText(AppState.languageContents.esimEnableDataRoaming != null ? AppState.languageContents.esimEnableDataRoaming : getString(R.string.enable_data_roaming));
        lblSettingsConnections3.setText(AppState.languageContents.esimSettingsConnections != null ? AppState.languageContents.esimSettingsConnections : getString(R.string.settings_connections));

        lblDirectReminder.setText(AppState.languageContents.esimReminder != null ? AppState.languageContents.esimReminder : getString(R.string.reminder));
        lblDirectReminderDes.setText(AppState.languageContents.esimReminderDescTitle != null ? AppState.languageContents.esimReminderDescTitle : "");
        lblDirectReminderDes2.setText(AppState.languageContents.esimReminderDescContent != null ? AppState.languageContents.esimReminderDescContent : getString(R.string.to_avoid_accidental_roaming_charges1));
        lblDirectRoamingChargers.setText(AppState.languageContents.esimReminderDesc != null ? AppState.languageContents.esimReminderDesc : getString(R.string.to_avoid_accidental_roaming_charges1));
        lblDirectStillCantConnect.setText(AppState.languageContents.esimCantConnect != null ? AppState.languageContents.esimCantConnect : getString(R.string.still_can_t_connect));
        lblDirectConnectTimeDes.setText(AppState.languageContents.esimCantConnectDesc != null ? AppState.languageContents.esimCantConnectDesc : getString(R.string.connect_time_des));

        //Vpn Note
        lblDirectRussiaTitle.setText(AppState.languageContents.esimVpnNoteTitle != null ? AppState.languageContents.esimVpnNoteTitle : "Telecommunications blockade in Russia");
        // The VPN note title and description also fall back to English literals in all three
        // sections.
        lblDirectRussiaDes.setText(AppState.languageContents.esimVpnNoteDesc != null ? AppState.languageContents.esimVpnNoteDesc : "Please use a Virtual Private Network (VPN) to install your eSIM within Russia. Once installed, you will be connected to the local network.");
        lblQrRussiaTitle.setText(AppState.languageContents.esimVpnNoteTitle != null ? AppState.languageContents.esimVpnNoteTitle : "Telecommunications blockade in Russia");
        lblQrRussiaDes.setText(AppState.languageContents.esimVpnNoteDesc != null ? AppState.languageContents.esimVpnNoteDesc : "Please use a Virtual Private Network (VPN) to install your eSIM within Russia. Once installed, you will be connected to the local network.");
        lblManualRussiaTitle.setText(AppState.languageContents.esimVpnNoteTitle != null ? AppState.languageContents.esimVpnNoteTitle : "Telecommunications blockade in Russia");
        lblManualRussiaDes.setText(AppState.languageContents.esimVpnNoteDesc != null ? AppState.languageContents.esimVpnNoteDesc : "Please use a Virtual Private Network (VPN) to install your eSIM within Russia. Once installed, you will be connected to the local network.");
        // Shows the VPN notes in all three sections only when user details exist and
        // showRestrictedNote is true. Missing details, a false flag or any exception hides all
        // three.
        try {
            if(AppState.userDetails  != null) {
                if(AppState.userDetails.showRestrictedNote) {
                    liManualRussiaNote.setVisibility(View.VISIBLE);
                    liDirectRussiaNote.setVisibility(View.VISIBLE);
                    liQRRussiaNote.setVisibility(View.VISIBLE);
                } else {
                    liManualRussiaNote.setVisibility(View.GONE);
                    liDirectRussiaNote.setVisibility(View.GONE);
                    liQRRussiaNote.setVisibility(View.GONE);
                }
            } else {
                liManualRussiaNote.setVisibility(View.GONE);
                liDirectRussiaNote.setVisibility(View.GONE);
                liQRRussiaNote.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            liManualRussiaNote.setVisibility(View.GONE);
            liDirectRussiaNote.setVisibility(View.GONE);
            liQRRussiaNote.setVisibility(View.GONE);
        }
        try {
            // On API 35 (VANILLA_ICE_CREAM) and newer, the content root gets an insets listener
            // built from the app bar and the value 20; older versions set no listener. Exceptions
            // here are only logged, so the rest of setup continues.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                AppBarLayout activity = findViewById(R.id.app_bar);
                findViewById(android.R.id.content).setOnApplyWindowInsetsListener(new InsetsPaddingListener(activity, 20));
            }
        }catch (Exception ex) {
            ex.printStackTrace();
        }
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Replaces the up arrow with a close icon and hides the default title, because
        // toolbarTitle already shows it.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close_white);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Removes the action bar shadow so it sits flat against the app bar.
        getSupportActionBar().setElevation(0.0f);
        // The toolbar navigation and the copy card at the end of onCreate use the same listener
        // class, told apart by the second argument: 1 here, 0 there.
        mToolBar.setNavigationOnClickListener(new ActivationCodeClickListener(this, 1));
        // Direct is the default section; the "installation_type" extra below may switch to another
        // one.
        onClickDirect();
        // Rebuilt with the activity context, replacing the instance created in attachBaseContext.
        userSession = new UserPreferences(this);
        // Must exist before any button handler or the activation callback runs, since each of them
        // calls it.
        messageHelper = new AppHelper(this, 6);
        Api.getAPIService();
        contextReference.getSharedPreferences("hotspotAppUser", MODE_PRIVATE).edit();
        // requestFeature must come before setContentView on the dialog's window, or the platform
        // throws; requireNonNull asserts that the window exists.
        progressDialog = new Dialog(selfReference);
        Objects.requireNonNull(progressDialog.getWindow()).requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
        // Work accounts get a purple status bar, app bar and toolbar; every other session gets
        // blue.
        if (userSession.isLoginWorkAccount()) {
            messageHelper.setStatusBarPurple(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, getTheme()));
        } else {
            messageHelper.setStatusBarBlue(this);
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
            mToolBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, getTheme()));
        }
        Intent intent = getIntent();
        // The extra's text becomes the code that onClickInstall later reads from this view.
        if (intent.hasExtra("activation_code")) {
            activationCode.setText(intent.getStringExtra("activation_code"));
        }
        if (intent.hasExtra("installation_type")) {
            // Only the exact values "Manual", "Qr" and "Direct" switch sections; any other value
            // leaves Direct selected. A present extra with a null value makes requireNonNull
            // throw.
            switch (Objects.requireNonNull(getIntent().getStringExtra("installation_type"))) {
                case "Manual":
                    onClickManual();
                    break;
                case "Qr":
                    onClickQr();
                    break;
                case "Direct":
                    onClickDirect();
                    break;
            }
        }
        if (intent.hasExtra("activation_qr")) {
            // Loads the image named by the "activation_qr" extra into buyGift with Glide, with
            // disk caching turned off. The options become defaults on this activity's request
            // manager.
            RequestOptions requestOptions = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE);
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.get(contextReference).getRequestManagerRetriever().get(contextReference);
            requestManager.setDefaultRequestOptions(requestOptions);
            requestManager.load(getIntent().getStringExtra("activation_qr")).into(buyGift);
            // The loader thread starts right after the Glide request is queued, and only in this
            // branch.
            qrLoaderThread.start();
        }
        // The copy card gets its listener last, after the activation code text has been set.
        copy.setOnClickListener(new ActivationCodeClickListener(this, 0));
    }

    public Menu optionsMenu;

    /**
     * Keeps the inflated menu so the section switches can toggle the video item later; returning
     * true displays the menu.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.install_esim_menu, menu);
        optionsMenu = menu;
        return true;
    }

    /**
     * Handles the chat and video items and returns true for both; any other item is passed to the
     * superclass.
     */
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // Opens the chat library's FAQ screen. For logged-in users it first sends the user's name,
        // email, phone and a property map to the chat library.
        if (itemId == R.id.chat) {
            Freshchat.notifyAppLocaleChange(this);
            if (userSession.isLoggedIn()) {
                String version = "";
                try {
                    // A missing package is only logged and leaves version as the empty string in
                    // the property map.
                    PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), defaultFlag);
                    version = pInfo.versionName;
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
                Map<String, String> userMeta = new HashMap<>();
                // The account type is "personal" unless the session is a work account, which also
                // adds "work_email" and sets the type to "work".
                String userType = "personal";
                if (userSession.isLoginWorkAccount()) {
                    userMeta.put("work_email", userSession.getUser().workerEmail);
                    userType = "work";
                }
                userMeta.put("account_type", userType);
                userMeta.put("email", userSession.getUser().email);
                userMeta.put("phoneCode", userSession.getUser().countryCode);
                userMeta.put("phoneNumber", userSession.getUser().mobile);
                // firstName must be non-null because concat is called on it, and a null lastName
                // would also make concat throw.
                userMeta.put("fullName", userSession.getUser().firstName.concat(" ").concat(userSession.getUser().lastName));
                userMeta.put("preferredLanguage", userSession.getAppLanguageName());
                userMeta.put("phoneModel", Build.MANUFACTURER + " " + Build.MODEL);
                userMeta.put("appVersion", version);
                userMeta.put("os", "Android");
                try {
                    FreshchatUser freshchatUser = Freshchat.getInstance(getApplicationContext()).getUser();
                    freshchatUser.setFirstName(userSession.getUser().firstName);
                    freshchatUser.setLastName(userSession.getUser().lastName);
                    freshchatUser.setEmail(userSession.getUser().email);
                    freshchatUser.setPhone(userSession.getUser().countryCode, userSession.getUser().mobile);
                    Freshchat.getInstance(getApplicationContext()).setUser(freshchatUser);
                    Freshchat.getInstance(getApplicationContext()).setUserProperties(userMeta);
                } catch (MethodNotAllowedException ex) {
                    ex.printStackTrace();
                }
            }
            // The push token is set for every user, logged in or not, and any failure is only
            // logged.
            try {
                Freshchat.getInstance(getApplicationContext()).setPushRegistrationToken(userSession.getUserFcmToken());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Freshchat.showFAQs(contextReference.getApplicationContext());
        } else if (itemId == R.id.video) {
            String from_activity = "";
            if (directSection.getVisibility() == View.VISIBLE) {
                from_activity = "directSection";
            } else if (qrCodeSection.getVisibility() == View.VISIBLE) {
                from_activity = "qrCodeSection";
            }
            try {
                MobileUserDetails userDetails = AppState.userDetails;
                // Logs an intro-video event with the referral code and plan flags for known users,
                // or "logged_out" with "false" flags when no user details exist. Analytics
                // failures are only logged and do not block the video.
                if (userDetails != null) {
                    AnalyticsEvents.logUserEvent(this,
                            userDetails.userReferralCode,
                            "event_open_eskimo_intro_video",
                            "logged_in",
                            "",
                            AppState.userDetails.hasUsedDataPlan + "",
                            AppState.userDetails.isHasDataPlan + "");
                } else {
                    AnalyticsEvents.logUserEvent(this,
                            "",
                            "event_open_eskimo_intro_video",
                            "logged_out",
                            "",
                            "false",
                            "false");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            Intent intentVideo = new Intent(contextReference, VideoActivity.class);
            intentVideo.putExtra("from_activity", from_activity);
            startActivity(intentVideo);
            try {
                // Applies slide-up enter and slide-down exit animations to the video screen; a
                // failure here is logged and does not undo the launch.
                overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        userSession = new UserPreferences(this);
        String language = userSession.getAppLanguage();
        if (language.equals("ar")) {
            arrow_right.setRotation(180);
        } else {
            arrow_right.setRotation(0);
        }
    }

}
