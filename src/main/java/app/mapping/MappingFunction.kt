/*
 * Implements a one-argument function whose branch is picked by the kind code fixed at
 * construction, so one class can stand in for many small lambdas handed to mapping helpers. Most
 * kinds cast the argument to a fixed type and then read a property, delegate to a parser or return
 * Unit, and a wrong argument type fails with ClassCastException. Kind 6 builds credential models
 * from JSON and creates new instances with kinds 7 to 13 to convert its nested arrays and lists.
 */
package app.mapping

import android.content.Context
import app.paymentsheet.lambdas.FormState
import com.ixrerex.commons.log.Log
import com.ixrerex.core.credentials.RequiredPart
import com.ixrerex.core.models.ConsentModel
import com.ixrerex.core.models.DocumentModel
import com.ixrerex.core.models.SupplementalImageConfig
import com.ixrerex.core.models.SupplementalImageModel
import com.ixrerex.core.util.map
import com.ixrerex.defaultui.view.RejectFragment
import com.ixrerex.sdk.document.IxrerexDocumentType
import com.stripe.android.customersheet.x1_2
import com.stripe.android.model.CardBrand
import com.stripe.android.model.ConsumerPaymentDetails
import com.stripe.android.model.KlarnaSourceParams
import com.stripe.android.model.p1_2
import com.stripe.android.paymentsheet.state.CustomerState
import sdk.credentials.DocumentCredentialModel
import sdk.credentials.FaceCredentialModel
import sdk.credentials.IdCredentialModel
import sdk.credentials.JsonListParser
import forms.SignUpState
import org.json.JSONObject
import java.util.Locale
import javax.net.ssl.HttpsURLConnection
import insets.WindowInsetsListener
import ui.UiState
import payments.PaymentResult
import liveness.LivenessType

/**
 * Single function class whose behaviour is selected by [kind].
 */
class MappingFunction(val kind: Int) : (Any?) -> Any? {

    /**
     * Discards its first argument and keeps only kind, so it behaves exactly like the primary
     * constructor.
     */
    constructor(ignored: Any?, kind: Int) : this(kind)

    override fun invoke(p1: Any?): Any? {
        // Codes 0 through 28 have their own branches. Any other value, negatives included, reaches
        // the last branch, which treats a null CustomerState as an empty list.
        return when (kind) {
            0 -> (p1 as CardBrand).a
            // Null payment details, or details that are not the Card subtype, give
            // CardBrand.Unknown instead of null.
            1 -> ((p1 as FormState).paymentDetails as? ConsumerPaymentDetails.Card)?.brand ?: CardBrand.Unknown
            2 -> ConsentModel.a(p1 as JSONObject)
            3 -> DocumentModel.a(p1 as JSONObject)
            4 -> SupplementalImageConfig.a(p1 as JSONObject)
            5 -> SupplementalImageModel.a(p1 as JSONObject)
            6 -> {
                val jsonObject = (p1 as JSONObject)
                // optString gives an empty string for a missing id key, but the getJSONArray and
                // getString calls below throw JSONException on a missing key.
                val id = jsonObject.optString("id")
                // Capabilities and required parts are converted before the category is checked, so
                // a malformed array throws even when the category would end in null.
                val capabilities =
                    (jsonObject.getJSONArray("capabilities")).map(MappingFunction(7))
                val requiredParts =
                    (jsonObject.getJSONArray("requiredParts")).map(MappingFunction(8))
                // Matching is exact and case-sensitive, so "id" does not select the ID branch.
                when(jsonObject.getString("category")) {
                    "ID" -> {
                        // Country entries pass through kind 10 unchanged, and type entries go
                        // through the enum lookup of kind 9.
                        val country = JsonListParser.parseDefinedList(jsonObject, "country", MappingFunction(10))
                        val type = JsonListParser.parseDefinedList(jsonObject, "type", MappingFunction(9))
                        return IdCredentialModel(id, capabilities, country, type, requiredParts)
                    }
                    "FACEMAP" -> {
                        val type = JsonListParser.parseDefinedList(jsonObject, "type", MappingFunction(11))
                        return FaceCredentialModel(id, capabilities, type, requiredParts)
                    }
                    "DOCUMENT" -> {
                        // Types here use kind 12, which only upper-cases the string, so values
                        // with no enum counterpart still pass through.
                        val country = JsonListParser.parseDefinedList(jsonObject, "country", MappingFunction(13))
                        val type = JsonListParser.parseDefinedList(jsonObject, "type", MappingFunction(12))
                        return DocumentCredentialModel(id, capabilities, country, type, requiredParts)
                    }
                    else -> {
                    }
                }
                // An unrecognised category yields null rather than an exception.
                return null
            }
            7 -> WindowInsetsListener.parser.fromJson(p1 as JSONObject)
            8 -> RequiredPart.fromString(p1 as String)
            // An empty string gives null without logging. Other strings are upper-cased with
            // Locale.ROOT, so the lookup does not depend on device locale: "abc" becomes "ABC"
            // before valueOf.
            9 -> with(p1 as String) {
                if (this.isNotEmpty()) {
                    try {
                        IxrerexDocumentType.valueOf(this.uppercase(Locale.ROOT))
                    } catch (ex: IllegalArgumentException) {
                        Log.e("$this is not a valid DocumentType")
                        null
                    }
                } else {
                    null
                }
            }
            10 -> with(p1 as String) {
                this
            }
            // Same rules as kind 9, checked against LivenessType.
            11 -> with(p1 as String) {
                if (this.isNotEmpty()) {
                    try {
                        LivenessType.valueOf(this.uppercase(Locale.ROOT))
                    } catch (ex: IllegalArgumentException) {
                        Log.e("$this is not a valid LivenessType")
                        null
                    }
                } else {
                    null
                }
            }
            12 -> {
                with(p1 as String) {
                    this.uppercase(Locale.ROOT)
                }
            }
            13 -> {
                with(p1 as String) {
                    this
                }
            }
            14 -> {
                // The cast only checks the argument type. Nothing is done with the connection, and
                // Unit is returned.
                p1 as HttpsURLConnection
                Unit
            }
            15 -> RejectFragment.l(p1 as Context)
            16 -> {
                p1 as SignUpState
                // The error is thrown after the type check, so every SignUpState argument ends in
                // IllegalStateException. Kind 17 behaves the same way.
                throw IllegalStateException(
                    "`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates"
                )
            }
            17 -> {
                p1 as SignUpState
                throw IllegalStateException(
                    "`CustomerSheet` does not implement `Link` and should not receive `InlineSignUpViewState` updates"
                )
            }
            // The cast does not check element types. An empty list gives null.
            18 -> (p1 as List<x1_2>).firstOrNull()
            19 -> {
                p1 as UiState
                Unit
            }
            20 -> KlarnaSourceParams.a(p1 as p1_2)
            21 -> {
                // Kinds 21 to 28 share this shape: they check for PaymentResult and return Unit.
                p1 as PaymentResult
                Unit
            }
            22 -> {
                p1 as PaymentResult
                Unit
            }
            23 -> {
                p1 as PaymentResult
                Unit
            }
            24 -> {
                p1 as PaymentResult
                Unit
            }
            25 -> {
                p1 as PaymentResult
                Unit
            }
            26 -> {
                p1 as PaymentResult
                Unit
            }
            27 -> {
                p1 as PaymentResult
                Unit
            }
            28 -> {
                p1 as PaymentResult
                Unit
            }
            else -> {
                (p1 as CustomerState?)?.let { it.paymentMethods } ?: emptyList<Any?>()
            }
        }
    }
}
