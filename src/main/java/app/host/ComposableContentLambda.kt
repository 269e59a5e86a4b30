/*
 * Restart lambda that replays a HandleBackPress call with its captured enabled flag, content,
 * flags and changed values, setting the lowest flags bit and ignoring the mask it is invoked with.
 */
package app.host

import androidx.compose.runtime.Composer
import app.util2.AppUtils
import kotlin.jvm.internal.Lambda

class ComposableContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val content: () -> Unit,
    @JvmField val flags: Int,
    @JvmField val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedChanged: Int) {
        AppUtils.HandleBackPress(enabled, content, composer, flags or 1, changed)
    }
}
