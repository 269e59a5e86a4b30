/*
 * Turns scan parts into multipart pieces. For each file it records a JSON metadata entry in
 * metaDataArray and passes the file bytes to uploadCallback. For front, back and face parts of
 * physical IDs it also sends a JSON document-data part, whose name is numbered from the size of
 * dataParts. Physical parts choose UHD or FHD from what the file offers and the upload settings,
 * while digital parts upload only in FILE mode. metaInfo gathers camera and resolution details and
 * is overwritten by each image part.
 */
package app.upload

import androidx.compose.ui.platform.s_2
import app.encryption.DataAccessEncryption
import app.util.serialize
import com.bumptech.glide.c_2
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.commons.camera.ImageDataInterface
import com.ixrerex.commons.camera.a_2
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.enums.UploadResolution
import com.ixrerex.core.models.DigitalIdScanPartModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.models.UploadSettingsModel
import com.ixrerex.core.persistence.DataManager
import com.ixrerex.core.util.FileDataInterface
import com.ixrerex.core.util.putIfNotNullOrBlank
import org.json.JSONArray
import org.json.JSONObject

/**
 * Collects the metadata of scan parts and hands their multipart data to [uploadCallback].
 */
class DefaultUploadProcessor(
    private val dataManager: DataManager,
    private val dataAccessEncryption: DataAccessEncryption
) : UploadProcessor {

    /**
     * When this is null, parts are still recorded in the JSON arrays but no bytes or headers are
     * handed out.
     */
    override var uploadCallback: s_2? = null

    /**
     * Only the latest physical part with file data decides this flag, so a later FHD part clears
     * an earlier UHD one.
     */
    var uhdSelected = false
    private val metaDataArray = JSONArray()
    /**
     * Its length numbers the next document-data part, so keys run data0, data1 and so on in call
     * order.
     */
    private val dataParts = JSONArray()
    private val metaInfo = MetaInfo()

    /**
     * Each key is overwritten on every call, so metaInfo holds the values of the last image
     * uploaded. Camera is set to null when the image has no camera position.
     */
    fun putCameraInfo(idi: ImageDataInterface): Unit = with(metaInfo) {
        this["camera"] = idi.cameraPosition?.name?.lowercase()
        this["actualResolution"] =
            dataManager[UploadSettingsModel::class.java].uploadImageResolution.toString()
        this["requestedResolution"] =
            dataManager[UploadSettingsModel::class.java].requestedImageResolution.toString()
    }

    override fun uploadScanPart(uploadType: String, model: ScanPartModel) {

        when (model) {
            is PhysicalIdScanPartModel -> {
                // The three main sides use the part's own file, and any other upload type is
                // looked up as a classifier image.
                val fdi: FileDataInterface? = if (uploadType in arrayOf(
                        "FRONTSIDE",
                        "BACKSIDE",
                        "FACE"
                    )
                ) {
                    model.fileData
                } else {
                    model.imageDataForClassifier(uploadType)
                }
                // A missing file ends the call here, so neither the file nor the document-data
                // part below is sent.
                if (fdi == null) return
                // UHD is only a candidate when the file is a_2 and has a UHD path, and the
                // settings must also ask for it. For example, settings UHD with a UHD path give
                // UHD, while settings FHD with a UHD path give FHD.
                var resolution =
                    if (fdi is a_2 && fdi.a(UploadResolution.UHD).hasPath) UploadResolution.UHD else UploadResolution.FHD
                if (dataManager[UploadSettingsModel::class.java].uploadImageResolution != resolution) {
                    resolution = UploadResolution.FHD
                }
                uhdSelected = resolution == UploadResolution.UHD
                if (fdi is a_2) {
                    // The UHD path is checked again so that b names UHD only when that variant
                    // exists.
                    fdi.b =
                        if (resolution == UploadResolution.UHD && fdi.a(UploadResolution.UHD).hasPath) {
                            UploadResolution.UHD
                        } else {
                            UploadResolution.FHD
                        }
                }
                // Without a path no file or metadata entry is sent, but for the main sides the
                // document-data part below still goes out.
                if (fdi.hasPath) {
                    // The issuing country from the document data wins unless it is missing or
                    // empty, in which case the selected country's ISO code is used.
                    val jo =
                        JSONObject().put("multipartName", fdi.fileName).put("fileType", fdi.fileType)
                            .put(
                                "uploadType", uploadType
                            ).put(
                                "country",
                                model.documentData?.issuingCountry?.takeIf { it.isNotEmpty() }
                                    ?: model.selectionModel.country.isoCode
                            )
                            .put(
                                "idType",
                                model.selectionModel.physicalDocumentType.idType.name
                            ).put(
                                "resolution", resolution.toString()
                            )
                    if (uploadType in arrayOf(
                            "FRONTSIDE",
                            "BACKSIDE",
                            "FACE"
                        )
                    ) {
                        jo.put("usabilityExpected", model.usability)
                    } else {
                        val supplementalImage =
                            model.imageForClassifier(uploadType)
                        // A supplemental image counts as usable only when the image expects it and
                        // the part as a whole is usable. A missing image gives false.
                        jo.put(
                            "usabilityExpected",
                            (supplementalImage?.usabilityExpected
                                ?: false) && model.usability
                        )
                    }
                    if (fdi is ImageDataInterface) {
                        fdi.metadata?.let {
                            jo.put("fileMetaData", it.asJson())
                        }
                        fdi.cameraDataModel?.let {
                            // cls and clsm carry the serialized frame and session of the camera
                            // data.
                            jo.put("cls", it.frame.serialize())
                            jo.put("clsm", it.session.serialize())
                        }
                    }
                    if (fdi is ImageDataInterface) {
                        putCameraInfo(fdi)
                    }
                    uploadFile(jo, fdi)
                }
                // Only the main sides send document data, and they do so even when the file had no
                // path.
                if (uploadType in arrayOf("FRONTSIDE", "BACKSIDE", "FACE")) {
                    val result = JSONObject()
                    model.documentData?.fillRequest(result, model)
                    result.put(
                        "idType",
                        model.selectionModel.physicalDocumentType.idType.name
                    )

                    result.put("documentVariant", model.selectionModel.variant.variant.name)

                    result.putIfNotNullOrBlank(
                        "issuingCountry", model.documentData?.issuingCountry?.takeIf { it.isNotEmpty() }
                            ?: model.selectionModel.country.isoCode
                    )

                    val resultString = result.toString()
                    // The key comes from the count before this part is added: the first call gives
                    // data0 and the second gives data1.
                    val key = "data" + dataParts.length()
                    val fileHeader = c_2.h(resultString.length, key, "application/json; charset=UTF-8")
                    uploadCallback?.invoke(fileHeader, resultString, -1)

                    val content = JSONObject()
                    content.put("multipartName", key)
                    content.put("uploadType", uploadType)
                    // This is added after sending, so the next key is one higher. Only the name
                    // and upload type are kept, not the JSON body.
                    dataParts.put(content)
                }
            }

            is DigitalIdScanPartModel -> {
                val fdi = model.fileData
                // Digital parts upload only in FILE mode with a path. Any other case sends nothing
                // and changes no state.
                if (fdi.hasPath && model.mode === ScanMode.FILE) {
                    // fileType and docType come from the first part's options, so an empty parts
                    // list makes first() throw.
                    val jo =
                        JSONObject().put("uploadType", uploadType).put("multipartName", fdi.fileName)
                            .put("type", model.documentType.title)
                            .put("country", model.country.isoCode)
                            .put("fileType", model.parts.first().options.fileType)
                            .put("docType", model.parts.first().options.idType)
                            .put("usabilityExpected", model.usability)
                    if (fdi is ImageDataInterface) {
                        putCameraInfo(fdi)
                    }
                    uploadFile(jo, fdi)
                }
            }
        }
    }

    fun uploadFile(jo: JSONObject, fdi: FileDataInterface) {
        // The entry is recorded before the file is read, so it stays in metaDataArray even if
        // reading fails.
        metaDataArray.put(jo)

        try {
            // The file is read with the current session key from dataAccessEncryption. Any
            // exception is logged and rethrown to the caller of uploadScanPart.
            val fileData = FileUtil.readFile(fdi.path, dataAccessEncryption.sessionKey)
            val fileHeader = c_2.h(fileData.size, fdi.fileName, fdi.mimeType)
            uploadCallback?.invoke(fileHeader, fileData, -1)
        } catch (e: Exception) {
            Log.e("DefaultUploadProcessor", "Error adding file data", e)
            throw e // Reflect up
        }
    }
}
