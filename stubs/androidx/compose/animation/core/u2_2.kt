// Stand-in for compose's list of per-dimension springs under the name the shrinker left (a renderer piece).
package androidx.compose.animation.core

class u2_2 : v_2 {
    @JvmField var a: List<Any> = emptyList()
}
