/*
 * Forwards edits on the PayPal account form to AddPaypalAccountActivity. Kind 0 reports changes to
 * the account name, and any other kind reports changes to the account email. Only onTextChanged
 * acts; the before and after callbacks do nothing for either kind.
 */
package com.mirarex.travel.hotspot.activity;

import android.text.Editable;
import android.text.TextWatcher;

public final class PaypalAccountTextWatcher implements TextWatcher {
    public final AddPaypalAccountActivity activity;
    public final int kind;

    public PaypalAccountTextWatcher(AddPaypalAccountActivity addPaypalAccountActivity, int i) {
        this.kind = i;
        this.activity = addPaypalAccountActivity;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                this.activity.accountNameChanged(charSequence);
                break;
            default:
                this.activity.accountEmailChanged(charSequence);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                break;
            default:
                break;
        }
    }
}
