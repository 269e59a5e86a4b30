package app.listeners;

/**
 * CloseClickListener under the name some dialogs use.
 */
public final class DialogClickListener extends CloseClickListener {
    public DialogClickListener(Object target, int kind) {
        super(target, kind);
    }
}
