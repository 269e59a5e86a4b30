/*
 * Binds the mobile-number screen's widgets into activity fields and attaches click listeners to
 * the flag image and the country code text. It keeps the target and those two views so that unbind
 * can undo the binding. The constructor stores the target first. unbind then clears every field,
 * detaches both listeners, and refuses a second call. Each listener gets the activity and a
 * selector: 0 for the flag and 1 for the country code.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ShareDataSelectMobileNumberActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind. unbind reads null here as a sign that it
     * has already run.
     */
    private ShareDataSelectMobileNumberActivity target;
    /**
     * Kept only so unbind can remove the listener set on it. The constructor's local of the same
     * name shadows this field, which is why it is assigned explicitly through this.
     */
    private View flagView;
    private View countryCodeView;

    public ShareDataSelectMobileNumberActivity_ViewBinding(ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity, View view) {
        this.target = shareDataSelectMobileNumberActivity;
        shareDataSelectMobileNumberActivity.mToolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        shareDataSelectMobileNumberActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // The same view is both a field and a click source, so it is fetched once and reused for
        // the cast and for the listener.
        View flagView = Utils.findRequiredView(view, R.id.img_flag, "field 'imgFlag' and method 'countryFlag'");
        shareDataSelectMobileNumberActivity.imgFlag = Utils.castView(flagView, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        flagView.setOnClickListener(new CountryPickerClickListener(shareDataSelectMobileNumberActivity, 0));
        this.flagView = flagView;
        shareDataSelectMobileNumberActivity.etMobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        View countryCodeView = Utils.findRequiredView(view, R.id.country_code, "field 'countryCode' and method 'countryCodeClick'");
        shareDataSelectMobileNumberActivity.countryCode = Utils.castView(countryCodeView, R.id.country_code, "field 'countryCode'", TextView.class);
        countryCodeView.setOnClickListener(new CountryPickerClickListener(shareDataSelectMobileNumberActivity, 1));
        this.countryCodeView = countryCodeView;
        shareDataSelectMobileNumberActivity.txtSendData = Utils.castView(Utils.findRequiredView(view, R.id.txt_send_data, "field 'txtSendData'"), R.id.txt_send_data, "field 'txtSendData'", TextView.class);
        shareDataSelectMobileNumberActivity.txtEnterNo = Utils.castView(Utils.findRequiredView(view, R.id.txt_enter_no, "field 'txtEnterNo'"), R.id.txt_enter_no, "field 'txtEnterNo'", TextView.class);
        shareDataSelectMobileNumberActivity.lblMobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.lbl_mobile_number, "field 'lblMobileNumber'"), R.id.lbl_mobile_number, "field 'lblMobileNumber'", TextView.class);
        shareDataSelectMobileNumberActivity.sentDataBtn = Utils.castView(Utils.findRequiredView(view, R.id.buttonSend, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ShareDataSelectMobileNumberActivity target = this.target;
        // A second call finds null and throws. This also stops the listener removal below from
        // running on views that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mToolbar = null;
        target.mToolbarTitle = null;
        target.imgFlag = null;
        target.etMobileNumber = null;
        target.countryCode = null;
        target.txtSendData = null;
        target.txtEnterNo = null;
        target.lblMobileNumber = null;
        target.sentDataBtn = null;
        // Listeners are detached after the fields are cleared, and both view references are then
        // nulled so the binding holds no views.
        this.flagView.setOnClickListener(null);
        this.flagView = null;
        this.countryCodeView.setOnClickListener(null);
        this.countryCodeView = null;
    }
}
