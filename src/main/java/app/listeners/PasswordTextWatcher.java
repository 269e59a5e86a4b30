/*
 * Forwards text edits in the update-password fields to UpdatePasswordFragment. Type 0 is the
 * current password, type 1 the new password, and any other type the confirmation. Only
 * onTextChanged reacts; the before and after hooks do nothing for any type.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;

public final class PasswordTextWatcher implements TextWatcher {
    public final UpdatePasswordFragment fragment;
    public final int type;

    public PasswordTextWatcher(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.type = i;
        this.fragment = updatePasswordFragment;
    }

    private final void onPasswordCleared(Editable editable) {
    }

    private final void onPasswordEdited(Editable editable) {
    }

    private final void onPasswordValidated(Editable editable) {
    }

    private final void onTextDeleted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextInserted(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextReplaced(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // The switch has no cases, so nothing runs after a change whatever the type.
        switch (this.type) {
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Likewise empty: nothing runs before a change for any type.
        switch (this.type) {
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every edit, including deletions and pastes. The fragment methods receive none of
        // the change details, so they must read the field contents themselves.
        switch (this.type) {
            case 0:
                this.fragment.textChangePassword();
                return;
            case 1:
                this.fragment.textChangeNewPassword();
                return;
            default:
                this.fragment.textChangeConfirmPassword();
                return;
        }
    }
}
