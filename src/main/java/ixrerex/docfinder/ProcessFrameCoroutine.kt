/*
 * Runs one camera frame through the document finder. Corners are inferred on the cropped bitmap,
 * and the client's current image processor turns them into a state, which is published. A
 * TakePicture state crops and publishes the document image, and a Finished state advances the
 * client's processor list. State shared across frames lives on the client: resumeFromState,
 * referenceCorners, documentCropArea and the processor list. These fields carry results from one
 * invoke() call to the next.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.DeviceRotationManager
import com.ixrerex.commons.utils.crop
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.core.extraction.docfinder.processor.BaseImageProcessor
import com.ixrerex.core.extraction.docfinder.processor.ProcessorState
import com.ixrerex.core.extraction.docfinder.processor.TiltedProcessorState
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.util.getQA

import kotlin.math.abs

internal class ProcessFrameCoroutine(
    private val client: DocFinderClient,
    private val frame: Frame,
    private val cameraSettings: CameraSettings,
    private val cropRect: Rect
) {

    /**
     * client.result becomes true only when no processor remains. Other exits set it false, except
     * the high-resolution return, which leaves it unchanged.
     */
    suspend operator fun invoke() {

        try {
            val start = SystemClock.uptimeMillis()
            val bitmap = client.convertFrameToBitmap(frame, cameraSettings, cropRect)
            val documentCorners = client.recognizeCorners(bitmap)
            // The measured time covers both bitmap conversion and corner inference. Each value is
            // appended to processingTimes and dumped below.
            val end = (SystemClock.uptimeMillis() - start)
            client.processingTimes.add(end)
            Log.v(
                "DocFinderClient",
                "Bitmap transformation and inference took: $end ms"
            )

            // peekFirst reads the current processor without removing it. Only moveToNext further
            // down advances the list.
            val imageProcessor = client.imageProcessors.peekFirst()
            if (imageProcessor == null) {
                client.result = true
                client.publishResult(null)
                return
            }

            if (!imageProcessor.checkRequirements(cameraSettings)) {
                Log.w(
                    "DocFinderClient",
                    "Capabilities missing for ${imageProcessor::class.simpleName}, skipping..."
                )
                // The processor is skipped and this frame ends, so the next frame starts with
                // whatever processor follows.
                client.skipProcessor(imageProcessor)
                client.result = false
                return
            }

            // The offsets centre the crop within the surface. For example, a surface 1080 wide
            // with a crop 900 wide gives an x offset of (1080 - 900) / 2 = 90.
            var absoluteCornerPoints = client.getAbsoluteCornerPointsFromRelativeRecognitions(
                documentCorners,
                cropRect.width(),
                cropRect.height(),
                abs(cameraSettings.surface.width - cropRect.width()) / 2,
                abs(cameraSettings.surface.height - cropRect.height()) / 2
            )
            client.dumpProcessingTimesDebugInfo()

            // Tablets are always treated as portrait; the flag is only ever OR-ed here, never
            // cleared.
            frame.metadata.isPortrait = frame.metadata.isPortrait || DeviceRotationManager.isTabletDevice(client.context)

            // After an exception, the next frame reuses the processor's stored state instead of
            // processing again. The flag is cleared at once, so only one frame resumes.
            var state = if (client.resumeFromState) {
                client.resumeFromState = false
                imageProcessor.state
            } else {
                imageProcessor.process(absoluteCornerPoints, cropRect, frame.metadata).also {
                    Log.v("DocFinderClient", "Processing state $it")
                    client.publishState(it, imageProcessor.image, absoluteCornerPoints)
                }
            }

            // A ReferenceCorners state triggers a second pass using the corners that a base
            // processor saved on an earlier frame.
            if (state is TiltedProcessorState.ReferenceCorners) {
                state = imageProcessor.process(
                    client.referenceCorners,
                    cropRect,
                    frame.metadata
                ).also { client.publishState(it, imageProcessor.image, absoluteCornerPoints) }
            }

            //take picture or finish
            if (state is ProcessorState.TakePicture) {
                val image = imageProcessor.image
                getQA()
                image.classifier

                // Corners are recomputed against the bitmap itself with zero offsets, so they
                // index bitmap pixels for cropping.
                absoluteCornerPoints = client.getAbsoluteCornerPointsFromRelativeRecognitions(
                    documentCorners,
                    bitmap.width,
                    bitmap.height,
                    0,
                    0
                )

                // base processors keep the corners as reference and classify the cropped document
                if (imageProcessor is BaseImageProcessor) {
                    // Only base processors set referenceCorners, which later processors read in
                    // the ReferenceCorners step above.
                    client.referenceCorners = absoluteCornerPoints
                    var croppedBitmap: Bitmap? = null
                    try {
                        croppedBitmap = bitmap.crop(
                            client.getBoundingRect(absoluteCornerPoints, 0f, 0f),
                            false
                        )
                        //Run the classification model
                        client.runDocumentClassification(croppedBitmap)
                    } finally {
                        // The temporary crop is recycled even if classification throws; the
                        // exception then reaches the outer catch.
                        croppedBitmap?.recycle()
                    }
                }

                Log.d(
                    "DocFinderClient",
                    "Final document corners projected to image: $absoluteCornerPoints"
                )
                // The crop area is stored on the client rather than locally, and is used by the
                // crop on the next line.
                client.documentCropArea = client.determineDocumentCropArea(
                    absoluteCornerPoints,
                    0.12f,
                    0.32f
                )
                // This bitmap is not recycled here, since it travels inside the saveImage update.
                val croppedBitmap = bitmap.crop(client.documentCropArea)

                client.publishUpdate(
                    ExtractionUpdateInterface.build(
                        ExtractionUpdateState.saveImage,
                        ImageExtractionResult(
                            croppedBitmap,
                            client.configuredPart,
                            image.classifier,
                            state.batchId,
                            state.imageMetadata
                        )
                    )
                )

                // When a high-resolution image is requested, the frame ends before the Finished
                // check, and client.result is not touched.
                if (client.requestHighResolutionImage()) {
                    return
                }
            }

            if (state is ProcessorState.Finished) {
                // A null from moveToNext means the last processor has finished, so the whole run
                // completes with a null result.
                if (client.imageProcessors.moveToNext() == null) {
                    client.result = true
                    client.publishResult(null)
                    return
                }
            }
            client.result = false
        } catch (e: Exception) {
            Log.e("DocFinderClient", e)
            // Marking resume makes the next frame reuse the processor's stored state rather than
            // calling process again.
            client.resumeFromState = true
            client.result = false
        }
    }

}
