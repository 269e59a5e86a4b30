// appcompat's AlertDialog.Builder under the shrunk name the payment screen uses (library stand-in): its settings are open in params (the real Builder keeps them private); create() builds a real AlertDialog.
package compat;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

public class DialogBuilder {
    public final DialogParams params = new DialogParams();
    private final Context context;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
        params.positiveButtonText = context.getText(textId);
        params.positiveButtonListener = listener;
        return this;
    }

    public DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
        params.negativeButtonText = context.getText(textId);
        params.negativeButtonListener = listener;
        return this;
    }

    /**
     * Only the title, message, cancel flag and two buttons are applied, unlike appcompat's
     * Builder, which also applies items, a custom view, a neutral button and listeners.
     */
    public AlertDialog create() {
        AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        dialog.setCancelable(params.cancelable);
        if (params.positiveButtonText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        if (params.negativeButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        return dialog;
    }
}
