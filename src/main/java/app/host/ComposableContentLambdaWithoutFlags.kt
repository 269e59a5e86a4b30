/*
 * Restart lambda that replays a ButtonRow call with its captured enabled flag and content, passing
 * 1 as the mask instead of a stored value.
 */
package app.host

import androidx.compose.runtime.Composer
import app.util2.ComposeUtils
import kotlin.jvm.internal.Lambda

class ComposableContentLambdaWithoutFlags(
    @JvmField val enabled: Boolean,
    @JvmField val content: (Composer, Int) -> Unit,
    changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, unusedChanged: Int) {
        ComposeUtils.ButtonRow(enabled, content, composer, 1)
    }
}
