/*
 * Takes the date picked in a DatePickerDialog and writes it into the fragment's shared
 * dobCalendar. It then shows that date in txtDateOfBirth and keeps a copy in the fragment's
 * birthDate, formatted with the fragment's apiDateFormat.
 */
package com.mirarex.travel.hotspot.fragment;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class BirthDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final PersonalInformationFragment fragment;

    public BirthDateSetListener(final PersonalInformationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int monthOfYear, final int dayOfMonth) {
        this.fragment.dobCalendar.set(Calendar.YEAR, year);
        // DatePicker months run from 0 to 11, the same as Calendar.MONTH, so monthOfYear is stored
        // unchanged.
        this.fragment.dobCalendar.set(Calendar.MONTH, monthOfYear);
        this.fragment.dobCalendar.set(Calendar.DATE, dayOfMonth);
        // Locale.US keeps month names in English, so 5 March 1990 is shown as 05 Mar 1990.
        final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.US);
        this.fragment.txtDateOfBirth.setText((CharSequence) simpleDateFormat.format(this.fragment.dobCalendar.getTime()));
        final PersonalInformationFragment fragment3 = this.fragment;
        fragment3.birthDate = fragment3.apiDateFormat.format(this.fragment.dobCalendar.getTime());

    }
}
