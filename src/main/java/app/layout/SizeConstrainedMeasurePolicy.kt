/*
 * Layout node that measures its child under loosened constraints, then clamps its own size into
 * the incoming ones. sizeMode 1 keeps the minimum width, sizeMode 2 the minimum height, and
 * fillMaxSize frees the other axis; WrapPlacement places the child.
 */
package app.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.node.LayoutModifierNode
import androidx.compose.ui.unit.Constraints
import kotlin.jvm.internal.Lambda

class SizeConstrainedMeasurePolicy : Modifier.Node(), LayoutModifierNode {
    @JvmField
    var sizeMode: Int = 0

    @JvmField
    var fillMaxSize: Boolean = false

    @JvmField
    var degTo180: Lambda<*>? = null

    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val minHeight: Int
        // Any axis not named by sizeMode gets a minimum of 0, so the child may measure smaller
        // than the parent's minimum.
        val minWidth = if (sizeMode == 1) {
            constraints.minWidth
        } else {
            0
        }
        minHeight = if (sizeMode == 2) {
            constraints.minHeight
        } else {
            0
        }
        val placeable = measurable.measure(
            Constraints(
                minWidth,
                if (sizeMode == 1 || !fillMaxSize) {
                    constraints.maxWidth
                } else {
                    Int.MAX_VALUE
                },
                minHeight,
                if (sizeMode == 2 || !fillMaxSize) {
                    constraints.maxHeight
                } else {
                    Int.MAX_VALUE
                }
            )
        )
        // The child's size is clamped back into the incoming bounds, e.g. a child 600 wide under
        // max 400 gives the node width 400 while the placeable keeps 600.
        val width = placeable.width.coerceIn(
            constraints.minWidth,
            constraints.maxWidth
        )
        val height = placeable.height.coerceIn(
            constraints.minHeight,
            constraints.maxHeight
        )
        return layout(
            width,
            height,
            placementBlock = WrapPlacement(this@SizeConstrainedMeasurePolicy, width, placeable, height, this)
        )
    }
}
