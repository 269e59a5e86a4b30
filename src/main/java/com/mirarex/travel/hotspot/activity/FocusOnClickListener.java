/*
 * Posts a SelectAllTextRunnable to the given EditText when a view is clicked, so it runs after the
 * current click handling has finished. mode picks the runnable's code: modes 0, 1, 2 and 3 pass 0,
 * 2, 5 and 7, and any other value passes 9.
 */
package com.mirarex.travel.hotspot.activity;

import android.view.View;
import android.widget.EditText;

public final class FocusOnClickListener implements View.OnClickListener {
    public final int mode;
    public final EditText editText;

    public FocusOnClickListener(EditText editText, int mode) {
        this.mode = mode;
        this.editText = editText;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                editText.post(new SelectAllTextRunnable(editText, 0));
                break;
            case 1:
                editText.post(new SelectAllTextRunnable(
                        editText, 2));
                break;
            case 2:
                editText.post(new SelectAllTextRunnable(
                        editText, 5));
                break;
            case 3:
                editText.post(new SelectAllTextRunnable(
                        editText, 7));
                break;
            default:
                editText.post(new SelectAllTextRunnable(
                        editText, 9));
                break;
        }
    }
}
