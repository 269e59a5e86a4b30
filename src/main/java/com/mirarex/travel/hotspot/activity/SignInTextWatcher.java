/*
 * Forwards each text edit on a sign-in field to SignInActivity. Kind 0 calls textChangeEmail and
 * any other kind calls textChangePassword; only onTextChanged acts.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class SignInTextWatcher implements TextWatcher {

    public final int kind;
    public final SignInActivity activity;

    public SignInTextWatcher(SignInActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        int i = this.kind;
        // This runs on every edit, before the TextWatcher's afterTextChanged, so the activity sees
        // the new text.
        switch (i) {
            case 0 -> activity.textChangeEmail();

            default -> activity.textChangePassword();
        }
    }


}
