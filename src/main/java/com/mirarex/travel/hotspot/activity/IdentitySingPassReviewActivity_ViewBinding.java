/*
 * Binds the views of a review screen layout to fields of IdentitySingPassReviewActivity in a
 * single constructor pass. Each id is looked up under the given root view, cast to its widget type
 * and stored on the target. The two buttons also get click listeners built from the target and an
 * index. The constructor must run after the layout is inflated, because every lookup is required.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import travel.eskimo.esim.R;

/**
 * Implements Unbinder so the caller can keep a handle to the binding, but all the binding work
 * happens in the constructor.
 */
public class IdentitySingPassReviewActivity_ViewBinding implements Unbinder {
    @Override
    public void unbind() {

    }

    public IdentitySingPassReviewActivity_ViewBinding(final IdentitySingPassReviewActivity target, View source) {
        // Holds each looked-up View so that, for a button, the raw View can take a listener after
        // its cast field is stored.
        View view;
        // findRequiredViewAsType looks up and casts in one call, while the other fields use two
        // steps. A missing id or wrong type throws, and the description string names the field in
        // that error.
        target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'");
        target.mToolBar = Utils.castView(view, R.id.toolbar, "field 'mToolBar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'");
        target.toolbarTitle = Utils.castView(view, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lbl_personal_profile, "field 'txtPersonalProfile'");
        target.txtPersonalProfile = Utils.castView(view, R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
        view = Utils.findRequiredView(source, R.id.lbl_sub_title, "field 'lblSubTitle'");
        target.lblSubTitle = Utils.castView(view, R.id.lbl_sub_title, "field 'lblSubTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tf_full_name, "field 'tfFullName'");
        target.tfFullName = Utils.castView(view, R.id.tf_full_name, "field 'tfFullName'", TextInputLayout.class);
        // The nationality layout id is stored in tfCountry, so search by id when renaming this
        // field.
        view = Utils.findRequiredView(source, R.id.tf_nationality, "field 'tfCountry'");
        target.tfCountry = Utils.castView(view, R.id.tf_nationality, "field 'tfCountry'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tf_date_of_birth, "field 'tfDOB'");
        target.tfDOB = Utils.castView(view, R.id.tf_date_of_birth, "field 'tfDOB'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tf_gender, "field 'tfGender'");
        target.tfGender = Utils.castView(view, R.id.tf_gender, "field 'tfGender'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.tf_passport_number, "field 'tfPassportNumber'");
        target.tfPassportNumber = Utils.castView(view, R.id.tf_passport_number, "field 'tfPassportNumber'", TextInputLayout.class);
        view = Utils.findRequiredView(source, R.id.et_full_name, "field 'etFullName'");
        target.etFullName = Utils.castView(view, R.id.et_full_name, "field 'etFullName'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.et_passport_number, "field 'etPassportNumber'");
        target.etPassportNumber = Utils.castView(view, R.id.et_passport_number, "field 'etPassportNumber'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.et_nationality, "field 'etNationality'");
        target.etNationality = Utils.castView(view, R.id.et_nationality, "field 'etNationality'", TextInputEditText.class);
        // The description names both the field and the click method, so a missing button reports
        // both.
        view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'actionContinue'");
        target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
        // The listener class is shared with cancel, which passes 1. The index is the only thing
        // that tells the two listeners apart.
        view.setOnClickListener(new IdentityReviewActionListener(target, 0));
        view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'actionCancel'");
        target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
        view.setOnClickListener(new IdentityReviewActionListener(target, 1));
        // Date of birth and gender each have a layout (tfDOB, tfGender) and a separate edit text
        // bound here under txt_ ids.
        view = Utils.findRequiredView(source, R.id.txt_date_of_birth, "field 'txtDateOfBirth'");
        target.txtDateOfBirth = Utils.castView(view, R.id.txt_date_of_birth, "field 'txtDateOfBirth'", TextInputEditText.class);
        view = Utils.findRequiredView(source, R.id.txt_gender, "field 'txtGender'");
        target.txtGender = Utils.castView(view, R.id.txt_gender, "field 'txtGender'", TextInputEditText.class);
    }
}
