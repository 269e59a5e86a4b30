package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import binding.ViewFinder;

import butterknife.Unbinder;

import travel.eskimo.esim.R;

/**
 * Fills the view fields of ShareDataActivity straight from its inflated layout. This class writes
 * those fields directly from the same package, so none of them may become private without breaking
 * it.
 */
public class ShareDataActivity_ViewBinding implements Unbinder {
    /**
     * Only the toolbar goes through the optional lookup. Every other id uses findRequiredView and
     * then castView, and both calls get the same quoted field name. Renaming a field or an id
     * means editing the id and the description string on that line together.
     */
    public ShareDataActivity_ViewBinding(ShareDataActivity shareDataActivity, View view) {
        shareDataActivity.mToolbar = (Toolbar) ViewFinder.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        shareDataActivity.mToolbarTitle = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, view, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        shareDataActivity.txtDataCount = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.dataCount, view, "field 'txtDataCount'"), R.id.dataCount, "field 'txtDataCount'", EditText.class);
        shareDataActivity.imgFlag = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.img_flag, view, "field 'imgFlag'"), R.id.img_flag, "field 'imgFlag'", ImageView.class);
        shareDataActivity.etMobileNumber = (EditText) ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_mobile_number, view, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        shareDataActivity.countryCode = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.country_code, view, "field 'countryCode'"), R.id.country_code, "field 'countryCode'", TextView.class);
        shareDataActivity.txtSendData = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_send_data, view, "field 'txtSendData'"), R.id.txt_send_data, "field 'txtSendData'", TextView.class);
        shareDataActivity.txtEnterNo = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_enter_no, view, "field 'txtEnterNo'"), R.id.txt_enter_no, "field 'txtEnterNo'", TextView.class);
        shareDataActivity.txtMinMB = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_min_mb, view, "field 'txtMinMB'"), R.id.txt_min_mb, "field 'txtMinMB'", TextView.class);
        shareDataActivity.availableAmount = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.available_amount, view, "field 'availableAmount'"), R.id.available_amount, "field 'availableAmount'", TextView.class);
        shareDataActivity.personalOnly = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.personal_only, view, "field 'personalOnly'"), R.id.personal_only, "field 'personalOnly'", TextView.class);
        shareDataActivity.txtYouHave = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_you_have, view, "field 'txtYouHave'"), R.id.txt_you_have, "field 'txtYouHave'", TextView.class);
        shareDataActivity.txtAvailableForTransfer = (TextView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_available_for_transfer, view, "field 'txtAvailableForTransfer'"), R.id.txt_available_for_transfer, "field 'txtAvailableForTransfer'", TextView.class);
        // The field name and the id differ here: sentDataBtn is bound to R.id.buttonSend. Search
        // by the id, not the field, when changing the layout.
        shareDataActivity.sentDataBtn = (Button) ViewFinder.castView(ViewFinder.findRequiredView(R.id.buttonSend, view, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
        shareDataActivity.rvDataAmount = (RecyclerView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.rv_data_amount, view, "field 'rvDataAmount'"), R.id.rv_data_amount, "field 'rvDataAmount'", RecyclerView.class);
        shareDataActivity.imgMinus = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.minus, view, "field 'imgMinus'"), R.id.minus, "field 'imgMinus'", ImageView.class);
        shareDataActivity.imgPlus = (ImageView) ViewFinder.castView(ViewFinder.findRequiredView(R.id.plus, view, "field 'imgPlus'"), R.id.plus, "field 'imgPlus'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
