/*
 * Click handler for PaymentMethodFragment's controls, chosen by kind. Kind 1 is the back action,
 * which returns through the screen that opened the payment list. Every other kind only dismisses
 * the fragment's confirmation dialog.
 */
package app.listeners;

import android.view.View;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;

public final class PaymentCardClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentMethodFragment fragment;

    public PaymentCardClickListener(PaymentMethodFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.confirmDialog.dismiss();
                break;
            case 1: {
                // The "previous_fragment" argument picks which host to pop back through. "account"
                // pops one child entry, "wifi" pops the data host's child back stack, and "home"
                // calls popOrShowHome. A missing key or an unmatched value leaves the screen as it
                // is.
                if ((fragment.arguments != null) && (fragment.arguments.containsKey(
                        "previous_fragment"))) {
                    String type = fragment.arguments.getString("previous_fragment");
                    switch (type) {
                        case "account":
                            fragment.accountFragment.popChildFragment();
                            break;
                        case "wifi":
                            fragment.wifiFragment.popChildBackStack();
                            break;
                        case "home":
                            fragment.homeFragment.popOrShowHome();
                            break;
                    }
                }
                break;
            }
            case 2:
                fragment.confirmDialog.dismiss();
                break;
            case 3:
                fragment.confirmDialog.dismiss();
                break;
            default:
                fragment.confirmDialog.dismiss();
                break;
        }
    }
}
