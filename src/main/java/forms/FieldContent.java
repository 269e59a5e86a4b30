/*
 * Holds every argument of one FlowCollection.renderField call, so the composer can replay that
 * call with a new Composer. The captured values include label, text handler, two d3_2 controllers,
 * a k1_2 field, input stage, three booleans, error text and click callback. Only the two masks are
 * rewritten on replay; all other values, flags included, pass through as captured.
 */
package forms;

import app.core.TaggedHandler;

import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.k1_2;

import input.InputStage;

import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;
import sections.FlowCollection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldContent implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final k1_2 $field;
    public final int flags;
    public final Modifier2 $modifier;
    public final TaggedHandler $text;
    public final d3_2 $secondaryController;
    public final d3_2 $controller;
    public final boolean $enabled;
    public final boolean $focused;
    public final boolean $visible;
    public final Function0 $onClick;
    public final InputStage $stage;
    public final String $error;
    public final String $label;

    public FieldContent(String label, TaggedHandler text, d3_2 controller, k1_2 field, d3_2 secondaryController, InputStage inputStage, boolean enabled, boolean focused, boolean visible, String error, Function0 onClick, Modifier2 modifier, int i, int i2, int flagBits) {
        $label = label;
        $text = text;
        $controller = controller;
        $field = field;
        $secondaryController = secondaryController;
        $stage = inputStage;
        $enabled = enabled;
        $focused = focused;
        $visible = visible;
        $error = error;
        $onClick = onClick;
        $modifier = modifier;
        $$changed = i;
        $$default = i2;
        flags = flagBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // Bit 0 is forced on in the changed mask before normalizing, e.g. 6 becomes 7.
        int i = ComposerUtils.updateChangedFlags($$changed | 1);
        // The default mask is normalized as stored, without the extra bit.
        int i2 = ComposerUtils.updateChangedFlags($$default);
        // The argument order must match renderField's parameters exactly, since several neighbours
        // share a type, such as the two d3_2 controllers and the three booleans.
        FlowCollection.renderField($label, $text, $controller, $field, $secondaryController, $stage, $enabled, $focused, $visible, $error, $onClick, $modifier, composer1, i, i2, flags);
        return Unit.INSTANCE;
    }
}
