// Stand-in for compose's one-dimensional animation vector under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

class q_2(@JvmField var a: Float) : u_2() {
    override fun a(index: Int): Float = if (index == 0) a else 0f
    override fun b(): Int = 1
    override fun toString(): String = "AnimationVector1D: $a"
}
