/*
 * Sends a debounced click on the cash-back withdraw screen to its fragment. Type 0 uses cash back,
 * type 1 opens activity, and any other type starts login or sign-up.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.CashBackWithdrowFragment;

public final class CashBackWithdrawAction extends DebouncingOnClickListener {
    public final int type;
    public final CashBackWithdrowFragment fragment;

    public CashBackWithdrawAction(CashBackWithdrowFragment cashBackWithdrowFragment, int i) {
        this.type = i;
        this.fragment = cashBackWithdrowFragment;
    }

    @Override
    public final void doClick(View v) {
        // Values other than 0 and 1, such as 2 or -1, all reach loginSignUp.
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
