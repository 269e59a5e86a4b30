// Stand-in for compose's spring simulation under the name the shrinker left (a renderer piece): a damped spring
// with final position a, natural frequency b and damping ratio g; a(...) packs the value (low 32 bits) and the
// velocity (high 32 bits) after the elapsed milliseconds.
package androidx.compose.animation.core

import kotlin.math.cos
import kotlin.math.exp
import kotlin.math.sin
import kotlin.math.sqrt

class n1_2 {
    @JvmField var a = 1f
    @JvmField var b = sqrt(1500.0)
    @JvmField var g = 1f
    @JvmField var c = false

    fun a(lastDisplacement: Float, lastVelocity: Float, timeElapsed: Long): Long {
        val t = timeElapsed / 1000.0
        val x0 = (lastDisplacement - a).toDouble()
        val v0 = lastVelocity.toDouble()
        val w = b
        val d = g.toDouble()
        val pos: Double
        val vel: Double
        when {
            d > 1 -> {
                val gPlus = -d * w + w * sqrt(d * d - 1)
                val gMinus = -d * w - w * sqrt(d * d - 1)
                val cB = (gMinus * x0 - v0) / (gMinus - gPlus)
                val cA = x0 - cB
                pos = cA * exp(gMinus * t) + cB * exp(gPlus * t)
                vel = cA * gMinus * exp(gMinus * t) + cB * gPlus * exp(gPlus * t)
            }
            d == 1.0 -> {
                val cB = v0 + w * x0
                pos = (x0 + cB * t) * exp(-w * t)
                vel = (x0 + cB * t) * exp(-w * t) * -w + cB * exp(-w * t)
            }
            else -> {
                val wd = w * sqrt(1 - d * d)
                val sinC = (d * w * x0 + v0) / wd
                pos = exp(-d * w * t) * (x0 * cos(wd * t) + sinC * sin(wd * t))
                vel = pos * -w * d + exp(-d * w * t) * (-wd * x0 * sin(wd * t) + wd * sinC * cos(wd * t))
            }
        }
        val value = (pos + a).toFloat()
        return (value.toRawBits().toLong() and 0xFFFFFFFFL) or (vel.toFloat().toRawBits().toLong() shl 32)
    }
}
