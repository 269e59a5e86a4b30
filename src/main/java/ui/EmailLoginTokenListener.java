package ui;

import android.content.DialogInterface;

/**
 * Cancel button of the payment screen's delete dialogs (kind 0 PayPal, 1 bank): closes the dialog.
 */
public final class EmailLoginTokenListener implements DialogInterface.OnClickListener {
    public final int kind;

    public EmailLoginTokenListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
