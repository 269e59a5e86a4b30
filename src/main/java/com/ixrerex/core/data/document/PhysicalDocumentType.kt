/*
 * Models a physical document type as an SDK type plus its variants, parsed from JSON by handing
 * each variants element through parseVariant into DocumentVariant. Equality and hashing rest on
 * idType, and compareTo ranks types for sorting. Variant lookups scan the list in order and take
 * the first match.
 */
package com.ixrerex.core.data.document

import com.ixrerex.core.util.map
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.ixrerex.sdk.document.IxrerexDocumentVariant

import java.io.Serializable

import org.json.JSONObject

class PhysicalDocumentType(val idType: IxrerexDocumentType,
                           val variants: List<DocumentVariant>) : DocumentType, Serializable {

    companion object {
        fun parseVariant(it: JSONObject) = DocumentVariant(it)
    }

    /**
     * idType must match a IxrerexDocumentType constant name or valueOf throws; an absent variants
     * array yields an empty list.
     */
    constructor(jsonObject: JSONObject) : this(IxrerexDocumentType.valueOf(jsonObject.getString("idType")),
            jsonObject.optJSONArray("variants")?.map<JSONObject, DocumentVariant>(::parseVariant)
                    ?: listOf())

    override fun getType() = idType.toString()

    override fun equals(other: Any?): Boolean {
        // Any non-physical object compares as -1, so equality reduces to matching idType,
        // consistent with hashCode.
        return (if (other is PhysicalDocumentType) compareTo(other) else -1) == 0
    }

    override fun hashCode() = idType.hashCode()

    /**
     * Returns null when no variant matches.
     */
    fun getVariant(variant: IxrerexDocumentVariant) = variants.firstOrNull { it.variant == variant }

    fun hasVariant(variant: IxrerexDocumentVariant) = variants.any { it.variant == variant }

    // Passports sort first, then driving licenses, ID cards and visas
    override fun compareTo(other: DocumentType): Int =
            when {
                other !is PhysicalDocumentType -> -1
                idType == IxrerexDocumentType.PASSPORT && other.idType != IxrerexDocumentType.PASSPORT -> -1
                idType == IxrerexDocumentType.DRIVING_LICENSE && other.idType == IxrerexDocumentType.PASSPORT -> 1
                idType == IxrerexDocumentType.DRIVING_LICENSE && other.idType != IxrerexDocumentType.DRIVING_LICENSE -> -1
                idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.PASSPORT -> 1
                idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.DRIVING_LICENSE -> 1
                // ID_CARD against VISA gives -1, and VISA against ID_CARD gives 1 through the next
                // rule, so the two directions agree.
                idType == IxrerexDocumentType.ID_CARD && other.idType == IxrerexDocumentType.VISA -> -1
                idType == IxrerexDocumentType.VISA && other.idType != IxrerexDocumentType.VISA -> 1
                // Same-type pairs, for example PASSPORT against PASSPORT, pass every rule above
                // and end here with 0.
                idType == other.idType -> 0
                else -> -1
            }
}
