package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.NumberPicker;

import butterknife.Unbinder;

import binding.ViewFinder;

import travel.eskimo.esim.R;

public class BottomSheetDialogTimePicker_ViewBinding implements Unbinder {

    public BottomSheetDialogTimePicker_ViewBinding(BottomSheetDialogTimePicker bottomSheetDialogTimePicker, View view) {
        ViewFinder.findRequiredViewAsType(view, R.id.number_picker, "field 'filterOptions'", NumberPicker.class);
        // Always throws NullPointerException after the lookup, so this constructor never returns
        // an instance.
        throw null;
    }

    @Override
    public void unbind() {
    }
}
