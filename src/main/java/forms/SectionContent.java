/*
 * Composable content that lays out an input section in three parts. Depending on showSecondary, it
 * first renders either a field section through FlowCollection.renderFieldSection or a secondary
 * field through MainLooperProvider.renderSecondaryField. It then passes a label block and a block
 * of remaining fields through two a_2.d calls, each with its own show condition as the first
 * argument. The stage decides the IntValueHolder value passed to the first part and the conditions
 * of the other two.
 */
package forms;

import androidx.compose.ui.Modifier$Companion;

import com.stripe.android.uicore.elements.d3_2;
import com.stripe.android.uicore.elements.k1_2;

import input.InputStage;

import keyboard.IntValueHolder;
import runtime.Composer;
import runtime.ComposerImpl;
import ui.Modifier2;
import focus.SuspendedState;
import lambda.ComposableLambda;
import lambda.ComposableLambdaFactory;
import sections.FlowCollection;
import inline.MainLooperProvider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SectionContent implements Function2 {

    public final SuspendedState $textColor;
    public final boolean $enabledFlag;
    public final InputStage $stage;
    public final Function0 $onClick;
    public final d3_2 $fieldController;
    public final String $label;
    public final boolean $isLoading;
    public final SuspendedState $colors;
    public final k1_2 $field;
    public final boolean $showLabel;
    public final boolean $showSecondary;
    public final d3_2 $controller;
    public final SuspendedState $fieldColors;

    public SectionContent(boolean showSecondary, InputStage stage, boolean enabledFlag, k1_2 field, SuspendedState colors, d3_2 controller, SuspendedState textColor, String label, boolean showLabel, Function0 onClick, boolean isLoading, d3_2 fieldController, SuspendedState fieldColors) {
        $showSecondary = showSecondary;
        $stage = stage;
        $enabledFlag = enabledFlag;
        $field = field;
        $colors = colors;
        $controller = controller;
        $textColor = textColor;
        $label = label;
        $showLabel = showLabel;
        $onClick = onClick;
        $isLoading = isLoading;
        $fieldController = fieldController;
        $fieldColors = fieldColors;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        ComposerImpl composerImpl;
        // When the low two bits of the changed int are 2 and the composer is skipping, the whole
        // group is skipped. For example, 2 with isSkipping true renders nothing, while 3 or 0
        // always renders.
        if ((((Number) changed).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).isSkipping()) {
            composerImpl.skipCurrentGroup();
        } else {
            if ($showSecondary) {
                ComposerImpl groupComposer = (ComposerImpl) composer;
                // Each branch opens its own group with a distinct int and closes it before the
                // shared blocks below, so start and end calls stay paired on both paths.
                groupComposer.startReplaceableGroup(1694323343);
                // InputtingRemainingFields selects getNext_eUduSuo; any other stage selects
                // getDone_eUduSuo.
                int i = $stage == InputStage.InputtingRemainingFields ? IntValueHolder.Companion.getNext_eUduSuo() : IntValueHolder.Companion.getDone_eUduSuo();
                ComposableLambda composableLambda = ComposableLambdas.primaryLambda;
                int i2 = (k1_2.q << 3) | 12779520;
                // This branch passes field, colors and primaryLambda, while the other branch uses
                // controller and textColor instead.
                FlowCollection.renderFieldSection($enabledFlag, $field, null, null, false, true, $colors, composableLambda, i, groupComposer, i2, 28);
                groupComposer.endReplaceableGroup(false);
            } else {
                ComposerImpl groupComposer = (ComposerImpl) composer;
                groupComposer.startReplaceableGroup(1694824830);
                InputStage inputStage = InputStage.InputtingRemainingFields;
                int i3 = $stage == inputStage ? IntValueHolder.Companion.getNext_eUduSuo() : IntValueHolder.Companion.getDone_eUduSuo();
                ComposableLambda composableLambda2 = ComposableLambdas.secondaryLambda;
                int i4 = 1572864;
                MainLooperProvider.renderSecondaryField($enabledFlag, $controller, $stage, i3, $textColor, composableLambda2, groupComposer, i4, 32);
                groupComposer.endReplaceableGroup(false);
            }
            InputStage inputStage = InputStage.InputtingRemainingFields;
            String label = $label;
            // The label block shows only when the stage is not InputtingRemainingFields and label
            // is non-null; a non-null label during InputtingRemainingFields stays hidden.
            androidx.compose.animation.a_2.d(this.$stage != inputStage && label != null, null, null, null, null, ComposableLambdaFactory.create(1004223351, composer, new com.stripe.android.ui.core.elements.d3_2(label, 3)), composer, 196608, 30);
            // The fields block shows when showLabel is true or the stage is
            // InputtingRemainingFields, so in that stage it shows while the label block is hidden.
            boolean showFields = $showLabel || this.$stage == inputStage;
            Modifier2 modifier = androidx.compose.foundation.layout.c_2.d(Modifier$Companion.$$INSTANCE, 1.0f);
            String label2 = $label;
            // ViewUtils gets every captured value except showLabel, so a change to any of them
            // reaches the inner block.
            androidx.compose.animation.a_2.d(showFields, modifier, null, null, null, ComposableLambdaFactory.create(1625514656, composer, new ViewUtils($onClick, $showSecondary, $enabledFlag, $controller, $stage, $isLoading, $textColor, $field, $colors, $fieldController, $fieldColors, label2)), composer, 196656, 28);
        }
        return Unit.INSTANCE;
    }
}
