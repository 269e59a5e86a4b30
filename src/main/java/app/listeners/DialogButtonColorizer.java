/*
 * When an AlertDialog is shown, sets the text of both its positive and negative buttons to
 * colorBlue0F from the owning fragment's resources. Kind 0 expects the fragment to be an
 * AddCardFragment and any other kind expects a ScanToConnectFragment. Both branches do the same
 * recoloring and differ only in the cast, so a fragment of the wrong class throws. The work is
 * done on show because the dialog's buttons are only available once the dialog has been created.
 */
package app.listeners;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.Button;

import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.fragment.AddCardFragment;
import com.mirarex.travel.hotspot.fragment.ScanToConnectFragment;

import travel.eskimo.esim.R;

public final class DialogButtonColorizer implements DialogInterface.OnShowListener {
    public final int kind;
    public final Fragment fragment;
    public final AlertDialog dialog;

    public DialogButtonColorizer(Fragment fragment, AlertDialog dialog, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        switch (kind) {
            case 0: {
                AlertDialog dialog = this.dialog;
                AddCardFragment fragment = (AddCardFragment) this.fragment;
                // getButton returns null for a button the dialog does not have, so the dialog
                // needs both a positive and a negative button.
                Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                okButton.setTextColor(fragment.getResources().getColor(R.color.colorBlue0F));//Set button color value
                okButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                okButton.setTextColor(fragment.getResources().getColor(R.color.colorBlue0F));
                return;
            }
            default:
                // Any kind other than 0 takes this branch.
                AlertDialog dialog = this.dialog;
                Button okButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                ScanToConnectFragment fragment = (ScanToConnectFragment) this.fragment;
                okButton.setTextColor(fragment.getResources().getColor(R.color.colorBlue0F));//Set button color value
                okButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE);
                okButton.setTextColor(fragment.getResources().getColor(R.color.colorBlue0F));
                return;
        }
    }
}
