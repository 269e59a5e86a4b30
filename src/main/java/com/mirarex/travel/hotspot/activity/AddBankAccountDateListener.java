/*
 * Takes the date chosen in a date picker and writes its year, month and day into the activity's
 * shared calendar. It then shows that date in the recipient date-of-birth field as yyyy-MM-dd.
 */
package com.mirarex.travel.hotspot.activity;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class AddBankAccountDateListener implements DatePickerDialog.OnDateSetListener {
    public final AddBankAccountActivity activity;

    public AddBankAccountDateListener(AddBankAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDateSet(DatePicker view, int i3, int i4, int i5) {
        AddBankAccountActivity activity = this.activity;
        // Calendar fields 1, 2 and 5 are YEAR, MONTH and DAY_OF_MONTH, and the picker's zero-based
        // month matches Calendar's.
        activity.today.set(1, i3);
        activity.today.set(2, i4);
        activity.today.set(5, i5);
        activity.getClass();
        activity.et_recipient_dob.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(activity.today.getTime()));
    }
}
