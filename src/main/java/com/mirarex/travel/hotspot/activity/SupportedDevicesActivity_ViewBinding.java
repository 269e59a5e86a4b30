package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;

import com.google.android.material.card.MaterialCardView;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Binds SupportedDevicesActivity's views. Content containers and labels are cast to their field
 * types. Each clickable card or image also gets a SupportedDeviceAction listener. Every
 * description string names the field, plus the method where there is one.
 */
public class SupportedDevicesActivity_ViewBinding implements Unbinder {
    public SupportedDevicesActivity_ViewBinding(SupportedDevicesActivity target, View source) {
        target.appleContent = ViewFinder.findRequiredViewAsType(source, R.id.apple_content, "field 'appleContent'", LinearLayout.class);
        target.lblPlsNoteDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_pls_note_des, source, "field 'lblPlsNoteDes'"), R.id.lbl_pls_note_des, "field 'lblPlsNoteDes'", TextView.class);
        target.lblLastUpdate = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_last_update, source, "field 'lblLastUpdate'"), R.id.lbl_last_update, "field 'lblLastUpdate'", TextView.class);
        target.liGoogleDevices = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_google_devices, source, "field 'liGoogleDevices'"), R.id.li_google_devices, "field 'liGoogleDevices'", LinearLayout.class);
        target.liOtherDevices = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_other_devices, source, "field 'liOtherDevices'"), R.id.li_other_devices, "field 'liOtherDevices'", LinearLayout.class);
        target.liApple = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_apple, source, "field 'liApple'"), R.id.li_apple, "field 'liApple'", LinearLayout.class);
        target.liSamsungList = ViewFinder.castView(ViewFinder.findRequiredView(R.id.li_samsung_list, source, "field 'liSamsungList'"), R.id.li_samsung_list, "field 'liSamsungList'", LinearLayout.class);
        // A view that is both a field and a click target is found once into viewSource, cast into
        // the field, then given its listener. viewSource is reused, so the listener has to be set
        // before the next lookup replaces it.
        View viewSource = ViewFinder.findRequiredView(R.id.btn_apple, source, "field 'btnApple' and method 'onClickApple'");
        target.btnApple = ViewFinder.castView(viewSource, R.id.btn_apple, "field 'btnApple'", MaterialCardView.class);
        // Each click listener in this constructor gets its own SupportedDeviceAction number. 0
        // through 9 are each used exactly once.
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 1));
        viewSource = ViewFinder.findRequiredView(R.id.btn_samsung, source, "field 'btnSamsung' and method 'onClickSamsung'");
        target.btnSamsung = ViewFinder.castView(viewSource, R.id.btn_samsung, "field 'btnSamsung'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 2));
        viewSource = ViewFinder.findRequiredView(R.id.btn_google, source, "field 'btnGoogle' and method 'onClickGoogle'");
        target.btnGoogle = ViewFinder.castView(viewSource, R.id.btn_google, "field 'btnGoogle'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 3));
        viewSource = ViewFinder.findRequiredView(R.id.btn_other, source, "field 'btnOther' and method 'onClickOther'");
        target.btnOther = ViewFinder.castView(viewSource, R.id.btn_other, "field 'btnOther'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 4));
        target.txtApple = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_apple, source, "field 'txtApple'"), R.id.txt_apple, "field 'txtApple'", TextView.class);
        target.txtSamsung = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_samsung, source, "field 'txtSamsung'"), R.id.txt_samsung, "field 'txtSamsung'", TextView.class);
        target.txtGoogle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_google, source, "field 'txtGoogle'"), R.id.txt_google, "field 'txtGoogle'", TextView.class);
        target.txtOther = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_other, source, "field 'txtOther'"), R.id.txt_other, "field 'txtOther'", TextView.class);
        // The sticky row repeats the four category cards and labels with their own ids. Its
        // listeners are numbered 5 to 8, after 1 to 4 for the first row.
        viewSource = ViewFinder.findRequiredView(R.id.btn_apple_sticky, source, "field 'btnAppleSticky' and method 'onClickAppleSticky'");
        target.btnAppleSticky = ViewFinder.castView(viewSource, R.id.btn_apple_sticky, "field 'btnAppleSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 5));
        viewSource = ViewFinder.findRequiredView(R.id.btn_samsung_sticky, source, "field 'btnSamsungSticky' and method 'onClickSamsungSticky'");
        target.btnSamsungSticky = ViewFinder.castView(viewSource, R.id.btn_samsung_sticky, "field 'btnSamsungSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 6));
        viewSource = ViewFinder.findRequiredView(R.id.btn_google_sticky, source, "field 'btnGoogleSticky' and method 'onClickGoogleSticky'");
        target.btnGoogleSticky = ViewFinder.castView(viewSource, R.id.btn_google_sticky, "field 'btnGoogleSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 7));
        viewSource = ViewFinder.findRequiredView(R.id.btn_other_sticky, source, "field 'btnOtherSticky' and method 'onClickOtherSticky'");
        target.btnOtherSticky = ViewFinder.castView(viewSource, R.id.btn_other_sticky, "field 'btnOtherSticky'", MaterialCardView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 8));
        target.txtAppleSticky = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_apple_sticky, source, "field 'txtAppleSticky'"), R.id.txt_apple_sticky, "field 'txtAppleSticky'", TextView.class);
        target.txtSamsungSticky = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_samsung_sticky, source, "field 'txtSamsungSticky'"), R.id.txt_samsung_sticky, "field 'txtSamsungSticky'", TextView.class);
        target.txtGoogleSticky = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_google_sticky, source, "field 'txtGoogleSticky'"), R.id.txt_google_sticky, "field 'txtGoogleSticky'", TextView.class);
        target.txtOtherSticky = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_other_sticky, source, "field 'txtOtherSticky'"), R.id.txt_other_sticky, "field 'txtOtherSticky'", TextView.class);
        target.samsungContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.samsung_content, source, "field 'samsungContent'"), R.id.samsung_content, "field 'samsungContent'", LinearLayout.class);
        target.googleContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.google_content, source, "field 'googleContent'"), R.id.google_content, "field 'googleContent'", LinearLayout.class);
        target.otherContent = ViewFinder.castView(ViewFinder.findRequiredView(R.id.other_content, source, "field 'otherContent'"), R.id.other_content, "field 'otherContent'", LinearLayout.class);
        // The back image takes number 9 and is bound like the cards.
        viewSource = ViewFinder.findRequiredView(R.id.img_back, source, "field 'imgBack' and method 'onBack'");
        target.imgBack = ViewFinder.castView(viewSource, R.id.img_back, "field 'imgBack'", ImageView.class);
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 9));
        target.imgCompatible = ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_compatible, source, "field 'imgCompatible'"), R.id.img_compatible, "field 'imgCompatible'", ImageView.class);
        target.txtDeviceName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.device_name, source, "field 'txtDeviceName'"), R.id.device_name, "field 'txtDeviceName'", TextView.class);
        target.lblDeviceSupportStatus = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_device_support_status, source, "field 'lblDeviceSupportStatus'"), R.id.lbl_device_support_status, "field 'lblDeviceSupportStatus'", TextView.class);
        target.lblDeviceSupportDes = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_device_support_des, source, "field 'lblDeviceSupportDes'"), R.id.lbl_device_support_des, "field 'lblDeviceSupportDes'", TextView.class);
        // This id comes from com.appsflyer.R rather than the app's own R. The NestedScrollView in
        // the layout is found by that id.
        target.scrollView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.scrollView, source, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // The original and sticky category rows are bound as separate containers.
        target.originalSupportedCategory = ViewFinder.castView(ViewFinder.findRequiredView(R.id.original_supported_category, source, "field 'originalSupportedCategory'"), R.id.original_supported_category, "field 'originalSupportedCategory'", LinearLayout.class);
        target.stickySupportedCategory = ViewFinder.castView(ViewFinder.findRequiredView(R.id.sticky_supported_category, source, "field 'stickySupportedCategory'"), R.id.sticky_supported_category, "field 'stickySupportedCategory'", LinearLayout.class);
        target.headerView = ViewFinder.castView(ViewFinder.findRequiredView(R.id.header_view, source, "field 'headerView'"), R.id.header_view, "field 'headerView'", ConstraintLayout.class);
        viewSource = ViewFinder.findRequiredView(R.id.btn_how_to_install, source, "field 'btnHowToInstall' and method 'onEsimInstallation'");
        target.btnHowToInstall = ViewFinder.castView(viewSource, R.id.btn_how_to_install, "field 'btnHowToInstall'", MaterialCardView.class);
        // The install button takes 0, the only number outside the 1 to 9 given to the category
        // cards and back image.
        viewSource.setOnClickListener(new SupportedDeviceAction(target, 0));
        target.txtHowToInstall = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_how_to_install, source, "field 'txtHowToInstall'"), R.id.txt_how_to_install, "field 'txtHowToInstall'", TextView.class);
        target.topLayout = ViewFinder.castView(ViewFinder.findRequiredView(R.id.top_layout, source, "field 'topLayout'"), R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
    }
}
