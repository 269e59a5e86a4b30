/*
 * Closed set of tilted-processor states: nothing to do, reference corners, or a tilt step that
 * carries its current and target angles.
 */
package com.ixrerex.core.extraction.docfinder.processor

internal sealed interface TiltedProcessorState : ProcessorState {
    data object Skip : TiltedProcessorState {
        override fun toString() = "Skip"
    }
    data object ReferenceCorners : TiltedProcessorState {
        override fun toString() = "ReferenceCorners"
    }
    data class Tilt (
        val currentAngle: Int,
        val targetAngle: Int
    ) : TiltedProcessorState
}
