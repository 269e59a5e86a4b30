package watchers;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the card number field to digits: anything else typed or pasted is taken out, so the
 * number is sent as the digits the user entered.
 */
public final class CardNumberWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = s.length() - 1; i >= 0; i--) {
            if (i < s.length() && !Character.isDigit(s.charAt(i))) {
                s.delete(i, i + 1);
            }
        }
    }
}
