// appcompat's AlertDialog under the shrunk name the payment screen uses (library stand-in).
package compat;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
