/*
 * Shows and edits the signed-in user's profile inside a parent fragment. onCreateView binds the
 * views and localizes labels from AppState.languageContents, falling back to string resources,
 * then fills the form from AppState.userDetails through bindUserDetails. Each watched text change
 * reruns updateSaveButtonState, which enables saving only when a field differs from the loaded
 * details. onClickUpdate validates the form and sends an UpdateProfileRequest through the
 * ApiClient presenter. Outcomes arrive in onResult keyed by an action string, which dismisses
 * progressDialog and then rebinds details, opens mobile verification or returns to the parent.
 * Camera or gallery photos are written to a JPEG file and uploaded as multipart data.
 */
package com.mirarex.travel.hotspot.fragment;

import static android.app.Activity.RESULT_OK;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.res.ResourcesCompat;
import app.core.EsimHelper;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.transition.Transition;
import android.transition.TransitionInflater;
import android.util.Patterns;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.listeners.AccountHomeFragment;
import app.listeners.AccountMainFragment;
import app.listeners.PermissionResultListener;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.mirarex.travel.hotspot.activity.ActivityUtils;
import com.mirarex.travel.hotspot.activity.DeleteAccountStepOnceActivity;
import com.mirarex.travel.hotspot.activity.MainActivity;
import com.mirarex.travel.hotspot.activity.MobileVerificationActivity;
import com.mirarex.travel.hotspot.activity.SelectCountryActivity;
import com.mirarex.travel.hotspot.api.Api;
import com.mirarex.travel.hotspot.api.Service;
import com.mirarex.travel.hotspot.model.MasterCountry;
import com.mirarex.travel.hotspot.model.MobileUserDetails;
import com.mirarex.travel.hotspot.model.User;
import com.mirarex.travel.hotspot.model.requestModel.UpdateProfileRequest;
import com.mirarex.travel.hotspot.responses.ResCountriesWithNetwork;
import com.karumi.dexter.Dexter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import app.core2.ApiClient;
import app.core2.ApiResponseHandler;
import app.core2.AppState;
import app.core2.ResultListener;
import app.core2.UserPreferences;

import app.device.AppHelper;
import app.prefs.Helpers;

import launcher.ActivityLauncher;
import callbacks.EnumMapCreator;
import wv.q0_2;
import yq.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import travel.eskimo.esim.R;

public class PersonalInformationFragment extends Fragment implements ResultListener {

