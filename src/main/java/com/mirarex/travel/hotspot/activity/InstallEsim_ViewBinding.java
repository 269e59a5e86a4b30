package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import binding.ViewFinder;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

/**
 * Binds every view the InstallEsim screen uses, plus its five click handlers, in the constructor.
 * The target's fields are filled directly, so each name here must match a field declared on
 * InstallEsim.
 */
public class InstallEsim_ViewBinding implements Unbinder {
    private InstallEsim target;

    /**
     * All lookups go through source. One layout must therefore contain the direct, manual and QR
     * sections together, since ids from all three are read in the same pass.
     */
    public InstallEsim_ViewBinding(InstallEsim target, View source) {
        this.target = target;
        // This is the only binding that uses findRequiredViewAsType, with source passed first.
        // Every other binding goes through findRequiredView and castView with the id passed first.
        // Keep each call's argument order as written when copying a line.
        target.mAppBar = (AppBarLayout) ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // Each binding passes its id twice, once to find the view and once to the cast, along with
        // the quoted field description. All three must name the same view, or the lookup and the
        // cast describe different views.
        target.mToolBar = (Toolbar) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // The view from this lookup is kept in the local variable. It is both stored as btnDirect
        // and given the click listener, so the field and the clickable view are the same object.
        // The description names both the field and onClickDirect.
        View view = ViewFinder.findRequiredView(R.id.btn_direct, source, "field 'btnDirect' and method 'onClickDirect'");
        target.btnDirect = (TextView) ViewFinder.castView(view, R.id.btn_direct, "field 'btnDirect'", TextView.class);
        // Every click listener is the same InstallEsimClickListener type built on target, and only
        // the integer differs. Index 0 pairs with onClickDirect, per the description above.
        // Renumbering any index breaks that pairing.
        view.setOnClickListener(new InstallEsimClickListener(target, 0));
        // The local variable is reused for the next button, so btnDirect's listener has to be
        // attached before this reassignment.
        view = ViewFinder.findRequiredView(R.id.btn_manual, source, "field 'btnManual' and method 'onClickManual'");
        target.btnManual = (TextView) ViewFinder.castView(view, R.id.btn_manual, "field 'btnManual'", TextView.class);
        // Index 1 pairs with onClickManual, per the description above.
        view.setOnClickListener(new InstallEsimClickListener(target, 1));
        target.lblQrCodeImportantInfo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_code_important_info, source, "field 'lblQrCodeImportantInfo'"), R.id.lbl_qr_code_important_info, "field 'lblQrCodeImportantInfo'", TextView.class);
        target.lblManualImportantInfo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_important_info, source, "field 'lblManualImportantInfo'"), R.id.lbl_manual_important_info, "field 'lblManualImportantInfo'", TextView.class);
        target.lblQrCodeImportantInfoDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_code_important_info_des, source, "field 'lblQrCodeImportantInfoDes'"), R.id.lbl_qr_code_important_info_des, "field 'lblQrCodeImportantInfoDes'", TextView.class);
        target.lblManualImportantInfoDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_important_info_des, source, "field 'lblManualImportantInfoDes'"), R.id.lbl_manual_important_info_des, "field 'lblManualImportantInfoDes'", TextView.class);
        target.lblQrCodeImportantInfoInstall = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_code_important_install, source, "field 'lblQrCodeImportantInfoInstall'"), R.id.lbl_qr_code_important_install, "field 'lblQrCodeImportantInfoInstall'", TextView.class);
        target.lblManualImportantInfoInstall = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_important_info_install, source, "field 'lblManualImportantInfoInstall'"), R.id.lbl_manual_important_info_install, "field 'lblManualImportantInfoInstall'", TextView.class);
        // Third reuse of the local view variable, this time for btnQrCode and onClickQr.
        view = ViewFinder.findRequiredView(R.id.btn_qr_code, source, "field 'btnQrCode' and method 'onClickQr'");
        target.btnQrCode = (TextView) ViewFinder.castView(view, R.id.btn_qr_code, "field 'btnQrCode'", TextView.class);
        // Index 2 pairs with onClickQr. Together with 0 and 1, this covers the three buttons that
        // hold both a field and a handler.
        view.setOnClickListener(new InstallEsimClickListener(target, 2));
        target.lblSendQrNearDevice = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_send_qr_near_device, source, "field 'lblSendQrNearDevice'"), R.id.lbl_send_qr_near_device, "field 'lblSendQrNearDevice'", TextView.class);
        // The field btnSend is filled from the txt_checkout id, not from an id carrying its own
        // name. Renaming or removing txt_checkout in the layout affects this field.
        target.btnSend = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_checkout, source, "field 'btnSend'"), R.id.txt_checkout, "field 'btnSend'", TextView.class);
        target.lblQrReminder = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_reminder, source, "field 'lblQrReminder'"), R.id.lbl_qr_reminder, "field 'lblQrReminder'", TextView.class);
        target.lblManualReminder = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_reminder, source, "field 'lblManualReminder'"), R.id.lbl_manual_reminder, "field 'lblManualReminder'", TextView.class);
        target.lblQrRoaming = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_roaming_chargers, source, "field 'lblQrRoaming'"), R.id.lbl_qr_roaming_chargers, "field 'lblQrRoaming'", TextView.class);
        target.lblQrRoaming2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_roaming_chargers2, source, "field 'lblQrRoaming2'"), R.id.lbl_qr_roaming_chargers2, "field 'lblQrRoaming2'", TextView.class);
        target.lblManualRoaming = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_roaming_chargers, source, "field 'lblManualRoaming'"), R.id.lbl_manual_roaming_chargers, "field 'lblManualRoaming'", TextView.class);
        target.lblManualRoaming2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_roaming_chargers2, source, "field 'lblManualRoaming2'"), R.id.lbl_manual_roaming_chargers2, "field 'lblManualRoaming2'", TextView.class);
        // The step labels come in QR and manual pairs with the same step number. Each field's
        // lbl_qr_ or lbl_manual_ id prefix, not its position in this list, decides which section
        // it belongs to.
        target.lblQrStep1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_step_1_of_5, source, "field 'lblQrStep1'"), R.id.lbl_qr_step_1_of_5, "field 'lblQrStep1'", TextView.class);
        target.lblManualStep1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_step_1_of_5, source, "field 'lblManualStep1'"), R.id.lbl_manual_step_1_of_5, "field 'lblManualStep1'", TextView.class);
        target.lblQrStep2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_step_2_of_5, source, "field 'lblQrStep2'"), R.id.lbl_qr_step_2_of_5, "field 'lblQrStep2'", TextView.class);
        target.lblManualStep2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_step_2_of_5, source, "field 'lblManualStep2'"), R.id.lbl_manual_step_2_of_5, "field 'lblManualStep2'", TextView.class);
        target.lblQrStep3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_step_3_of_5, source, "field 'lblQrStep3'"), R.id.lbl_qr_step_3_of_5, "field 'lblQrStep3'", TextView.class);
        target.lblManualStep3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_step_3_of_5, source, "field 'lblManualStep3'"), R.id.lbl_manual_step_3_of_5, "field 'lblManualStep3'", TextView.class);
        target.lblQrStep4 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_step_4_of_5, source, "field 'lblQrStep4'"), R.id.lbl_qr_step_4_of_5, "field 'lblQrStep4'", TextView.class);
        target.lblManualStep4 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_step_4_of_5, source, "field 'lblManualStep4'"), R.id.lbl_manual_step_4_of_5, "field 'lblManualStep4'", TextView.class);
        target.lblOpenCamera = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_open_camera, source, "field 'lblOpenCamera'"), R.id.lbl_open_camera, "field 'lblOpenCamera'", TextView.class);
        target.lblScanEskimoQrCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_scan_eskimo_qr_code, source, "field 'lblScanEskimoQrCode'"), R.id.lbl_scan_eskimo_qr_code, "field 'lblScanEskimoQrCode'", TextView.class);
        target.lblSelectAPN = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_select_APN, source, "field 'lblSelectAPN'"), R.id.lbl_select_APN, "field 'lblSelectAPN'", TextView.class);
        target.lblSelectPostpaid = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_select_postpaid, source, "field 'lblSelectPostpaid'"), R.id.lbl_select_postpaid, "field 'lblSelectPostpaid'", TextView.class);
        target.lblManualApnSetup1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_apn_setup_1, source, "field 'lblManualApnSetup1'"), R.id.lbl_manual_apn_setup_1, "field 'lblManualApnSetup1'", TextView.class);
        target.lblManualApnSetup2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_apn_setup_2, source, "field 'lblManualApnSetup2'"), R.id.lbl_manual_apn_setup_2, "field 'lblManualApnSetup2'", TextView.class);
        // Fields ending in 1 and 2 bind to ids ending in _1 and _2. The field name alone does not
        // say which section each one sits in.
        target.lblStillConnect1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_still_can_t_connect_1, source, "field 'lblStillConnect1'"), R.id.lbl_still_can_t_connect_1, "field 'lblStillConnect1'", TextView.class);
        target.lblStillConnect2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_still_can_t_connect_2, source, "field 'lblStillConnect2'"), R.id.lbl_still_can_t_connect_2, "field 'lblStillConnect2'", TextView.class);
        target.lblEsimCantConnectDesc1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_connect_time_des_1, source, "field 'lblEsimCantConnectDesc1'"), R.id.lbl_connect_time_des_1, "field 'lblEsimCantConnectDesc1'", TextView.class);
        target.lblEsimCantConnectDesc2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_connect_time_des_2, source, "field 'lblEsimCantConnectDesc2'"), R.id.lbl_connect_time_des_2, "field 'lblEsimCantConnectDesc2'", TextView.class);
        target.lblEnableRoaming1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_enable_data_roaming_1, source, "field 'lblEnableRoaming1'"), R.id.lbl_enable_data_roaming_1, "field 'lblEnableRoaming1'", TextView.class);
        target.lblEnableRoaming2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_enable_data_roaming_2, source, "field 'lblEnableRoaming2'"), R.id.lbl_enable_data_roaming_2, "field 'lblEnableRoaming2'", TextView.class);
        target.lblActivationCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_activation_code, source, "field 'lblActivationCode'"), R.id.lbl_activation_code, "field 'lblActivationCode'", TextView.class);
        target.lblSettingsConnections1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_settings_connections_1, source, "field 'lblSettingsConnections1'"), R.id.lbl_settings_connections_1, "field 'lblSettingsConnections1'", TextView.class);
        target.lblSettingsConnections2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_settings_connections_2, source, "field 'lblSettingsConnections2'"), R.id.lbl_settings_connections_2, "field 'lblSettingsConnections2'", TextView.class);
        target.lblCopy = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_copy, source, "field 'lblCopy'"), R.id.lbl_copy, "field 'lblCopy'", TextView.class);
        target.lblEsimSettingsConnections1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_esim_settings_connections_1, source, "field 'lblEsimSettingsConnections1'"), R.id.lbl_esim_settings_connections_1, "field 'lblEsimSettingsConnections1'", TextView.class);
        target.lblEsimSettingsConnections2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_esim_settings_connections_2, source, "field 'lblEsimSettingsConnections2'"), R.id.lbl_esim_settings_connections_2, "field 'lblEsimSettingsConnections2'", TextView.class);
        target.lblMobileNetwork1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_mobile_networks_1, source, "field 'lblMobileNetwork1'"), R.id.lbl_mobile_networks_1, "field 'lblMobileNetwork1'", TextView.class);
        target.lblMobileNetwork2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_mobile_networks_2, source, "field 'lblMobileNetwork2'"), R.id.lbl_mobile_networks_2, "field 'lblMobileNetwork2'", TextView.class);
        target.lblAccessPoint1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_access_point_name_1, source, "field 'lblAccessPoint1'"), R.id.lbl_access_point_name_1, "field 'lblAccessPoint1'", TextView.class);
        target.lblAccessPoint2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_access_point_name_2, source, "field 'lblAccessPoint2'"), R.id.lbl_access_point_name_2, "field 'lblAccessPoint2'", TextView.class);
        target.lblEIdeas1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_e_ideas_1, source, "field 'lblEIdeas1'"), R.id.lbl_e_ideas_1, "field 'lblEIdeas1'", TextView.class);
        target.lblEIdeas2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_e_ideas_2, source, "field 'lblEIdeas2'"), R.id.lbl_e_ideas_2, "field 'lblEIdeas2'", TextView.class);
        target.lblName1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_name_1, source, "field 'lblName1'"), R.id.lbl_name_1, "field 'lblName1'", TextView.class);
        target.lblName2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_name_2, source, "field 'lblName2'"), R.id.lbl_name_2, "field 'lblName2'", TextView.class);
        target.lblApn1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_apn_1, source, "field 'lblApn1'"), R.id.lbl_apn_1, "field 'lblApn1'", TextView.class);
        target.lblApn2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_apn_2, source, "field 'lblApn2'"), R.id.lbl_apn_2, "field 'lblApn2'", TextView.class);
        target.lblUserName1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_username_1, source, "field 'lblUserName1'"), R.id.lbl_username_1, "field 'lblUserName1'", TextView.class);
        target.lblUserName2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_username_2, source, "field 'lblUserName2'"), R.id.lbl_username_2, "field 'lblUserName2'", TextView.class);
        target.lblPassword1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_password_1, source, "field 'lblPassword1'"), R.id.lbl_password_1, "field 'lblPassword1'", TextView.class);
        target.lblPassword2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_password_2, source, "field 'lblPassword2'"), R.id.lbl_password_2, "field 'lblPassword2'", TextView.class);
        target.lblPreferredSim1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_preferred_sim_1, source, "field 'lblPreferredSim1'"), R.id.lbl_preferred_sim_1, "field 'lblPreferredSim1'", TextView.class);
        target.lblPreferredSim2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_preferred_sim_2, source, "field 'lblPreferredSim2'"), R.id.lbl_preferred_sim_2, "field 'lblPreferredSim2'", TextView.class);
        target.lblPreferredMobile1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_preferred_mobile_data_1, source, "field 'lblPreferredMobile1'"), R.id.lbl_preferred_mobile_data_1, "field 'lblPreferredMobile1'", TextView.class);
        target.lblPreferredMobile2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_preferred_mobile_data_2, source, "field 'lblPreferredMobile2'"), R.id.lbl_preferred_mobile_data_2, "field 'lblPreferredMobile2'", TextView.class);
        target.lblOtherPhones1 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_other_phones_1, source, "field 'lblOtherPhones1'"), R.id.lbl_other_phones_1, "field 'lblOtherPhones1'", TextView.class);
        target.lblOtherPhones2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_other_phones_2, source, "field 'lblOtherPhones2'"), R.id.lbl_other_phones_2, "field 'lblOtherPhones2'", TextView.class);
        target.txtEnterActivationCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_enter_activation_code, source, "field 'txtEnterActivationCode'"), R.id.txt_enter_activation_code, "field 'txtEnterActivationCode'", TextView.class);
        target.txtEnterActivationCodeLine2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_enter_activation_code_line2, source, "field 'txtEnterActivationCodeLine2'"), R.id.txt_enter_activation_code_line2, "field 'txtEnterActivationCodeLine2'", TextView.class);
        target.txtEnterActivationCodeLine3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_enter_activation_code_line3, source, "field 'txtEnterActivationCodeLine3'"), R.id.txt_enter_activation_code_line3, "field 'txtEnterActivationCodeLine3'", TextView.class);
        // This manual label uses a "2 of 4" id, while lblManualStep2 above uses the "2 of 5" id.
        // Both are bound, so the layout has to hold both ids.
        target.lblManualStep_2_of_4 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_step_2_of_4, source, "field 'lblManualStep_2_of_4'"), R.id.lbl_manual_step_2_of_4, "field 'lblManualStep_2_of_4'", TextView.class);
        target.lblPhoneModelInfo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_phone_model_info, source, "field 'lblPhoneModelInfo'"), R.id.lbl_phone_model_info, "field 'lblPhoneModelInfo'", TextView.class);
        target.lblSelectPostpaid2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_select_postpaid2, source, "field 'lblSelectPostpaid2'"), R.id.lbl_select_postpaid2, "field 'lblSelectPostpaid2'", TextView.class);
        // The three section containers are cast to NestedScrollView. If the layout element for any
        // of these ids changes type, the class argument here must change with it.
        target.directSection = (NestedScrollView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.direct_section, source, "field 'directSection'"), R.id.direct_section, "field 'directSection'", NestedScrollView.class);
        target.manualSection = (NestedScrollView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.manual_section, source, "field 'manualSection'"), R.id.manual_section, "field 'manualSection'", NestedScrollView.class);
        target.qrCodeSection = (NestedScrollView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.qr_code_section, source, "field 'qrCodeSection'"), R.id.qr_code_section, "field 'qrCodeSection'", NestedScrollView.class);
        // buyGift and arrow_right are ImageView, and copy is a CardView. These are among the few
        // bindings here that are not TextView, so check their casts first when layout element
        // types change.
        target.buyGift = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.buy_gift, source, "field 'buyGift'"), R.id.buy_gift, "field 'buyGift'", ImageView.class);
        target.activationCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.activation_code, source, "field 'activationCode'"), R.id.activation_code, "field 'activationCode'", TextView.class);
        // The field copy is the CardView, while lblCopy above is a separate TextView. The two bind
        // different ids.
        target.copy = (CardView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.copy, source, "field 'copy'"), R.id.copy, "field 'copy'", CardView.class);
        target.arrow_right = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.arrow_right, source, "field 'arrow_right'"), R.id.arrow_right, "field 'arrow_right'", ImageView.class);
        target.lblDirectImportantInfo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_important_info, source, "field 'lblDirectImportantInfo'"), R.id.lbl_direct_important_info, "field 'lblDirectImportantInfo'", TextView.class);
        target.lblDirectImportantInfoDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_important_info_des, source, "field 'lblDirectImportantInfoDes'"), R.id.lbl_direct_important_info_des, "field 'lblDirectImportantInfoDes'", TextView.class);
        target.lblDirectImportantInfoInstall = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_important_info_install, source, "field 'lblDirectImportantInfoInstall'"), R.id.lbl_direct_important_info_install, "field 'lblDirectImportantInfoInstall'", TextView.class);
        target.txtDirectInstallEsim = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_install_esim, source, "field 'txtDirectInstallEsim'"), R.id.txt_direct_install_esim, "field 'txtDirectInstallEsim'", TextView.class);
        target.txtDirectInstallEsimButton = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_install_esim_button, source, "field 'txtDirectInstallEsimButton'"), R.id.txt_direct_install_esim_button, "field 'txtDirectInstallEsimButton'", TextView.class);
        target.lblDirectStep_1_of_3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_step_1_of_3, source, "field 'lblDirectStep_1_of_3'"), R.id.lbl_direct_step_1_of_3, "field 'lblDirectStep_1_of_3'", TextView.class);
        target.lblDirectStep_2_of_3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_step_2_of_3, source, "field 'lblDirectStep_2_of_3'"), R.id.lbl_direct_step_2_of_3, "field 'lblDirectStep_2_of_3'", TextView.class);
        target.lblDirectStep_3_of_3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_step_3_of_3, source, "field 'lblDirectStep_3_of_3'"), R.id.lbl_direct_step_3_of_3, "field 'lblDirectStep_3_of_3'", TextView.class);
        target.lblDirectEsimDeviceAdditionalInformation = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_esim_device_additional_information, source, "field 'lblDirectEsimDeviceAdditionalInformation'"), R.id.lbl_direct_esim_device_additional_information, "field 'lblDirectEsimDeviceAdditionalInformation'", TextView.class);
        target.txtDirectelectPostpaid = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_select_postpaid, source, "field 'txtDirectelectPostpaid'"), R.id.txt_direct_select_postpaid, "field 'txtDirectelectPostpaid'", TextView.class);
        target.txtDirectPreferredSimCard = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_select_esim_as_preferred_sim_card, source, "field 'txtDirectPreferredSimCard'"), R.id.txt_direct_select_esim_as_preferred_sim_card, "field 'txtDirectPreferredSimCard'", TextView.class);
        // This field's name suggests an activation-code line, but it is filled from
        // select_esim_as_preferred_sim_card_overview. The id, not the field name, decides which
        // view it holds.
        target.txtDirectEnterActivationCodeLine2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.select_esim_as_preferred_sim_card_overview, source, "field 'txtDirectEnterActivationCodeLine2'"), R.id.select_esim_as_preferred_sim_card_overview, "field 'txtDirectEnterActivationCodeLine2'", TextView.class);
        // The fields ending in 3 (lblOtherPhones3, lblPreferredMobile3, lblEnableRoaming3,
        // lblSettingsConnections3) all bind lbl_direct_, txt_direct_ or overview ids. The 3 marks
        // the direct-section counterpart of the numbered pairs above.
        target.lblOtherPhones3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_different_phone_models, source, "field 'lblOtherPhones3'"), R.id.lbl_direct_different_phone_models, "field 'lblOtherPhones3'", TextView.class);
        target.lblPreferredMobile3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_select_esim_as_preferred_mobile_data, source, "field 'lblPreferredMobile3'"), R.id.txt_direct_select_esim_as_preferred_mobile_data, "field 'lblPreferredMobile3'", TextView.class);
        target.lblEnableRoaming3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_enable_mobile_roaming, source, "field 'lblEnableRoaming3'"), R.id.txt_direct_enable_mobile_roaming, "field 'lblEnableRoaming3'", TextView.class);
        // lblSettingsConnections3 is filled from enable_mobile_roaming_overview, not from a
        // settings_connections id like its 1 and 2 siblings.
        target.lblSettingsConnections3 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.enable_mobile_roaming_overview, source, "field 'lblSettingsConnections3'"), R.id.enable_mobile_roaming_overview, "field 'lblSettingsConnections3'", TextView.class);
        target.lblDirectReminder = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_reminder, source, "field 'lblDirectReminder'"), R.id.lbl_direct_reminder, "field 'lblDirectReminder'", TextView.class);
        target.lblDirectReminderDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_esim_expiration, source, "field 'lblDirectReminderDes'"), R.id.lbl_direct_esim_expiration, "field 'lblDirectReminderDes'", TextView.class);
        target.lblDirectReminderDes2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_esim_expiration2, source, "field 'lblDirectReminderDes2'"), R.id.lbl_direct_esim_expiration2, "field 'lblDirectReminderDes2'", TextView.class);
        target.lblDirectStillCantConnect = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_still_can_t_connect, source, "field 'lblDirectStillCantConnect'"), R.id.lbl_direct_still_can_t_connect, "field 'lblDirectStillCantConnect'", TextView.class);
        target.lblDirectConnectTimeDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_connect_time_des, source, "field 'lblDirectConnectTimeDes'"), R.id.lbl_direct_connect_time_des, "field 'lblDirectConnectTimeDes'", TextView.class);
        // This field keeps the layout id's snake_case spelling as its name, unlike the camelCase
        // fields around it.
        target.txt_direct_install_esim_line2 = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_direct_install_esim_line2, source, "field 'txt_direct_install_esim_line2'"), R.id.txt_direct_install_esim_line2, "field 'txt_direct_install_esim_line2'", TextView.class);
        target.lblDirectRoamingChargers = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_roaming_chargers, source, "field 'lblDirectRoamingChargers'"), R.id.lbl_direct_roaming_chargers, "field 'lblDirectRoamingChargers'", TextView.class);
        // Each section has its own Russia title and description label, plus a LinearLayout wrapper
        // bound below (li_*_russia_note). The labels and the wrapper are separate fields, so text
        // and container are reached independently.
        target.lblDirectRussiaTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_russia_title, source, "field 'lblDirectRussiaTitle'"), R.id.lbl_direct_russia_title, "field 'lblDirectRussiaTitle'", TextView.class);
        target.lblDirectRussiaDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_direct_russia_des, source, "field 'lblDirectRussiaDes'"), R.id.lbl_direct_russia_des, "field 'lblDirectRussiaDes'", TextView.class);
        target.lblQrRussiaTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_russia_title, source, "field 'lblQrRussiaTitle'"), R.id.lbl_qr_russia_title, "field 'lblQrRussiaTitle'", TextView.class);
        target.lblQrRussiaDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_qr_russia_des, source, "field 'lblQrRussiaDes'"), R.id.lbl_qr_russia_des, "field 'lblQrRussiaDes'", TextView.class);
        target.lblManualRussiaTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_russia_title, source, "field 'lblManualRussiaTitle'"), R.id.lbl_manual_russia_title, "field 'lblManualRussiaTitle'", TextView.class);
        target.lblManualRussiaDes = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_manual_russia_des, source, "field 'lblManualRussiaDes'"), R.id.lbl_manual_russia_des, "field 'lblManualRussiaDes'", TextView.class);
        // These three wrappers are the only LinearLayout casts here. Their ids use the li_ prefix
        // rather than lbl_ or txt_.
        target.liManualRussiaNote = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_manual_russia_note, source, "field 'liManualRussiaNote'"), R.id.li_manual_russia_note, "field 'liManualRussiaNote'", LinearLayout.class);
        target.liDirectRussiaNote = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_direct_russia_note, source, "field 'liDirectRussiaNote'"), R.id.li_direct_russia_note, "field 'liDirectRussiaNote'", LinearLayout.class);
        target.liQRRussiaNote = (LinearLayout) ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_qr_russia_note, source, "field 'liQRRussiaNote'"), R.id.li_qr_russia_note, "field 'liQRRussiaNote'", LinearLayout.class);
        // No field is kept for this view; it is looked up only to receive a listener. Index 3
        // pairs with onClickInstall. This is a different id from txt_direct_install_esim_button,
        // which is bound to a field above without a listener.
        ViewFinder.findRequiredView(R.id.direct_install_esim_button, source, "method 'onClickInstall'").setOnClickListener(new InstallEsimClickListener(target, 3));
        // The share_qrcode view is likewise not stored. Index 4 pairs with onClickShareQRCode and
        // is the last of the five listener indices, 0 through 4.
        ViewFinder.findRequiredView(R.id.share_qrcode, source, "method 'onClickShareQRCode'").setOnClickListener(new InstallEsimClickListener(target, 4));
    }

    @Override
    public void unbind() {
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
    }
}
