package com.ixrerex.core.extraction.docfinder.processor

import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageMetadata
import com.ixrerex.core.extraction.docfinder.calculator.DocumentTiltCalculator
import com.ixrerex.core.extraction.docfinder.calculator.DocumentTiltCalculatorInterface
import com.ixrerex.core.extraction.docfinder.calculator.TiltDirection
import com.ixrerex.core.extraction.docfinder.data.DocFinderImage
import com.ixrerex.core.extraction.docfinder.extraction.CornerPoints
import com.ixrerex.sdk.enums.IxrerexFlashState

/**
 * Takes one picture per image, in list order. It records reference corners, requests the image's
 * flash state, then guides the tilt into the image's range before taking the picture.
 */
internal class TiltedImageProcessor(
    override val images: List<DocFinderImage.TiltedImage>,
    toleranceX: Float,
    toleranceY: Float,
    private val tiltCalculator: DocumentTiltCalculatorInterface = DocumentTiltCalculator()
) : DocumentAlignmentProcessor(toleranceX, toleranceY),
    MultiImageProcessorInterface {

    private var currentIndex = 0

    /**
     * Aspect ratio of the untilted document. Tilt angles are measured against it, and it is kept
     * across all images.
     */
    private var referenceAspectRatio: Float? = null
    /**
     * Stays true until the flash request for the current image has been emitted, and is set again
     * when moving to the next image.
     */
    private var flashPending: Boolean = true

    override var state: ProcessorState = ProcessorState.Ready
        private set

    override val image: DocFinderImage
        get() = currentImage
    /**
     * images must not be empty, because last() would throw.
     */
    private val currentImage: DocFinderImage.TiltedImage
        get() = if (currentIndex < images.size) {
            images[currentIndex]
        } else {
            images.last()
        }
    private val nextImage: DocFinderImage.TiltedImage?
        get() = if (currentIndex + 1 < images.size) {
            images[currentIndex + 1]
        } else {
            null
        }

    // median of the next image that requires holding still, or of the last image
    private val medianTiltAngle: Int
        get() = images
            .drop(currentIndex)
            .firstOrNull { image -> image.holdStillTime != 0L }
            ?.tiltRange
            ?.asRange()
            ?.median
            ?: images.last().tiltRange.asRange().median

    override fun checkRequirements(cameraSettings: CameraSettings): Boolean =
        // no capability check required for tilt image processor
        true

    /**
     * Processes given corner points and returns the new ProcessorState.
     */
    override fun process(
        corners: CornerPoints,
        extractionArea: Rect,
        metadata: Frame.Metadata
    ): ProcessorState {
        var newState: ProcessorState? = null

        // After a picture or a skip, either wrap up or advance to the next image before evaluating
        // this frame.
        if (state is ProcessorState.TakePicture || state is TiltedProcessorState.Skip) {
            newState = when {
                currentImage.flash && nextImage == null ->
                    // wrap up after this image, reset flash
                    FlashProcessorState.Flash(IxrerexFlashState.OFF)
                nextImage == null ->
                    // all done here
                    ProcessorState.Finished(BATCH_ID)
                else -> null
            }

            // Only advances while nextImage exists, so currentIndex never passes the last index.
            if (newState == null) {
                // increase currentIndex, if pictures are still pending
                currentIndex++
                flashPending = true
            }
        }

        val flash = state as? FlashProcessorState.Flash
        if (flash != null) {
            // The Flash(OFF) sent after the last picture ends the batch. flashPending being false
            // tells it apart from the OFF request at the start of a non-flash image.
            if (!flashPending && nextImage == null && flash.requestedState == IxrerexFlashState.OFF) {
                // flash was turned off after the last image, all done here
                newState = ProcessorState.Finished(BATCH_ID)
            } else {
                // the flash step was requested already, don't request it again
                flashPending = false
            }
        }

        // After an advance, newState is still null and this same frame is evaluated for the next
        // image.
        if (newState != null) {
            state = newState
            return newState
        }

        newState = when {
            !corners.isValid -> {
                resetHoldStillTimestamp()
                // Invalid corners restart the hold-still timer.
                return AlignmentProcessorState.CenterId.also { state = it }
            }
            // The reference frame skips the alignment check.
            state is TiltedProcessorState.ReferenceCorners -> {
                // we got a reference shape
                referenceAspectRatio = corners.aspectRatio
                null
            }
            else -> {
                // we already gathered reference corners, check position
                when (val alignment = checkDocumentPosition(corners, extractionArea, metadata.isPortrait)) {
                    is AlignmentProcessorState.Valid -> alignment
                    else -> {
                        // document is not aligned properly, do nothing until it is
                        resetHoldStillTimestamp()
                        return alignment.also { state = it }
                    }
                }
            }
        }

        // The first valid frame only emits ReferenceCorners, and the ratio is stored on the
        // following valid frame.
        val referenceAspectRatio = referenceAspectRatio ?: run {
            return TiltedProcessorState.ReferenceCorners
                .also { state = it }
        }

        // Flash is set before any tilt is measured, once per image.
        if (flashPending) {
            return FlashProcessorState.Flash(
                if (currentImage.flash)
                    IxrerexFlashState.ON
                else
                    IxrerexFlashState.OFF
            ).also { state = it }
        }

        val tiltInformation = tiltCalculator.calculateTilt(corners, referenceAspectRatio)
        if (tiltInformation.verticalDirection == TiltDirection.DOWN) {
            // user is tilting up to 45 degrees the wrong way
            resetHoldStillTimestamp()
            // The angle is negated to show the wrong direction, and the target is the next
            // hold-still median.
            return TiltedProcessorState.Tilt(-tiltInformation.angle, medianTiltAngle)
                .also { state = it }
        }

        val inRange = currentImage.tiltRange
            .asRange()
            .contains(tiltInformation.angle)
        newState = when {
            // degrees are in range, we might want to start the hold still process
            inRange
                && (currentImage.holdStillTime != 0L) -> {
                val range = currentImage.tiltRange

                // Starting hold still needs an angle within 1 degree of the range median, so
                // median 20 accepts 19 to 21. Once holding, any angle in the range keeps it.
                when {
                    // check if we are already holding still on the same position
                    state is AlignmentProcessorState.HoldStill && range.asRange().run {
                        this
                            .contains(tiltInformation.angle)
                    } -> {
                        // Null falls through to TakePicture below, since the angle is in range.
                        if (shouldHoldStill(currentImage.holdStillTime)) {
                            // hold still timestamp didn't expire, so re-emit the state
                            AlignmentProcessorState.HoldStill(currentImage.holdStillTime)
                        } else {
                            // hold still timestamp did expire, we should take a picture now
                            null
                        }
                    }
                    // check if the median is close enough to be patient
                    range.asRange().median.let { (it - 1..it + 1).contains(tiltInformation.angle) }
                        && shouldHoldStill(currentImage.holdStillTime) -> {
                        // median was good, now tilt is good, re-emit hold state
                        AlignmentProcessorState.HoldStill(currentImage.holdStillTime)
                    }
                    else -> {
                        // degrees are in range but not close enough to the median, guide towards it
                        resetHoldStillTimestamp()
                        TiltedProcessorState.Tilt(
                            tiltInformation.angle,
                            range.asRange().median
                        )
                    }
                }
            }
            // no hold still handling needed
            else -> null
        }

        if (newState != null) {
            state = newState
            return newState
        }

        newState = when {
            // Images with holdStillTime 0 are captured as soon as the angle is in range.
            inRange -> {
                ProcessorState.TakePicture(
                    BATCH_ID,
                    ImageMetadata.Tilted(tiltInformation.angle, metadata.isFlashOn)
                )
            }
            currentImage.holdStillTime == 0L
                && tiltInformation.angle > currentImage.tiltRange.maxAngle
                && nextImage != null -> {
                // skip immediately if we got a tilt that is way too steep and we have other
                // pictures to take
                TiltedProcessorState.Skip
            }
            // state doesn't match anything else but we should feedback on
            // position and re-trigger the loop
            else -> {
                resetHoldStillTimestamp()
                TiltedProcessorState.Tilt(tiltInformation.angle, medianTiltAngle)
            }
        }

        state = newState
        return newState
    }

    companion object {
        /**
         * Every picture request and the final Finished state carry this id.
         */
        const val BATCH_ID: String = "TILT"
    }
}
