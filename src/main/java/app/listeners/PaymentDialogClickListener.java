/*
 * Confirms an account deletion from a dialog. The click closes the dialog, then deletes the
 * account with the given id through PaymentFragment: as a bank account when isBank is true, and as
 * a PayPal account otherwise.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

public final class PaymentDialogClickListener implements View.OnClickListener {
    public final PaymentFragment fragment;
    public final Dialog dialog;
    public final boolean isBank;
    public final String accountId;

    public PaymentDialogClickListener(PaymentFragment fragment, Dialog dialog, boolean isBank, String accountId) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.isBank = isBank;
        this.accountId = accountId;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed first, so it is closed before the deletion starts.
        this.dialog.dismiss();
        boolean z = this.isBank;
        String str = this.accountId;
        PaymentFragment paymentFragment = this.fragment;
        if (z) {
            PaymentFragment.deleteBankAccount(paymentFragment, str);
        } else {
            PaymentFragment.deletePayPalAccount(paymentFragment, str);
        }
    }
}
