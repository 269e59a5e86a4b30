/*
 * Looks up the device-support screen's views by id and stores them in SupportedDevicesActivity
 * fields. These cover four category buttons with labels, a sticky copy of each with its own label,
 * content and list layouts, device status views, the scroll view, the header and the top layout.
 * Ten clickable views each get a SupportedDeviceAction built with the activity and a distinct
 * number from 0 to 9. ButterKnife.bind locates this class by its name and runs this constructor
 * once per bind.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class SupportedDevicesActivity_ViewBinding implements Unbinder {
    /**
     * Lookups run top to bottom; the first missing or mistyped view throws an
     * IllegalStateException naming its field, so later fields stay unassigned and later listeners
     * unset.
     */
    public SupportedDevicesActivity_ViewBinding(SupportedDevicesActivity target, View source) {
        // findRequiredViewAsType does the lookup and the type check in one call; the castView form
        // used on the other lines does the same in two steps.
        target.appleContent = Utils.findRequiredViewAsType(source, R.id.apple_content, "field 'appleContent'", LinearLayout.class);
        target.lblPlsNoteDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_pls_note_des, "field 'lblPlsNoteDes'"), R.id.lbl_pls_note_des, "field 'lblPlsNoteDes'", TextView.class);
        target.lblLastUpdate = Utils.castView(Utils.findRequiredView(source, R.id.lbl_last_update, "field 'lblLastUpdate'"), R.id.lbl_last_update, "field 'lblLastUpdate'", TextView.class);
        target.liGoogleDevices = Utils.castView(Utils.findRequiredView(source, R.id.li_google_devices, "field 'liGoogleDevices'"), R.id.li_google_devices, "field 'liGoogleDevices'", LinearLayout.class);
        target.liOtherDevices = Utils.castView(Utils.findRequiredView(source, R.id.li_other_devices, "field 'liOtherDevices'"), R.id.li_other_devices, "field 'liOtherDevices'", LinearLayout.class);
        target.liApple = Utils.castView(Utils.findRequiredView(source, R.id.li_apple, "field 'liApple'"), R.id.li_apple, "field 'liApple'", LinearLayout.class);
        target.liSamsungList = Utils.castView(Utils.findRequiredView(source, R.id.li_samsung_list, "field 'liSamsungList'"), R.id.li_samsung_list, "field 'liSamsungList'", LinearLayout.class);
        // For clickable views one lookup serves both jobs: viewSource is cast into the field and
        // then receives the listener, so the field and the listener share the same view object.
        View viewSource = Utils.findRequiredView(source, R.id.btn_apple, "field 'btnApple' and method 'onClickApple'");
        target.btnApple = Utils.castView(viewSource, R.id.btn_apple, "field 'btnApple'", MaterialCardView.class);
        // The description string pairs the field with a handler name only for the error message;
        // which handler runs is up to SupportedDeviceAction and its number, here 1.
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 1));
        viewSource = Utils.findRequiredView(source, R.id.btn_samsung, "field 'btnSamsung' and method 'onClickSamsung'");
        target.btnSamsung = Utils.castView(viewSource, R.id.btn_samsung, "field 'btnSamsung'", MaterialCardView.class);
        // Numbers 2 to 4 follow for the remaining three category buttons in the same lookup, cast
        // and listen pattern.
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 2));
        viewSource = Utils.findRequiredView(source, R.id.btn_google, "field 'btnGoogle' and method 'onClickGoogle'");
        target.btnGoogle = Utils.castView(viewSource, R.id.btn_google, "field 'btnGoogle'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 3));
        viewSource = Utils.findRequiredView(source, R.id.btn_other, "field 'btnOther' and method 'onClickOther'");
        target.btnOther = Utils.castView(viewSource, R.id.btn_other, "field 'btnOther'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 4));
        // The four category labels are bound as plain TextViews with no listeners.
        target.txtApple = Utils.castView(Utils.findRequiredView(source, R.id.txt_apple, "field 'txtApple'"), R.id.txt_apple, "field 'txtApple'", TextView.class);
        target.txtSamsung = Utils.castView(Utils.findRequiredView(source, R.id.txt_samsung, "field 'txtSamsung'"), R.id.txt_samsung, "field 'txtSamsung'", TextView.class);
        target.txtGoogle = Utils.castView(Utils.findRequiredView(source, R.id.txt_google, "field 'txtGoogle'"), R.id.txt_google, "field 'txtGoogle'", TextView.class);
        target.txtOther = Utils.castView(Utils.findRequiredView(source, R.id.txt_other, "field 'txtOther'"), R.id.txt_other, "field 'txtOther'", TextView.class);
        // The sticky buttons repeat the category pattern with their own ids and numbers 5 to 8, so
        // a sticky button's click goes to a different SupportedDeviceAction instance than its
        // category counterpart.
        viewSource = Utils.findRequiredView(source, R.id.btn_apple_sticky, "field 'btnAppleSticky' and method 'onClickAppleSticky'");
        target.btnAppleSticky = Utils.castView(viewSource, R.id.btn_apple_sticky, "field 'btnAppleSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 5));
        viewSource = Utils.findRequiredView(source, R.id.btn_samsung_sticky, "field 'btnSamsungSticky' and method 'onClickSamsungSticky'");
        target.btnSamsungSticky = Utils.castView(viewSource, R.id.btn_samsung_sticky, "field 'btnSamsungSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 6));
        viewSource = Utils.findRequiredView(source, R.id.btn_google_sticky, "field 'btnGoogleSticky' and method 'onClickGoogleSticky'");
        target.btnGoogleSticky = Utils.castView(viewSource, R.id.btn_google_sticky, "field 'btnGoogleSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 7));
        viewSource = Utils.findRequiredView(source, R.id.btn_other_sticky, "field 'btnOtherSticky' and method 'onClickOtherSticky'");
        target.btnOtherSticky = Utils.castView(viewSource, R.id.btn_other_sticky, "field 'btnOtherSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 8));
        // The sticky buttons' labels are bound the same way as the category labels.
        target.txtAppleSticky = Utils.castView(Utils.findRequiredView(source, R.id.txt_apple_sticky, "field 'txtAppleSticky'"), R.id.txt_apple_sticky, "field 'txtAppleSticky'", TextView.class);
        target.txtSamsungSticky = Utils.castView(Utils.findRequiredView(source, R.id.txt_samsung_sticky, "field 'txtSamsungSticky'"), R.id.txt_samsung_sticky, "field 'txtSamsungSticky'", TextView.class);
        target.txtGoogleSticky = Utils.castView(Utils.findRequiredView(source, R.id.txt_google_sticky, "field 'txtGoogleSticky'"), R.id.txt_google_sticky, "field 'txtGoogleSticky'", TextView.class);
        target.txtOtherSticky = Utils.castView(Utils.findRequiredView(source, R.id.txt_other_sticky, "field 'txtOtherSticky'"), R.id.txt_other_sticky, "field 'txtOtherSticky'", TextView.class);
        // These three content layouts complete the set started by the first lookup; binding is by
        // id, so this order need not follow the layout order.
        target.samsungContent = Utils.castView(Utils.findRequiredView(source, R.id.samsung_content, "field 'samsungContent'"), R.id.samsung_content, "field 'samsungContent'", LinearLayout.class);
        target.googleContent = Utils.castView(Utils.findRequiredView(source, R.id.google_content, "field 'googleContent'"), R.id.google_content, "field 'googleContent'", LinearLayout.class);
        target.otherContent = Utils.castView(Utils.findRequiredView(source, R.id.other_content, "field 'otherContent'"), R.id.other_content, "field 'otherContent'", LinearLayout.class);
        // The back image takes number 9 and the install button below takes 0, which makes all ten
        // listener numbers in this constructor distinct.
        viewSource = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onBack'");
        target.imgBack = Utils.castView(viewSource, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 9));
        // The compatibility image and the three device texts are bound without listeners.
        target.imgCompatible = Utils.castView(Utils.findRequiredView(source, R.id.img_compatible, "field 'imgCompatible'"), R.id.img_compatible, "field 'imgCompatible'", ImageView.class);
        // txtDeviceName is bound from the id device_name, so searching the layout by the field
        // name will not find it.
        target.txtDeviceName = Utils.castView(Utils.findRequiredView(source, R.id.device_name, "field 'txtDeviceName'"), R.id.device_name, "field 'txtDeviceName'", TextView.class);
        target.lblDeviceSupportStatus = Utils.castView(Utils.findRequiredView(source, R.id.lbl_device_support_status, "field 'lblDeviceSupportStatus'"), R.id.lbl_device_support_status, "field 'lblDeviceSupportStatus'", TextView.class);
        target.lblDeviceSupportDes = Utils.castView(Utils.findRequiredView(source, R.id.lbl_device_support_des, "field 'lblDeviceSupportDes'"), R.id.lbl_device_support_des, "field 'lblDeviceSupportDes'", TextView.class);
        // Stored as a NestedScrollView; a layout with a plain ScrollView under this id would fail
        // the type check.
        target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The two category rows and the header are bound as plain containers with no listeners.
        target.originalSupportedCategory = Utils.castView(Utils.findRequiredView(source, R.id.original_supported_category, "field 'originalSupportedCategory'"), R.id.original_supported_category, "field 'originalSupportedCategory'", LinearLayout.class);
        target.stickySupportedCategory = Utils.castView(Utils.findRequiredView(source, R.id.sticky_supported_category, "field 'stickySupportedCategory'"), R.id.sticky_supported_category, "field 'stickySupportedCategory'", LinearLayout.class);
        target.headerView = Utils.castView(Utils.findRequiredView(source, R.id.header_view, "field 'headerView'"), R.id.header_view, "field 'headerView'", ConstraintLayout.class);
        // The install button follows the same lookup, cast and listen pattern, with number 0.
        viewSource = Utils.findRequiredView(source, R.id.btn_how_to_install, "field 'btnHowToInstall' and method 'onEsimInstallation'");
        target.btnHowToInstall = Utils.castView(viewSource, R.id.btn_how_to_install, "field 'btnHowToInstall'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 0));
        target.txtHowToInstall = Utils.castView(Utils.findRequiredView(source, R.id.txt_how_to_install, "field 'txtHowToInstall'"), R.id.txt_how_to_install, "field 'txtHowToInstall'", TextView.class);
        // This is the last lookup, so topLayout is assigned only if every earlier view was found
        // with the right type.
        target.topLayout = Utils.castView(Utils.findRequiredView(source, R.id.top_layout, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    }

    /**
     * This binding keeps no fields of its own, so unbind has nothing to clear.
     */
    @Override
    public void unbind() {
    }
}
