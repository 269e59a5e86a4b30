package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import binding.ViewFinder;

import travel.eskimo.esim.R;

/**
 * Binds the views of the final identity verification layout onto the activity's fields and
 * attaches their listeners. Every lookup is required, so a missing id or a wrong view type fails
 * during construction, not on first use.
 */
public class IdentityVerificationFinalActivity_ViewBinding implements Unbinder {
  @Override
  public void unbind() {
  }

  public IdentityVerificationFinalActivity_ViewBinding(
      IdentityVerificationFinalActivity target, View source) {
    // Later fields find the view and cast it in two calls. The same id and description go to both
    // calls, so any failure names the field.
    target.mAppBar = ViewFinder.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar, source, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.toolbar_title, source, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtPersonalProfile = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_personal_profile, source, "field 'txtPersonalProfile'"), R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
    target.lblSubTitle = ViewFinder.castView(ViewFinder.findRequiredView(R.id.lbl_sub_title, source, "field 'lblSubTitle'"), R.id.lbl_sub_title, "field 'lblSubTitle'", TextView.class);
    target.tfFullName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_full_name, source, "field 'tfFullName'"), R.id.tf_full_name, "field 'tfFullName'", TextInputLayout.class);
    target.tfCountry = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_nationality, source, "field 'tfCountry'"), R.id.tf_nationality, "field 'tfCountry'", TextInputLayout.class);
    target.tfDOB = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_date_of_birth, source, "field 'tfDOB'"), R.id.tf_date_of_birth, "field 'tfDOB'", TextInputLayout.class);
    target.tfGender = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_gender, source, "field 'tfGender'"), R.id.tf_gender, "field 'tfGender'", TextInputLayout.class);
    target.tfPassportNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_passport_number, source, "field 'tfPassportNumber'"), R.id.tf_passport_number, "field 'tfPassportNumber'", TextInputLayout.class);
    target.tfExpiry = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_expiry, source, "field 'tfExpiry'"), R.id.tf_expiry, "field 'tfExpiry'", TextInputLayout.class);
    target.etFullName = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_full_name, source, "field 'etFullName'"), R.id.et_full_name, "field 'etFullName'", TextInputEditText.class);
    target.etPassportNumber = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_passport_number, source, "field 'etPassportNumber'"), R.id.et_passport_number, "field 'etPassportNumber'", TextInputEditText.class);
    target.etNationality = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_nationality, source, "field 'etNationality'"), R.id.et_nationality, "field 'etNationality'", TextInputEditText.class);
    target.etExpiry = ViewFinder.castView(ViewFinder.findRequiredView(R.id.et_expiry, source, "field 'etExpiry'"), R.id.et_expiry, "field 'etExpiry'", TextInputEditText.class);
    // This view is looked up once and used twice: as the etContactAddress field and as the source
    // of text-change events. The description names both the field and the method, so a failed
    // lookup reports both.
    View view = ViewFinder.findRequiredView(R.id.et_contact_address, source, "field 'etContactAddress' and method 'textLastName'");
    target.etContactAddress = ViewFinder.castView(view, R.id.et_contact_address, "field 'etContactAddress'", EditText.class);
    ((TextView) view).addTextChangedListener(new SearchTextWatcher(target, 6));
    // tf_contact_address is bound as a TextView, unlike the other tf fields, which are
    // TextInputLayout. The declared type of tfContactAddress must accept a TextView.
    target.tfContactAddress = ViewFinder.castView(ViewFinder.findRequiredView(R.id.tf_contact_address, source, "field 'tfContactAddress'"), R.id.tf_contact_address, "field 'tfContactAddress'", TextView.class);
    // The Continue and Cancel buttons use the same handler type. The descriptions link them to
    // 'actionContinue' and 'actionCancel'. The only difference between the two handlers is the
    // integer passed, 0 or 1.
    view = ViewFinder.findRequiredView(R.id.btn_continue, source, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = ViewFinder.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view.setOnClickListener(new IdentityVerificationActionHandler(target, 0));
    view = ViewFinder.findRequiredView(R.id.btn_cancel, source, "field 'btnCancel' and method 'actionCancel'");
    target.btnCancel = ViewFinder.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view.setOnClickListener(new IdentityVerificationActionHandler(target, 1));
    target.txtDateOfBirth = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_date_of_birth, source, "field 'txtDateOfBirth'"), R.id.txt_date_of_birth, "field 'txtDateOfBirth'", TextInputEditText.class);
    target.txtGender = ViewFinder.castView(ViewFinder.findRequiredView(R.id.txt_gender, source, "field 'txtGender'"), R.id.txt_gender, "field 'txtGender'", TextInputEditText.class);
    // The checkbox is bound as a MaterialCheckBox. It is cast to CompoundButton only to attach the
    // check-state listener.
    view = ViewFinder.findRequiredView(R.id.ch_terms_accept, source, "field 'chTermsAccept' and method 'textFirstName'");
    target.chTermsAccept = ViewFinder.castView(view, R.id.ch_terms_accept, "field 'chTermsAccept'", MaterialCheckBox.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListener(target, 1));
    target.termsAndConditions = ViewFinder.castView(ViewFinder.findRequiredView(R.id.terms_and_conditions, source, "field 'termsAndConditions'"), R.id.terms_and_conditions, "field 'termsAndConditions'", TextView.class);
  }
}
