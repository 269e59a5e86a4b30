/*
 * Forwards text-change events from AddCardFragment's input fields back to that fragment, with kind
 * choosing the reaction. Kind 0 re-checks the save button after each edit, kind 1 calls txtCardNum
 * while text changes, and any other kind calls txtMonthYear.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirarex.travel.hotspot.fragment.AddCardFragment;

public final class CardTextWatcher implements TextWatcher {
    public final int kind;
    public final AddCardFragment fragment;

    public CardTextWatcher(AddCardFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // Only kind 0 reacts after an edit; the other kinds react in onTextChanged instead.
        switch (kind) {
            case 0:
                fragment.updateSaveButton();
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (kind) {
            case 0:
                break;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Any kind other than 0 or 1 lands in the default branch; for example, kind 2 calls
        // txtMonthYear.
        switch (kind) {
            case 0:
                break;
            case 1:
                fragment.txtCardNum();
                break;
            default:
                fragment.txtMonthYear();
                break;
        }
    }
}
