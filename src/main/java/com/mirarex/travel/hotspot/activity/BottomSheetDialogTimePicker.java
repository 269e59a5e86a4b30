/*
 * Abstract bottom-sheet fragment base that declares no members of its own.
 */
package com.mirarex.travel.hotspot.activity;

public abstract class BottomSheetDialogTimePicker extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {

}
