package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

/**
 * Shared TextWatcher whose `type` fixes how `target` is cast. Type 0 is PaymentFragment: every
 * change is forwarded to its txtChange. The other types (payment library card fields and the
 * appcompat SearchView) were the libraries' own watchers that the shrinker merged in here; the
 * real libraries in this build install and handle those themselves, so they do nothing here.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        if (this.type == 0) {
            ((PaymentFragment) this.target).txtChange(charSequence);
        }
    }
}
