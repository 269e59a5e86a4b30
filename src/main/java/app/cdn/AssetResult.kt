/*
 * Holds a mutable asset path and an atomic started flag that starts false; equality and hashing
 * use only path, ignoring started.
 */
package app.cdn

import java.util.concurrent.atomic.AtomicBoolean

class AssetResult(var path: String) {
    val started: AtomicBoolean = AtomicBoolean(false)

    override fun equals(other: Any?): Boolean {
        val result = when {
            (this === other) -> true
            (other !is AssetResult) -> false
            ((this.path != other.path)) -> false
            else -> true
        }

        return result
    }

    override fun hashCode(): Int {
        // Because path is a var, changing it after use as a hash key changes this value.
        val result = this.path.hashCode()
        return result
    }

    override fun toString(): String {
        val result = buildString {
            append("AssetResult(")
            append("path=")
            append(this@AssetResult.path)
            append(')')
        }

        return result
    }
}
