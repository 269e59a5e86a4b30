/*
 * Replays one n1_2.b call as a two-argument composable function. The thirteen captured values are
 * passed through in constructor order. Only the final mask is derived: bit 0 is set on the stored
 * flags and the result goes through b1.d_2.T. The incoming changed value is only cast to Integer.
 */
package app.ui.components;

import b3.k0_2;

import com.stripe.android.ui.core.elements.n1_2;

import app.layout.g1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs2.r1_2;

import v1.i1_2;

/**
 * {@link Function2} wrapper that forwards its captured arguments to the
 * text field composable {@code n1_2.b}.
 */
public final class TextFieldFrameLambda implements Function2 {

    public final String title;

    public final Function2 icon;

    public final k0_2 visualTransformation;

    public final Function2 trailingIcon;

    public final Function2 leadingIcon;

    public final Function2 supportingText;

    public final boolean isError;

    public final boolean readOnly;

    public final boolean singleLine;

    public final d0.k interactionSource;

    public final g1_2 textFieldColors;

    public final i1_2 shape;

    public final r1_2 colors;

    /** Changed flags of the original call */
    public final int flags;

    /**
     * Neighbouring parameters share types, such as the four Function2 slots and the three
     * booleans, so their order must match the order used in invoke.
     */
    public TextFieldFrameLambda(
        String title,
        Function2 icon,
        k0_2 visualTransformation,
        Function2 trailingIcon,
        Function2 leadingIcon,
        Function2 supportingText,
        boolean isError,
        boolean readOnly,
        boolean singleLine,
        d0.k interactionSource,
        g1_2 textFieldColors,
        i1_2 shape,
        r1_2 colors,
        int flags
    ) {
        this.title = title;
        this.icon = icon;
        this.visualTransformation = visualTransformation;
        this.trailingIcon = trailingIcon;
        this.leadingIcon = leadingIcon;
        this.supportingText = supportingText;
        this.isError = isError;
        this.readOnly = readOnly;
        this.singleLine = singleLine;
        this.interactionSource = interactionSource;
        this.textFieldColors = textFieldColors;
        this.shape = shape;
        this.colors = colors;
        this.flags = flags;
    }

    /**
     * {@inheritDoc}
     *
     * @param composer Compose runtime composer.
     * @param changed Changed bitmask from Compose.
     * @return {@link Unit} as required by Compose invocation contract.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The cast throws ClassCastException if the composer is not a b1.m_2.
        b1.m_2 composer2 = (b1.m_2) composer;
        ((Integer) changed).getClass();

        // Normalize recomposition mask for reuse in downstream composable
        int changed1 = b1.d_2.T(this.flags | 1);

        // A stored flags of 0 or 1 both yield T(1), and 4 yields T(5), so instances that differ
        // only in bit 0 forward the same mask.
        n1_2.b(
            this.title,
            this.icon,
            this.visualTransformation,
            this.trailingIcon,
            this.leadingIcon,
            this.supportingText,
            this.isError,
            this.readOnly,
            this.singleLine,
            this.interactionSource,
            this.textFieldColors,
            this.shape,
            this.colors,
            composer2,
            changed1
        );

        return Unit.INSTANCE;
    }
}
