// Stand-in for compose's vectorized animation spec under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

interface w2_2<V> {
    fun f(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun p(initialValue: V, targetValue: V, initialVelocity: V): V
    fun s(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
    fun b(initialValue: V, targetValue: V, initialVelocity: V): Long
    fun a(): Boolean
}
