/*
 * Emits one of five composable pieces of content, chosen by kind, from a single invoke that
 * receives the composer as p2 and, for kinds 1, 3 and the default, a change mask as p3. Kinds 0
 * and 2 turn an error message into text using a Context read from a composition local, and show it
 * with a test tag. Kinds 1 and 4 render resolved strings through p5_2.b, and kind 3 passes the
 * captured callback to f2.d_2.h. The expected type of captured depends on kind, and a mismatched
 * pairing fails the cast.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.platform.c2_2
import com.stripe.android.core.strings.IdentifierResolvableString
import app.prefs2.c1_2
import app.prefs2.e1_2
import app.prefs2.i1_2
import app.prefs2.p5_2

/**
 * Composable block lambda with a receiver scope; [kind] selects which content is emitted.
 */
class ComposeBlockLambda(
    @JvmField val captured: Any?,
    @JvmField val kind: Int,
) : ip.l {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Kinds 0 and 2 use this as the base for their test-tagged, full-width modifiers.
        val modifierCompanion = Modifier.Companion.a
        when (kind) {
            0 -> {
                val composer = p2 as b1.m_2
                // A null errorMessage becomes empty text rather than skipping the call, so the
                // tagged element is emitted even when there is no error.
                val errorMessage = (captured as VerificationState).errorMessage
                val text: String?
                if (errorMessage == null) {
                    text = null
                } else {
                    // The Context for resolve is read with k from the composition local held in
                    // AndroidCompositionLocals_androidKt.b.
                    val localContext = AndroidCompositionLocals_androidKt.b
                    text = errorMessage.resolve((composer as b1.p_2).k(localContext) as Context)
                }
                com.bumptech.glide.c_2.c(
                    text ?: "",
                    androidx.compose.foundation.layout.c_2.d(c2_2.l(modifierCompanion, "verification_error_tag"), 1.0f),
                    null, composer, 48
                )
            }
            1 -> {
                val composer = p2 as b1.m_2
                val changed = (p3 as Number).toInt()
                // Only bits 0x10 and 0x01 of the mask are tested: changed = 0x10 gives 16, so N()
                // runs if z() is true, while changed = 0x11 gives 17 and always emits.
                if ((changed and 0x11) == 16 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // The OK string is resolved against the captured Context, not one read from
                    // composition.
                    p5_2.b(
                        ew.f_2.J(android.R.string.ok).resolve(captured as Context), null, uk.f_2.b(composer).d, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066
                    )
                }
            }
            2 -> {
                val composer = p2 as b1.m_2
                // Unlike kind 0, a null message emits nothing, and the text gets an extra offset
                // of 16 through a_2.n.
                val message = captured as qj.a_2?
                if (message != null) {
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val composerImpl = composer as b1.p_2
                    val text = message.resolve(composerImpl.k(localContext) as Context)
                    val taggedModifier = androidx.compose.foundation.layout.c_2.d(
                        c2_2.l(modifierCompanion, "wallet_screen_error_tag"),
                        1.0f
                    )
                    com.bumptech.glide.c_2.c(
                        text,
                        androidx.compose.foundation.layout.a_2.n(taggedModifier, 0.0f, 16f, 0.0f, 0.0f, 13), null,
                        composerImpl, 48
                    )
                }
            }
            3 -> {
                val composer = p2 as b1.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // captured must be a no-argument callback returning Unit.
                    f2.d_2.h(captured as Function0<Unit>, composer, 0)
                }
            }
            else -> {
                val composer = p2 as b1.m_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // captured must be an IdentifierResolvableString, and its text is styled from
                    // the composition locals e1_2.a and i1_2.a combined by v1.y_2.b.
                    val message: qj.a_2 = captured as IdentifierResolvableString
                    val localContext = AndroidCompositionLocals_androidKt.b
                    val composerImpl = composer as b1.p_2
                    val text = message.resolve(composerImpl.k(localContext) as Context)
                    val color = (composerImpl.k(e1_2.a) as c1_2).c()
                    p5_2.b(
                        text, null, v1.y_2.b((composerImpl.k(i1_2.a) as Number).toFloat(), color), 0L, null, null,
                        0L, null, 0L, 0, false, 0, 0, qn.o_2.g(qn.l.e, composerImpl), composerImpl, 0, 0, 65530
                    )
                }
            }
        }
        // Every kind returns Unit, because the output is emitted through the composer.
        return Unit
    }
}
