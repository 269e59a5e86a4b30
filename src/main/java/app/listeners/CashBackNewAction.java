/*
 * Sends a debounced click on the newer cash-back screen to its fragment. Type 0 calls
 * clickUseCashBack and any other type calls clickActivity. The base class drops rapid repeat taps
 * before doClick runs.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.CashBackWithdrowNewFragment;

public final class CashBackNewAction extends DebouncingOnClickListener {
    public final int type;
    public final CashBackWithdrowNewFragment fragment;

    public CashBackNewAction(CashBackWithdrowNewFragment cashBackWithdrowNewFragment, int i) {
        this.type = i;
        this.fragment = cashBackWithdrowNewFragment;
    }

    @Override
    public final void doClick(View v) {
        // Only 0 is special. Every other value, including negatives, falls through to
        // clickActivity.
        switch (this.type) {
            case 0:
                this.fragment.clickUseCashBack();
                return;
            default:
                this.fragment.clickActivity();
                return;
        }
    }
}
