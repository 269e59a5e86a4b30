/*
 * Turns live camera frames into a rolling set of cropped WEBP files for a manual face sequence.
 * addSync throttles calls and hands accepted frames to saveFrame, which maps the on-screen area to
 * camera coordinates, then crops and saves the image. saveFrame records each file newest-first in
 * frames and evicts the oldest beyond capacity. isActive gates capture; finish stops it and
 * returns up to keepCount records. reset empties the lists and restarts file numbering.
 */
package com.ixrerex.core.extraction.liveness.extraction

import android.content.Context
import android.graphics.Rect
import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.camera.surfaceToCamera
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.cropRotateScale
import com.ixrerex.commons.utils.nv21ToBitmap
import com.ixrerex.commons.utils.saveBitmap
import com.ixrerex.commons.utils.webpFormat
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.models.AuthorizationModel
import java.io.File
import java.util.LinkedList
import java.util.Locale
import java.util.concurrent.ConcurrentLinkedQueue

class FaceManualSequenceCache(
    context: Context,
    private val sessionKey: AuthorizationModel.SessionKey,
    private val keepCount: Int,  // 实际保存的图片数量
    private val capacity: Int,   // 缓存最大数量
    private val quality: Int
) {
    private val dataDirectory = Environment.getDataDirectory(context)
    private val pending = ConcurrentLinkedQueue<Any>()
    private val frames = LinkedList<ImageData>()

    /**
     * Numbers the saved files; it rises once per save attempt and reset sets it back to zero.
     */
    private var frameCounter = 0
    private var lastAddTime = 0L
    /**
     * Minimum milliseconds between two accepted frames, so at most about two frames per second are
     * saved.
     */
    private val frameInterval = 500L

    /**
     * The accessors are synchronized, so a change made on one thread is seen by the thread calling
     * addSync.
     */
    var isActive: Boolean = false
        @Synchronized get
        @Synchronized set

    fun addSync(frame: Frame, cameraSettings: CameraSettings, extractionArea: Rect) {
        try {
            // 在 keepCount 为 0 时，录制过程中不对每帧图片做截帧操作
            if (keepCount == 0 || extractionArea.isEmpty) {
                return
            }

            val now = System.currentTimeMillis()
            // lastAddTime moves only when a frame is accepted. After an accepted frame at t, a
            // call at t+300 is dropped and one at t+550 is accepted.
            if (now - lastAddTime < frameInterval || !isActive) {
                return
            }
            lastAddTime = now
            saveFrame(frame, cameraSettings, extractionArea)
        } catch (e: OutOfMemoryError) {
            Log.printStackTrace(e)
            // Logs the error and requests collection so the OutOfMemoryError does not reach the
            // caller.
            System.gc()
        }
    }

    private fun saveFrame(frame: Frame, settings: CameraSettings, surfaceArea: Rect) {
        // The mapped rectangle is rounded outward to whole pixels before the bounds check.
        if (!surfaceArea.isEmpty) surfaceToCamera(settings, frame.metadata, surfaceArea).let { rect ->
            Rect().let { rectI ->
                rect.roundOut(rectI)
                // Left, top, width and height must each lie between 0 and the matching frame
                // dimension; otherwise the frame is dropped without saving.
                if (rectI.left in 0..frame.metadata.size.width &&
                    rectI.top in 0..frame.metadata.size.height &&
                    rectI.width() in 0..frame.metadata.size.width &&
                    rectI.height() in 0..frame.metadata.size.height

                ) {
                    try {
                        // Decodes the whole NV21 buffer, then crops, rotates and scales it to the
                        // on-screen area, passing 640 as the last argument.
                        val cropBitmapFrame = nv21ToBitmap(
                            frame.byteArray,
                            frame.metadata.size.width,
                            frame.metadata.size.height
                        )
                            .cropRotateScale(
                                frame.metadata,
                                settings,
                                surfaceArea,
                                false,
                                false,
                                640
                            )
                        // A counter of 7 gives the name tmp_0007. The counter has already risen
                        // even if the save below throws.
                        val filename = String.format(Locale.ENGLISH, "%s%04d", "tmp_", frameCounter++)
                        val file = File(dataDirectory,filename)
                        cropBitmapFrame.saveBitmap(file, webpFormat, quality, sessionKey)

                        // The head of frames is always the most recently saved file.
                        frames.addFirst(ImageData().also { img ->
                            img.path = file.absolutePath
                            img.size.width = cropBitmapFrame.width
                            img.size.height = cropBitmapFrame.height
                            img.mimeType = "image/webp"
                            img.fileType = "WEBP"
                        })

                        // With capacity 3, a fourth record removes the oldest entry and deletes
                        // its file, leaving three.
                        if (frames.size > capacity) {
                            val last = frames.removeLast()
                            // the stored path is already absolute
                            File(last.path).delete()
                        }
                        System.gc()
                    } catch (e: Exception) {
                        Log.printStackTrace(e)
                    } catch (e: OutOfMemoryError) {
                        Log.printStackTrace(e)
                    }
                }
            }
        }
    }

    /**
     * Clearing isActive first makes later addSync calls return early. takeLast picks the oldest
     * kept records and reversed puts them in capture order: with frames [f5,f4,f3,f2,f1] and
     * keepCount 2, the result is [f1,f2].
     */
    fun finish(): Array<ImageData> {
        isActive = false
        return frames.takeLast(keepCount).reversed().toTypedArray()
    }

    /**
     * With the counter at zero, new files are named from tmp_0000 again in the same data
     * directory.
     */
    fun reset() {
        pending.clear()
        frames.clear()
        System.gc()
        frameCounter = 0
    }

}
