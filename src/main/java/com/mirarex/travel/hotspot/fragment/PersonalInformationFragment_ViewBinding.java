/*
 * Wires PersonalInformationFragment's view fields to the views of an inflated layout and attaches
 * their listeners, all inside the constructor. Each id is looked up with Butterknife's
 * required-view helpers, which throw when the id is missing, so the layout must contain every id
 * used here. Six input fields each get a FieldTextWatcher built with the fragment and an index
 * from 0 to 5, each index used once. Six clickable views each get a PersonalInfoActionRunnable
 * built with the fragment and a code from 0 to 5, also each used once.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.listeners.FieldTextWatcher;
import app.listeners.PersonalInfoActionRunnable;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import travel.eskimo.esim.R;

public class PersonalInformationFragment_ViewBinding implements Unbinder {
  /**
   * The text passed with each lookup names the target field and, where one exists, the method
   * meant for it. Butterknife puts that text into the exception message when the view is missing
   * or has the wrong type, so it only matters on failure.
   */
  public PersonalInformationFragment_ViewBinding(PersonalInformationFragment personalInformationFragment, View view) {
    // findRequiredViewAsType does the lookup and the cast in one call. The lines below split it
    // into findRequiredView and castView, which fails the same way.
    personalInformationFragment.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    personalInformationFragment.mToolbarTitle = Utils.castView(Utils.findRequiredView(view, R.id.toolbar_title, "field 'mToolbarTitle'"), R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    personalInformationFragment.tfFirstName = Utils.castView(Utils.findRequiredView(view, R.id.tf_first_name, "field 'tfFirstName'"), R.id.tf_first_name, "field 'tfFirstName'", TextInputLayout.class);
    personalInformationFragment.tfLastName = Utils.castView(Utils.findRequiredView(view, R.id.tf_last_name, "field 'tfLastName'"), R.id.tf_last_name, "field 'tfLastName'", TextInputLayout.class);
    personalInformationFragment.tfCountry = Utils.castView(Utils.findRequiredView(view, R.id.tf_country, "field 'tfCountry'"), R.id.tf_country, "field 'tfCountry'", TextInputLayout.class);
    personalInformationFragment.tfDOB = Utils.castView(Utils.findRequiredView(view, R.id.tf_date_of_birth, "field 'tfDOB'"), R.id.tf_date_of_birth, "field 'tfDOB'", TextInputLayout.class);
    personalInformationFragment.tfGender = Utils.castView(Utils.findRequiredView(view, R.id.tf_gender, "field 'tfGender'"), R.id.tf_gender, "field 'tfGender'", TextInputLayout.class);
    personalInformationFragment.tfBillingEmail = Utils.castView(Utils.findRequiredView(view, R.id.tf_billing_email, "field 'tfBillingEmail'"), R.id.tf_billing_email, "field 'tfBillingEmail'", TextInputLayout.class);
    personalInformationFragment.tfWorkerEmail = Utils.castView(Utils.findRequiredView(view, R.id.tf_worker_email, "field 'tfWorkerEmail'"), R.id.tf_worker_email, "field 'tfWorkerEmail'", TextInputLayout.class);
    personalInformationFragment.tfCompanyName = Utils.castView(Utils.findRequiredView(view, R.id.tf_company_name, "field 'tfCompanyName'"), R.id.tf_company_name, "field 'tfCompanyName'", TextInputLayout.class);
    // The raw View is held in a local because it both fills the field and receives the text
    // watcher below.
    View firstNameView = Utils.findRequiredView(view, R.id.et_first_name, "field 'etFirstName' and method 'textFirstName'");
    personalInformationFragment.etFirstName = Utils.castView(firstNameView, R.id.et_first_name, "field 'etFirstName'", TextInputEditText.class);
    // Watcher indices follow the binding order: first name 0, last name 1, country 2, billing
    // email 3, date of birth 4, gender 5.
    FieldTextWatcher fieldTextWatcher = new FieldTextWatcher(personalInformationFragment, 0);
    ((TextView) firstNameView).addTextChangedListener(fieldTextWatcher);
    View lastNameView = Utils.findRequiredView(view, R.id.et_last_name, "field 'etLastName' and method 'textLastName'");
    personalInformationFragment.etLastName = Utils.castView(lastNameView, R.id.et_last_name, "field 'etLastName'", TextInputEditText.class);
    FieldTextWatcher fieldTextWatcher2 = new FieldTextWatcher(personalInformationFragment, 1);
    ((TextView) lastNameView).addTextChangedListener(fieldTextWatcher2);
    // Country is the only view here that gets both a click listener and a text watcher.
    View countryView = Utils.findRequiredView(view, R.id.et_country, "field 'etCountry', method 'onClickCountry', and method 'textCountry'");
    personalInformationFragment.etCountry = Utils.castView(countryView, R.id.et_country, "field 'etCountry'", TextInputEditText.class);
    // Click codes are each used once: delete account 0, camera 1, verify 2, country 3, profile
    // image 4, update 5.
    countryView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 3));
    FieldTextWatcher fieldTextWatcher3 = new FieldTextWatcher(personalInformationFragment, 2);
    ((TextView) countryView).addTextChangedListener(fieldTextWatcher3);
    // The plain email and worker email inputs get no listener; of the email fields, only billing
    // email gets a watcher.
    personalInformationFragment.etEmail = Utils.castView(Utils.findRequiredView(view, R.id.et_email, "field 'etEmail'"), R.id.et_email, "field 'etEmail'", TextInputEditText.class);
    personalInformationFragment.etWorkerEmail = Utils.castView(Utils.findRequiredView(view, R.id.et_worker_email, "field 'etWorkerEmail'"), R.id.et_worker_email, "field 'etWorkerEmail'", TextInputEditText.class);
    View billingEmailView = Utils.findRequiredView(view, R.id.et_billing_email, "field 'etBillingEmail' and method 'textEmail'");
    personalInformationFragment.etBillingEmail = Utils.castView(billingEmailView, R.id.et_billing_email, "field 'etBillingEmail'", TextInputEditText.class);
    FieldTextWatcher fieldTextWatcher4 = new FieldTextWatcher(personalInformationFragment, 3);
    ((TextView) billingEmailView).addTextChangedListener(fieldTextWatcher4);
    // The profile image is bound as a CircleImageView and gets click code 4.
    View profileImageView = Utils.findRequiredView(view, R.id.profile_image, "field 'profileImage' and method 'addPhoto'");
    personalInformationFragment.profileImage = Utils.castView(profileImageView, R.id.profile_image, "field 'profileImage'", CircleImageView.class);
    profileImageView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 4));
    // Date of birth and gender are text inputs with watchers 4 and 5 and no click listener.
    View dateOfBirthView = Utils.findRequiredView(view, R.id.txt_date_of_birth, "field 'txtDateOfBirth' and method 'textDOB'");
    personalInformationFragment.txtDateOfBirth = Utils.castView(dateOfBirthView, R.id.txt_date_of_birth, "field 'txtDateOfBirth'", TextInputEditText.class);
    FieldTextWatcher fieldTextWatcher5 = new FieldTextWatcher(personalInformationFragment, 4);
    ((TextView) dateOfBirthView).addTextChangedListener(fieldTextWatcher5);
    View genderView = Utils.findRequiredView(view, R.id.txt_gender, "field 'txtGender' and method 'textGender'");
    personalInformationFragment.txtGender = Utils.castView(genderView, R.id.txt_gender, "field 'txtGender'", TextInputEditText.class);
    FieldTextWatcher fieldTextWatcher6 = new FieldTextWatcher(personalInformationFragment, 5);
    ((TextView) genderView).addTextChangedListener(fieldTextWatcher6);
    // The update button gets click code 5.
    View updateView = Utils.findRequiredView(view, R.id.btn_update, "field 'btnUpdate' and method 'onClickUpdate'");
    personalInformationFragment.btnUpdate = Utils.castView(updateView, R.id.btn_update, "field 'btnUpdate'", Button.class);
    updateView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 5));
    personalInformationFragment.titleDeleteAccount = Utils.castView(Utils.findRequiredView(view, R.id.title_delete_account, "field 'titleDeleteAccount'"), R.id.title_delete_account, "field 'titleDeleteAccount'", TextView.class);
    personalInformationFragment.txtDeleteAccount = Utils.castView(Utils.findRequiredView(view, R.id.txt_delete_account, "field 'txtDeleteAccount'"), R.id.txt_delete_account, "field 'txtDeleteAccount'", TextView.class);
    // The delete account button gets click code 0. Its title and description text views above get
    // no listener.
    View deleteAccountView = Utils.findRequiredView(view, R.id.btn_delete_account, "field 'btnDeleteAccount' and method 'onClickDeleteAccount'");
    personalInformationFragment.btnDeleteAccount = Utils.castView(deleteAccountView, R.id.btn_delete_account, "field 'btnDeleteAccount'", Button.class);
    deleteAccountView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 0));
    // The camera image is looked up by the id imageView24, stored as imgCamera, and gets click
    // code 1.
    View cameraView = Utils.findRequiredView(view, R.id.imageView24, "field 'imgCamera' and method 'onClickCamera'");
    personalInformationFragment.imgCamera = Utils.castView(cameraView, R.id.imageView24, "field 'imgCamera'", ImageView.class);
    cameraView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 1));
    // Company name is bound with no listener, like the other email inputs.
    personalInformationFragment.etCompanyName = Utils.castView(Utils.findRequiredView(view, R.id.et_company_name, "field 'etCompanyName'"), R.id.et_company_name, "field 'etCompanyName'", TextInputEditText.class);
    // These three are kept as plain View with no cast, so a view of any type with these ids is
    // accepted.
    personalInformationFragment.view_billing_email = Utils.findRequiredView(view, R.id.view_billing_email, "field 'view_billing_email'");
    personalInformationFragment.vCompanyName = Utils.findRequiredView(view, R.id.v_company_name, "field 'vCompanyName'");
    personalInformationFragment.vWorkerEmail = Utils.findRequiredView(view, R.id.v_worker_email, "field 'vWorkerEmail'");
    personalInformationFragment.mAppBar = Utils.castView(Utils.findRequiredView(view, R.id.app_bar, "field 'mAppBar'"), R.id.app_bar, "field 'mAppBar'", AppBarLayout.class);
    personalInformationFragment.liDeleteAccount = Utils.castView(Utils.findRequiredView(view, R.id.li_delete_account, "field 'liDeleteAccount'"), R.id.li_delete_account, "field 'liDeleteAccount'", LinearLayout.class);
    personalInformationFragment.txtRecommended = Utils.castView(Utils.findRequiredView(view, R.id.txt_recommended, "field 'txtRecommended'"), R.id.txt_recommended, "field 'txtRecommended'", TextView.class);
    // The flag, country code, mobile number and verified views are bound for display only, with no
    // listener.
    personalInformationFragment.imgFlag = Utils.castView(Utils.findRequiredView(view, R.id.img_flag, "field 'imgFlag'"), R.id.img_flag, "field 'imgFlag'", ImageView.class);
    personalInformationFragment.countryCode = Utils.castView(Utils.findRequiredView(view, R.id.country_code, "field 'countryCode'"), R.id.country_code, "field 'countryCode'", TextView.class);
    personalInformationFragment.mobileNumber = Utils.castView(Utils.findRequiredView(view, R.id.mobile_number, "field 'mobileNumber'"), R.id.mobile_number, "field 'mobileNumber'", TextView.class);
    personalInformationFragment.txtVerified = Utils.castView(Utils.findRequiredView(view, R.id.txt_verified, "field 'txtVerified'"), R.id.txt_verified, "field 'txtVerified'", TextView.class);
    personalInformationFragment.liMobileNumberSection = Utils.castView(Utils.findRequiredView(view, R.id.li_mobile_number_section, "field 'liMobileNumberSection'"), R.id.li_mobile_number_section, "field 'liMobileNumberSection'", LinearLayout.class);
    // The verify control is bound as a TextView rather than a Button, and it gets click code 2.
    View verifyView = Utils.findRequiredView(view, R.id.btn_verify, "field 'btnVerify' and method 'onClickCountryCode'");
    personalInformationFragment.btnVerify = Utils.castView(verifyView, R.id.btn_verify, "field 'btnVerify'", TextView.class);
    verifyView.setOnClickListener(new PersonalInfoActionRunnable(personalInformationFragment, 2));
  }

  public void unbind() {
  }
}
