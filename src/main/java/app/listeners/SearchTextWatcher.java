package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

/**
 * Shared TextWatcher whose `type` fixes how `target` is cast. Type 0 is PaymentFragment: every
 * change is forwarded to its txtChange. The other types (payment library card fields and the
 * appcompat SearchView) were the libraries' own watchers that the shrinker merged in here; their
 * branches need those views under their shrunk names, which the build does not hold, so they do
 * nothing here.
 */
public final class SearchTextWatcher implements TextWatcher {
    public final int type;
    public final Object target;

    public SearchTextWatcher(Object target, int i) {
        this.type = i;
        this.target = target;
    }

    /**
     * The private methods below are empty and never called from this class.
     */
    private final void afterPaymentTextChanged(Editable editable) {
    }

    private final void afterSearchTextChanged(Editable editable) {
    }

    private final void beforePaymentTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeBecsTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCardTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeCvcTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforePostalTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeStripeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void beforeSearchTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onBecsTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCardTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onCvcTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onPostalTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onStripeTextChanged(int i, int i2, int i3, CharSequence charSequence) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.type) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // No type reacts before a change.
        switch (this.type) {
        }
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Type 0 forwards every change to the payment fragment. Types 1 to 5 do nothing here.
        switch (this.type) {
            case 0:
                ((PaymentFragment) this.target).txtChange(charSequence);
                return;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                return;
            default:
                return;
        }
    }
}
