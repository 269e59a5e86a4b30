/*
 * Bundles the settings of one burst: angle and spread, speed limits, damping, sizes, colors,
 * shapes, lifetime, fade-out, position, delay, rotation and emitter.
 */
package confetti

import emitter.Emitter
import position.Position
import shapes.ConfettiShape

data class Party(
    val angle: Int,
    val spread: Int,
    val speed: Float,
    val maxSpeed: Float,
    val damping: Float,
    val size: List<Any>,
    val colors: List<Int>,
    val shapes: List<ConfettiShape>,
    val timeToLive: Long,
    val fadeOutEnabled: Boolean,
    val position: Position,
    val delay: Int,
    val rotation: Rotation,
    val emitter: Emitter,
)
