/*
 * Defers a call to one of two toggle composables: SaveToggle for id 0 and ToggleRow for any other
 * id. It passes the checked state and the toggle callback, plus the changed value with its lowest
 * bit set through ComposeFlags.poly1305.
 */
package app.paymentsheet.lambdas;

import compose.ComposeFlags;
import compose.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ToggleComposable implements Function2 {
    public final boolean checked;
    public final Function0 onToggle;
    public final int changed;
    // Selects which composable is called.
    public final int id;

    public ToggleComposable(boolean checked, Function0 onToggle, int changed, int id) {
        this.id = id;
        this.checked = checked;
        this.onToggle = onToggle;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // The Composer cast and the Integer unboxing run before the switch, so a bad argument
        // fails the same way for both ids.
        int id = this.id;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (id) {
            case 0:
                BankAccountCallbacks.SaveToggle(this.checked, this.onToggle, composer, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
            default:
                BankAccountCallbacks.ToggleRow(this.checked, this.onToggle, composer, ComposeFlags.poly1305(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
