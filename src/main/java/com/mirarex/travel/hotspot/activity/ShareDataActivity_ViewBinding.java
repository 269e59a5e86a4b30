/*
 * Looks up each widget of the share-data screen in the given root view by resource id and stores
 * it in the matching activity field. All of the work happens in the constructor, in one pass, and
 * no click listeners are set. Each lookup carries a description naming its field, so a failure
 * points straight at the field that could not be bound.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class ShareDataActivity_ViewBinding implements Unbinder {
    /**
     * Must run after the layout is inflated into view. A required id missing from it makes Butter
     * Knife throw an IllegalStateException naming the field, so a layout edit that drops one of
     * these ids fails at bind time.
     */
    public ShareDataActivity_ViewBinding(ShareDataActivity shareDataActivity, View view) {
        // This is the only optional lookup. A layout without R.id.toolbar leaves mToolbar null
        // instead of throwing, so code that uses mToolbar has to allow for that.
        shareDataActivity.mToolbar = Utils.findOptionalViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        // Required lookups pass through castView, which checks the view's class. For example, an
        // R.id.toolbar_title that is not a TextView fails with a message naming 'mToolbarTitle'.
        shareDataActivity.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
        shareDataActivity.txtDataCount = Utils.castView(Utils.findRequiredView(view, R.id.dataCount, "field 'txtDataCount'"), R.id.dataCount, "field 'txtDataCount'", EditText.class);
        shareDataActivity.imgFlag = Utils.castView(Utils.findRequiredView(view, R.id.img_flag, "field 'imgFlag'"), R.id.img_flag, "field 'imgFlag'", ImageView.class);
        shareDataActivity.etMobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.et_mobile_number, "field 'etMobileNumber'"), R.id.et_mobile_number, "field 'etMobileNumber'", EditText.class);
        shareDataActivity.countryCode = Utils.castView(Utils.findRequiredView(view, R.id.country_code, "field 'countryCode'"), R.id.country_code, "field 'countryCode'", TextView.class);
        shareDataActivity.txtSendData = Utils.castView(Utils.findRequiredView(view, R.id.txt_send_data, "field 'txtSendData'"), R.id.txt_send_data, "field 'txtSendData'", TextView.class);
        shareDataActivity.txtEnterNo = Utils.castView(Utils.findRequiredView(view, R.id.txt_enter_no, "field 'txtEnterNo'"), R.id.txt_enter_no, "field 'txtEnterNo'", TextView.class);
        shareDataActivity.txtMinMB = Utils.castView(Utils.findRequiredView(view, R.id.txt_min_mb, "field 'txtMinMB'"), R.id.txt_min_mb, "field 'txtMinMB'", TextView.class);
        shareDataActivity.availableAmount = Utils.castView(Utils.findRequiredView(view, R.id.available_amount, "field 'availableAmount'"), R.id.available_amount, "field 'availableAmount'", TextView.class);
        shareDataActivity.personalOnly = Utils.castView(Utils.findRequiredView(view, R.id.personal_only, "field 'personalOnly'"), R.id.personal_only, "field 'personalOnly'", TextView.class);
        shareDataActivity.txtYouHave = Utils.castView(Utils.findRequiredView(view, R.id.txt_you_have, "field 'txtYouHave'"), R.id.txt_you_have, "field 'txtYouHave'", TextView.class);
        shareDataActivity.txtAvailableForTransfer = Utils.castView(Utils.findRequiredView(view, R.id.txt_available_for_transfer, "field 'txtAvailableForTransfer'"), R.id.txt_available_for_transfer, "field 'txtAvailableForTransfer'", TextView.class);
        // The send button is only stored here; this constructor sets no click listener on it.
        shareDataActivity.sentDataBtn = Utils.castView(Utils.findRequiredView(view, R.id.buttonSend, "field 'sentDataBtn'"), R.id.buttonSend, "field 'sentDataBtn'", Button.class);
        // The RecyclerView is only located; no adapter or layout manager is set in this
        // constructor.
        shareDataActivity.rvDataAmount = Utils.castView(Utils.findRequiredView(view, R.id.rv_data_amount, "field 'rvDataAmount'"), R.id.rv_data_amount, "field 'rvDataAmount'", RecyclerView.class);
        // The minus and plus images are bound as plain ImageViews, with no listeners set in this
        // constructor.
        shareDataActivity.imgMinus = Utils.castView(Utils.findRequiredView(view, R.id.minus, "field 'imgMinus'"), R.id.minus, "field 'imgMinus'", ImageView.class);
        shareDataActivity.imgPlus = Utils.castView(Utils.findRequiredView(view, R.id.plus, "field 'imgPlus'"), R.id.plus, "field 'imgPlus'", ImageView.class);
    }

    @Override
    public void unbind() {
    }
}
