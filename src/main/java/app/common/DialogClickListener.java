package app.common;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * OK button of the verification and security dialogs. Kind 0 (phone verified) and 1 (mobile
 * verified) close the dialog and, when opened from the settings, the screen too (result OK); kind 2 (security
 * alert) closes the dialog and the app's task, as the app does not run on a compromised device.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final boolean fromSettings;
    public final Activity activity;
    public final int kind;

    public DialogClickListener(Dialog dialog, boolean fromSettings, Activity activity, int kind) {
        this.dialog = dialog;
        this.fromSettings = fromSettings;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (kind == 2) {
            activity.finishAffinity();
        } else if (fromSettings) {
            activity.setResult(Activity.RESULT_OK); // the verified number closes the screens that led here
            activity.finish();
        }
    }
}
