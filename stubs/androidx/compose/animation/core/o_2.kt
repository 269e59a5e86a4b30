// Stand-in for compose's animation spec under the name the shrinker left (a renderer piece): vectorizes itself.
package androidx.compose.animation.core

interface o_2 {
    fun a(converter: r2_2): t2_2
}
