/*
 * Value holder for one AlignmentLine whose equality and hash depend only on that line, so two
 * instances wrapping the same line are equal and hash alike.
 */
package app.layout

import androidx.compose.ui.layout.AlignmentLine

class AlignmentLineValue(
    @JvmField val alignmentLine: AlignmentLine
) : AlignmentValueBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AlignmentLineValue) return false

        if (alignmentLine != other.alignmentLine) return false

        return true
    }

    override fun hashCode(): Int = alignmentLine.hashCode()

    override fun toString(): String =
        "Value(alignmentLine=$alignmentLine)"
}
