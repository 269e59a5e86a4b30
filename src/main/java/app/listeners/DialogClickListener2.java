/*
 * Handles dialog button clicks for two kinds of owner. Kind 0 treats the target as an
 * AddCardFragment, and any other kind passes the click to a PromptHandler whichever button was
 * pressed.
 */
package app.listeners;

import android.content.DialogInterface;

import com.mirarex.travel.hotspot.fragment.AddCardFragment;

import app.prompt.PromptHandler;

public final class DialogClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public DialogClickListener2(Object target, int kind) {
        this.kind = kind;
        this.target  = target;
    }


    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0: {
                AddCardFragment fragment = (AddCardFragment) target;
                // Only the positive button sets defaultFlag and dismisses the dialog. Other
                // buttons return and leave both the flag and the dialog unchanged.
                if (i == DialogInterface.BUTTON_POSITIVE) {
                    fragment.defaultFlag = true;
                    dialogInterface.dismiss();
                }
                return;
            }
            default:
                PromptHandler handler = (PromptHandler) target;
                handler.handleClick();
        }
    }
}
