package ui;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.mirarex.travel.hotspot.fragment.PaymentFragment;

import travel.eskimo.esim.R;

/**
 * Colours the buttons of the payment screen's delete dialogs once shown: confirm in red, cancel in
 * the app's blue (kind 0 PayPal, 1 bank).
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final PaymentFragment fragment;
    public final AlertDialog dialog;
    public final int kind;

    public DialogShowListener(PaymentFragment fragment, AlertDialog dialog, int kind) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onShow(DialogInterface shown) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(fragment.getResources().getColor(R.color.colorRed));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(fragment.getResources().getColor(R.color.colorBlue));
    }
}
