package com.ixrerex.core.data.document

import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.util.map
import com.ixrerex.sdk.enums.IxrerexCredentialPart

import java.io.Serializable

import org.json.JSONObject

class DocumentPart(val side: IxrerexCredentialPart, val extraction: List<ScanMode>) : Serializable {

    companion object {
        fun parseScanMode(it: String) = ScanMode.valueOf(it)
    }

    /**
     * side must match a IxrerexCredentialPart constant name exactly or valueOf throws; a missing
     * extraction array yields an empty list.
     */
    constructor(jsonObject: JSONObject) : this(IxrerexCredentialPart.valueOf(jsonObject.getString("side")),
            jsonObject.optJSONArray("extraction")?.map<String, ScanMode>(::parseScanMode)
                    ?: listOf())
}
