// Stand-in for the document-scanner SDK's DocumentModel (a device SDK): the JSON it was read from.
package com.ixrerex.core.models

import org.json.JSONObject

class DocumentModel(@JvmField val json: JSONObject) {
    /** The entry this model holds for a document code, or null when the code is unknown. */
    fun a(code: String): JSONObject? = json.optJSONObject(code)

    companion object {
        @JvmStatic
        fun a(json: JSONObject) = DocumentModel(json)
    }
}
