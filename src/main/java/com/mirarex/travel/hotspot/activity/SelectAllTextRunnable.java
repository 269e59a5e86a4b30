/*
 * Selects the whole contents of one EditText each time it runs, whatever the mode. The mode only
 * decides which verification activity's constant is read into a local first; modes come in pairs
 * per activity, from EmailVerificationActivity for 0 and 1 to WorkEmailVerificationActivity for 8
 * and every unmatched value.
 */
package com.mirarex.travel.hotspot.activity;

import android.widget.EditText;

// Selects all text of the field; mode tells which verification screen posted it.
public final class SelectAllTextRunnable implements Runnable {
    public final int mode;
    /**
     * The field is fixed at construction; selectAll acts on whatever text it holds when run, not
     * when this object was built.
     */
    public final EditText editText;

    @Override
    public final void run() {
        // No branch differs in effect, so an unlisted mode still ends in the same selectAll call.
        switch (mode) {
            case 0: {
                int i = EmailVerificationActivity.NO_FLAGS;
                this.editText.selectAll();
                return;
            }
            case 1: {
                int i = EmailVerificationActivity.NO_FLAGS;
                this.editText.selectAll();
                return;
            }
            case 2: {
                int i = LinkAccountEmailVerificationActivity.DEFAULT_SIGN_IN_TYPE;
                this.editText.selectAll();
                return;
            }
            case 3: {
                int i = LinkAccountEmailVerificationActivity.DEFAULT_SIGN_IN_TYPE;
                this.editText.selectAll();
                return;
            }
            case 4: {
                int i = MobileVerificationVerifyActivity.DEFAULT_FLAG;
                this.editText.selectAll();
                return;
            }
            case 5: {
                int i = MobileVerificationVerifyActivity.DEFAULT_FLAG;
                this.editText.selectAll();
                return;
            }
            case 6: {
                int i = VerificationActivity.DEFAULT_VALUE;
                this.editText.selectAll();
                return;
            }
            case 7: {
                int i = VerificationActivity.DEFAULT_VALUE;
                this.editText.selectAll();
                return;
            }
            case 8: {
                int i = WorkEmailVerificationActivity.DEFAULT_FLAG;
                this.editText.selectAll();
                return;
            }
            default: {
                int i = WorkEmailVerificationActivity.DEFAULT_FLAG;
                this.editText.selectAll();
                return;
            }
        }
    }

    public SelectAllTextRunnable(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }
}
