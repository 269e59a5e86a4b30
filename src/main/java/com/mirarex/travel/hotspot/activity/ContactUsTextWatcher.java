/*
 * Forwards each text change in an edit field to the contact screen, and the mode given at
 * construction picks which of the screen's three handlers receives it. One instance serves one
 * field, and its mode never changes.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class ContactUsTextWatcher implements TextWatcher {
    /**
     * Selects the handler: 0 calls textEmail, 1 calls textSubject, and every other value, negative
     * ones included, calls textMessage.
     */
    public final int mode;
    public final ContactUsActivity activity;

    public ContactUsTextWatcher(ContactUsActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.mode;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
        int i4 = this.mode;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.mode) {
            case 0:
                // The email case passes no text along, unlike the subject and message cases, which
                // hand over the current character sequence.
                this.activity.textEmail();
                return;
            case 1:
                this.activity.textSubject(charSequence);
                return;
            default:
                this.activity.textMessage(charSequence);
                return;
        }
    }

    private final void handleEditorUpdate(Editable editable) {
    }

    private final void handleEditorReset(Editable editable) {
    }

    private final void handleEditorClear(Editable editable) {
    }

    private final void handleTextInsert(int offset, int length, int count, CharSequence text) {
    }

    private final void handleTextRemoval(int start, int length, int count, CharSequence input) {
    }

    private final void handleTextReplace(int offset, int length, int count, CharSequence input) {
    }
}
