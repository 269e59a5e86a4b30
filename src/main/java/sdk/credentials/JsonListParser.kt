/*
 * Turns a named JSON list into typed items, but only when that list's predefinedType is DEFINED;
 * otherwise the caller gets null.
 */
package sdk.credentials

import org.json.JSONArray
import org.json.JSONObject

object JsonListParser {
    fun <T> parseDefinedList(
        definitionObject: JSONObject,
        listName: String,
        parseValue: (String) -> T?
    ): ArrayList<T>? {
        val list = definitionObject.optJSONObject(listName)
        if (list == null || list.optString("predefinedType") != "DEFINED") {
            return null
        }

        return ArrayList<T>().apply {
            // A missing values array gives an empty list rather than null.
            val eachValue = list.optJSONArray("values") ?: JSONArray()
            for (index in 0 until eachValue.length()) {
                // Entries are trimmed first, and any the parser maps to null are skipped.
                parseValue(eachValue.optString(index).trim())
                    ?.let(::add)
            }
        }
    }
}
