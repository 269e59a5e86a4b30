// Stand-in for a crash-reporting library's settings parser the shrinker renamed.
package od

import el.LoginTokenCallback
import org.json.JSONObject

interface SettingsParser {
    fun parsePolicy(policy: LoginTokenCallback?, user: JSONObject?): Settings
}
