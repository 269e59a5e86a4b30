package sdk.credentials

import com.ixrerex.core.Controller
import com.ixrerex.core.models.CountryDocumentModel
import com.ixrerex.core.models.CredentialDataModel
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory
import com.ixrerex.sdk.document.IxrerexDocument

/**
 * ID credential parameters.
 * @param id             ID of the credential.
 * @param capabilities        List of the capabilities of the credential.
 * @param requiredParts       List of the parts required for the credential.
 * @param countries           List of the predefined countries.
 * @param documentTypes       List of the predefined document types.
 */
class IdCredentialModel (
    id: String,
    capabilities: List<*>,
    val countries: ArrayList<*>?,
    val documentTypes: ArrayList<*>?,
    requiredParts: List<*>

): CredentialDataModel(id, IxrerexCredentialCategory.ID, capabilities, requiredParts) {

    /**
     * Both start as null, and nothing in this class assigns them.
     */
    var selectedCountry: String? = null
    var selectedDocument: IxrerexDocument? = null

    override fun b(controller: Controller): Boolean {
        val countryDocumentModel: CountryDocumentModel = controller.dataManager[CountryDocumentModel::class.java]
        // The result is true only for an empty country list; the predefined countries and
        // documentTypes are not consulted.
        return countryDocumentModel.a.countries.isEmpty()
    }

}
