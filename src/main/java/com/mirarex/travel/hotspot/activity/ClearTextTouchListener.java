/*
 * Clears one of two name fields on SiaRedeemDataActivity when a press lands on the field's
 * right-hand icon. Mode 0 handles etLastName and any other mode handles etFirstName. If the field
 * has text, a hit empties it and removes its icons but returns false, so the field still gets the
 * press. If the field is empty, a hit removes the icons, hides the keyboard and the cursor, and
 * returns true to consume the press.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.MotionEvent;
import android.view.View;

public final class ClearTextTouchListener implements View.OnTouchListener {
    public final int mode;
    public final SiaRedeemDataActivity activity;

    public ClearTextTouchListener(SiaRedeemDataActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        boolean handled = false;
        switch (mode) {
            case 0:
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    // Only ACTION_DOWN counts here, and the zone uses the full width (right minus
                    // left) with no padding: a width of 800 and a 48 px icon give x ≥ 752.
                    if (activity.etLastName.getCompoundDrawables()[2] != null &&
                            event.getX() >= (activity.etLastName.getRight() - activity.etLastName.getLeft() -
                                    activity.etLastName.getCompoundDrawables()[2].getBounds().width())) {
                        if (!activity.etLastName.getText().toString().equals("")) {
                            activity.etLastName.setText("");
                            activity.etLastName.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null);
                        } else {
                            activity.etLastName.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null);
                            activity.hideKeyboard(activity);
                            activity.etLastName.setCursorVisible(false);
                            // Only this empty-field path consumes the event; clearing non-empty
                            // text leaves handled false.
                            handled = true;
                        }
                    }
                }
                break;
            default:
                // The default branch runs the same steps for etFirstName, with the null check on
                // the right drawable folded into the outer condition.
                if (event.getAction() == MotionEvent.ACTION_DOWN &&
                        activity.etFirstName.getCompoundDrawables()[2] != null) {
                    if (event.getX() >= (activity.etFirstName.getRight() - activity.etFirstName.getLeft() -
                            activity.etFirstName.getCompoundDrawables()[2].getBounds().width())) {
                        if (!activity.etFirstName.getText().toString().equals("")) {
                            activity.etFirstName.setText("");
                            activity.etFirstName.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null);
                        } else {
                            activity.etFirstName.setCompoundDrawablesWithIntrinsicBounds(
                                    null, null, null, null);
                            activity.hideKeyboard(activity);
                            activity.etFirstName.setCursorVisible(false);
                            handled = true;
                        }
                    }
                }
                break;
        }
        return handled;
    }
}
