/*
 * Handles the keyboard's Next action on two fields of the bank-account form, with the action
 * picked by kind. Kind 0 moves on to the recipient-type choice. Any other kind opens the date
 * picker and hides the soft keyboard. Other action ids return false, so the system handles them as
 * usual.
 */
package com.mirarex.travel.hotspot.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

public final class AddBankAccountEditorListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final AddBankAccountActivity activity;

    public AddBankAccountEditorListener(AddBankAccountActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        switch (kind) {
            case 0:
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.onClickRecipientType();
                    handled = true;
                }
                return handled;
            default:
                boolean handled2 = false;
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    activity.datePickerDialog.show();
                    handled2 = true;
                    // getCurrentFocus can be null, and hiding is then attempted with the token of
                    // a new, unattached View rather than dereferencing null.
                    View currentFocus = activity.getCurrentFocus();
                    ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow((currentFocus == null ? new View(activity) : currentFocus).getWindowToken(), 0);
                }
                return handled2;
        }
    }
}
