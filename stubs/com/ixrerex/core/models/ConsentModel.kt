// Stand-in for the document-scanner SDK's ConsentModel (a device SDK): the JSON it was read from.
package com.ixrerex.core.models

import org.json.JSONObject

class ConsentModel(@JvmField val json: JSONObject) {
    companion object {
        @JvmStatic
        fun a(json: JSONObject) = ConsentModel(json)
    }
}
