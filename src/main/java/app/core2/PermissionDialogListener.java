/*
 * Handles the buttons of the scanner's camera permission dialogs. The action number fixed at
 * construction decides what a click does: ask for the camera again, open the app's settings
 * screen, or just close the dialog.
 */
package app.core2;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class PermissionDialogListener implements DialogInterface.OnClickListener {
    public final int action;
    public final BarcodeScannerFragment fragment;


    public PermissionDialogListener(BarcodeScannerFragment fragment2, int action2) {
        this.action = action2;
        this.fragment = fragment2;
    }


    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.action) {
            // Actions 0 and 4 do the same thing: they request CAMERA with code 101, which the
            // fragment receives in its permission result.
            case 0:
                {
                    dialog.cancel();
                    String[] permissions = {"android.permission.CAMERA"};
                    this.fragment.requestPermissions(permissions, 101);
                    return;
                }
            // Actions 1, 3 and any other value only dismiss the dialog.
            case 1:
                dialog.cancel();
                this.fragment.callback.getClass();
                return;
            case 2:
                dialog.cancel();
                // The flag is set before startActivityForResult, and the settings screen's return
                // arrives with request code 102.
                this.fragment.openedSettings = true;
                Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                i.setData(Uri.fromParts("package", this.fragment.getActivity().getPackageName(), (String) null));
                this.fragment.startActivityForResult(i, 102);
                return;
            case 3:
                dialog.cancel();
                this.fragment.callback.getClass();
                return;
            case 4:
                {
                    dialog.cancel();
                    String[] permissions = {"android.permission.CAMERA"};
                    this.fragment.requestPermissions(permissions, 101);
                    return;
                }
            default:
                dialog.cancel();
                this.fragment.callback.getClass();
                return;
        }
    }
}
