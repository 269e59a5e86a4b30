/*
 * Connects an InstallEsim instance to its inflated layout. Given the root view, the constructor
 * looks up each required child by resource id, casts it to the expected widget class and writes it
 * into a field of the target. It then attaches click listeners to five views. Many labels carry a
 * direct, manual or qr prefix that matches one of the three NestedScrollView sections bound near
 * the end. The binding holds the target from construction until unbind, which succeeds once and
 * throws on any later call. Every lookup is required, so the layout holding all these ids must
 * already be attached under the source view before construction.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;

import travel.eskimo.esim.R;

/**
 * Keeps no view references of its own: every view it finds is written straight into a field of the
 * target. Those fields must therefore be reachable from this class, which sits in the same package
 * as InstallEsim.
 */
public class InstallEsim_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. Unbind treats null as the sign that the bindings
     * were already cleared.
     */
    private InstallEsim target;

    /**
     * source is the view tree searched for every id. Butter Knife's findRequiredView throws
     * IllegalStateException when an id is absent, and castView throws when the found view is not
     * the requested class; each message is built from the quoted description. A layout edit that
     * drops or retypes one of these views therefore fails here rather than leaving a null field.
     * Because the assignments run top to bottom, a failure partway through leaves the earlier
     * fields of the target set and the later ones untouched.
     */
    public InstallEsim_ViewBinding(InstallEsim target, View source) {
        // Stored first so unbind can later check it and clear it. Everything after this line
        // writes through the parameter, not the field.
        this.target = target;
        // findRequiredViewAsType does the lookup and the cast in one call. It is equivalent to the
        // castView(findRequiredView(...)) pairs used for every other field.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        // Toolbar here is the androidx.appcompat class. A platform android.widget.Toolbar at this
        // id would fail the cast and throw.
        target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        // For the three buttons that are both fields and click targets, one lookup serves both
        // purposes. The view is found once, cast into its field, and then given a listener. The
        // description names both the field and the handler method, so a failed lookup reports
        // both.
        View view = Utils.findRequiredView(source, R.id.btn_direct, "field 'btnDirect' and method 'onClickDirect'");
        target.btnDirect = Utils.castView(view, R.id.btn_direct, "field 'btnDirect'", TextView.class);
        // Each listener gets the target and a distinct index, from 0 to 4 across this constructor.
        // The description paired with each view names its method: 0 with onClickDirect, 1 with
        // onClickManual, 2 with onClickQr, 3 with onClickInstall and 4 with onClickShareQRCode. A
        // new click target needs its own index.
        view.setOnClickListener(new InstallEsimClickListener(target, 0));
        // The local is reassigned for the next button. The previous view already holds its
        // listener, so reusing the variable loses nothing.
        view = Utils.findRequiredView(source, R.id.btn_manual, "field 'btnManual' and method 'onClickManual'");
        target.btnManual = Utils.castView(view, R.id.btn_manual, "field 'btnManual'", TextView.class);
        view.setOnClickListener(new InstallEsimClickListener(target, 1));
        // From here on, the label fields are only found and cast, with no listener attached. Each
        // description quotes just the field name.
        target.lblQrCodeImportantInfo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_code_important_info, "field 'lblQrCodeImportantInfo'"), R.id.lbl_qr_code_important_info, "field 'lblQrCodeImportantInfo'", TextView.class);
        target.lblManualImportantInfo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_important_info, "field 'lblManualImportantInfo'"), R.id.lbl_manual_important_info, "field 'lblManualImportantInfo'", TextView.class);
        target.lblQrCodeImportantInfoDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_code_important_info_des, "field 'lblQrCodeImportantInfoDes'"), R.id.lbl_qr_code_important_info_des, "field 'lblQrCodeImportantInfoDes'", TextView.class);
        target.lblManualImportantInfoDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_important_info_des, "field 'lblManualImportantInfoDes'"), R.id.lbl_manual_important_info_des, "field 'lblManualImportantInfoDes'", TextView.class);
        target.lblQrCodeImportantInfoInstall = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_code_important_install, "field 'lblQrCodeImportantInfoInstall'"), R.id.lbl_qr_code_important_install, "field 'lblQrCodeImportantInfoInstall'", TextView.class);
        target.lblManualImportantInfoInstall = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_important_info_install, "field 'lblManualImportantInfoInstall'"), R.id.lbl_manual_important_info_install, "field 'lblManualImportantInfoInstall'", TextView.class);
        // Third and last field that also gets a listener. Its index 2 is paired with onClickQr in
        // the description.
        view = Utils.findRequiredView(source, R.id.btn_qr_code, "field 'btnQrCode' and method 'onClickQr'");
        target.btnQrCode = Utils.castView(view, R.id.btn_qr_code, "field 'btnQrCode'", TextView.class);
        view.setOnClickListener(new InstallEsimClickListener(target, 2));
        target.lblSendQrNearDevice = Utils.castView(Utils.findRequiredView(source, R.id.lbl_send_qr_near_device, "field 'lblSendQrNearDevice'"), R.id.lbl_send_qr_near_device, "field 'lblSendQrNearDevice'", TextView.class);
        // The field btnSend takes the view whose id is txt_checkout. Field names and ids need not
        // match, so when you edit the layout, trace a view by its id rather than by its field
        // name.
        target.btnSend = Utils.castView(Utils.findRequiredView(source, R.id.txt_checkout, "field 'btnSend'"), R.id.txt_checkout, "field 'btnSend'", TextView.class);
        target.lblQrReminder = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_reminder, "field 'lblQrReminder'"), R.id.lbl_qr_reminder, "field 'lblQrReminder'", TextView.class);
        target.lblManualReminder = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_reminder, "field 'lblManualReminder'"), R.id.lbl_manual_reminder, "field 'lblManualReminder'", TextView.class);
        target.lblQrRoaming = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_roaming_chargers, "field 'lblQrRoaming'"), R.id.lbl_qr_roaming_chargers, "field 'lblQrRoaming'", TextView.class);
        target.lblQrRoaming2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_roaming_chargers2, "field 'lblQrRoaming2'"), R.id.lbl_qr_roaming_chargers2, "field 'lblQrRoaming2'", TextView.class);
        target.lblManualRoaming = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_roaming_chargers, "field 'lblManualRoaming'"), R.id.lbl_manual_roaming_chargers, "field 'lblManualRoaming'", TextView.class);
        target.lblManualRoaming2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_roaming_chargers2, "field 'lblManualRoaming2'"), R.id.lbl_manual_roaming_chargers2, "field 'lblManualRoaming2'", TextView.class);
        // Step labels alternate between the qr and manual flows for steps 1 through 4, with each
        // id naming its step number.
        target.lblQrStep1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_step_1_of_5, "field 'lblQrStep1'"), R.id.lbl_qr_step_1_of_5, "field 'lblQrStep1'", TextView.class);
        target.lblManualStep1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_step_1_of_5, "field 'lblManualStep1'"), R.id.lbl_manual_step_1_of_5, "field 'lblManualStep1'", TextView.class);
        target.lblQrStep2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_step_2_of_5, "field 'lblQrStep2'"), R.id.lbl_qr_step_2_of_5, "field 'lblQrStep2'", TextView.class);
        target.lblManualStep2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_step_2_of_5, "field 'lblManualStep2'"), R.id.lbl_manual_step_2_of_5, "field 'lblManualStep2'", TextView.class);
        target.lblQrStep3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_step_3_of_5, "field 'lblQrStep3'"), R.id.lbl_qr_step_3_of_5, "field 'lblQrStep3'", TextView.class);
        target.lblManualStep3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_step_3_of_5, "field 'lblManualStep3'"), R.id.lbl_manual_step_3_of_5, "field 'lblManualStep3'", TextView.class);
        target.lblQrStep4 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_step_4_of_5, "field 'lblQrStep4'"), R.id.lbl_qr_step_4_of_5, "field 'lblQrStep4'", TextView.class);
        target.lblManualStep4 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_step_4_of_5, "field 'lblManualStep4'"), R.id.lbl_manual_step_4_of_5, "field 'lblManualStep4'", TextView.class);
        target.lblOpenCamera = Utils.castView(Utils.findRequiredView(source, R.id.lbl_open_camera, "field 'lblOpenCamera'"), R.id.lbl_open_camera, "field 'lblOpenCamera'", TextView.class);
        target.lblScanEskimoQrCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_scan_eskimo_qr_code, "field 'lblScanEskimoQrCode'"), R.id.lbl_scan_eskimo_qr_code, "field 'lblScanEskimoQrCode'", TextView.class);
        // The id lbl_select_APN keeps its upper-case letters. Resource ids are case-sensitive, so
        // the layout must declare it in exactly this form.
        target.lblSelectAPN = Utils.castView(Utils.findRequiredView(source, R.id.lbl_select_APN, "field 'lblSelectAPN'"), R.id.lbl_select_APN, "field 'lblSelectAPN'", TextView.class);
        target.lblSelectPostpaid = Utils.castView(Utils.findRequiredView(source, R.id.lbl_select_postpaid, "field 'lblSelectPostpaid'"), R.id.lbl_select_postpaid, "field 'lblSelectPostpaid'", TextView.class);
        target.lblManualApnSetup1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_apn_setup_1, "field 'lblManualApnSetup1'"), R.id.lbl_manual_apn_setup_1, "field 'lblManualApnSetup1'", TextView.class);
        target.lblManualApnSetup2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_apn_setup_2, "field 'lblManualApnSetup2'"), R.id.lbl_manual_apn_setup_2, "field 'lblManualApnSetup2'", TextView.class);
        // Numbered pairs such as lblStillConnect1 and lblStillConnect2 take ids ending in _1 and
        // _2, and the same pattern runs through most of the labels below. Both members of each
        // pair are required.
        target.lblStillConnect1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_still_can_t_connect_1, "field 'lblStillConnect1'"), R.id.lbl_still_can_t_connect_1, "field 'lblStillConnect1'", TextView.class);
        target.lblStillConnect2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_still_can_t_connect_2, "field 'lblStillConnect2'"), R.id.lbl_still_can_t_connect_2, "field 'lblStillConnect2'", TextView.class);
        target.lblEsimCantConnectDesc1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_connect_time_des_1, "field 'lblEsimCantConnectDesc1'"), R.id.lbl_connect_time_des_1, "field 'lblEsimCantConnectDesc1'", TextView.class);
        target.lblEsimCantConnectDesc2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_connect_time_des_2, "field 'lblEsimCantConnectDesc2'"), R.id.lbl_connect_time_des_2, "field 'lblEsimCantConnectDesc2'", TextView.class);
        target.lblEnableRoaming1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_enable_data_roaming_1, "field 'lblEnableRoaming1'"), R.id.lbl_enable_data_roaming_1, "field 'lblEnableRoaming1'", TextView.class);
        target.lblEnableRoaming2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_enable_data_roaming_2, "field 'lblEnableRoaming2'"), R.id.lbl_enable_data_roaming_2, "field 'lblEnableRoaming2'", TextView.class);
        // lblActivationCode is a separate view from activationCode, which is bound further down
        // with its own id.
        target.lblActivationCode = Utils.castView(Utils.findRequiredView(source, R.id.lbl_activation_code, "field 'lblActivationCode'"), R.id.lbl_activation_code, "field 'lblActivationCode'", TextView.class);
        target.lblSettingsConnections1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_settings_connections_1, "field 'lblSettingsConnections1'"), R.id.lbl_settings_connections_1, "field 'lblSettingsConnections1'", TextView.class);
        target.lblSettingsConnections2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_settings_connections_2, "field 'lblSettingsConnections2'"), R.id.lbl_settings_connections_2, "field 'lblSettingsConnections2'", TextView.class);
        target.lblCopy = Utils.castView(Utils.findRequiredView(source, R.id.lbl_copy, "field 'lblCopy'"), R.id.lbl_copy, "field 'lblCopy'", TextView.class);
        target.lblEsimSettingsConnections1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_esim_settings_connections_1, "field 'lblEsimSettingsConnections1'"), R.id.lbl_esim_settings_connections_1, "field 'lblEsimSettingsConnections1'", TextView.class);
        target.lblEsimSettingsConnections2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_esim_settings_connections_2, "field 'lblEsimSettingsConnections2'"), R.id.lbl_esim_settings_connections_2, "field 'lblEsimSettingsConnections2'", TextView.class);
        target.lblMobileNetwork1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_networks_1, "field 'lblMobileNetwork1'"), R.id.lbl_mobile_networks_1, "field 'lblMobileNetwork1'", TextView.class);
        target.lblMobileNetwork2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_mobile_networks_2, "field 'lblMobileNetwork2'"), R.id.lbl_mobile_networks_2, "field 'lblMobileNetwork2'", TextView.class);
        target.lblAccessPoint1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_access_point_name_1, "field 'lblAccessPoint1'"), R.id.lbl_access_point_name_1, "field 'lblAccessPoint1'", TextView.class);
        target.lblAccessPoint2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_access_point_name_2, "field 'lblAccessPoint2'"), R.id.lbl_access_point_name_2, "field 'lblAccessPoint2'", TextView.class);
        target.lblEIdeas1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_e_ideas_1, "field 'lblEIdeas1'"), R.id.lbl_e_ideas_1, "field 'lblEIdeas1'", TextView.class);
        target.lblEIdeas2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_e_ideas_2, "field 'lblEIdeas2'"), R.id.lbl_e_ideas_2, "field 'lblEIdeas2'", TextView.class);
        target.lblName1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_name_1, "field 'lblName1'"), R.id.lbl_name_1, "field 'lblName1'", TextView.class);
        target.lblName2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_name_2, "field 'lblName2'"), R.id.lbl_name_2, "field 'lblName2'", TextView.class);
        target.lblApn1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_apn_1, "field 'lblApn1'"), R.id.lbl_apn_1, "field 'lblApn1'", TextView.class);
        target.lblApn2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_apn_2, "field 'lblApn2'"), R.id.lbl_apn_2, "field 'lblApn2'", TextView.class);
        target.lblUserName1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_username_1, "field 'lblUserName1'"), R.id.lbl_username_1, "field 'lblUserName1'", TextView.class);
        target.lblUserName2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_username_2, "field 'lblUserName2'"), R.id.lbl_username_2, "field 'lblUserName2'", TextView.class);
        target.lblPassword1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_password_1, "field 'lblPassword1'"), R.id.lbl_password_1, "field 'lblPassword1'", TextView.class);
        target.lblPassword2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_password_2, "field 'lblPassword2'"), R.id.lbl_password_2, "field 'lblPassword2'", TextView.class);
        target.lblPreferredSim1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_preferred_sim_1, "field 'lblPreferredSim1'"), R.id.lbl_preferred_sim_1, "field 'lblPreferredSim1'", TextView.class);
        target.lblPreferredSim2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_preferred_sim_2, "field 'lblPreferredSim2'"), R.id.lbl_preferred_sim_2, "field 'lblPreferredSim2'", TextView.class);
        target.lblPreferredMobile1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_preferred_mobile_data_1, "field 'lblPreferredMobile1'"), R.id.lbl_preferred_mobile_data_1, "field 'lblPreferredMobile1'", TextView.class);
        target.lblPreferredMobile2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_preferred_mobile_data_2, "field 'lblPreferredMobile2'"), R.id.lbl_preferred_mobile_data_2, "field 'lblPreferredMobile2'", TextView.class);
        target.lblOtherPhones1 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_other_phones_1, "field 'lblOtherPhones1'"), R.id.lbl_other_phones_1, "field 'lblOtherPhones1'", TextView.class);
        target.lblOtherPhones2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_other_phones_2, "field 'lblOtherPhones2'"), R.id.lbl_other_phones_2, "field 'lblOtherPhones2'", TextView.class);
        // The activation-code text spans three separate views, one per line. All three are
        // required, even if a line is left empty at runtime.
        target.txtEnterActivationCode = Utils.castView(Utils.findRequiredView(source, R.id.txt_enter_activation_code, "field 'txtEnterActivationCode'"), R.id.txt_enter_activation_code, "field 'txtEnterActivationCode'", TextView.class);
        target.txtEnterActivationCodeLine2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_enter_activation_code_line2, "field 'txtEnterActivationCodeLine2'"), R.id.txt_enter_activation_code_line2, "field 'txtEnterActivationCodeLine2'", TextView.class);
        target.txtEnterActivationCodeLine3 = Utils.castView(Utils.findRequiredView(source, R.id.txt_enter_activation_code_line3, "field 'txtEnterActivationCodeLine3'"), R.id.txt_enter_activation_code_line3, "field 'txtEnterActivationCodeLine3'", TextView.class);
        // A separate view from lblManualStep2, whose id is lbl_manual_step_2_of_5. Both are bound,
        // so the layout must contain each of them.
        target.lblManualStep_2_of_4 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_step_2_of_4, "field 'lblManualStep_2_of_4'"), R.id.lbl_manual_step_2_of_4, "field 'lblManualStep_2_of_4'", TextView.class);
        target.lblPhoneModelInfo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_phone_model_info, "field 'lblPhoneModelInfo'"), R.id.lbl_phone_model_info, "field 'lblPhoneModelInfo'", TextView.class);
        target.lblSelectPostpaid2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_select_postpaid2, "field 'lblSelectPostpaid2'"), R.id.lbl_select_postpaid2, "field 'lblSelectPostpaid2'", TextView.class);
        // The three flow containers are NestedScrollViews. Views inside a section are still found
        // from source, because the lookup searches every descendant of source, not only its direct
        // children.
        target.directSection = Utils.castView(Utils.findRequiredView(source, R.id.direct_section, "field 'directSection'"), R.id.direct_section, "field 'directSection'", NestedScrollView.class);
        target.manualSection = Utils.castView(Utils.findRequiredView(source, R.id.manual_section, "field 'manualSection'"), R.id.manual_section, "field 'manualSection'", NestedScrollView.class);
        target.qrCodeSection = Utils.castView(Utils.findRequiredView(source, R.id.qr_code_section, "field 'qrCodeSection'"), R.id.qr_code_section, "field 'qrCodeSection'", NestedScrollView.class);
        // buyGift is an ImageView. Replacing it in the layout with another widget class would make
        // the cast throw.
        target.buyGift = Utils.castView(Utils.findRequiredView(source, R.id.buy_gift, "field 'buyGift'"), R.id.buy_gift, "field 'buyGift'", ImageView.class);
        target.activationCode = Utils.castView(Utils.findRequiredView(source, R.id.activation_code, "field 'activationCode'"), R.id.activation_code, "field 'activationCode'", TextView.class);
        // copy is cast to CardView, unlike lblCopy, which is a TextView. A layout that changes the
        // widget class at this id makes castView throw.
        target.copy = Utils.castView(Utils.findRequiredView(source, R.id.copy, "field 'copy'"), R.id.copy, "field 'copy'", CardView.class);
        target.arrow_right = Utils.castView(Utils.findRequiredView(source, R.id.arrow_right, "field 'arrow_right'"), R.id.arrow_right, "field 'arrow_right'", ImageView.class);
        target.lblDirectImportantInfo = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_important_info, "field 'lblDirectImportantInfo'"), R.id.lbl_direct_important_info, "field 'lblDirectImportantInfo'", TextView.class);
        target.lblDirectImportantInfoDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_important_info_des, "field 'lblDirectImportantInfoDes'"), R.id.lbl_direct_important_info_des, "field 'lblDirectImportantInfoDes'", TextView.class);
        target.lblDirectImportantInfoInstall = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_important_info_install, "field 'lblDirectImportantInfoInstall'"), R.id.lbl_direct_important_info_install, "field 'lblDirectImportantInfoInstall'", TextView.class);
        target.txtDirectInstallEsim = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_install_esim, "field 'txtDirectInstallEsim'"), R.id.txt_direct_install_esim, "field 'txtDirectInstallEsim'", TextView.class);
        // This TextView at txt_direct_install_esim_button gets no listener here. The listener for
        // onClickInstall is attached at the end to the distinct view whose id is
        // direct_install_esim_button.
        target.txtDirectInstallEsimButton = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_install_esim_button, "field 'txtDirectInstallEsimButton'"), R.id.txt_direct_install_esim_button, "field 'txtDirectInstallEsimButton'", TextView.class);
        // The direct flow numbers its steps out of three, and all three labels are required.
        target.lblDirectStep_1_of_3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_step_1_of_3, "field 'lblDirectStep_1_of_3'"), R.id.lbl_direct_step_1_of_3, "field 'lblDirectStep_1_of_3'", TextView.class);
        target.lblDirectStep_2_of_3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_step_2_of_3, "field 'lblDirectStep_2_of_3'"), R.id.lbl_direct_step_2_of_3, "field 'lblDirectStep_2_of_3'", TextView.class);
        target.lblDirectStep_3_of_3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_step_3_of_3, "field 'lblDirectStep_3_of_3'"), R.id.lbl_direct_step_3_of_3, "field 'lblDirectStep_3_of_3'", TextView.class);
        target.lblDirectEsimDeviceAdditionalInformation = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_esim_device_additional_information, "field 'lblDirectEsimDeviceAdditionalInformation'"), R.id.lbl_direct_esim_device_additional_information, "field 'lblDirectEsimDeviceAdditionalInformation'", TextView.class);
        target.txtDirectelectPostpaid = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_select_postpaid, "field 'txtDirectelectPostpaid'"), R.id.txt_direct_select_postpaid, "field 'txtDirectelectPostpaid'", TextView.class);
        target.txtDirectPreferredSimCard = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_select_esim_as_preferred_sim_card, "field 'txtDirectPreferredSimCard'"), R.id.txt_direct_select_esim_as_preferred_sim_card, "field 'txtDirectPreferredSimCard'", TextView.class);
        // txtDirectEnterActivationCodeLine2 takes the view with id
        // select_esim_as_preferred_sim_card_overview, so its name says nothing about where the
        // view sits.
        target.txtDirectEnterActivationCodeLine2 = Utils.castView(Utils.findRequiredView(source, R.id.select_esim_as_preferred_sim_card_overview, "field 'txtDirectEnterActivationCodeLine2'"), R.id.select_esim_as_preferred_sim_card_overview, "field 'txtDirectEnterActivationCodeLine2'", TextView.class);
        // The fields ending in 3 extend the numbered pairs above but take ids from the direct
        // flow. For example, lblEnableRoaming3 is txt_direct_enable_mobile_roaming and
        // lblSettingsConnections3 is enable_mobile_roaming_overview, so their names don't predict
        // their ids.
        target.lblOtherPhones3 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_different_phone_models, "field 'lblOtherPhones3'"), R.id.lbl_direct_different_phone_models, "field 'lblOtherPhones3'", TextView.class);
        target.lblPreferredMobile3 = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_select_esim_as_preferred_mobile_data, "field 'lblPreferredMobile3'"), R.id.txt_direct_select_esim_as_preferred_mobile_data, "field 'lblPreferredMobile3'", TextView.class);
        target.lblEnableRoaming3 = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_enable_mobile_roaming, "field 'lblEnableRoaming3'"), R.id.txt_direct_enable_mobile_roaming, "field 'lblEnableRoaming3'", TextView.class);
        target.lblSettingsConnections3 = Utils.castView(Utils.findRequiredView(source, R.id.enable_mobile_roaming_overview, "field 'lblSettingsConnections3'"), R.id.enable_mobile_roaming_overview, "field 'lblSettingsConnections3'", TextView.class);
        target.lblDirectReminder = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_reminder, "field 'lblDirectReminder'"), R.id.lbl_direct_reminder, "field 'lblDirectReminder'", TextView.class);
        // The two reminder descriptions map to expiration ids, lbl_direct_esim_expiration and
        // lbl_direct_esim_expiration2, not to ids named after the fields.
        target.lblDirectReminderDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_esim_expiration, "field 'lblDirectReminderDes'"), R.id.lbl_direct_esim_expiration, "field 'lblDirectReminderDes'", TextView.class);
        target.lblDirectReminderDes2 = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_esim_expiration2, "field 'lblDirectReminderDes2'"), R.id.lbl_direct_esim_expiration2, "field 'lblDirectReminderDes2'", TextView.class);
        target.lblDirectStillCantConnect = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_still_can_t_connect, "field 'lblDirectStillCantConnect'"), R.id.lbl_direct_still_can_t_connect, "field 'lblDirectStillCantConnect'", TextView.class);
        target.lblDirectConnectTimeDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_connect_time_des, "field 'lblDirectConnectTimeDes'"), R.id.lbl_direct_connect_time_des, "field 'lblDirectConnectTimeDes'", TextView.class);
        // The field name here repeats its id exactly, unlike the camel-case names used for the
        // surrounding fields.
        target.txt_direct_install_esim_line2 = Utils.castView(Utils.findRequiredView(source, R.id.txt_direct_install_esim_line2, "field 'txt_direct_install_esim_line2'"), R.id.txt_direct_install_esim_line2, "field 'txt_direct_install_esim_line2'", TextView.class);
        target.lblDirectRoamingChargers = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_roaming_chargers, "field 'lblDirectRoamingChargers'"), R.id.lbl_direct_roaming_chargers, "field 'lblDirectRoamingChargers'", TextView.class);
        // Each flow has its own title and description pair for this note: direct, qr and manual.
        target.lblDirectRussiaTitle = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_russia_title, "field 'lblDirectRussiaTitle'"), R.id.lbl_direct_russia_title, "field 'lblDirectRussiaTitle'", TextView.class);
        target.lblDirectRussiaDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_direct_russia_des, "field 'lblDirectRussiaDes'"), R.id.lbl_direct_russia_des, "field 'lblDirectRussiaDes'", TextView.class);
        target.lblQrRussiaTitle = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_russia_title, "field 'lblQrRussiaTitle'"), R.id.lbl_qr_russia_title, "field 'lblQrRussiaTitle'", TextView.class);
        target.lblQrRussiaDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_qr_russia_des, "field 'lblQrRussiaDes'"), R.id.lbl_qr_russia_des, "field 'lblQrRussiaDes'", TextView.class);
        target.lblManualRussiaTitle = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_russia_title, "field 'lblManualRussiaTitle'"), R.id.lbl_manual_russia_title, "field 'lblManualRussiaTitle'", TextView.class);
        target.lblManualRussiaDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_manual_russia_des, "field 'lblManualRussiaDes'"), R.id.lbl_manual_russia_des, "field 'lblManualRussiaDes'", TextView.class);
        // The three note containers are LinearLayouts, one per flow. Their ids start with li_,
        // while the text views above start with lbl_.
        target.liManualRussiaNote = Utils.castView(Utils.findRequiredView(source, R.id.li_manual_russia_note, "field 'liManualRussiaNote'"), R.id.li_manual_russia_note, "field 'liManualRussiaNote'", LinearLayout.class);
        target.liDirectRussiaNote = Utils.castView(Utils.findRequiredView(source, R.id.li_direct_russia_note, "field 'liDirectRussiaNote'"), R.id.li_direct_russia_note, "field 'liDirectRussiaNote'", LinearLayout.class);
        target.liQRRussiaNote = Utils.castView(Utils.findRequiredView(source, R.id.li_qr_russia_note, "field 'liQRRussiaNote'"), R.id.li_qr_russia_note, "field 'liQRRussiaNote'", LinearLayout.class);
        // These last two views get listeners but no field. The view returned by findRequiredView
        // is used only to attach the listener. No cast is needed, because setOnClickListener is
        // defined on View itself.
        Utils.findRequiredView(source, R.id.direct_install_esim_button, "method 'onClickInstall'").setOnClickListener(new InstallEsimClickListener(target, 3));
        // Index 4 is the last one assigned. Its description names onClickShareQRCode for the
        // share_qrcode view.
        Utils.findRequiredView(source, R.id.share_qrcode, "method 'onClickShareQRCode'").setOnClickListener(new InstallEsimClickListener(target, 4));
    }

    /**
     * Can run once per binding. The first call drops the target, and any later call finds null and
     * throws IllegalStateException.
     */
    @Override
    public void unbind() {
        // A null target here means unbind already ran, so a second call fails loudly instead of
        // passing silently.
        if (this.target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Setting the target to null arms the check above for any later call.
        this.target = null;
    }
}
