/*
 * Wraps many small, unrelated two-argument functions in one object whose kind, fixed at
 * construction, picks the branch that invoke runs. Each branch casts its untyped arguments to the
 * types it expects, so passing the wrong kind of value throws a ClassCastException. Branches build
 * FieldEntry values from a string and a flag, pick a customer's default payment method id, filter
 * maps and identifier lists, and look up serializers for a class and its type arguments. Any kind
 * above 28 falls to the final set branch.
 */
package app.paymentsheet.lambdas

import android.content.res.TypedArray
import app.forms.FieldEntry
import app.serialization.builtins.TypeArgumentsLambda
import app.serialization.core.SerializerLookup
import app.serialization.modules.SerializerModules
import app.serialization.reflect.KClassRef
import com.ixrerex.core.overlay.Overlay
import com.ixrerex.defaultui.view.ScanFragment
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.l
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.q0_2
import com.stripe.android.paymentsheet.state.CustomerState
import com.stripe.android.uicore.elements.IdentifierSpec
import com.stripe.android.uicore.elements.j3_2
import com.stripe.android.uicore.elements.w1_2
import kotlin.collections.CollectionsKt
import kotlin.collections.t0

class FieldLambda(val kind: Int) : Function2<Any?, Any?, Any?> {
    // The first argument is ignored; only the kind selects the behaviour.
    constructor(@Suppress("UNUSED_PARAMETER") ignored: Int, kind: Int) : this(kind)

    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> ScreenContent.Content(p1 as b1.m_2, b1.d_2.T(1)).let { }
        1 -> FormContent.Body(p1 as b1.m_2, b1.d_2.T(1)).let { }
        2 -> FormContent.Header(p1 as b1.m_2, b1.d_2.T(1)).let { }
        3 -> {
            Overlay.Companion.a(p1 as TypedArray, p2 as Int?)
        }
        4 -> ScanFragment.o(p1 as TypedArray, p2 as Int?)
        5 -> {
            val state = p1 as CustomerState?
            val m = p2 as PaymentMethodMetadata?
            val meta = m?.customerMetadata
            // Yields the default payment method id only when metadata exists, its customer
            // metadata enables set-as-default and a state is present; a null state or null
            // metadata gives null.
            if (meta != null && meta.isPaymentMethodSetAsDefaultEnabled && state != null) state.defaultPaymentMethodId else null
        }
        6 -> {
            val flag = p1 as Boolean
            p2 as List<Any?>
            // Short-circuits to true when the flag is set; otherwise it is true only if some q0_2
            // element's d.value is true, so an empty list or one without q0_2 items gives false.
            flag || p2.filterIsInstance<q0_2>().any { s ->
                s.d.value as Boolean
            }
        }
        7 -> (p1 as j3_2).b(p2 as Boolean)
        8 -> {
            val isRequired = p1 as Boolean
            p2 as j3_2
            // The h() result is kept only when isRequired is true, so a false flag yields null.
            p2.h()?.takeIf { isRequired }
        }
        // The string comes from the second argument and the flag from the first; kind 20 swaps
        // this order.
        9 -> FieldEntry(p2 as String, p1 as Boolean)
        10 -> (p1 as j3_2).b(p2 as Boolean)
        11 -> {
            val isRequired = p1 as Boolean
            p2 as j3_2
            p2.h()?.takeIf { isRequired }
        }
        12 -> FieldEntry(p2 as String, p1 as Boolean)
        13 -> {
            p1 as List<*>
            val selected = p2 as l
            (CollectionsKt.a0(p1) as l?) ?: selected
        }
        14 -> FieldEntry(p2 as String?, p1 as Boolean)
        15 -> FieldEntry(p2 as String?, p1 as Boolean)
        16 -> (p1 as j3_2).b(p2 as Boolean)
        17 -> FieldEntry(p2 as String, p1 as Boolean)
        18 -> FieldEntry(p2 as String?, p1 as Boolean)
        19 -> {
            val value = p1 as String
            p2 as w1_2
            p2.e(value)
        }
        20 -> FieldEntry(p1 as String, p2 as Boolean)
        21 -> (p1 as j3_2).b(p2 as Boolean)
        22 -> FieldEntry(p2 as String, p1 as Boolean)
        23 -> {
            p1 as KClassRef
            p2 as List<Any?>
            // The !! throws a NullPointerException if the lookup returns null.
            val serializers = SerializerLookup.serializersForTypes(SerializerModules.DEFAULT, p2, true)!!
            SerializerLookup.parametrizedSerializer(p1, serializers, TypeArgumentsLambda(0, p2))
        }
        24 -> {
            p1 as KClassRef
            p2 as List<Any?>
            val serializers = SerializerLookup.serializersForTypes(SerializerModules.DEFAULT, p2, true)!!
            SerializerLookup.parametrizedSerializer(p1, serializers, TypeArgumentsLambda(1, p2))
                ?.let { com.bumptech.glide.d_2.R(it) }
        }
        25 -> {
            p1 as Map<*, *>
            val mKeys = p2 as Set<Any?>
            // Copies entries of p1 whose keys are not in the set into a new LinkedHashMap, keeping
            // p1's order; for {a=1, b=2} and {b} the result is {a=1}.
            LinkedHashMap<Any?, Any?>().apply {
                p1.forEach { (k, v) ->
                    if (k !in mKeys) put(k, v)
                }
            }
        }
        26 -> {
            p1 as Map<*, *>
            val f = p2 as Set<*>
            LinkedHashMap<Any?, Any?>().apply {
                p1.forEach { (k, v) ->
                    if (k !in f) put(k, v)
                }
            }
        }
        27 -> {
            p1 as Set<*>
            p2 as List<IdentifierSpec>
            // Returns the last identifier not in the set, or null when the list is empty or every
            // entry is excluded; [A, B, C] with {C} gives B.
            p2
                .filterNot {
                    it in p1
                }
                .lastOrNull()
        }
        28 -> Pair(p1 as AddressDetails?, p2 as Boolean?)
        else -> {
            p1 as Set<Any?>
            p2 as Set<Any?>
            t0.f(p2, p1 as Iterable<Any?>)
        }
    }
}
