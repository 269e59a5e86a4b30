/*
 * Keeps the content, dismiss listener, LinkConfiguration, ButtonClickListener3 mode, enabled flag
 * and click callback of one LinkSheets.render call, so the composer can rerun it. invoke casts the
 * composer and passes these values back unchanged.
 */
package forms;

import com.stripe.android.link.LinkConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import link.DismissListener;
import runtime.Composer;
import runtime.ComposerUtils;
import sheets.LinkSheets;

public final class LinkSheetContent implements Function2 {
    public final StableParcelable $content;
    public final DismissListener $form;
    public final LinkConfiguration $config;
    public final ButtonClickListener3 $mode;
    public final boolean $sheetEnabled;
    public final Function1 $onClick;
    public final int $$changed;

    public LinkSheetContent(StableParcelable sheetContent, DismissListener form, LinkConfiguration config,
            ButtonClickListener3 mode, boolean sheetEnabled, Function1 onClick, int i) {
        $content = sheetContent;
        $form = form;
        $config = config;
        $mode = mode;
        $sheetEnabled = sheetEnabled;
        $onClick = onClick;
        $$changed = i;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the changed mask is rebuilt: bit 0 is set and the result normalized, e.g. 2 becomes
        // 3 before updateChangedFlags, and that result is what render receives.
        int i = ComposerUtils.updateChangedFlags($$changed | 1);
        LinkSheets.render($content, $form, $config, $mode, $sheetEnabled, $onClick, composer2, i);
        return Unit.INSTANCE;
    }

}
