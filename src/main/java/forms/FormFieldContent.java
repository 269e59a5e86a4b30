/*
 * Replays one ComposeUtils.formFieldContent call for the composer. The constructor captures
 * placeholder, controllers, field, stage, state flags, error text, action callback, modifier and
 * three SuspendedState styling values, along with two changed masks and a default mask. invoke
 * casts the composer, recomputes both changed masks and forwards everything in the same order it
 * was captured.
 */
package forms;

import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.k1_2;

import input.InputStage;

import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;
import focus.SuspendedState;
import fields.ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FormFieldContent implements Function2 {
    public final Integer $placeholder;
    public final d3_2 $controller;
    public final k1_2 $field;
    public final d3_2 $secondaryController;
    public final InputStage $fieldType;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final boolean $focused;
    public final String $error;
    public final boolean $visible;
    public final Function0 $onAction;
    public final Modifier2 $modifier;
    public final SuspendedState $colors;
    public final SuspendedState $textStyle;
    public final SuspendedState $iconColor;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public FormFieldContent(Integer placeholder, d3_2 controller, k1_2 field, d3_2 secondaryController, InputStage fieldType, boolean enabled, boolean readOnly, boolean focused, String error, boolean visible, Function0 onAction, Modifier2 modifier, SuspendedState colors, SuspendedState textStyle, SuspendedState iconColor, int changed, int changed1, int defaults) {
        $placeholder = placeholder;
        $controller = controller;
        $field = field;
        $secondaryController = secondaryController;
        $fieldType = fieldType;
        $enabled = enabled;
        $readOnly = readOnly;
        $focused = focused;
        $error = error;
        $visible = visible;
        $onAction = onAction;
        $modifier = modifier;
        $colors = colors;
        $textStyle = textStyle;
        $iconColor = iconColor;
        $$changed = changed;
        $$changed1 = changed1;
        $$default = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // Only the first changed mask gets bit 0 set before normalizing, e.g. 8 becomes 9; the
        // second mask is normalized unchanged.
        int i = ComposerUtils.updateChangedFlags($$changed | 1);
        int i2 = ComposerUtils.updateChangedFlags($$changed1);
        // The default mask goes through as stored, not through updateChangedFlags. Keep enabled,
        // readOnly, focused and visible in this exact order, because swapping two booleans would
        // still compile.
        ComposeUtils.formFieldContent($placeholder, $controller, this.$field, $secondaryController, $fieldType, $enabled, $readOnly, $focused, $error, $visible, $onAction, $modifier, $colors, $textStyle, $iconColor, composer1, i, i2, $$default);
        return Unit.INSTANCE;
    }
}
