/*
 * Key listener for PaymentMethodFragment's confirmation dialog. The back key dismisses the dialog,
 * and onKey returns true for every key, which tells the dialog the event was handled. Both kind
 * branches behave the same.
 */
package app.listeners;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.mirarex.travel.hotspot.fragment.PaymentMethodFragment;

public final class PaymentKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final PaymentMethodFragment fragment;

    public PaymentKeyListener(PaymentMethodFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        switch (kind) {
            case 0:
                if (i == KeyEvent.KEYCODE_BACK) {
                    fragment.confirmDialog.dismiss();
                }
                return true;
            default:
                if (i == KeyEvent.KEYCODE_BACK) {
                    fragment.confirmDialog.dismiss();
                }

                return true;
        }
    }
}
