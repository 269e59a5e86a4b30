/*
 * Shared base for processors that check a document's position and time a hold-still phase.
 * shouldHoldStill starts its timer on the first call after a reset and returns true until
 * holdStillTime milliseconds pass. Callers reset the timer whenever alignment is lost.
 */
package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints

internal abstract class DocumentAlignmentProcessor(
    private val toleranceX: Float,
    private val toleranceY: Float
) : ImageProcessorInterface {

    private var holdStillStartTime: Long = -1L

    fun checkDocumentPosition(
        corners: CornerPoints,
        extractionArea: Rect,
        isPortrait: Boolean
    ): AlignmentProcessorState {
        return when (corners.compareCornersRelativeToPreview(isPortrait, extractionArea, toleranceX, toleranceY)) {
            -1 -> AlignmentProcessorState.MoveCloser
            1 -> AlignmentProcessorState.TooClose
            else -> AlignmentProcessorState.Valid
        }
    }

    fun resetHoldStillTimestamp() {
        holdStillStartTime = -1L
    }

    fun shouldHoldStill(holdStillTime: Long): Boolean {
        // Zero means no hold-still is needed, and the timer is left unstarted.
        if (holdStillTime == 0L) {
            return false
        }

        if (holdStillStartTime < 0) {
            holdStillStartTime = SystemClock.uptimeMillis()
        }

        // For example, if the timer started at 1000 ms and holdStillTime is 500, this is true at
        // 1400 and false from 1500 on.
        return holdStillStartTime > 0 && SystemClock.uptimeMillis() - holdStillStartTime < holdStillTime
    }
}
