// Stand-in for compose's complex number under the name the shrinker left (a renderer piece): real a, imaginary b.
package androidx.compose.animation.core

class z_2(@JvmField var a: Double, @JvmField var b: Double)
