/*
 * Models one physical ID scan part that tracks a primary image plus any supplemental images, each
 * held as an ImageResult under a string key. The primary result is keyed by the credential part's
 * name, and supplemental ones by each image's classifier. The image state, file data and
 * automation model overrides read and write only the primary result, while hasImage and isComplete
 * need the parent check and every result to pass. Classifier-based state changes go through
 * canTransitionTo, and clear resets every result before calling the parent.
 */
package com.ixrerex.core.models

import com.ixrerex.commons.PersistWith
import com.ixrerex.commons.camera.ImageDataInterface
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.document.DocumentFormat
import com.ixrerex.core.data.image.ImageResult
import com.ixrerex.core.data.image.ImageState
import com.ixrerex.core.models.automation.AutomationModel
import com.ixrerex.core.util.FileDataInterface
import com.ixrerex.sdk.enums.IxrerexCredentialPart

@PersistWith("PhysicalIdScanPartModel")
class PhysicalIdScanPartModel(
        credentialPart: IxrerexCredentialPart,
        mode: ScanMode,
        selectionModel: PhysicalSelectionModel,
        var extraction: List<ScanMode> = listOf(mode),
        var subExtraction: Map<ScanMode, ScanMode> = emptyMap(),
        val supplementalImages: List<SupplementalImageConfig> = emptyList()
) : ScanPartModel(credentialPart, mode) {

    var selectionModel: PhysicalSelectionModel = selectionModel

    var documentData: DocumentDataModel? = null

    /**
     * Derived on each read, so assigning a new selectionModel changes the format too.
     */
    val format: DocumentFormat
        get() = selectionModel.variant.format

    // Results keyed by the credential part name and by each supplemental image classifier
    private val imageResults: Map<String, ImageResult> = mapOf(

            credentialPart.name to ImageResult()) +

            supplementalImages.flatMap { group ->
                group.images.map { it.classifier to ImageResult() }
            }


    override val hasImage: Boolean
        get() = super.hasImage &&
                imageResults.values.all { it.hasImage }

    override val isComplete: Boolean
        get() = super.isComplete &&
                imageResults.values.all { it.isComplete }


    /**
     * When the primary result is absent, reads give NOT_CAPTURED and writes are dropped; unlike
     * setImageState, this setter skips the canTransitionTo check.
     */
    override var imageState: ImageState
        get() = imageResults[credentialPart.name]?.state ?: ImageState.NOT_CAPTURED
        set(value) {
            imageResults[credentialPart.name]?.state = value
        }


    /**
     * Falls back to a fresh empty ImageResult, so a lookup miss still yields file data rather than
     * null.
     */
    override val fileData: FileDataInterface
        get() = (imageResults[credentialPart.name] ?: ImageResult()).imageData


    override var automationModel: AutomationModel?
        get() = imageResults[credentialPart.name]?.automationModel
        set(value) {
            imageResults[credentialPart.name]?.automationModel = value
        }

    fun imageDataForClassifier(classifier: String) = findImageResult(classifier)?.imageData


    fun imageForClassifier(classifier: String): SupplementalImage? =
            supplementalImages.flatMap { it.images }
                    .find { it.classifier == classifier }


    @Synchronized
    override fun getImageState(classifier: String): ImageState? = findImageResult(classifier)?.state


    @Synchronized
    override fun setImageState(classifier: String, state: ImageState) {
        findImageResult(classifier)?.apply {
            if (this.state.canTransitionTo(state)) this.state = state
        }
    }


    /**
     * Returns null only for an unknown classifier; a refused transition still returns Unit, so
     * callers cannot tell it from success.
     */
    fun setImageUploaded(classifier: String, automationModel: AutomationModel = AutomationModel()): Unit? {
        val result = findImageResult(classifier) ?: return null
        if (result.state.canTransitionTo(ImageState.UPLOADED)) {
            result.apply {
                this.state = ImageState.UPLOADED
                this.automationModel = automationModel
            }
        }
        return Unit
    }


    fun findImageResult(classifier: String): ImageResult? =
            imageResults.entries.find { it.key == classifier }?.value

    override fun clear() {
        // Supplemental results are reset along with the primary one.
        imageResults.values.forEach {
            it.imageData.clear()
            it.state = ImageState.NOT_CAPTURED
            it.automationModel = null
        }
        super.clear()
    }


    /**
     * mapOf keeps insertion order, so the primary result is tested first, then supplemental images
     * in configuration order.
     */
    fun findImageResultWhere(predicate: (ImageResult) -> Boolean): ImageResult? =
            imageResults.values.firstOrNull(predicate)

    fun firstAutomationModelMatchingDecision(decisionType: AutomationModel.DecisionType): AutomationModel? =
            findImageResultWhere { it.automationModel?.decisionType == decisionType }?.automationModel


    fun firstAutomationModelMatchingRejectReasonCode(code: String): AutomationModel? =
            findImageResultWhere { it.automationModel?.rejectReason?.code == code }?.automationModel


    fun firstImageDataMatchingDecision(decisionType: AutomationModel.DecisionType): ImageDataInterface? =
            findImageResultWhere { it.automationModel?.decisionType == decisionType }?.imageData

}