    /**
     * The billing email is the address that gets validated and sent on update. For work accounts,
     * bindUserDetails fills it with the worker email while its field is hidden.
     */
    @BindView(R.id.et_billing_email)
    TextInputEditText etBillingEmail;
    @BindView(R.id.et_company_name)
    TextInputEditText etCompanyName;
    /**
     * Captured in onCreate from getContext(). It supplies the theme for color lookups and is the
     * context Glide loads with, so it must be set before any view code runs.
     */
    public Context context;
    /**
     * Supplies the logged-in user, the app language, the work-account flag and the checkout_email
     * preference with its editor.
     */
    public UserPreferences sessionManager;
    /**
     * Snapshot taken in onCreate. Its token authorizes the profile update, while the mobile check
     * and photo upload read a fresh user from sessionManager.
     */
    public User user;
    /**
     * Created in onCreate with this fragment as its listener. Its service field issues the update
     * call, and its methods fetch details and check mobile verification.
     */
    public ApiClient presenter;
    /**
     * progressDialog is built once in onCreate and shown around network calls. photoDialog is
     * assigned only in showAddPhotoDialog, and the photo paths that show or dismiss it rely on
     * that having run first.
     */
    public Dialog progressDialog, photoDialog;
    /**
     * Copy of AppState.userDetails taken before binding. The save-button check compares form text
     * against it, and the update request takes its language and currency ids from it.
     */
    public MobileUserDetails userDetails;
    /**
     * Arguments read in onCreateView. A 'call_from_home' key decides which kind of parent
     * returnToParent casts to.
     */
    public Bundle arguments;
    /**
     * Created together with the fragment. Used for the country selection and mobile verification
     * launches, whose results come back in callbacks.
     */
    public final ActivityLauncher activityLauncher = ActivityLauncher.forFragment(this);
    /**
     * Assigned only inside returnToParent, and only when arguments contain 'call_from_home'.
     */
    public AccountHomeFragment parentFragment;
    @BindView(R.id.btn_update)Button btnUpdate;
    @BindView(R.id.et_first_name)TextInputEditText etFirstName;
    @BindView(R.id.et_last_name) TextInputEditText etLastName;
    @BindView(R.id.et_country)TextInputEditText etCountry;
    @BindView(R.id.et_mobile_number) TextView mobileNumber;
    @BindView(R.id.et_email) TextInputEditText etEmail;
    @BindView(R.id.img_camera)ImageView imgCamera;
    @BindView(R.id.img_flag)ImageView imgFlag;
    @BindView(R.id.txt_verified) TextView txtVerified;
    @BindView(R.id.btn_delete_account)Button btnDeleteAccount;
    @BindView(R.id.btn_verify) TextView btnVerify;
    @BindView(R.id.lbl_delete_account) TextView titleDeleteAccount;
    @BindView(R.id.lbl_delete_account_note) TextView txtDeleteAccount;
    @BindView(R.id.layout_delete_account) LinearLayout liDeleteAccount;
    @BindView(R.id.layout_mobile_number)LinearLayout liMobileNumberSection;
    /**
     * Format of birth dates exchanged with the API: a year, month and day, then 'T' and a time.
     * Locale.US keeps the digits and separators the same whatever the device language.
     */
    public final SimpleDateFormat apiDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);

    /**
     * Country id that goes into the update request. It is set from the user's nationality, from
     * the country picker, or in onResume from AppState.selectedCountryId.
     */
    public String selectedCountryId;
    /**
     * Dial code sent with the mobile number unless the account signed up socially. It includes the
     * leading '+', since bindUserDetails matches it against '+' followed by a country code.
     */
    public String mobileCountryCode;
    @BindView(R.id.country_code) TextView countryCode;
    @BindView(R.id.app_bar)AppBarLayout mAppBar;
    @BindView(R.id.toolbar)Toolbar mToolbar;
    @BindView(R.id.toolbar_title)TextView mToolbarTitle;
    @BindView(R.id.txt_recommended)TextView txtRecommended;

    /**
     * Created in onCreateView. It provides the network check, the error toasts and the
     * no-connection dialog.
     */
    public AppHelper utils;
    @BindView(R.id.txt_gender)TextInputEditText txtGender;
    /**
     * Lower-cased gender sent on update. It stays null until details with a non-empty gender are
     * bound, and while it is null the save check skips the gender comparison.
     */
    public String gender;
    @BindView(R.id.txt_date_of_birth) TextInputEditText txtDateOfBirth;

    /**
     * Rebuilt on every tap of the date-of-birth field, so the dialog opens on the current
     * dobCalendar value.
     */
    public DatePickerDialog datePickerDialog;
    /**
     * dobCalendar holds the loaded or picked birth date. maxDobCalendar and minDobCalendar are set
     * in onCreateView and bound the picker.
     */
    public Calendar dobCalendar, maxDobCalendar, minDobCalendar;
    /**
     * Birth date in API format, sent on update. It is taken from userDetails or produced by the
     * picker callback.
     */
    public String birthDate;
    /**
     * originalEmail is the billing email text captured right after binding. After an update it is
     * compared with the checkout_email preference.
     */
    public String salutationId, originalEmail;

    @BindView(R.id.profile_image) CircleImageView profileImage;
    @BindView(R.id.view_billing_email)View view_billing_email;
    @BindView(R.id.tf_gender) TextInputLayout tfGender;
    @BindView(R.id.tf_dob) TextInputLayout tfDOB;
    @BindView(R.id.tf_first_name) TextInputLayout tfFirstName;
    @BindView(R.id.tf_last_name)TextInputLayout tfLastName;
    @BindView(R.id.tf_country)TextInputLayout tfCountry;
    @BindView(R.id.tf_billing_email)TextInputLayout tfBillingEmail;
    /**
     * Birth date as shown in the field, in 'dd MMM yyyy' form. It stays empty when no usable date
     * was loaded, so any date then shown in the field counts as a change.
     */
    public String displayBirthDate = "";
    @BindView(R.id.tf_worker_email)TextInputLayout tfWorkerEmail;
    @BindView(R.id.et_worker_email)TextInputEditText etWorkerEmail;
    @BindView(R.id.tf_company_name)TextInputLayout tfCompanyName;
    @BindView(R.id.view_company_name)View vCompanyName;
    @BindView(R.id.view_worker_email)View vWorkerEmail;

    public PersonalInformationFragment() {
        // Fragments require a public no-arg constructor
        new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    }

    /**
     * Only personal accounts can change the photo; for work accounts the tap does nothing. Camera
     * and both storage permissions are requested together through Dexter, and the outcome goes to
     * a PermissionResultListener built with this fragment.
     */
    @OnClick ({R.id.profile_image})
    public void addPhoto() {
        if (!sessionManager.isLoginWorkAccount()){
            Dexter.withContext(getActivity())
                    .withPermissions(
                            Manifest.permission.CAMERA,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ).withListener(new PermissionResultListener(this))
                    .check();
        }
    }


    /**
     * Dispatches on the action string, and any other action is ignored. Each dialog dismissal sits
     * in its own try block, so a failure there never stops the branch's main work.
     */
    @Override
    public void onResult(String action, String message, boolean result) {
        switch (action) {
            // Details were fetched. The spinner is stopped, and the form is rebound only if the
            // call succeeded and AppState holds details.
            case "Profile_detail":
                try {
                    if (progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (result) {
                    if (AppState.userDetails != null) {
                        userDetails = AppState.userDetails;
                        bindUserDetails();
                    }
                }
                break;
            // A true result means the number is verified, so the details are fetched again. The
            // spinner is left showing here and is dismissed only if starting that fetch throws.
            case "check_mobile_verified":
                if (result) {
                    try {
                        presenter.getMobileUserDetail(sessionManager.getUser().token);
                    }catch (Exception e) {
                        try {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                }else {
                    try {
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                    try {
                        Intent intent = new Intent(getActivity(), MobileVerificationActivity.class);
                        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                            activityLauncher.launch(intent, result1 -> {
                            });
                        }
                        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                    }catch (Exception e){
                        try {
                            if (progressDialog.isShowing()) {
                                progressDialog.dismiss();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        e.printStackTrace();
                    }
                }
                break;
            // Runs on both success and failure. If the stored checkout_email is non-empty and
            // equals the email bound before editing, it is reset to an empty string before the
            // outcome is checked.
            case "Profile_detail_update":
                try {
                    if (sessionManager.prefs.getString("checkout_email", "") != null && !sessionManager.prefs.getString("checkout_email", "").equals("") && sessionManager.prefs.getString("checkout_email", "").equals(originalEmail)) {
                        sessionManager.editor.putString("checkout_email", "");
                        // commit writes synchronously, so any read after this line sees the
                        // cleared value.
                        sessionManager.editor.commit();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                try {
                    progressDialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Success first hands control back to the parent fragment through returnToParent.
                // It then builds an alert, fills fields of alert.b with green and white color
                // resources, the success drawable, localized title and text, and 4000L, and calls
                // v().
                if (result) {
                    try {
                        returnToParent();
                        q0_2 alert = new q0_2(getActivity());
                        c_2 alertParams = alert.b;
                        alertParams.d = R.color.colorGreen;
                        alertParams.c = R.drawable.ic_success;
                        alertParams.e = R.color.colorWhite;
                        alertParams.f = R.color.colorWhite;
                        alertParams.a = AppState.languageContents.success != null ? AppState.languageContents.success : getString(R.string.title_success);
                        alertParams.b = AppState.languageContents.profileUpdateSuccess != null ? AppState.languageContents.profileUpdateSuccess : getString(R.string.txt_profile_updated);
                        alertParams.g = 4000L;
                        alert.v();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                } else {
                    // Failure builds the same kind of alert with red color resources and the error
                    // drawable. The localized error title is used, and the message passed into
                    // onResult becomes the body text.
                    try {
                        q0_2 alert = new q0_2(getActivity());
                        c_2 alertParams = alert.b;
                        alertParams.d = R.color.colorRed;
                        alertParams.c = R.drawable.ic_error_icon;
                        alertParams.e = R.color.colorWhite;
                        alertParams.f = R.color.colorWhite;
                        alertParams.a = AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error);
                        alertParams.b = message;
                        alertParams.g = 4000L;
                        alert.v();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
                break;
        }
    }

    /**
     * Maps a stored gender to a localized label. Lower-casing with Locale.ROOT makes 'FEMALE' and
     * 'female' match. The default label shares the male case, so any unrecognized value such as
     * 'x' is shown as male. The argument must not be null.
     */
    public String getGenderLabel(String gender) {
        switch (gender.toLowerCase(Locale.ROOT)){
            default:
            case "male":
                return AppState.languageContents.genderMale != null ? AppState.languageContents.genderMale : getString(R.string.male);
            case "female":
                return AppState.languageContents.genderFemale != null?  AppState.languageContents.genderFemale: getString(R.string.female);
            case "other":
                return AppState.languageContents.genderOther != null ? AppState.languageContents.genderOther : getString(R.string.other);
        }
    }

    /**
     * Precondition: the parent is an AccountHomeFragment when arguments contain 'call_from_home',
     * and an AccountMainFragment otherwise. Any other parent makes the cast throw
     * ClassCastException. The home parent gets its arguments cleared and resetHome called; the
     * main parent pops this child.
     */
    public void returnToParent() {
        if (arguments != null && arguments.containsKey("call_from_home")) {
            parentFragment = (AccountHomeFragment) getParentFragment();
            parentFragment.setArguments(null);
            parentFragment.resetHome();

        } else {
            AccountMainFragment parentFragment = (AccountMainFragment) getParentFragment();
            parentFragment.popChildFragment();
        }
    }

    /**
     * Builds a new dialog on every call and keeps it in photoDialog, which the photo result
     * handling later shows and dismisses.
     */
    public void showAddPhotoDialog() {
        photoDialog = new Dialog(new ContextThemeWrapper(getContext(), R.style.DialogSlideAnim));
        photoDialog.setContentView(R.layout.dialog_add_photo);
        // Copies the window's current attributes, then overrides them: full width, content height,
        // pinned to the bottom, over a transparent background.
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(photoDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.BOTTOM;
        photoDialog.getWindow().setAttributes(layoutParams);
        photoDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        Button btnCamera = photoDialog.findViewById(R.id.btn_camera);
        Button btnGallery = photoDialog.findViewById(R.id.btn_photo_album);
        Button btnCancel = photoDialog.findViewById(R.id.btn_cancel);

        btnCamera.setText(AppState.languageContents.camera != null ? AppState.languageContents.camera : getString(R.string.lbl_camera));
        btnGallery.setText(AppState.languageContents.photoAlbum != null ? AppState.languageContents.photoAlbum : getString(R.string.lbl_photo_album));
        btnCancel.setText(AppState.languageContents.cancel != null ? AppState.languageContents.cancel : getString(R.string.lbl_cancel));

        // Camera capture uses request code 1, which onActivityResult matches. Nothing starts when
        // no installed app can handle the capture intent.
        btnCamera.setOnClickListener(v -> {
                    Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (takePictureIntent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivityForResult(takePictureIntent, 1);
                    }
                }
        );

        // Gallery handling is delegated to a PersonalInfoClickListener built with this fragment
        // and 4.
        btnGallery.setOnClickListener(new app.listeners.PersonalInfoClickListener(this, 4));
        btnCancel.setOnClickListener(v -> photoDialog.cancel());

        photoDialog.show();
    }

    /**
     * Writes the bitmap as a JPEG in the app's files directory, named from the current millisecond
     * clock. It then shows the bitmap in profileImage and uploads the file. An exception while
     * writing or while starting the upload dismisses photoDialog and shows an error alert with
     * image_upload_error. A failure setting the preview is only logged, and the upload still runs.
     */
    public void saveAndUploadPhoto(final Bitmap photo) {
        // save bitmap to the app's files directory
        photoDialog.show();
        Context applicationContext = getActivity().getApplicationContext();
        File file = new File(applicationContext.getFilesDir(),System. currentTimeMillis()+".jpg");
        try {
            OutputStream os;
            os = new FileOutputStream(file);
            // Quality 100 is the highest setting Bitmap.compress accepts. The flush and close must
            // finish before the upload reads the file.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.flush();
            os.close();

            try {
                profileImage.setImageBitmap(photo);
            }catch (Exception e){
                e.printStackTrace();
            }

            uploadProfileImage(file);
        } catch (Exception e) {
            photoDialog.dismiss();
            q0_2 alert = new q0_2(getActivity());
            c_2 alertParams = alert.b;
            alertParams.d = R.color.colorRed;
            alertParams.c = R.drawable.ic_error_icon;
            alertParams.e = R.color.colorWhite;
            alertParams.f = R.color.colorWhite;
            alertParams.a = AppState.languageContents.errorTitle != null ? AppState.languageContents.errorTitle : getString(R.string.title_error);
            alert.t(R.string.image_upload_error);
            alertParams.g = 4000L;
            alert.v();
        }
    }

    /**
     * Handles the two image sources. Code 1 reads the camera's bitmap from the 'data' extra; code
     * 2 decodes the picked content Uri. Both pass the bitmap to saveAndUploadPhoto and then
     * dismiss photoDialog, on failure too. Other codes and cancelled results do nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("********" + requestCode);

        if (requestCode == 1 && resultCode == RESULT_OK) {
            try {
                // A null intent or a missing extra throws here and lands in the catch, which only
                // dismisses the dialog and logs.
                Bitmap imgBitmap = (Bitmap) data.getExtras().get("data");
                saveAndUploadPhoto(imgBitmap);
                photoDialog.dismiss();
            } catch (Exception e) {
                photoDialog.dismiss();
                e.printStackTrace();
            }
        }

        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            Uri selectedImage = data.getData();

            try {
                // Only an IOException is caught on this path. The 'data != null' test above keeps
                // a cancelled pick from reaching this point.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), selectedImage);

                saveAndUploadPhoto(bitmap);

                photoDialog.dismiss();
            } catch (IOException e) {
                e.printStackTrace();
                photoDialog.dismiss();
            }
        }
    }


    /**
     * The camera badge reuses addPhoto, so the work-account check applies here as well.
     */
    @OnClick(R.id.img_camera)
    public void onClickCamera(){
        addPhoto();
    }

    /**
     * Opens SelectCountryActivity with 'master_country' set to true. When no activity can handle
     * the intent, nothing launches, but the transition call has already run.
     */
    @OnClick(R.id.et_country)
    public void onClickCountry(){
        Intent intent = new Intent(getActivity(), SelectCountryActivity.class);
        intent.putExtra("master_country",true);
        getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            activityLauncher.launch(intent, result -> {
                // Applied only on RESULT_OK with data. AppState.selectedCountryId is set as well, so
                // onResume shows the same country after the fragment is recreated.
                if (result.getResultCode() == RESULT_OK) {
                    Intent data;
                    data = result.getData();
                    if (data != null) {
                        selectedCountryId = data.getStringExtra("selection id");
                        AppState.selectedCountryId = selectedCountryId;
                        etCountry.setText(data.getStringExtra("selection"));
                    }
                }

            });
        }

    }

    /**
     * Runs only when loaded details exist and the number is not yet verified. Offline, it shows
     * the no-connection dialog and skips the check. The spinner shown here is dismissed in the
     * onResult branches for 'check_mobile_verified'.
     */
    @OnClick(R.id.country_code)
    public void onClickCountryCode(){
        if (AppState.userDetails != null && !AppState.userDetails.isMobileNumberVerified) {
            if (utils.isNetworkAvailable(getActivity())) {
                progressDialog.show();
                presenter.checkIsMobileVerified(sessionManager.getUser().token);
            } else {
                utils.showNoConnectionDialog(getActivity());
            }
        }
    }

    /**
     * Starts the delete flow as its own activity with a slide-from-right transition. This fragment
     * stays where it is.
     */
    @OnClick(R.id.btn_delete_account)
    public void onClickDeleteAccount(){
        startActivity(new Intent(getActivity(), DeleteAccountStepOnceActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left);
    }

    /**
     * Checks in order and stops at the first failure with a toast. The first name must be
     * non-empty and contain only ASCII letters and whitespace, and a last name, if given, must
     * pass the same check. The billing email must be non-empty and match Patterns.EMAIL_ADDRESS
     * once trimmed. For example, 'Anne Marie' passes, while 'José' and 'O'Neil' fail the letter
     * check.
     */
    @OnClick(R.id.btn_update)
    public void onClickUpdate(){
        if (etFirstName.getText().toString().isEmpty()) {
            utils.showErrorToast(getActivity(), AppState.languageContents.notification_enter_firstname != null ? AppState.languageContents.notification_enter_firstname : getString(R.string.notification_enter_firstname));
            return;
        }

        String name = etFirstName.getText().toString();
        if (name == null || !name.matches("^[a-zA-Z\\s]+$")) {
            utils.showErrorToast(getActivity(), AppState.languageContents.sp_not_allowed != null ? AppState.languageContents.sp_not_allowed : getString(R.string.sp_not_allowed));
            return;
        }

        if (!etLastName.getText().toString().isEmpty()) {
            String lastName = etLastName.getText().toString();
            if (lastName == null || !lastName.matches("^[a-zA-Z\\s]+$")) {
                utils.showErrorToast(getActivity(), AppState.languageContents.sp_not_allowed != null ? AppState.languageContents.sp_not_allowed : getString(R.string.sp_not_allowed));
                return;
            }
        }

        String mobile = mobileNumber.getText().toString();

        if (etBillingEmail.getText().toString().isEmpty()) {
            utils.showErrorToast(getActivity(), AppState.languageContents.txt_please_enter_your_email != null ? AppState.languageContents.txt_please_enter_your_email : getString(R.string.txt_please_enter_your_email));
            return;
        }

        // Trimming applies only to validation. The request below reads the field again without
        // trimming.
        String email = etBillingEmail.getText().toString().trim();

        if (TextUtils.isEmpty(email) || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            utils.showErrorToast(getActivity(), AppState.languageContents.enterValidEmail != null ? AppState.languageContents.enterValidEmail : getString(R.string.txt_please_enter_valid_email));
            return;
        }
        String code = mobileCountryCode;

        // Accounts that signed up socially send no mobile number and no dial code.
        if (userDetails.isSignUpFromSocialAccount){
            mobile = null;
            code = null;
        }
        // selectedCountryId is passed both as the third argument and as the last one. The language
        // and currency ids come from the details bound earlier.
        UpdateProfileRequest updateProfileRequest = new UpdateProfileRequest(
                userDetails.languageId,
                userDetails.currencyId,
                selectedCountryId,
                etFirstName.getText().toString(),
                etLastName.getText().toString(),
                mobile,
                code,
                "",
                etBillingEmail.getText().toString(),
                salutationId,
                birthDate,
                gender,
                selectedCountryId
        );
        //update profile

        if (utils.isNetworkAvailable(getActivity())) {
            // The token from the snapshot taken in onCreate authorizes the call. The response goes
            // to an ApiResponseHandler built with the presenter and code 2.
            progressDialog.show();
            presenter.service.updateProfile("Bearer ".concat(user.token), updateProfileRequest)
                    .enqueue(new ApiResponseHandler(presenter, 2));
        } else {
            utils.showNoConnectionDialog(getActivity());
        }
    }


    /**
     * Sets up what needs no views: the slide-right enter transition, context, preferences, the
     * user snapshot, the presenter and a title-less progress dialog. requestFeature must come
     * before setContentView, or Android throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TransitionInflater inflater = TransitionInflater.from(requireContext());
        Transition transition = inflater.inflateTransition(R.transition.slide_right);
        setEnterTransition(transition);
        context = getContext();

        sessionManager = new UserPreferences(context);
        user = sessionManager.getUser();
        presenter = new ApiClient(context, this);

        progressDialog = new Dialog(getContext());
        progressDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        progressDialog.setContentView(R.layout.hotspot_progress_dialog);
    }

    /**
     * Binds the views and makes the toolbar the activity's action bar, with a back arrow that
     * calls onBackPressed. It hides the bottom navigation when the host is a MainActivity; any
     * other host only logs the cast failure. It then localizes the labels, resets the chosen
     * country, binds AppState.userDetails if present and wires the gender and date pickers.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.activity_personal_information, container, false);
        // Bound fields are null before this call, so every step that touches views must come after
        // it.
        ButterKnife.bind(this, view);

        ((AppCompatActivity) getActivity()).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);

        arguments = getArguments();
        mToolbar.setNavigationOnClickListener(v -> Objects.requireNonNull(getActivity()).onBackPressed());

        try {
            ((MainActivity) getActivity()).setBottomNavigationVisible(false);
        }catch (Exception e){
            e.printStackTrace();
        }

        utils = new AppHelper(getContext(), 6);
        AppHelper.setStatusBarBlue(getActivity());
        // Date bounds: the latest selectable birth date is 31 December of the year fifteen years
        // back, and the earliest is exactly 120 years before now. In year Y, anyone born during
        // Y-15 can be picked, even before their fifteenth birthday.
        dobCalendar = Calendar.getInstance();
        maxDobCalendar = Calendar.getInstance();
        maxDobCalendar.add(Calendar.YEAR, -15);
        maxDobCalendar.set(Calendar.MONTH, 11);
        maxDobCalendar.set(Calendar.DAY_OF_MONTH, 31);

        minDobCalendar = Calendar.getInstance();
        minDobCalendar.add(Calendar.YEAR, -120);

        btnUpdate.setText(AppState.languageContents.accountSaveUpdate != null ? AppState.languageContents.accountSaveUpdate : getString(R.string.save_update));
        tfFirstName.setHint(AppState.languageContents.editProfileFirstName != null ? AppState.languageContents.editProfileFirstName : getString(R.string.lbl_first_name_as_shown_in_passport));
        tfLastName.setHint(AppState.languageContents.editProfileLastName != null ? AppState.languageContents.editProfileLastName : getString(R.string.lbl_last_name_as_shown_in_passport));
        tfCountry.setHint(AppState.languageContents.editProfileHomeCountry != null? AppState.languageContents.editProfileHomeCountry: "Home Country");
        tfGender.setHint(AppState.languageContents.editProfileGender != null ? AppState.languageContents.editProfileGender : getString(R.string.gender));
        tfBillingEmail.setHint(AppState.languageContents.editProfileEmail != null ? AppState.languageContents.editProfileEmail : getString(R.string.email_address));
        tfWorkerEmail.setHint(AppState.languageContents.waSignupLblEmail != null ? AppState.languageContents.waSignupLblEmail: "Email Address");
        titleDeleteAccount.setText(AppState.languageContents.profileDeleteAccountHeader != null ? AppState.languageContents.profileDeleteAccountHeader : "Delete Account");
        txtDeleteAccount.setText(AppState.languageContents.profileLabelContent != null ? AppState.languageContents.profileLabelContent : "You can delete your account permanently. It will be take effect after 24 hours. Once your account is deleted, it cannot be undone.");
        btnDeleteAccount.setText(AppState.languageContents.profileDeleteAccountButtonTitle != null ? AppState.languageContents.profileDeleteAccountButtonTitle : "DELETE ACCOUNT");
        tfCompanyName.setHint(AppState.languageContents.waSignupLblCompanyName != null ? AppState.languageContents.waSignupLblCompanyName: "Company Name");
        btnVerify.setText(AppState.languageContents.profileButtonVerifyPhone != null ? AppState.languageContents.profileButtonVerifyPhone : "VERIFY MY NUMBER");
        // Arabic forces right-to-left text in the input fields. Every other language inherits the
        // direction from the layout.
        if (sessionManager.getAppLanguage().equals("ar")) {
            etFirstName.setTextDirection(View.TEXT_DIRECTION_RTL);
            etLastName.setTextDirection(View.TEXT_DIRECTION_RTL);
            etCountry.setTextDirection(View.TEXT_DIRECTION_RTL);
            etEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
            etBillingEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
            etWorkerEmail.setTextDirection(View.TEXT_DIRECTION_RTL);
            txtGender.setTextDirection(View.TEXT_DIRECTION_RTL);
        } else {
            etFirstName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etLastName.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etCountry.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etEmail.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etBillingEmail.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            etWorkerEmail.setTextDirection(View.TEXT_DIRECTION_INHERIT);
            txtGender.setTextDirection(View.TEXT_DIRECTION_INHERIT);
        }
        // Runs while the freshly inflated fields are empty, so it takes the disabled branch
        // without reading userDetails.
        updateSaveButtonState();
        // Clearing both ids here means onResume restores only a country set after this point,
        // either by the picker or by bindUserDetails.
        selectedCountryId = "";
        AppState.selectedCountryId = "";

        if (AppState.userDetails != null) {
            userDetails = AppState.userDetails;
            bindUserDetails();
        }

        etBillingEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        etWorkerEmail.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);

        // gender picker
        txtGender.setOnClickListener(new app.listeners.PersonalInfoClickListener(this, 1));

        // date of birth picker, limited to the allowed age range
        txtDateOfBirth.setOnClickListener(v -> {
            // DatePicker months are 0-based, and Calendar.set expects the same. The hour, minute
            // and second already in dobCalendar are kept, so birthDate carries them: day 5 of
            // month index 2 gives '-03-05T' followed by that time.
            datePickerDialog = new DatePickerDialog(requireContext(), (picker, year, month, dayOfMonth) -> {
                dobCalendar.set(year, month, dayOfMonth);
                birthDate = apiDateFormat.format(dobCalendar.getTime());
                txtDateOfBirth.setText(new SimpleDateFormat("dd MMM yyyy", Locale.US).format(dobCalendar.getTime()));
            }, dobCalendar.get(Calendar.YEAR), dobCalendar.get(Calendar.MONTH), dobCalendar.get(Calendar.DAY_OF_MONTH));
            // The bounds are applied again to each new dialog, from the calendars computed once in
            // onCreateView.
            datePickerDialog.getDatePicker().setMaxDate(maxDobCalendar.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(minDobCalendar.getTimeInMillis());
            datePickerDialog.show();
        });

        return view;
    }

    /**
     * Runs on every resume, including the return from another activity. It reapplies the country
     * held in AppState and the app locale.
     */
    @Override
    public void onResume() {
        super.onResume();

        // An empty string means no country was chosen. Otherwise the name is looked up in
        // AppState.masterCountries by id; if the id is missing there, the field is left unchanged.
        if (!AppState.selectedCountryId.equals("")) {
            for (MasterCountry item : AppState.masterCountries) {
                if (item.id.equals(AppState.selectedCountryId)) {
                    etCountry.setText(item.name);
                    selectedCountryId = AppState.selectedCountryId;
                    break;
                }
            }
        }

        // Pushes the saved app language into the resources configuration, so resource lookups
        // after this point use it.
        Locale locale = new Locale(sessionManager.getAppLanguage());
        Configuration configuration = Helpers.setLocaleConfiguration(locale);
        configuration.locale = locale;
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        // Arabic gets a right-pointing back arrow to suit right-to-left layout; other languages
        // get the left arrow.
        if (sessionManager.getAppLanguage().equals("ar")) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_right_arrow_white);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
        }
    }

    /**
     * Enables the button with the blue background when the first name is non-empty and either name
     * differs from userDetails. It is also enabled when gender (if set), billing email, the shown
     * birth date versus displayBirthDate, or the country name differs. Otherwise the button is
     * disabled with the gray background. userDetails must be non-null once the first name has
     * text.
     */
    public void updateSaveButtonState() {

        if (!etFirstName.getText().toString().isEmpty()) {
            if (!etFirstName.getText().toString().equals(userDetails.firstName) || !etLastName.getText().toString().equals(userDetails.lastName)) {
                btnUpdate.setTextColor(getResources().getColor(R.color.colorWhite, context.getTheme()));
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.colorBlue06, context.getTheme()));
                btnUpdate.setEnabled(true);
            } else if (gender != null && !gender.equals(userDetails.gender.toLowerCase(Locale.ROOT )) || !etBillingEmail.getText().toString().equals(userDetails.email) || !txtDateOfBirth.getText().toString().equals(displayBirthDate) || !etCountry.getText().toString().equals(userDetails.countryName)) {
                btnUpdate.setTextColor(getResources().getColor(R.color.colorWhite, context.getTheme()));
                btnUpdate.setBackgroundColor(getResources().getColor(R.color.colorBlue06, context.getTheme()));
                btnUpdate.setEnabled(true);
            } else {
                btnUpdate.setTextColor(getResources().getColor(R.color.colorWhite, context.getTheme()));
                btnUpdate.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, context.getTheme()));
                btnUpdate.setEnabled(false);
            }
        } else {
            btnUpdate.setTextColor(getResources().getColor(R.color.colorWhite, context.getTheme()));
            btnUpdate.setBackground(getResources().getDrawable(R.drawable.border_gray_with_fill_bg, context.getTheme()));
            btnUpdate.setEnabled(false);
        }
    }

    public void bindUserDetails() {
        // Work accounts get the purple theme and show the company and worker email fields. The
        // billing email, camera badge, mobile section and delete section are hidden.
        if (sessionManager.isLoginWorkAccount()) {
            mToolbarTitle.setText(AppState.languageContents.waHeaderWorkProfile != null ? AppState.languageContents.waHeaderWorkProfile : "WORK PROFILE");
            tfDOB.setHint(AppState.languageContents.waSignupLblDob!= null ? AppState.languageContents.waSignupLblDob: getString(R.string.date_of_birth_minimum_15_yrs));
            AppHelper.setStatusBarPurple(getActivity());
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorLightPurple, context.getTheme()));
            tfCompanyName.setVisibility(View.VISIBLE);
            tfWorkerEmail.setVisibility(View.VISIBLE);
            vCompanyName.setVisibility(View.VISIBLE);
            vWorkerEmail.setVisibility(View.VISIBLE);
            tfBillingEmail.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            imgCamera.setVisibility(View.GONE);
            view_billing_email.setVisibility(View.GONE);
            liMobileNumberSection.setVisibility(View.GONE);
            liDeleteAccount.setVisibility(View.GONE);
            ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.WorkerDatePickerDialogTheme);
        }else {
            mToolbarTitle.setText(AppState.languageContents.editProfileCapital != null ? AppState.languageContents.editProfileCapital : getString(R.string.personal_profile));
            tfDOB.setHint(AppState.languageContents.editProfileDob != null ? AppState.languageContents.editProfileDob : getString(R.string.date_of_birth_minimum_15_yrs));
            AppHelper.setStatusBarBlue(getActivity());
            mAppBar.setBackgroundColor(getResources().getColor(R.color.colorBlue, context.getTheme()));
            tfCompanyName.setVisibility(View.GONE);
            vCompanyName.setVisibility(View.GONE);
            vWorkerEmail.setVisibility(View.GONE);
            tfWorkerEmail.setVisibility(View.GONE);
            tfBillingEmail.setVisibility(View.VISIBLE);
            imgCamera.setVisibility(View.VISIBLE);
            view_billing_email.setVisibility(View.VISIBLE);
            liDeleteAccount.setVisibility(View.VISIBLE);
            ContextThemeWrapper themedContext = new ContextThemeWrapper(getContext(), R.style.PersonalUserDatePickerDialogTheme);
            // Builds the recommendation note. Its heading, up to and including the colon, is
            // colored, and on Android P and later it is also set in the semi-bold font.
            SpannableString sb = new SpannableString("Recommended: You can send and receive data transfers from anyone with your mobile number.");
            if (AppState.languageContents.profileNotePhoneHeading != null && AppState.languageContents.profileNotePhoneDesc != null){
                String textString = AppState.languageContents.profileNotePhoneHeading + ": " + AppState.languageContents.profileNotePhoneDesc;
                sb = new SpannableString(textString);
                // With heading 'Note' and text 'Call', textString is 'Note: Call', startIndex is 0
                // and endIndex is 0+4+1=5, so the styling covers 'Note:'.
                int startIndex = textString.indexOf(AppState.languageContents.profileNotePhoneHeading);
                int endIndex = startIndex + AppState.languageContents.profileNotePhoneHeading.length() + 1;
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorSalmonFo, context.getTheme())), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface faceMedium = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.inter_semi_bold), Typeface.NORMAL);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sb.setSpan(EsimHelper.createTypefaceSpan(faceMedium), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }else {
                // The fallback styles the first 12 characters, which are 'Recommended:'.
                sb.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorSalmonFo, context.getTheme())), 0, "Recommended:".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                Typeface faceMedium = Typeface.create(ResourcesCompat.getFont(requireContext(), R.font.inter_semi_bold), Typeface.NORMAL);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    sb.setSpan(EsimHelper.createTypefaceSpan(faceMedium), 0, "Recommended:".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }

            txtRecommended.setText(sb);

            // Finds the entry whose code, prefixed with '+', equals the user's dial code, so '44'
            // matches '+44'. It then shows that entry's flag and code. With no match, the flag and
            // code text stay as they were.
            for (ResCountriesWithNetwork.CountriesWithNetwork item : AppState.tagList) {
                if (userDetails.mobileCountryCode.equals("+".concat(item.countryCode))) {
                    Picasso.get().load(item.countryRectangleImage).into(imgFlag, null);
                    countryCode.setText("+".concat(item.countryCode));
                    break;
                }
            }
            // When isDisableEditEkycFields is set, first name, country, gender and birth date
            // become non-interactive and gray. Last name is locked as well only when
            // isDisableLastName is also set.
            if (userDetails.isDisableEditEkycFields) {
                etFirstName.setFocusable(false);
                etFirstName.setClickable(false);
                etCountry.setFocusable(false);
                etCountry.setClickable(false);
                etCountry.setEnabled(false);
                txtGender.setFocusable(false);
                txtGender.setClickable(false);
                txtGender.setEnabled(false);
                txtDateOfBirth.setFocusable(false);
                txtDateOfBirth.setClickable(false);
                txtDateOfBirth.setEnabled(false);

                if(userDetails.isDisableLastName){
                    etLastName.setFocusable(false);
                    etLastName.setClickable(false);
                    etLastName.setTextColor(this.getContext().getResources().getColor(R.color.colorGray97, context.getTheme()));
                }

                etFirstName.setTextColor(this.getContext().getResources().getColor(R.color.colorGray97, context.getTheme()));
                etCountry.setTextColor(this.getContext().getResources().getColor(R.color.colorGray97, context.getTheme()));
                txtGender.setTextColor(this.getContext().getResources().getColor(R.color.colorGray97, context.getTheme()));
                txtDateOfBirth.setTextColor(this.getContext().getResources().getColor(R.color.colorGray97, context.getTheme()));

            }

            // A verified number shows the stored code and number in gray, and the verify button is
            // hidden. An unverified one shows a placeholder label in the number field and keeps
            // the verify button.
            if (userDetails.isMobileNumberVerified) {
                ActivityUtils.setTextColorFromResources(context, requireContext().getResources(), R.color.colorGreen57, txtVerified);
                txtVerified.setText(AppState.languageContents.profileNotePhoneVerify != null ? AppState.languageContents.profileNotePhoneVerify : "Verified");
                btnVerify.setVisibility(View.GONE);
                countryCode.setText(String.valueOf(userDetails.mobileCountryCode));
                mobileNumber.setText(userDetails.mobile);
                ActivityUtils.setTextColorFromResources(context, getContext().getResources(), R.color.colorGray97, countryCode);
                ActivityUtils.setTextColorFromResources(context, getContext().getResources(), R.color.colorGray97, mobileNumber);

            } else {
                ActivityUtils.setTextColorFromResources(context, requireContext().getResources(), R.color.colorSalmonFo, txtVerified);
                txtVerified.setText(AppState.languageContents.profileNotePhoneUnverify != null ? AppState.languageContents.profileNotePhoneUnverify : "Unverified");
                btnVerify.setVisibility(View.VISIBLE);
                mobileNumber.setText(AppState.languageContents.loginTextInputPlaceHolder != null ? AppState.languageContents.loginTextInputPlaceHolder : getString(R.string.lbl_mobile_number));
                ActivityUtils.setTextColorFromResources(context, getContext().getResources(), R.color.colorGrayC8, countryCode);
                ActivityUtils.setTextColorFromResources(context, getContext().getResources(), R.color.colorGrayC8, mobileNumber);
            }

            // Accounts that signed up socially cannot focus or edit the billing email.
            if (userDetails.isSignUpFromSocialAccount) {
                etBillingEmail.setFocusable(false);
                etBillingEmail.setTextColor(requireContext().getResources().getColor(R.color.colorGray97, context.getTheme()));
                liMobileNumberSection.setVisibility(View.VISIBLE);
            } else {
                liMobileNumberSection.setVisibility(View.VISIBLE);
                etBillingEmail.setFocusable(true);
                etBillingEmail.setTextColor(requireContext().getResources().getColor(R.color.colorBlack, context.getTheme()));
            }
        }
        // The steps from here run for both account types.
        etFirstName.setText(userDetails.firstName);
        salutationId = userDetails.salutationId;
        selectedCountryId = userDetails.nationalityId;
        // An empty or null nationality leaves AppState.selectedCountryId as it was, although
        // selectedCountryId is still overwritten.
        if (userDetails.nationalityId != null && !userDetails.nationalityId.equals("")) {
            AppState.selectedCountryId = selectedCountryId;
        }
        mobileCountryCode = userDetails.mobileCountryCode;

        etLastName.setText(userDetails.lastName);

        etCountry.setText(userDetails.countryName);

        etBillingEmail.setText(userDetails.email);
        // For work accounts the billing email field ends up holding the worker email, so the
        // originalEmail captured below is that address. The company name is upper-cased with
        // Locale.ROOT.
        if (sessionManager.isLoginWorkAccount()){
            etWorkerEmail.setText(userDetails.workerEmail);
            etCompanyName.setText(userDetails.partnerName.toUpperCase(Locale.ROOT));
            etBillingEmail.setText(userDetails.workerEmail);
            btnVerify.setVisibility(View.GONE);
        }
        originalEmail = etBillingEmail.getText().toString();
        loadProfileImage(userDetails.profileImage);

        // An empty gender leaves both the field and the gender member untouched.
        if (!userDetails.gender.equals("")) {
            txtGender.setText(getGenderLabel(userDetails.gender));
            gender = userDetails.gender.toLowerCase(Locale.ROOT);
        }

        birthDate = userDetails.birthDate;
        // The exact value '1900-01-01T00:00:00' is handled like a missing date: the field stays
        // blank and displayBirthDate keeps its earlier value. A string that does not fit
        // apiDateFormat is only logged.
        if (birthDate != null && !birthDate.equals("1900-01-01T00:00:00")) {
            try {
                Date dateOfBirth = apiDateFormat.parse(birthDate);
                displayBirthDate = new SimpleDateFormat("dd MMM yyyy", Locale.US).format(dateOfBirth);
                txtDateOfBirth.setText(displayBirthDate);
                dobCalendar.setTime(dateOfBirth);
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Glide loads the URL into profileImage with a circle crop, showing the avatar drawable while
     * loading and on error. The DATA strategy caches the fetched source bytes on disk.
     */
    public void loadProfileImage(String imageUrl) {
        com.bumptech.glide.request.RequestOptions options = new com.bumptech.glide.request.RequestOptions();
        options.placeholder(R.drawable.avatar);
        options.error(R.drawable.avatar);
        options.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA);
        options.circleCrop();

        com.bumptech.glide.RequestManager glideRequestManager = com.bumptech.glide.Glide.with(context);
        glideRequestManager.setDefaultRequestOptions(options);
        glideRequestManager.load(imageUrl).into(profileImage);
    }

    /**
     * Sends the file as multipart field 'upload', with its own file name and media type image/jpg,
     * through the service from Api.getAPIService(). The response goes to an EnumMapCreator built
     * with this fragment and 13.
     */
    public void uploadProfileImage(File file) {

        // create RequestBody instance from file
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), file);

        Service service = Api.getAPIService();

        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body = MultipartBody.Part.createFormData("upload", file.getName(), requestFile);

        // The token is read fresh from preferences rather than from the snapshot taken in
        // onCreate.
        String authorizationHeader = "bearer " + sessionManager.getUser().token;
        service.postCustomerProfileImage(authorizationHeader, body)
                .enqueue(new EnumMapCreator(this, 13));

    }

    /**
     * Like the watchers below, this reruns updateSaveButtonState on each change. They also fire
     * during the setText calls in bindUserDetails.
     */
    @OnTextChanged(R.id.txt_gender)
    public void textGender(){
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.txt_date_of_birth)
    public void textDOB(){
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_first_name)
    public void textFirstName(){
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_last_name)
    public void textLastName(){
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_country)
    public void textCountry(){
        updateSaveButtonState();
    }

    @OnTextChanged(R.id.et_email)
    public void textEmail(){
        updateSaveButtonState();
    }


}
