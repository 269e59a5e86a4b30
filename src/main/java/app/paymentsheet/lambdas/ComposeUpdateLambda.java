/*
 * Captures a FormState, an enabled flag, seven callbacks and a changed value. When invoked with a
 * Composer and an Integer, it calls BankAccountCallbacks.AccountForm with them and returns Unit.
 * It has a single target and no id switch.
 */
package app.paymentsheet.lambdas;

import compose.ComposeFlags;
import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeUpdateLambda implements Function2 {
    public final int changed;
    public final FormState formState;
    public final boolean enabled;
    public final Function1 onChange;
    public final Function1 onUpdate;
    public final Function0 onClick;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function1 onEdit;
    public final Function0 onDismiss;

    public ComposeUpdateLambda(FormState formState, boolean enabled, Function1 onChange, Function1 onUpdate, Function0 onClick, Function1 onSelect, Function1 onRemove, Function1 onEdit, Function0 onDismiss, int changed) {
        this.formState = formState;
        this.enabled = enabled;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.onClick = onClick;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onEdit = onEdit;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The lowest bit of changed is set first, so 2 becomes 3 and 3 stays 3 before
        // ComposeFlags.poly1305.
        BankAccountCallbacks.AccountForm(this.formState, this.enabled, this.onChange, this.onUpdate, this.onClick, this.onSelect, this.onRemove, this.onEdit, this.onDismiss, composer, ComposeFlags.poly1305(this.changed | 1));
        return Unit.INSTANCE;
    }
}
