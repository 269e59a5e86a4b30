/*
 * Passes text changes in an AddCard field back to the AddCard activity, and mode picks which
 * callback reacts. Mode 0 calls updateSaveButton after each edit, mode 1 calls txtCardNum while
 * the text changes, and any other value calls txtMonthYear. Because beforeTextChanged does nothing
 * in any mode, each mode reacts through exactly one of the three TextWatcher callbacks.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class CardTextWatcher implements TextWatcher {
    /**
     * mode is fixed when the watcher is built, so each field needs its own instance with the right
     * value.
     */
    public final int mode;
    public final AddCard card;

    public CardTextWatcher(AddCard card, int mode) {
        this.mode = mode;
        this.card = card;
    }

    private void notifyBeforeChange(int start, int before, int count, CharSequence text) {
    }

    private void notifyAfterEdit(Editable editable) {

    }

    private void notifyEditFinished(Editable editable) {

    }

    private void notifyChangeStart(int start, int before, int count, CharSequence text) {

    }

    private void notifyChangeApplied(int start, int before, int count, CharSequence text) {

    }

    private void notifyChangeEnd(int start, int before, int count, CharSequence text) {

    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        // onTextChanged runs once the new characters are in place and before afterTextChanged, so
        // modes 1 and other values react earlier than mode 0.
        switch (mode) {
            case 0:
                break;
            case 1:
                card.txtCardNum();
                break;
            default:
                card.txtMonthYear();
                break;
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (mode) {
            case 0:
                card.updateSaveButton();
                break;
        }
    }
}
