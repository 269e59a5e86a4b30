/*
 * Builds slot content for an index by pairing a fixed key with a SlotContentLambda and passing
 * both, with true, to l1.b_2. The argument is typed Nothing?, so it can only be null.
 */
package app.layout

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SlotContentFactory(
    @JvmField val slotContent: (Any?, Composer, Int) -> Unit,
    @JvmField val slotIndex: Int
) : Lambda<Any>(1), (Nothing?) -> Any {
    override fun invoke(page: Nothing?): Any {
        // Indices outside 0 to 10, such as -1 or 15, all share the else key.
        val key = when (slotIndex) {
            0 -> 317361705
            1 -> -2119675914
            2 -> -1318130763
            3 -> 1850548683
            4 -> 307858874
            5 -> 897838875
            6 -> 19371081
            7 -> 1004384103
            8 -> 617878374
            9 -> 263270381
            10 -> -972285589
            else -> 2094557836
        }
        // Every index outside 0..10 uses the content of slot 11
        val contentIndex = if (slotIndex in 0..10) slotIndex else 11
        return l1.b_2(
            key,
            SlotContentLambda(slotContent, contentIndex),
            true
        )
    }
}
