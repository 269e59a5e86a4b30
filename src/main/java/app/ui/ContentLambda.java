/*
 * Nests three composable bodies that all share one listener. Kind 2 shows the payment form and
 * hands it a kind 1 lambda; kind 1 draws a rounded tinted box whose content is a kind 0 lambda;
 * kind 0 draws the button content for the listener. Each level skips its own work when the
 * composer says it can skip.
 */
package app.ui;

import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import lambdas.ComposableLambdas;

import linkforms.GaloisField;

import paymentform.PaymentFormContent;

import runtime.Composer;
import runtime.ComposerImpl;

import shapes.CornerShapes;

import units.DpValues;

import app.util2.AppUtils;

public final class ContentLambda implements Function2 {
    public final int kind;
    public final ButtonClickListener3 state;

    public ContentLambda(ButtonClickListener3 listener, int n10) {
        // Only 0 and 1 have their own cases; every other value runs the payment-form branch.
        this.kind = n10;
        this.state = listener;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int kind = this.kind;
        ButtonClickListener3 listener = this.state;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                // The body is skipped only when the low two bits of the second argument equal 2
                // and the composer reports skipping; for example 6 (binary 110) may skip, while 3
                // or 0 always runs the body.
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    GaloisField.buttonContent(listener, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // This radius is the only value chosen here; the other TintedBox arguments are
                    // fixed defaults and flag values passed through as given.
                    float f10 = 16;
                    Dp.Companion dp2 = DpValues.companion;
                    // The inner lambda wraps the same listener with kind 0, so a rerun of this box
                    // rebuilds the button content for that listener.
                    AppUtils.TintedBox(null, CornerShapes.rounded(f10), 0L, 0L, null, 0.0f,
                            ComposableLambdas.rememberComposableLambda(548209311, composer, new ContentLambda(listener, 0)), composer,
                            1572864, 61);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                ComposerImpl composerImpl;
                if ((((Number) object2).intValue() & 3) == 2 && (composerImpl = (ComposerImpl) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    // The nested lambda is requested under a fixed key with kind 1, which leads in
                    // turn to the box and then to the button.
                    PaymentFormContent.show(false, ComposableLambdas.rememberComposableLambda(1034082403, composer, new ContentLambda(listener, 1)), composer, 48);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
