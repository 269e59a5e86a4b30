/*
 * Captures the arguments of one composable call so the composer can run it again later. invoke
 * takes the composer and a change int, derives fresh change flags from the stored mask, and
 * re-calls the renderer chosen by kind with the same data source, enabled flag, callback and
 * modifier.
 */
package forms;

import runtime.Composer;
import runtime.ComposerUtils;
import sections.FlowCollection;
import inline.MainLooperProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ui.Modifier2;

public final class ComposableAdapter implements Function2 {
    public final int kind;
    public final ResourceDataSource vm;
    public final boolean $enabled;
    public final Function1 $onChange;
    public final Modifier2 $modifier;
    public final int $$changed;

    public ComposableAdapter(ResourceDataSource source, boolean enabled, Function1 onChange, Modifier2 modifier, int i, int c) {
        this.kind = c;
        vm = source;
        $enabled = enabled;
        $onChange = onChange;
        $modifier = modifier;
        $$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // kind 0 re-runs FlowCollection.renderHeader; every other value, such as 1 or 7, re-runs
        // MainLooperProvider.renderInlineField.
        switch (kind) {
            case 0:
                Composer composer1 = (Composer) composer;
                ((Integer) changed).intValue();
                // Sets bit 0 of the saved mask before normalizing it, so a saved 4 becomes 5
                // before updateChangedFlags.
                int i = ComposerUtils.updateChangedFlags($$changed | 1);
                FlowCollection.renderHeader(vm, $enabled, $onChange, $modifier, composer1, i);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                int i2 = ComposerUtils.updateChangedFlags($$changed | 1);
                MainLooperProvider.renderInlineField(vm, $enabled, $onChange, $modifier, composer2, i2);
                return Unit.INSTANCE;
        }
    }
}
