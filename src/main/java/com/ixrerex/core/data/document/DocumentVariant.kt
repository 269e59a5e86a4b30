/*
 * Describes one document variant as its SDK variant, a list of parts and a format, built from
 * JSON. The JSON constructor hands each parts element to DocumentPart through parsePart, while
 * getPart and hasPart both scan parts for the first entry whose side matches the requested
 * credential part.
 */
package com.ixrerex.core.data.document

import com.ixrerex.core.util.map
import com.ixrerex.sdk.document.IxrerexDocumentVariant
import com.ixrerex.sdk.enums.IxrerexCredentialPart

import java.io.Serializable

import org.json.JSONObject

class DocumentVariant(val variant: IxrerexDocumentVariant,
                      val parts: List<DocumentPart>,
                      val format: DocumentFormat) : Serializable {

    companion object {
        fun parsePart(it: JSONObject) = DocumentPart(it)
    }

    /**
     * Absent parts give an empty list; an absent format parses the string "NONE".
     */
    constructor(jsonObject: JSONObject) : this(IxrerexDocumentVariant.valueOf(jsonObject.getString("variant")),
            jsonObject.optJSONArray("parts")?.map<JSONObject, DocumentPart>(::parsePart)
                    ?: listOf(),
            DocumentFormat.valueOf(jsonObject.optString("format", "NONE")))

    fun getPart(credentialPart: IxrerexCredentialPart): DocumentPart = parts.firstOrNull { it.side == credentialPart }
                ?: throw IllegalArgumentException("Could not find $credentialPart")

    fun hasPart(credentialPart: IxrerexCredentialPart) = parts.firstOrNull { it.side == credentialPart } != null
}
