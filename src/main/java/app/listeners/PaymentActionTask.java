package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

/**
 * Click listener for PaymentFragment buttons. Type 0 runs txt_add, 1 runs withdraw, 2 runs
 * addAccount, and any other value, including out-of-range ones, runs addPaypalAccount.
 */
public final class PaymentActionTask extends DebouncingOnClickListener {
    public final int type;
    public final PaymentFragment fragment;

    public PaymentActionTask(PaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void doClick(View v) {
        switch (this.type) {
            case 0:
                this.fragment.txt_add();
                return;
            case 1:
                this.fragment.withdraw();
                return;
            case 2:
                this.fragment.addAccount();
                return;
            default:
                this.fragment.addPaypalAccount();
                return;
        }
    }
}
