/*
 * Binding for the picker sheet: the constructor requires a NumberPicker with id number_picker in
 * the given view but keeps no reference, so unbind has nothing to release.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import travel.eskimo.esim.R;

public class BottomSheetDialogTimePicker_ViewBinding implements Unbinder {

    public BottomSheetDialogTimePicker_ViewBinding(BottomSheetDialogTimePicker bottomSheetDialogTimePicker, View view) {
        Utils.findRequiredViewAsType(view, R.id.number_picker, "field 'filterOptions'", NumberPicker.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
