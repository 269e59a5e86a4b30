/*
 * Handles clicks on the personal-information screen, with an integer code choosing the action on a
 * PersonalInformationFragment. The actions return to the parent, open a gender picker, show a
 * birth-date picker, take a photo, pick a photo from the gallery, or close the photo dialog. The
 * date picker is built on first use and kept on the fragment. DatePickerShowListener sets its
 * button colours once it is shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.activity.SelectTypeActivity;
import com.mirarex.travel.hotspot.fragment.BirthDateSetListener;
import com.mirarex.travel.hotspot.fragment.PersonalInfoResultCallback;
import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

import java.util.Calendar;
import java.util.Locale;

import app.core2.AppState;
import app.prefs.Helpers;
import travel.eskimo.esim.R;

public final class PersonalInfoClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 4 each have a branch; any other value dismisses photoDialog.
     */
    public final int action;
    public final PersonalInformationFragment fragment;

    public PersonalInfoClickListener(PersonalInformationFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                this.fragment.returnToParent();
                break;
            case 1: {
                PersonalInformationFragment fragment = this.fragment;
                String string = fragment.gender;
                if (string != null) {
                    // Maps the fragment's gender text to a fixed key by comparing lower-cased
                    // forms under Locale.ROOT, so "Male" and "MALE" both match the male string;
                    // null or unmatched text leaves AppState.regionName as it was.
                    if (string.toLowerCase(Locale.ROOT).equals(fragment.getContext().getResources().getString(R.string.male).toLowerCase(Locale.ROOT))) {
                        AppState.regionName = "male";
                    } else if (fragment.gender.toLowerCase(Locale.ROOT).equals(fragment.getContext().getResources().getString(R.string.female).toLowerCase(Locale.ROOT))) {
                        AppState.regionName = "female";
                    } else if (fragment.gender.toLowerCase(Locale.ROOT).equals(fragment.getContext().getResources().getString(R.string.other).toLowerCase(Locale.ROOT))) {
                        AppState.regionName = "other";
                    }
                }

                Intent intent = new Intent(fragment.getContext(), SelectTypeActivity.class);
                intent.putExtra("dropdown_selection_type", "Gender");

                // The picker is launched only if some activity resolves the intent, yet the slide
                // animation below is applied either way.
                if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                    // The result goes to a PersonalInfoResultCallback built with code 1 on this
                    // fragment.
                    fragment.activityLauncher.launch(intent, new PersonalInfoResultCallback(fragment, 1));
                }

                fragment.getActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_out_down);
                break;
            }
            case 2: {
                PersonalInformationFragment fragment = this.fragment;
                // datePickerDialog starts out null and the resulting NullPointerException is the
                // signal to build it. The catch block builds, stores and shows the dialog.
                try {
                    fragment.datePickerDialog.show();
                } catch (NullPointerException ex) {
                    BirthDateSetListener listener = new BirthDateSetListener(fragment);

                    // The resources' locale is switched to the session language before the dialog
                    // is built, so the switch reaches the new dialog.
                    Locale locale = new Locale(fragment.sessionManager.getLanguage());
                    Configuration configuration = Helpers.setLocaleConfiguration(locale);
                    configuration.locale = locale;
                    fragment.context.getResources().updateConfiguration(configuration, fragment.context.getResources().getDisplayMetrics());

                    // Opens on the date in dobCalendar, and the picker limits the choice to the
                    // range from minDobCalendar to maxDobCalendar.
                    fragment.datePickerDialog = new DatePickerDialog(fragment.context, listener, fragment.dobCalendar.get(Calendar.YEAR), fragment.dobCalendar.get(Calendar.MONTH), fragment.dobCalendar.get(Calendar.DAY_OF_MONTH));
                    fragment.datePickerDialog.getDatePicker().setMaxDate(fragment.maxDobCalendar.getTimeInMillis());
                    fragment.datePickerDialog.getDatePicker().setMinDate(fragment.minDobCalendar.getTimeInMillis());

                    AlertDialog okBtn = fragment.datePickerDialog;
                    String okText = AppState.languageContents.ok;
                    if (okText == null) {
                        okText = fragment.getString(R.string.ok);
                    }
                    // Passing the dialog itself as the click listener keeps DatePickerDialog's own
                    // handling, where the positive button reports the date to
                    // BirthDateSetListener; null language strings fall back to resources.
                    okBtn.setButton(DialogInterface.BUTTON_POSITIVE, okText, fragment.datePickerDialog);

                    AlertDialog cancelBtn = fragment.datePickerDialog;
                    String cancelText = AppState.languageContents.commonCancel;
                    if (cancelText == null) {
                        cancelText = fragment.getString(R.string.lbl_cancel);
                    }
                    cancelBtn.setButton(DialogInterface.BUTTON_NEGATIVE, cancelText, fragment.datePickerDialog);

                    // The listener is set before show because onShow fires during that call.
                    fragment.datePickerDialog.setOnShowListener(new DatePickerShowListener(fragment));
                    fragment.datePickerDialog.show();
                }
                break;
            }
            case 3: {
                Fragment fragment = this.fragment;
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                if (cameraIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null) {
                    // Request codes 1 here and 2 below keep camera and gallery results apart; the
                    // camera starts only if some app can take the intent.
                    fragment.startActivityForResult(cameraIntent, 1);
                }
                break;
            }
            case 4: {
                Fragment fragment = this.fragment;
                Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Unlike the camera intent, this one is started without a resolve check.
                fragment.startActivityForResult(photoPickerIntent, 2);
                break;
            }
            default:
                this.fragment.photoDialog.dismiss();
                break;
        }
    }
}
