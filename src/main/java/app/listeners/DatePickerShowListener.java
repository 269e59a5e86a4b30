/*
 * Colours both buttons of the birth-date picker built in PersonalInfoClickListener once the dialog
 * is shown.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

import travel.eskimo.esim.R;

public final class DatePickerShowListener implements DialogInterface.OnShowListener {
    public final PersonalInformationFragment fragment;

    public DatePickerShowListener(PersonalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        PersonalInformationFragment fragment = this.fragment;
        // Runs in onShow because the buttons exist only after the dialog is created; -1 is the
        // positive button and -2 the negative.
        fragment.datePickerDialog.getButton(-1).setTextColor(
                fragment.getResources().getColor(R.color.colorBlue0F, fragment.context.getTheme())
        );
        fragment.datePickerDialog.getButton(-2).setTextColor(
                fragment.getResources().getColor(R.color.colorBlue0F, fragment.context.getTheme())
        );
    }
}
