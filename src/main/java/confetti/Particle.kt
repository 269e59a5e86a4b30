/*
 * Holds one particle's drawing values: position, size, color, rotation, horizontal scale, shape
 * and alpha.
 */
package confetti

import shapes.ConfettiShape

data class Particle(
    val x: Float,
    val y: Float,
    val width: Float,
    val height: Float,
    val color: Int,
    val rotation: Float,
    val scaleX: Float,
    val shape: ConfettiShape,
    val alpha: Int,
)
