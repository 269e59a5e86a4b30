// appcompat's AlertDialog.Builder under the shrunk name the payment screen uses (library stand-in): its settings are open in params.
package compat;

import android.content.Context;
import android.content.DialogInterface;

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

    public AppDialog create() {
        AppDialog dialog = new AppDialog(context);
        dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        dialog.setCancelable(params.cancelable);
        if (params.positiveButtonText != null) dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        if (params.negativeButtonText != null) dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        return dialog;
    }
}
