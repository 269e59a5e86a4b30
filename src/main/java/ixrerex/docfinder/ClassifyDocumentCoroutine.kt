/*
 * Scales the given bitmap to a fixed square input, runs the client's multi-head classifier on it,
 * and reports the outcome through the client. A documentClassified update carrying the country
 * label and the mapped document type is published only when the checks below pass. Each invoke()
 * call handles one bitmap and keeps no state of its own.
 */
package ixrerex.docfinder

import android.graphics.Bitmap

import com.ixrerex.commons.camera.Size
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.scale
import com.ixrerex.core.data.document.ClassifiedDocument
import com.ixrerex.core.extraction.ExtractionUpdateInterface
import com.ixrerex.core.extraction.ExtractionUpdateState
import com.ixrerex.core.extraction.docfinder.classifier.fromClassifiedType
import com.ixrerex.core.extraction.docfinder.extraction.DocFinderClient
import com.ixrerex.sdk.document.IxrerexDocumentType

internal class ClassifyDocumentCoroutine(
    private val client: DocFinderClient,
    private val bitmap: Bitmap
) {

    companion object {
        private const val INPUT_IMAGE_SIZE = 224
    }

    operator fun invoke() {
        // Every input is resized to the same 224 x 224 target, whatever the size of the incoming
        // crop.
        val size = (Size(INPUT_IMAGE_SIZE, INPUT_IMAGE_SIZE))
        val scaled = scale(bitmap, size, false)

        Log.d("DocFinderClient", "Running document classification")
        // A missing classifier on the client and a null classifier output both give null here, and
        // both end in the early return below.
        val classificationResult = client.classifier?.recognizeMultiHeadOutput(scaled)
        if (classificationResult == null) {
            // If there's no result, we will not post anything
            Log.w("DocFinderClient", "Something went wrong on classification of the document")
            return
        }
        // Logging and reporting run before any threshold check, so low-confidence results are
        // still reported even when nothing is published.
        client.logClassificationsDebugInfo(classificationResult)
        client.reportDocumentClassification(classificationResult)

        val type = classificationResult.type
        val country = classificationResult.country

        // Type and country must both be above threshold, and the type label must map to a
        // IxrerexDocumentType; otherwise nothing is published.
        if (type.aboveThreshold && country.aboveThreshold) {
            val documentType = IxrerexDocumentType.fromClassifiedType(type.label) ?: return

            val side = classificationResult.side
            // frontSide requires the side head to be above threshold as well as the label check.
            val frontSide = side.label.z("FRONT", true) && side.aboveThreshold
            // Passports skip the side check; any other type publishes only when read as front side
            // while the client is configured for FRONT. For example, an ID card read as back side
            // returns here.
            if (documentType != IxrerexDocumentType.PASSPORT
                && (!frontSide || client.configuredPart != "FRONT")
            ) {
                return
            }

            val document = ClassifiedDocument(country.label, documentType)
            client.publishUpdate(
                ExtractionUpdateInterface.build(
                    ExtractionUpdateState.documentClassified,
                    document
                )
            )
        }
    }

}
