package app.listeners;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;

import click.ClickAction;

public final class PaymentMenuAction extends ClickAction {
    public final int kind;
    public final PaymentMethodFragment fragment;

    public PaymentMenuAction(PaymentMethodFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a() {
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
