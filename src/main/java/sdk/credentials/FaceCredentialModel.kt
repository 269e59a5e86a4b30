package sdk.credentials

import com.ixrerex.commons.camera.Camera1Manager
import com.ixrerex.core.Controller
import com.ixrerex.core.models.CredentialDataModel
import com.ixrerex.core.models.CredentialsModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

/**
 * Face credential parameters.
 * @param id         ID of the credential.
 * @param capabilities    List of the capabilities of the credential.
 * @param requiredParts   List of the parts required for the credential.
 * @param faceParts       List of the face parts.
 */
class FaceCredentialModel (
    id: String,
    capabilities: List<*>,
    val faceParts: ArrayList<*>?,
    requiredParts: List<*>
): CredentialDataModel(id, IxrerexCredentialCategory.FACE, capabilities, requiredParts) {

    /**
     * Returns true when the device has no front facing camera and the [CredentialsModel] holds no entries.
     *
     * @param controller The current Controller object.
     */
    override fun b(controller: Controller): Boolean {
        // The model is fetched even when the camera check alone decides the result.
        val credentialsModel: CredentialsModel = controller.dataManager[CredentialsModel::class.java]
        // Both must hold: a front camera, or any entry in credentialsModel.a, makes the result
        // false.
        return !Camera1Manager.hasFrontFacingCamera(controller.context) && credentialsModel.a.isEmpty()
    }
}
