package app.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;

/**
 * A close, cancel or "not now" button: it dismisses the dialog it was made with, or finishes the
 * screen it was made with. kind only tells the buttons apart.
 */
public class CloseClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public CloseClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (target instanceof DialogInterface) {
            ((DialogInterface) target).dismiss();
        } else if (target instanceof Activity) {
            ((Activity) target).finish();
        }
    }
}
