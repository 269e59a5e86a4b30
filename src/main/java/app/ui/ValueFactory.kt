/*
 * Maps an integer id to a value produced at call time: clock readings, a fixed message, Unit or
 * null, mutableStateOf results, regexes, enum serializer calls, form specs, static member reads
 * and a JSON-encoded map. invoke dispatches through a single when, and the class keeps no cache,
 * so every call re-runs the chosen branch. Ids 0 to 28 each have their own branch. Every other id,
 * negatives included, falls to the else branch.
 */
package app.ui

import androidx.lifecycle.a1_2
import app.compose.ComposerUtils
import app.hcaptcha.HCaptchaJson
import com.ixrerex.core.network.AWSTrustManager
import com.ixrerex.core.network.DownloadTask
import com.stripe.android.financialconnections.lite.FinancialConnectionsSheetLiteActivity
import com.stripe.android.ui.core.elements.Capitalization
import com.stripe.android.ui.core.elements.DisplayField
import com.stripe.android.ui.core.elements.EmptyFormSpec
import com.stripe.android.ui.core.elements.KeyboardType
import com.stripe.android.ui.core.elements.OTPSpec
import com.stripe.android.ui.core.elements.PlaceholderSpec
import com.stripe.android.ui.core.elements.TranslationId
import com.stripe.android.uicore.elements.PhoneNumberState
import com.stripe.android.view.BecsDebitBsbEditText
import com.stripe.android.view.CardNumberEditText
import com.stripe.android.view.CvcEditText
import com.stripe.android.view.ExpiryDateEditText
import com.stripe.android.view.PaymentAuthWebView
import java.io.IOException
import java.util.Calendar
import kotlin.text.Regex
import kotlinx.serialization.internal.b1_2
import kotlinx.serialization.internal.p1_2

// Supplies one of several lazily created values, selected by id.
class ValueFactory(val id: Int) : () -> Any? {
    /**
     * Calling this with any config gives the same object as ValueFactory(26), the JSON branch.
     */
    constructor(config: com.stripe.hcaptcha.webview.a_2) : this(26)

    override fun invoke(): Any? {
        return when (id) {
            0 -> {
                Unit
            }
            1 -> {
                // Ids 1 and 2 both return the current time in epoch milliseconds from a fresh
                // Calendar. Id 4 gives the same measure through System.currentTimeMillis.
                Calendar.getInstance().timeInMillis
            }
            2 -> {
                Calendar.getInstance().timeInMillis
            }
            3 -> {
                "Couldn't find an instance of InitializationDataSource. Are you instantiating CustomerSheet unconditionally in your app?"
            }
            4 -> {
                System.currentTimeMillis()
            }
            5 -> {
                null
            }
            6 -> {
                Unit
            }
            7 -> {
                // Ids 7, 18 and 20 call mutableStateOf(false) again on every invoke, because this
                // class never reuses an earlier result.
                ComposerUtils.mutableStateOf(false)
            }
            8 -> {
                // Anchored at both ends, so it accepts exactly six digits: '123456' matches, while
                // '12345' and '1234567' do not.
                Regex("^[0-9]{6}$")
            }
            9 -> {
                // Passes the enum's qualified name, its constants, a list of serial names and a
                // null annotation array of the same length (four here). Ids 11, 13, 15, 16 and 19
                // follow the same pattern with their own names.
                b1_2.e(
                    "com.stripe.android.ui.core.elements.Capitalization",
                    Capitalization.values(),
                    arrayOf("none", "characters", "words", "sentences"),
                    arrayOf<Array<Annotation>?>(null, null, null, null),
                )
            }
            10 -> {
                ComposerUtils.mutableStateOf(null)
            }
            11 -> {
                b1_2.e(
                    "com.stripe.android.ui.core.elements.DisplayField",
                    DisplayField.values(),
                    arrayOf("country"),
                    arrayOf<Array<Annotation>?>(null),
                )
            }
            12 -> {
                EmptyFormSpec.a()
            }
            13 -> {
                b1_2.e(
                    "com.stripe.android.ui.core.elements.KeyboardType",
                    KeyboardType.values(),
                    arrayOf("text", "ascii", "number", "phone", "uri", "email", "password", "number_password"),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null, null),
                )
            }
            14 -> {
                OTPSpec.a()
            }
            15 -> {
                b1_2.e(
                    "com.stripe.android.ui.core.elements.PlaceholderSpec.PlaceholderField",
                    PlaceholderSpec.PlaceholderField.values(),
                    arrayOf(
                        "name", "email", "phone", "billing_address", "billing_address_without_country",
                        "sepa_mandate", "unknown",
                    ),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null, null),
                )
            }
            16 -> {
                b1_2.e(
                    "com.stripe.android.ui.core.elements.TranslationId",
                    TranslationId.values(),
                    arrayOf(
                        "upe.labels.ideal.bank", "upe.labels.p24.bank", "upe.labels.eps.bank",
                        "upe.labels.fpx.bank", "address.label.name", "upe.labels.name.onAccount",
                    ),
                    arrayOf<Array<Annotation>?>(null, null, null, null, null, null),
                )
            }
            17 -> {
                // Two to 256 letters, digits, dots, hyphens or underscores, then '@', then 2 to 64
                // letters only. With no anchors a find can match inside longer text: 'ab@cd' fits,
                // and a dot after the '@' ends the match.
                Regex("[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}")
            }
            18 -> {
                ComposerUtils.mutableStateOf(false)
            }
            19 -> {
                b1_2.e(
                    "com.stripe.android.uicore.elements.PhoneNumberState",
                    PhoneNumberState.values(),
                    arrayOf("hidden", "optional", "required"),
                    arrayOf<Array<Annotation>?>(null, null, null),
                )
            }
            20 -> {
                ComposerUtils.mutableStateOf(false)
            }
            21 -> {
                // Ids 21 to 25 read a static member of a view class, discard its value and return
                // Unit.
                BecsDebitBsbEditText.z
                Unit
            }
            22 -> {
                CardNumberEditText.P
                Unit
            }
            23 -> {
                CvcEditText.y
                Unit
            }
            24 -> {
                ExpiryDateEditText.B
                Unit
            }
            25 -> {
                PaymentAuthWebView.b
                Unit
            }
            26 -> {
                // '{}' is the fallback: if any step in the try block throws IOException, the
                // branch returns it unchanged. Other exceptions are not caught.
                var s = "{}"
                try {
                    val stringCompanion = String.Companion
                    com.bumptech.glide.d_2.m0(stringCompanion)
                    val stringSerializer = p1_2.a
                    val serializer = com.bumptech.glide.d_2.d(stringSerializer)
                    val map = com.stripe.hcaptcha.webview.a_2.b()
                    val json = HCaptchaJson.json
                    // This is the only assignment that replaces the fallback, so s changes only
                    // once encoding completes.
                    s = HCaptchaJson.json.encodeToString(serializer, map)
                } catch (e: IOException) {
                }
                s
            }
            27 -> {
                FinancialConnectionsSheetLiteActivity.Companion
                a1_2(1)
            }
            28 -> {
                AWSTrustManager.a()
            }
            else -> {
                // Reached for id 29 and for any id outside 0 to 28, such as -1.
                DownloadTask.a()
            }
        }
    }
}
