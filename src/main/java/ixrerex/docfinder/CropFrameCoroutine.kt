/*
 * Turns an NV21 camera frame into a bitmap, then crops, rotates and scales it using the frame
 * metadata, camera settings and crop rectangle, returning the finished bitmap.
 */
package ixrerex.docfinder

import android.graphics.Bitmap
import android.graphics.Rect

import com.ixrerex.commons.camera.CameraSettings
import com.ixrerex.commons.camera.Frame
import com.ixrerex.commons.utils.cropRotateScale
import com.ixrerex.commons.utils.nv21ToBitmap

internal class CropFrameCoroutine(
    private val frame: Frame,
    private val cameraSettings: CameraSettings,
    private val cropRect: Rect
) {

    operator fun invoke(): Bitmap {
        val byteArray = frame.byteArray

        // The raw frame dimensions are passed, not the crop's, because the NV21 buffer is laid out
        // at the full frame size.
        val bitmap = nv21ToBitmap(
            byteArray,
            frame.metadata.size.width,
            frame.metadata.size.height
        )

        return bitmap.cropRotateScale(
            frame.metadata,
            cameraSettings,
            cropRect,
            true
        )
    }

}
