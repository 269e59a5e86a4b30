// Stand-in for the document-scanner SDK's credential base: id, category, capabilities and parts; b() tells whether the credential still has to be asked for.
package com.ixrerex.core.models

import com.ixrerex.core.Controller
import com.ixrerex.sdk.credentials.IxrerexCredentialCategory

abstract class CredentialDataModel(
    val id: String,
    val category: IxrerexCredentialCategory,
    val capabilities: List<*>,
    val requiredParts: List<*>
) {
    abstract fun b(controller: Controller): Boolean
}
