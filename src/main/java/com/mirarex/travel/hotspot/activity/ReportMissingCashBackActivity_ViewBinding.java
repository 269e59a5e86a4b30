/*
 * Connects the annotated fields of ReportMissingCashBackActivity to views found in the given
 * source view, and wires up the activity's listeners. Each lookup goes through ButterKnife's Utils
 * with a description string that names the field, and for some the method as well. ButterKnife
 * uses that string in the error it raises when a required view is missing or has the wrong type.
 * The order-id field also gets a SearchTextWatcher, and the submit card and the upload view each
 * get a ReportActionRunnable click listener, built with the target and a distinct index.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

public class ReportMissingCashBackActivity_ViewBinding implements Unbinder {
    public ReportMissingCashBackActivity_ViewBinding(ReportMissingCashBackActivity target, View source) {
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtHeader = Utils.castView(Utils.findRequiredView(source, R.id.txt_sub_title, "field 'txtHeader'"), R.id.txt_sub_title, "field 'txtHeader'", TextView.class);
        target.txtPartner = Utils.castView(Utils.findRequiredView(source, R.id.txt_partner, "field 'txtPartner'"), R.id.txt_partner, "field 'txtPartner'", TextView.class);
        target.txtBookingDate = Utils.castView(Utils.findRequiredView(source, R.id.txt_booking_date, "field 'txtBookingDate'"), R.id.txt_booking_date, "field 'txtBookingDate'", TextView.class);
        View view;
        // The same view serves both the etEnterOrderId field and the text watcher, so it is looked
        // up once and then cast for the field.
        view = Utils.findRequiredView(source, R.id.et_enter_order_id, "field 'etEnterOrderId' and method 'textOrderId'");
        target.etEnterOrderId = Utils.castView(view, R.id.et_enter_order_id, "field 'etEnterOrderId'", EditText.class);
        ((TextView)view).addTextChangedListener(new SearchTextWatcher(target, 9));
        target.txtUploadPdf = Utils.castView(Utils.findRequiredView(source, R.id.txt_upload_pdf, "field 'txtUploadPdf'"), R.id.txt_upload_pdf, "field 'txtUploadPdf'", TextView.class);
        target.lblSelectPartner = Utils.castView(Utils.findRequiredView(source, R.id.lbl_select_partner, "field 'lblSelectPartner'"), R.id.lbl_select_partner, "field 'lblSelectPartner'", TextView.class);
        target.lblBookingDate = Utils.castView(Utils.findRequiredView(source, R.id.lbl_booking_date, "field 'lblBookingDate'"), R.id.lbl_booking_date, "field 'lblBookingDate'", TextView.class);
        target.lblEnterOrderId = Utils.castView(Utils.findRequiredView(source, R.id.lbl_enter_order_id, "field 'lblEnterOrderId'"), R.id.lbl_enter_order_id, "field 'lblEnterOrderId'", TextView.class);
        target.lblUploadPdf = Utils.castView(Utils.findRequiredView(source, R.id.lbl_upload_pdf, "field 'lblUploadPdf'"), R.id.lbl_upload_pdf, "field 'lblUploadPdf'", TextView.class);
        // The submit card is looked up once, stored as btnSubmit, and given the click listener
        // built with index 0.
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", MaterialCardView.class);
        view.setOnClickListener(new ReportActionRunnable(target, 0));
        target.txtSubmit = Utils.castView(Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit'"), R.id.txt_submit, "field 'txtSubmit'", TextView.class);
        // The upload view is not stored in any field; only its click listener, built with index 1,
        // is attached.
        view = Utils.findRequiredView(source, R.id.upload_files, "method 'onClickUploadPdf'");
        view.setOnClickListener(new ReportActionRunnable(target, 1));
    }

    /**
     * Nothing is released on unbind: the target keeps its view references and the listeners stay
     * attached.
     */
    @Override
    public void unbind() {
    }
}
