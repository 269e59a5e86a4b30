package sdk.credentials

import com.ixrerex.core.Controller
import com.ixrerex.core.models.CredentialDataModel
import com.ixrerex.core.models.DocumentModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

/**
 * Document credential parameters.
 * @param id         ID of the credential.
 * @param capabilities    List of the capabilities of the credential.
 * @param requiredParts   List of the parts required for the credential.
 * @param countryCodes    List of the predefined country codes.
 * @param documentCodes   List of the predefined document codes.
 */
class DocumentCredentialModel (
    id: String,
    capabilities:List<*>,
    val countryCodes: ArrayList<*>?,
    val documentCodes: ArrayList<*>?,
    requiredParts: List<*>
): CredentialDataModel(id, IxrerexCredentialCategory.DOCUMENT, capabilities, requiredParts) {

    /**
     * Returns false when exactly one country code and one document code are predefined and the
     * [DocumentModel] knows that document code, otherwise true.
     *
     * @param controller The current Controller object.
     */
    override fun b(controller: Controller): Boolean {
        // Only one predefined country paired with one document code can return false; null lists
        // or any other sizes return true.
        if (countryCodes != null && countryCodes.size == 1 && documentCodes != null && documentCodes.size == 1) {
            val documentModel: DocumentModel = controller.dataManager[DocumentModel::class.java]
            // The cast expects String codes; any other element type throws ClassCastException.
            val code = documentCodes[0] as String
            // The lookup runs while holding the model's lock.
            val found = synchronized(documentModel) { documentModel.a(code) != null }
            // found means the single document code is known to the model.
            if (found) {
                return false
            }
        }
        return true
    }
}
