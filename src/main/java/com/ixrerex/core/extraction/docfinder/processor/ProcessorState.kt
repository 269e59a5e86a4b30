/*
 * The generic processor lifecycle is Ready at first, Processing while waiting, TakePicture to
 * capture and Finished when done. The tilted processor sets batchId to TILT.
 */
package com.ixrerex.core.extraction.docfinder.processor

import com.ixrerex.commons.camera.ImageMetadata

internal sealed interface ProcessorState {
    data object Ready : ProcessorState
    data object Processing : ProcessorState
    data class Finished(val batchId: String? = null) : ProcessorState
    data class TakePicture(
        val batchId: String? = null,
        val imageMetadata: ImageMetadata? = null
    ) : ProcessorState
}
