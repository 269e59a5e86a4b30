/*
 * Document entries parsed from JSON, identified, hashed and sorted solely by their code.
 */
package com.ixrerex.core.data.document

import java.io.Serializable

import org.json.JSONObject

class Document private constructor(val code: String,
               val name: String,
               val maxPages: Int) : Comparable<Document>, Serializable {

    /**
     * getString throws when code or name is missing; maxPages falls back to 30.
     */
    constructor(jsonObject: JSONObject) : this(jsonObject.getString("code"),
            jsonObject.getString("name"),
            jsonObject.optInt("maxPages", 30))

    override fun equals(other: Any?) = other is Document && code == other.code

    override fun hashCode() = code.hashCode()

    override fun compareTo(other: Document) = code.compareTo(other.code)
}
