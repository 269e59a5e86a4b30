/*
 * Handles three PaymentFragment clicks chosen by type: 0 goes back, 1 selects the bank method with
 * the current isBankSelected flag, and any other value selects PayPal with isPayPalSelected.
 */
package app.listeners;

import android.os.BaseBundle;
import android.view.View;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

public final class PaymentClickListener implements View.OnClickListener {
    public final int type;
    public final PaymentFragment fragment;

    public PaymentClickListener(PaymentFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                PaymentFragment paymentFragment = this.fragment;
                BaseBundle baseBundle = paymentFragment.arguments;
                // With a "call_from_home" argument, cashBackFragment handles back; with no
                // arguments, or without that key, accountFragment pops its child fragment.
                if (baseBundle != null && baseBundle.containsKey("call_from_home")) {
                    paymentFragment.cashBackFragment.handleBack();
                    return;
                } else {
                    paymentFragment.accountFragment.popChildFragment();
                    return;
                }
            case 1:
                PaymentFragment paymentFragment2 = this.fragment;
                PaymentFragment.selectPaymentMethod(paymentFragment2, paymentFragment2.isBankSelected, "bank");
                return;
            default:
                PaymentFragment paymentFragment3 = this.fragment;
                // A click does nothing while the PayPal account is unverified.
                if (paymentFragment3.paypalAccount.isverified) {
                    PaymentFragment.selectPaymentMethod(paymentFragment3, paymentFragment3.isPayPalSelected, "paypal");
                    return;
                }
                return;
        }
    }
}
