/*
 * Replays one of three composables driven by two booleans and one stored value: kind 0 draws
 * toggle content with a Function0, kind 1 a text label with animation settings, and every other
 * kind an ACH mandate toggle with a Function1. The String constructor fixes kind 1, while the
 * LambdaHolder constructor takes the kind as its last argument.
 */
package app.ui;

import common.LambdaHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import linkforms.GaloisField;

import paymentforms.AchMandateContent;
import paymentforms.AnimationConfig;

import runtime.Composer;
import runtime.ComposerUtils;

public final class ToggleLambda implements Function2 {
    public final int kind;
    /**
     * Holds a String for kind 1, a Function0 for kind 0 and a Function1 otherwise; invoke casts it
     * to the type for the kind.
     */
    public final Object label;
    public final boolean enabled;
    public final boolean expanded;

    /**
     * n10 is ignored.
     */
    public ToggleLambda(boolean bl2, boolean bl3, String string2, int n10) {
        this.kind = 1;
        this.label = string2;
        this.enabled = bl2;
        this.expanded = bl3;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0: {
                Function0 function0 = (Function0) this.label;
                Composer composer = (Composer) object;
                int n11 = ComposerUtils.updateChangedFlags(1);
                GaloisField.toggleContent(this.enabled, this.expanded, function0, composer, n11);
                return Unit.INSTANCE;
            }
            case 1: {
                String text = (String) this.label;
                Composer composer = (Composer) object;
                // Kind 1 uses a fixed 7 for updateChangedFlags while the others use 1; no
                // constructor int reaches these calls.
                int n11 = ComposerUtils.updateChangedFlags(7);
                AnimationConfig.labelContent(text, this.enabled, this.expanded, composer, n11);
                return Unit.INSTANCE;
            }
            default: {
                Function1 function1 = (Function1) this.label;
                Composer composer = (Composer) object;
                int n11 = ComposerUtils.updateChangedFlags(1);
                AchMandateContent.toggle(this.enabled, this.expanded, function1, composer, n11);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * n10 is ignored and n11 becomes the kind, so the holder must be a Function0 for kind 0 or a
     * Function1 for kinds other than 1.
     */
    public ToggleLambda(boolean bl2, boolean bl3, LambdaHolder lambdaHolder, int n10, int n11) {
        this.kind = n11;
        this.enabled = bl2;
        this.expanded = bl3;
        this.label = lambdaHolder;
    }
}
