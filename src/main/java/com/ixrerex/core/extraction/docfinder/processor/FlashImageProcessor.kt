package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import android.os.SystemClock
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints
import com.ixrerex.sdk.enums.IxrerexFlashState

/**
 * Turns the flash on, waits timeoutMillis, requests one picture, then turns the flash off and
 * finishes. Each step takes one process call.
 */
internal class FlashImageProcessor(
    override val image: DocFinderImage.FlashImage,
    private val timeoutMillis: Long = 400L
) : ImageProcessorInterface {
    override var state: ProcessorState = ProcessorState.Ready
        private set
    private var flashStartTime = -1L

    /**
     * Without a flash unit this processor cannot do its work.
     */
    override fun checkRequirements(cameraSettings: CameraSettings): Boolean =
        cameraSettings.hasFlash


    override fun process(corners: CornerPoints, extractionArea: Rect, metadata: Frame.Metadata): ProcessorState {
        val newState = when {
            // This is checked first so the flash is switched off right after the picture request,
            // before the timeout branch could request another picture.
            state is ProcessorState.TakePicture -> {
                // flash was enabled and we got to take a picture, disable the flash again
                FlashProcessorState.Flash(IxrerexFlashState.OFF)
            }
            (state as? FlashProcessorState.Flash)?.requestedState == IxrerexFlashState.OFF -> {
                // flash was already disabled, finish work
                ProcessorState.Finished()
            }
            // Runs on the first call only, because flashStartTime stays set afterwards.
            flashStartTime < 0 -> {
                // no image processed yet, so enable flash
                flashStartTime = SystemClock.uptimeMillis()
                FlashProcessorState.Flash(IxrerexFlashState.ON)
            }
            // With the default 400 ms, calls within 400 ms of enabling the flash return
            // Processing, and the first later call takes the picture.
            flashStartTime > 0 && SystemClock.uptimeMillis() - flashStartTime >= timeoutMillis -> {
                // we used flash and now waited enough time after enabling it, take a picture
                ProcessorState.TakePicture()
            }
            else -> {
                ProcessorState.Processing
            }
        }

        state = newState
        return newState
    }
}
