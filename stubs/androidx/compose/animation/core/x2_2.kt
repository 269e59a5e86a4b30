// Stand-in for compose's vectorized float animation spec (a renderer piece): no frames are computed here, so a
// value is at its target at once and keeps its velocity.
package androidx.compose.animation.core

class x2_2<V>(@JvmField val animations: Any) : w2_2<V>, t2_2 {
    override fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = targetValue
    override fun p(initialValue: V, targetValue: V, initialVelocity: V): V = initialVelocity
    override fun s(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = initialVelocity
    override fun b(initialValue: V, targetValue: V, initialVelocity: V): Long = 0L
    override fun a(): Boolean = false
}
