/*
 * Holds two ints, defaulting to 300 and 0, plus an f0_2, and builds a fresh b3_2 from all three on
 * each call to a, without using the converter.
 */
package androidx.compose.animation.core

class q2_2(
    val a: Int = 300,
    val b: Int = 0,
    val c: f0_2 = h0_2.a
) : e0_2 {
    override fun a(converter: r2_2): v2_2 {
        return b3_2(this.a, this.b, this.c)
    }

    override fun equals(other: Any?): Boolean {
        return other is q2_2 && other.a == this.a && other.b == this.b && other.c == this.c
    }

    override fun hashCode(): Int {
        return (c.hashCode() + a * 31) * 31 + b
    }
}
