package ui;

import android.content.DialogInterface;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;
import com.mirarex.travel.hotspot.model.PayPalResult;
import com.mirarex.travel.hotspot.model.TransferWiseResult;

/**
 * Confirm button of the payment screen's delete dialogs: kind 1 deletes the bank account item,
 * kind 0 the PayPal account item.
 */
public final class GestureScope implements DialogInterface.OnClickListener {
    public final PaymentFragment fragment;
    public final Object item;
    public final int kind;

    public GestureScope(PaymentFragment fragment, Object item, int kind) {
        this.fragment = fragment;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        if (kind == 1) {
            PaymentFragment.deleteBankAccount(fragment, ((TransferWiseResult) item).id);
        } else {
            PaymentFragment.deletePayPalAccount(fragment, ((PayPalResult) item).id);
        }
    }
}
