/*
 * One class serves two nested steps of the same rendering, and the mode field fixed by each
 * constructor chooses the step. Mode 1 wraps a new mode-0 instance in l1.c_2.b, carrying over the
 * same color, alpha and content, and hands it to b1.d_2.a with a value built from the color. Mode
 * 0 then hands content to b1.d_2.a with a value built from alpha, or from the color when alpha is
 * null.
 */
package app.ui.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.prefs2.i1_2;
import app.prefs2.j1_2;

import v1.y_2;

/**
 * Composable lambda with two modes. Mode 1 provides {@link #color} and renders
 * a mode 0 lambda; mode 0 provides {@link #alpha}, or a value derived from
 * {@link #color} when no alpha is given, and renders {@link #content}.
 */
public final class ColoredContentLambda implements Function2 {

    public final int mode;

    public final long color;

    public final Float alpha;

    public final Function2 content;

    /**
     * Argument order selects the mode: (long, Float, Function2) gives mode 1, while the overload
     * below that takes (Float, Function2, long) gives mode 0.
     */
    public ColoredContentLambda(long color, Float alpha, Function2 content) {
        this.mode = 1;
        this.color = color;
        this.alpha = alpha;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (mode) {
            case 0:
                {
                    b1.m_2 $composer = (b1.m_2) composer;
                    b1.p_2 impl;
                    // When the low two bits of changed equal 2 and z() returns true, only N() is
                    // called and nothing is rendered.
                    if ((((Number) changed).intValue() & 3) == 2 && (impl = (b1.p_2) $composer).z()) {
                        impl.N();
                    } else {
                        Function2 content = this.content;
                        Float alpha = this.alpha;
                        if (alpha != null) {
                            b1.p_2 composerImpl = (b1.p_2) $composer;
                            // Each branch opens with U and its own integer and closes with
                            // q(false), so the two calls must stay paired.
                            composerImpl.U(-979611639);
                            b1.d_2.a(i1_2.a.a(alpha), content, composerImpl, 8);
                            composerImpl.q(false);
                        } else {
                            b1.p_2 composerImpl = (b1.p_2) $composer;
                            composerImpl.U(-979432893);
                            b1.d_2.a(i1_2.a.a(y_2.d(this.color)), content, composerImpl, 8);
                            composerImpl.q(false);
                        }
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    b1.m_2 $composer = (b1.m_2) composer;
                    b1.p_2 impl;
                    if ((((Number) changed).intValue() & 3) == 2 && (impl = (b1.p_2) $composer).z()) {
                        impl.N();
                    } else {
                        long color;
                        b1.d_2.a(j1_2.a.a(new y_2(color = this.color)),
                                l1.c_2.b(-1145200538, $composer, new ColoredContentLambda(this.alpha, this.content, color)),
                                $composer, 56);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    public ColoredContentLambda(Float alpha, Function2 content, long color) {
        this.mode = 0;
        this.alpha = alpha;
        this.content = content;
        this.color = color;
    }
}
