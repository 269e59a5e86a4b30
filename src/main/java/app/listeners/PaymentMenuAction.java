/*
 * Debounced click handler for PaymentMethodFragment's card menu. Kind 0 calls removeCard, kind 1
 * calls setPrimaryCard, and any other kind calls add_newCard. Extending DebouncingOnClickListener
 * means only clicks that pass its debounce reach doClick.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;

public final class PaymentMenuAction extends DebouncingOnClickListener {
    public final int kind;
    public final PaymentMethodFragment fragment;

    public PaymentMenuAction(PaymentMethodFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (kind) {
            case 0:
                fragment.removeCard();
                break;
            case 1:
                fragment.setPrimaryCard();
                break;
            default:
                fragment.add_newCard();
                break;
        }
    }
}
