/*
 * Shifts a wrapped t2_2's timeline by b nanoseconds. Until that point, f and s return the initial
 * velocity and the initial value unchanged. After it, both forward to the wrapped instance with b
 * taken off the play time.
 */
package androidx.compose.animation.core

class q1_2(
    val a: t2_2,
    val b: Long
) : t2_2 {
    override fun a(): Boolean {
        return a.a()
    }

    override fun f(
        playTimeNanos: Long,
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): u_2 {
        // With b = 100, play time 40 returns initialVelocity as given, while play time 150 asks
        // the wrapped instance for time 50.
        return if (playTimeNanos < this.b) initialVelocity else this.a.f(
            playTimeNanos - this.b,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun s(
        playTimeNanos: Long,
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): u_2 {
        return if (playTimeNanos < this.b) initialValue else this.a.s(
            playTimeNanos - this.b,
            initialValue,
            targetValue,
            initialVelocity
        )
    }

    override fun b(
        initialValue: u_2,
        targetValue: u_2,
        initialVelocity: u_2
    ): Long {
        // The total is b plus the wrapped duration, so an inner 300 with b = 100 gives 400.
        return b + this.a.b(initialValue, targetValue, initialVelocity)
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is q1_2) {
            false
        } else {
            other.b == this.b && other.a == this.a
        }
    }

    override fun hashCode(): Int {
        return a.hashCode() * 31 + b.hashCode()
    }
}
