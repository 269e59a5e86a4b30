package app.listeners;

import com.mirarex.travel.hotspot.fragment.UpdatePasswordFragment;

import click.ClickAction;

/**
 * Update password actions: 0 submits the update, any other value opens forgotten password.
 */
public final class UpdatePasswordAction extends ClickAction {
    public final UpdatePasswordFragment fragment;
    public final int type;

    public UpdatePasswordAction(UpdatePasswordFragment updatePasswordFragment, int i) {
        this.type = i;
        this.fragment = updatePasswordFragment;
    }

    @Override
    public final void doClick() {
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
