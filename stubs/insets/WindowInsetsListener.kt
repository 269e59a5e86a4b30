// Stand-in for the document-scanner SDK's capability parser under the name the shrinker left (a device SDK).
package insets

import org.json.JSONObject

object WindowInsetsListener {
    @JvmField
    val parser = Parser()

    class Parser {
        fun fromJson(json: JSONObject): String = json.optString("name", json.toString())
    }
}
