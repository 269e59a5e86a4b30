/*
 * Writes the result's bitmap into the environment's data directory, stamps the file data with a
 * timestamp, path and WEBP type, and for image data hands the object to the scan part on the main
 * dispatcher before copying dimensions and metadata.
 */
package scan.results

import com.ixrerex.commons.camera.ImageData
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.saveBitmap
import com.ixrerex.commons.utils.webpFormat
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.result.ImageExtractionResult
import com.ixrerex.core.scanpart.JVisionScanPart
import com.ixrerex.core.util.FileDataInterface
import java.io.File
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Saves the bitmap of the result as a WEBP temp file and fills the file data with its path,
 * and for image data also with size and metadata after switching to the main dispatcher.
 */
suspend fun CoroutineScope.saveImageCoroutine(
    result: ImageExtractionResult,
    fileData: FileDataInterface,
    scanPart: JVisionScanPart
) {

    Log.v(this::class.java.simpleName, "Saving image for ${result.classifier}")

    val timestamp = System.currentTimeMillis()
    fileData.timestamp = timestamp

    val openFile = Environment.getDataDirectory(scanPart.controller.context)
    // Yields tmp_ plus epoch milliseconds with no extension, e.g. tmp_123456; Locale.ENGLISH keeps
    // the digits ASCII.
    val filename = String.format(Locale.ENGLISH, "%s%d", "tmp_", System.currentTimeMillis())
    val file = File(openFile, filename)
    // A recycled bitmap is not written, but the fields below are set either way.
    if (!result.bitmap.isRecycled) {
        result.bitmap.saveBitmap(
            file,
            webpFormat,
            scanPart.settingsModel.imageCompressionQuality,
            scanPart.controller.authorizationModel.sessionKey
        )
    }

    fileData.path = file.absolutePath
    fileData.mimeType = "image/webp"
    fileData.fileType = "WEBP"

    // Non-image data keeps only timestamp, path and type.
    if (fileData !is ImageData) return

    // Suspends until updateOnMainThread finishes, so size and metadata are assigned only after it.
    withContext(scanPart.controller.scopeProvider.mainDispatcher) {
        scanPart.updateOnMainThread(fileData)
    }

    fileData.size.width = result.bitmap.width
    fileData.size.height = result.bitmap.height
    fileData.metadata = result.imageMetadata

}
