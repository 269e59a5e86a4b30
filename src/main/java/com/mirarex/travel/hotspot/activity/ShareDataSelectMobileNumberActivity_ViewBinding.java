package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import binding.ViewFinder;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Binds the views of ShareDataSelectMobileNumberActivity and wires its two country taps. The
 * activity's fields are assigned directly, so they must stay non-private.
 */
public class ShareDataSelectMobileNumberActivity_ViewBinding implements Unbinder {
    private ShareDataSelectMobileNumberActivity target;
    private View flagView;
    private View countryCodeView;

    public ShareDataSelectMobileNumberActivity_ViewBinding(ShareDataSelectMobileNumberActivity shareDataSelectMobileNumberActivity, View view) {
        this.target = shareDataSelectMobileNumberActivity;
        shareDataSelectMobileNumberActivity.mToolbar = (Toolbar) ViewFinder.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        shareDataSelectMobileNumberActivity.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        // The flag view is looked up once and used both for the imgFlag field and as the click
        // target. The listener therefore sits on the same instance the activity holds. The
        // description names both the field and countryFlag.
        View flagView = ViewFinder.findRequiredView(R.id.img_flag, view, "field 'imgFlag' and method 'countryFlag'");
        shareDataSelectMobileNumberActivity.imgFlag = (ImageView) ViewFinder.castView(flagView, R.id.img_flag, "field 'imgFlag'", ImageView.class);
        flagView.setOnClickListener(new CountryPickerClickListener(shareDataSelectMobileNumberActivity, 0));
        this.flagView = flagView;
        shareDataSelectMobileNumberActivity.etMobileNumber = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_mobile_number, view, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        View countryCodeView = ViewFinder.findRequiredView(R.id.country_code, view, "field 'countryCode' and method 'countryCodeClick'");
        shareDataSelectMobileNumberActivity.countryCode = (TextView) ViewFinder.castView(countryCodeView, R.id.country_code, "field 'countryCode'", TextView.class);
        // The listener takes only the activity and an index. Index 1 here versus 0 on the flag is
        // the only thing that tells the two taps apart, so keep the numbers distinct.
        countryCodeView.setOnClickListener(new CountryPickerClickListener(shareDataSelectMobileNumberActivity, 1));
        this.countryCodeView = countryCodeView;
        shareDataSelectMobileNumberActivity.txtSendData = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_send_data, view, "field 'txtSendData'"), R.id.txt_send_data, "field 'txtSendData'", TextView.class);
        shareDataSelectMobileNumberActivity.txtEnterNo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_enter_no, view, "field 'txtEnterNo'"), R.id.txt_enter_no, "field 'txtEnterNo'", TextView.class);
        shareDataSelectMobileNumberActivity.lblMobileNumber = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_mobile_number, view, "field 'lblMobileNumber'"), R.id.lbl_mobile_number, "field 'lblMobileNumber'", TextView.class);
        shareDataSelectMobileNumberActivity.sentDataBtn = (Button) ViewFinder.castView(ViewFinder.findRequiredView(R.id.buttonSend, view, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
    }

    @Override
    public void unbind() {
        ShareDataSelectMobileNumberActivity target = this.target;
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
        this.flagView.setOnClickListener(null);
        this.flagView = null;
        this.countryCodeView.setOnClickListener(null);
        this.countryCodeView = null;
    }
}
