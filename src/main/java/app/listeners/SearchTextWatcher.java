package app.listeners;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;
import com.stripe.android.view.BecsDebitAccountNumberEditText;
import com.stripe.android.view.CardMultilineWidget;
import com.stripe.android.view.CvcEditText;
import com.stripe.android.view.PostalCodeEditText;
import com.stripe.android.view.StripeEditText;

/**
 * Shared TextWatcher whose `type` fixes how `target` is cast. 0 is PaymentFragment, 1 the BECS
 * account field, 2 the card widget, 3 CVC, 4 postal code, 5 StripeEditText, and any other value a
 * SearchView.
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
            // For the Stripe fields, any edit clears the error state left from the previous value.
            case 1:
                ((BecsDebitAccountNumberEditText) this.target).setShouldShowError(false);
                return;
            case 2:
                ((CardMultilineWidget) this.target).setShouldShowErrorIcon$payments_core_release(false);
                return;
            case 3:
                CvcEditText cvcEditText = (CvcEditText) this.target;
                cvcEditText.setShouldShowError(false);
                // The completion callback fires only when w.c accepts the current value; otherwise
                // the edit only clears the error.
                if (cvcEditText.w.c(CvcEditText.d(cvcEditText).b)) {
                    cvcEditText.getCompletionCallback$payments_core_release().invoke();
                    return;
                }
                return;
            case 4:
                ((PostalCodeEditText) this.target).setShouldShowError(false);
                return;
            case 5:
                com.stripe.android.view.h1_2 j = ((StripeEditText) this.target).j;
                if (j != null) {
                    String text;
                    // A null Editable is passed on as an empty string, so j.a never receives null.
                    if (editable != null) {
                        text = editable.toString();
                    } else {
                        text = null;
                    }
                    j.a(text == null ? "" : text);
                    return;
                }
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
        // Type 0 forwards every change to the payment fragment. Types 1 to 5 do nothing here and
        // act only in afterTextChanged.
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
                SearchView searchView = (SearchView) this.target;
                // The query is read from searchView.p, not from charSequence.
                Editable text = searchView.p.getText();
                searchView.v2 = text;
                boolean empty = TextUtils.isEmpty(text);
                searchView.w(!empty);
                // 8 is View.GONE and 0 is View.VISIBLE. w is shown only when v1 is set, Q is not,
                // and the text is empty, and in that case u is hidden.
                int visibility = 8;
                if (searchView.v1 && !searchView.Q && empty) {
                    searchView.u.setVisibility(8);
                    visibility = 0;
                }
                searchView.w.setVisibility(visibility);
                searchView.s();
                searchView.v();
                // M is notified only when the text differs from the last value V1, so identical
                // text gives no repeat callback. V1 is updated either way.
                if (!(searchView.M == null || TextUtils.equals(charSequence, searchView.V1))) {
                    searchView.M.onQueryTextChange(charSequence.toString());
                }
                searchView.V1 = charSequence.toString();
                return;
        }
    }
}
