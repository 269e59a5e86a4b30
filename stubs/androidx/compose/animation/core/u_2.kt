// Stand-in for compose's animation vector under the name the shrinker left (a renderer piece): values by index.
package androidx.compose.animation.core

abstract class u_2 {
    abstract fun a(index: Int): Float
    abstract fun b(): Int
}
