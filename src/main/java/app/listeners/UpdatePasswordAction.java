/*
 * Sends a debounced click on the update-password screen to its fragment. Type 0 submits the
 * password update and any other type opens the forgot-password flow.
 */
package app.listeners;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;

public final class UpdatePasswordAction extends DebouncingOnClickListener {
    public final UpdatePasswordFragment fragment;
    public final int type;

    public UpdatePasswordAction(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.type = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final void doClick(View v) {
        // Only 0 submits; every other value reaches forgetPasswordClick.
        switch (this.type) {
            case 0:
                this.fragment.actionUpdate();
                return;
            default:
                this.fragment.forgetPasswordClick();
                return;
        }
    }
}
