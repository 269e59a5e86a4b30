/*
 * Applies one stored string to an object passed in later, with the integer given at construction
 * choosing which cast and which setter run. Every branch except 0 returns Unit, while branch 0
 * returns the result of PhysicalIdScanPartModel.a.
 */
package sdk.credentials

import com.ixrerex.core.data.image.ImageResult
import com.ixrerex.core.models.PhysicalIdScanPartModel
import org.json.JSONObject
import screenkeys.EditorActionListener
import semantics.ButtonClickListener3
import semantics.SemanticsKeys
import semantics.SemanticsSetters

class SemanticsInvoker(private val value: String?, private val type: Int): (Any?) -> Any? {

    override fun invoke(data: Any?): Any? {
        return when (type) {

            0 -> {
                // The bare cast narrows data for the call below and throws ClassCastException if
                // the caller passes another type; every other branch casts the same way.
                data as ImageResult
                PhysicalIdScanPartModel.a(value, data)

            }
            1 -> {
                data as ButtonClickListener3
                SemanticsKeys.valueKey.set(data, value)
                Unit

            }
            2 -> {
                data as JSONObject

                val installationId = value
                // Replaces any existing riskSignals entry with a new object holding only
                // installationId; with a null value that key is left out, since org.json's put
                // removes a key given null.
                data.put(
                    "riskSignals", JSONObject().put("installationId", installationId)
                    )
                Unit

            }

            3 -> {
                data as ButtonClickListener3

                SemanticsSetters.setLabel(data, value)
                Unit

            }
            // Same effect as type 3.
            4 -> {
                data as ButtonClickListener3
                SemanticsSetters.setLabel(data, value)
                Unit

            }

            5 -> {
                data as ButtonClickListener3
                SemanticsSetters.setLabel(data,
                    com.bumptech.glide.c_2.k0(value)
                )
                Unit

            }

            6 -> {
                data as ButtonClickListener3
                EditorActionListener.key.set(data, value)
                Unit

            }
            7 -> {
                data as ButtonClickListener3
                // The value becomes a suffix, so a value of 2 gives manage_screen_chevron_icon_2,
                // and a null value gives the suffix null.
                SemanticsSetters.setTag(data, "manage_screen_chevron_icon_$value")
                Unit

            }
            else -> {
                data as ButtonClickListener3

                // Unlike types 3 and 4, a null value is not passed on, and the setter is not
                // called at all.
                if (value != null) {
                    SemanticsSetters.setLabel(data, value)

                }
                Unit

            }
        }
    }
}
