/*
 * Forwards text edits in the personal information form to a PersonalInformationFragment method
 * chosen by the field index given at construction. Only onTextChanged acts: index 0 to 4 map to
 * first name, last name, country, email and date of birth, and any other index, negatives
 * included, goes to gender.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirarex.travel.hotspot.fragment.PersonalInformationFragment;

public final class FieldTextWatcher implements TextWatcher {
    public final int index;
    public final PersonalInformationFragment fragment;

    /**
     * Each field needs its own watcher, and the index must match the field it is attached to,
     * because the fragment methods receive nothing from the edit.
     */
    public FieldTextWatcher(PersonalInformationFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        // The text and positions are not passed on, and the handler runs on every change. For
        // example, typing one letter into the field with index 3 calls textEmail once.
        switch (index) {
            case 0:
                fragment.textFirstName();
                break;
            case 1:
                fragment.textLastName();
                break;
            case 2:
                fragment.textCountry();
                break;
            case 3:
                fragment.textEmail();
                break;
            case 4:
                fragment.textDOB();
                break;
            default:
                fragment.textGender();
        }
    }

    private void validateFirstName(Editable editable) {

    }

    private void validateLastName(Editable editable) {

    }

    private void validateCountry(Editable editable) {

    }

    private void validateEmail(Editable editable) {

    }

    private void validateDob(Editable editable) {

    }

    private void validateGender(Editable editable) {

    }

    private void onFirstNameChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onLastNameChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onCountryChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onEmailChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onDobChanged(int start, int count, int after, CharSequence charSequence) {
    }

    private void onGenderChanged(int start, int count, int after, CharSequence charSequence) {
    }
}
