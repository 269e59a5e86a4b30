/*
 * Picks one of four inset values from the current ContextLoader value according to selector and
 * returns it wrapped in an InsetsModifier, remembered in its own replace group.
 */
package app.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class LocalValueSelector(
    arity: Int,
    @JvmField val selector: Int
) : Lambda<Any>(arity), (Modifier, Composer, Int) -> Any {
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Any {
        composer.startReplaceGroup(359872873)
        val value = ContextLoader.Companion.current(composer, 6)
        val valueChanged = composer.changed(value)
        var remembered = composer.rememberedValue()
        // The wrapper is rebuilt only on first composition or when the loaded value changes, so
        // recompositions with the same value get the same instance.
        if (valueChanged || remembered === Composer.Empty) {
            remembered = InsetsModifier(
                when (selector) {
                    0 -> value.firstInsets
                    1 -> value.secondInsets
                    // Any selector outside 0 to 2, such as 3 or -1, falls through to the fourth
                    // insets.
                    2 -> value.thirdInsets
                    else -> value.fourthInsets
                }
            )
            composer.updateRememberedValue(remembered)
        }
        val result = remembered as InsetsModifier
        composer.endReplaceGroup()
        return result
    }
}
