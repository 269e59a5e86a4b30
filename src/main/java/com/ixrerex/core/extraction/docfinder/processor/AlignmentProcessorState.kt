/*
 * Alignment feedback states that a processor reports while guiding the user, as well as the
 * generic ProcessorState values.
 */
package com.ixrerex.core.extraction.docfinder.processor

internal sealed interface AlignmentProcessorState : ProcessorState {
    data object MoveCloser : AlignmentProcessorState
    data object Valid : AlignmentProcessorState
    data object Invalid : AlignmentProcessorState
    data object TooClose : AlignmentProcessorState
    data object CenterId : AlignmentProcessorState

    data object HoldStraight : AlignmentProcessorState

    /**
     * time is the hold-still duration in milliseconds that TiltedImageProcessor passes along.
     */
    data class HoldStill(val time: Long) : AlignmentProcessorState
}
