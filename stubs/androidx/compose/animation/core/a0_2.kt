// Stand-in for compose's cubic Bezier easing under the name the shrinker left (a renderer piece): the two control
// points (a, b) and (c, d) of a curve from (0, 0) to (1, 1).
package androidx.compose.animation.core

class a0_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float)
