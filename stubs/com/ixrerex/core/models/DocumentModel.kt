// Stand-in for the document-scanner SDK's DocumentModel (a device SDK): the JSON it was read from.
package com.ixrerex.core.models

import org.json.JSONObject

class DocumentModel(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun a(json: JSONObject) = DocumentModel(json)
    }
}
