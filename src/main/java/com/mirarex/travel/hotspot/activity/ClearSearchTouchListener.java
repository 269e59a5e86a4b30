/*
 * Handles taps on the clear icons of a search EditText in DataPlanDetailActivity. When the finger
 * lifts on the right or left compound drawable, the field is emptied and the soft keyboard is
 * dismissed. The touch is consumed only in those two cases; every other event returns false, so
 * the EditText handles it as usual.
 */
package com.mirarex.travel.hotspot.activity;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public final class ClearSearchTouchListener implements View.OnTouchListener {
    public final DataPlanDetailActivity activity;
    public final EditText searchField;

    public ClearSearchTouchListener(DataPlanDetailActivity dataPlanDetailActivity, EditText editText) {
        this.activity = dataPlanDetailActivity;
        this.searchField = editText;
    }

    // A tap on a compound drawable clears the field and hides the keyboard.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // Action 1 is MotionEvent.ACTION_UP, so the hit test runs once per tap, on release, and
        // not on press or move.
        if (motionEvent.getAction() == 1) {
            EditText editText = this.searchField;
            Drawable[] compoundDrawables = editText.getCompoundDrawables();
            // getCompoundDrawables returns left, top, right, bottom, so index 2 is the trailing
            // icon and index 0 the leading one.
            Drawable drawable = compoundDrawables[2];
            Drawable drawable2 = compoundDrawables[0];
            DataPlanDetailActivity dataPlanDetailActivity = this.activity;
            // The right hit zone reaches back one icon width from the inner edge of the right
            // padding; e.g. width 600, padding 20 and icon 48 accept x >= 532. The right icon is
            // tested first, so where both zones overlap the right branch wins.
            if (drawable != null && motionEvent.getX() >= editText.getWidth() - editText.getPaddingRight() - drawable.getBounds().width()) {
                editText.setText("");
                int i4 = DataPlanDetailActivity.initialIndex;
                InputMethodManager inputMethodManager = (InputMethodManager) dataPlanDetailActivity.getSystemService("input_method");
                View currentFocus = dataPlanDetailActivity.getCurrentFocus();
                // With no focused view, a new View supplies the window token passed to
                // hideSoftInputFromWindow.
                if (currentFocus == null) {
                    currentFocus = new View(dataPlanDetailActivity);
                }
                inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                return true;
            }
            // The left hit zone runs from x 0 to the left padding plus the icon width; e.g.
            // padding 16 and icon 48 accept x <= 64.
            if (drawable2 != null && motionEvent.getX() <= editText.getPaddingLeft() + drawable2.getBounds().width()) {
                editText.setText("");
                int i6 = DataPlanDetailActivity.initialIndex;
                InputMethodManager inputMethodManager2 = (InputMethodManager) dataPlanDetailActivity.getSystemService("input_method");
                View currentFocus2 = dataPlanDetailActivity.getCurrentFocus();
                if (currentFocus2 == null) {
                    currentFocus2 = new View(dataPlanDetailActivity);
                }
                inputMethodManager2.hideSoftInputFromWindow(currentFocus2.getWindowToken(), 0);
                return true;
            }
        }
        // Returning false leaves all other touches, such as cursor placement, to the EditText.
        return false;
    }
}
