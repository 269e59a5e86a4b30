/*
 * Binds the identity-verification form's views to fields of IdentityVerificationFinalActivity and
 * attaches its listeners. The constructor does all the work in one pass over the inflated view
 * tree. Each view is looked up by resource id, cast to the field's type and stored on the target.
 * Four views also get listeners built around the target: a text watcher on the contact-address
 * field, click handlers on the continue and cancel buttons, and a checked-change listener on the
 * terms checkbox. The target's layout must already be inflated under source, because a missing or
 * mistyped view stops binding.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import travel.eskimo.esim.R;

/**
 * Holds no state of its own, so the class exists only to do its work in the constructor and
 * satisfy the Unbinder contract.
 */
public class IdentityVerificationFinalActivity_ViewBinding implements Unbinder {
  /**
   * Does nothing, so the fields set by the constructor and the listeners attached there stay in
   * place after this call.
   */
  @Override
  public void unbind() {
  }

  /**
   * findRequiredView throws IllegalStateException naming the field when an id is absent, and
   * castView throws when the view has another type. A failure partway leaves the earlier fields
   * assigned and the later ones untouched.
   */
  public IdentityVerificationFinalActivity_ViewBinding(
      IdentityVerificationFinalActivity target, View source) {
    // The app bar uses the combined find-and-cast helper, while every other field fetches and
    // casts in two calls with the same failure behaviour.
    target.mAppBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    target.mToolBar = Utils.castView(Utils.findRequiredView(source, R.id.toolbar, "field 'mToolBar'"), R.id.toolbar, "field 'mToolBar'", Toolbar.class);
    target.toolbarTitle = Utils.castView(Utils.findRequiredView(source, R.id.toolbar_title, "field 'toolbarTitle'"), R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.txtPersonalProfile = Utils.castView(Utils.findRequiredView(source, R.id.lbl_personal_profile, "field 'txtPersonalProfile'"), R.id.lbl_personal_profile, "field 'txtPersonalProfile'", TextView.class);
    target.lblSubTitle = Utils.castView(Utils.findRequiredView(source, R.id.lbl_sub_title, "field 'lblSubTitle'"), R.id.lbl_sub_title, "field 'lblSubTitle'", TextView.class);
    // The TextInputLayout wrappers and the TextInputEditText inputs are bound as separate fields,
    // each by its own id.
    target.tfFullName = Utils.castView(Utils.findRequiredView(source, R.id.tf_full_name, "field 'tfFullName'"), R.id.tf_full_name, "field 'tfFullName'", TextInputLayout.class);
    target.tfCountry = Utils.castView(Utils.findRequiredView(source, R.id.tf_nationality, "field 'tfCountry'"), R.id.tf_nationality, "field 'tfCountry'", TextInputLayout.class);
    target.tfDOB = Utils.castView(Utils.findRequiredView(source, R.id.tf_date_of_birth, "field 'tfDOB'"), R.id.tf_date_of_birth, "field 'tfDOB'", TextInputLayout.class);
    target.tfGender = Utils.castView(Utils.findRequiredView(source, R.id.tf_gender, "field 'tfGender'"), R.id.tf_gender, "field 'tfGender'", TextInputLayout.class);
    target.tfPassportNumber = Utils.castView(Utils.findRequiredView(source, R.id.tf_passport_number, "field 'tfPassportNumber'"), R.id.tf_passport_number, "field 'tfPassportNumber'", TextInputLayout.class);
    target.tfExpiry = Utils.castView(Utils.findRequiredView(source, R.id.tf_expiry, "field 'tfExpiry'"), R.id.tf_expiry, "field 'tfExpiry'", TextInputLayout.class);
    target.etFullName = Utils.castView(Utils.findRequiredView(source, R.id.et_full_name, "field 'etFullName'"), R.id.et_full_name, "field 'etFullName'", TextInputEditText.class);
    target.etPassportNumber = Utils.castView(Utils.findRequiredView(source, R.id.et_passport_number, "field 'etPassportNumber'"), R.id.et_passport_number, "field 'etPassportNumber'", TextInputEditText.class);
    target.etNationality = Utils.castView(Utils.findRequiredView(source, R.id.et_nationality, "field 'etNationality'"), R.id.et_nationality, "field 'etNationality'", TextInputEditText.class);
    target.etExpiry = Utils.castView(Utils.findRequiredView(source, R.id.et_expiry, "field 'etExpiry'"), R.id.et_expiry, "field 'etExpiry'", TextInputEditText.class);
    // One view object serves as the field and as the listener host, so it is fetched once and
    // reused. Its description string names both the field and a method so that a lookup error can
    // report both.
    View view = Utils.findRequiredView(source, R.id.et_contact_address, "field 'etContactAddress' and method 'textLastName'");
    target.etContactAddress = Utils.castView(view, R.id.et_contact_address, "field 'etContactAddress'", EditText.class);
    ((TextView) view).addTextChangedListener(new SearchTextWatcher(target, 6));
    // tfContactAddress is bound as a plain TextView, while the other tf fields are bound as
    // TextInputLayout.
    target.tfContactAddress = Utils.castView(Utils.findRequiredView(source, R.id.tf_contact_address, "field 'tfContactAddress'"), R.id.tf_contact_address, "field 'tfContactAddress'", TextView.class);
    // The continue and cancel buttons get the same listener class; the only difference between
    // them is the second argument, 0 here and 1 for cancel.
    view = Utils.findRequiredView(source, R.id.btn_continue, "field 'btnContinue' and method 'actionContinue'");
    target.btnContinue = Utils.castView(view, R.id.btn_continue, "field 'btnContinue'", Button.class);
    view.setOnClickListener(new IdentityVerificationActionHandler(target, 0));
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'actionCancel'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    view.setOnClickListener(new IdentityVerificationActionHandler(target, 1));
    target.txtDateOfBirth = Utils.castView(Utils.findRequiredView(source, R.id.txt_date_of_birth, "field 'txtDateOfBirth'"), R.id.txt_date_of_birth, "field 'txtDateOfBirth'", TextInputEditText.class);
    target.txtGender = Utils.castView(Utils.findRequiredView(source, R.id.txt_gender, "field 'txtGender'"), R.id.txt_gender, "field 'txtGender'", TextInputEditText.class);
    // The listener is attached through CompoundButton, the type that declares
    // setOnCheckedChangeListener, while the field keeps the MaterialCheckBox type.
    view = Utils.findRequiredView(source, R.id.ch_terms_accept, "field 'chTermsAccept' and method 'textFirstName'");
    target.chTermsAccept = Utils.castView(view, R.id.ch_terms_accept, "field 'chTermsAccept'", MaterialCheckBox.class);
    ((CompoundButton) view).setOnCheckedChangeListener(new CheckedChangeListener(target, 1));
    // Bound without any listener attached here.
    target.termsAndConditions = Utils.castView(Utils.findRequiredView(source, R.id.terms_and_conditions, "field 'termsAndConditions'"), R.id.terms_and_conditions, "field 'termsAndConditions'", TextView.class);
  }
}
