package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

import travel.eskimo.esim.R;

import q7.b_2;

public class ReportMissingCashBackActivity_ViewBinding implements Unbinder {
    /**
     * Binds each view field by ID. For the order-ID field and the submit button, the view is
     * looked up once and the same view receives both the field assignment and its listener.
     */
    public ReportMissingCashBackActivity_ViewBinding(ReportMissingCashBackActivity target, View source) {
        target.mAppBar = b_2.c(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        target.mToolBar = b_2.a(b_2.b(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        target.toolbarTitle = b_2.a(b_2.b(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.txtHeader = b_2.a(b_2.b(R.id.txt_sub_title, source, "field 'txtHeader'"), R.id.txt_sub_title, "field 'txtHeader'", TextView.class);
        target.txtPartner = b_2.a(b_2.b(R.id.txt_partner, source, "field 'txtPartner'"), R.id.txt_partner, "field 'txtPartner'", TextView.class);
        target.txtBookingDate = b_2.a(b_2.b(R.id.txt_booking_date, source, "field 'txtBookingDate'"), R.id.txt_booking_date, "field 'txtBookingDate'", TextView.class);
        View view;
        view = b_2.b(R.id.et_enter_order_id, source, "field 'etEnterOrderId' and method 'textOrderId'");
        target.etEnterOrderId = b_2.a(view, R.id.et_enter_order_id, "field 'etEnterOrderId'", EditText.class);
        ((TextView)view).addTextChangedListener(new SearchTextWatcher(target, 9));
        target.txtUploadPdf = b_2.a(b_2.b(R.id.txt_upload_pdf, source, "field 'txtUploadPdf'"), R.id.txt_upload_pdf, "field 'txtUploadPdf'", TextView.class);
        target.lblSelectPartner = b_2.a(b_2.b(R.id.lbl_select_partner, source, "field 'lblSelectPartner'"), R.id.lbl_select_partner, "field 'lblSelectPartner'", TextView.class);
        target.lblBookingDate = b_2.a(b_2.b(R.id.lbl_booking_date, source, "field 'lblBookingDate'"), R.id.lbl_booking_date, "field 'lblBookingDate'", TextView.class);
        target.lblEnterOrderId = b_2.a(b_2.b(R.id.lbl_enter_order_id, source, "field 'lblEnterOrderId'"), R.id.lbl_enter_order_id, "field 'lblEnterOrderId'", TextView.class);
        target.lblUploadPdf = b_2.a(b_2.b(R.id.lbl_upload_pdf, source, "field 'lblUploadPdf'"), R.id.lbl_upload_pdf, "field 'lblUploadPdf'", TextView.class);
        view = b_2.b(R.id.btn_submit, source, "field 'btnSubmit' and method 'onClickSubmit'");
        target.btnSubmit = b_2.a(view, R.id.btn_submit, "field 'btnSubmit'", MaterialCardView.class);
        // This click listener calls onClickSubmit.
        view.setOnClickListener(new ReportActionRunnable(target, 0));
        target.txtSubmit = b_2.a(b_2.b(R.id.txt_submit, source, "field 'txtSubmit'"), R.id.txt_submit, "field 'txtSubmit'", TextView.class);
        // upload_files gets only a click listener, routed to onClickUploadPdf. No field holds this
        // view.
        view = b_2.b(R.id.upload_files, source, "method 'onClickUploadPdf'");
        view.setOnClickListener(new ReportActionRunnable(target, 1));
    }

    @Override
    public void unbind() {
    }
}
