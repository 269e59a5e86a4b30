package app.listeners;

import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment;

import click.ClickAction;

/**
 * Cashback withdraw actions: 0 uses the cashback, 1 opens activity, any other value opens login or
 * sign-up.
 */
public final class CashBackWithdrawAction extends ClickAction {
    public final int type;
    public final CashBackWithdrowFragment fragment;

    public CashBackWithdrawAction(CashBackWithdrowFragment cashBackWithdrowFragment, int i) {
        this.type = i;
        this.fragment = cashBackWithdrowFragment;
    }

    @Override
    public final void doClick() {
        switch (this.type) {
            case 0:
                this.fragment.clickUseCashBack();
                return;
            case 1:
                this.fragment.clickActivity();
                return;
            default:
                this.fragment.loginSignUp();
                return;
        }
    }
}
