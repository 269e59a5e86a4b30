/*
 * Routes each value collected from a flow through one of several behaviours, chosen by the integer
 * kind given at construction. The untyped target and payload are cast differently in each branch,
 * so a mismatched kind fails with a ClassCastException on the first emission. Some branches map or
 * pass values on to a downstream collector. Others finish an activity with a result, build a
 * shipping address form, drive an animation, or track interaction events to choose an alpha
 * animation. Both finishing helpers share one order: set the result, call b() on the payload,
 * close any Closeable items, then finish.
 */
package app.coroutines

import android.app.Activity
import android.content.Intent
import androidx.compose.animation.core.g2_2
import androidx.compose.animation.core.q2_2
import b1.b1_2
import com.google.android.gms.tasks.Task
import com.stripe.android.DefaultCardBrandFilter
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.link.model.LinkAccount
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetActivity
import com.stripe.android.paymentsheet.PaymentSheetContractV2
import com.stripe.android.paymentsheet.a2_2
import com.stripe.android.paymentsheet.u_2
import com.stripe.android.paymentsheet.addresselement.AddressDetails
import com.stripe.android.paymentsheet.addresselement.AddressLauncher
import com.stripe.android.ui.core.cbc.CardBrandChoiceEligibility
import com.stripe.android.ui.core.elements.AddressSpec
import com.stripe.android.ui.core.elements.d2_2
import com.stripe.android.uicore.elements.AddressType
import com.stripe.android.uicore.elements.c4_2
import com.stripe.android.uicore.elements.j3_2
import com.stripe.android.uicore.elements.x1_2
import h2.e0_2
import java.io.Closeable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.coroutine.y_2

/**
 * The kind never changes, so every value emitted to one instance takes the same branch. Callers
 * must pair each kind with the target and payload types that its branch casts to.
 */
class PaymentSuspendAction(
    val kind: Int,
    val target: Any,
    val payload: Any,
) : FlowCollector<Any?> {

    /**
     * Any kind not matched below, including negative numbers and numbers above 10, falls into the
     * final else branch.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            // The payload function is applied to the value, and the result is emitted to the
            // target collector. This call suspends until the downstream emit returns.
            0 -> {
                val collector = target as FlowCollector<Any?>
                val mapper = payload as (Any?) -> Any?
                collector.emit(mapper.invoke(value))
            }
            1 -> {
                // A null Task ends the emission with no effect.
                val paymentData = value as Task<*>? ?: return
                val launcher = target as androidx.activity.result.d_2
                val activity = payload as GooglePayLauncherActivity
                // The task goes to the launcher before the view model is updated. True is then
                // written under the "has_launched" key, and B.q is called with null.
                launcher.a(paymentData, null)

                with(activity) {
                    val viewModel = j0()
                    viewModel.w.d(true, "has_launched")
                    viewModel.B.q(null)
                }
            }
            2 -> finishPaymentOptions(value as com.stripe.android.paymentsheet.h0_2)
            3 -> finishPaymentSheet(value as a2_2)
            4 -> {
                // The value must be a Pair of nullable AddressDetails and a nullable Boolean.
                val pair = value as Pair<*, *>
                val viewModel = target as com.stripe.android.paymentsheet.addresselement.o_2
                val addressDetails = pair.first as AddressDetails?
                val forceExpanded = pair.second as Boolean?
                var useCondensed = false
                // A missing flag counts as false.
                val expanded = forceExpanded ?: false
                // With no address details, the form starts from an empty map of values.
                val initialValues = addressDetails?.let { gm.a_2.b(it, null) } ?: emptyMap()
                val formControllerState = viewModel.w
                val builder = (payload as to.a_2<*>).get() as lm.h_2
                builder.d = androidx.lifecycle.b1_2.h(viewModel)
                builder.e = ""
                // Without a known street line the condensed shipping form is shown.
                if (!expanded) {
                    // For example, a null flag with details whose line1 is null gives the
                    // condensed form. Details with any line1 give the expanded form. A true flag
                    // always gives the expanded form.
                    if (addressDetails?.address?.line1 == null) {
                        useCondensed = true
                    }
                }
                val configuration = viewModel.p.`getConfig$paymentsheet_release`()
                val onNavigation = al.r(viewModel, 17)
                // A null phone setting or a null configuration maps to OPTIONAL, the same as an
                // explicit OPTIONAL.
                val phoneState = when (configuration?.additionalFields?.phone) {
                    null -> x1_2.OPTIONAL
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.HIDDEN -> x1_2.HIDDEN
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.OPTIONAL -> x1_2.OPTIONAL
                    AddressLauncher.AdditionalFieldsConfiguration.FieldConfiguration.REQUIRED -> x1_2.REQUIRED
                }
                val spec = if (useCondensed) {
                    AddressSpec(
                        showLabel = false,
                        type = AddressType.ShippingCondensed(
                            configuration?.googlePlacesApiKey,
                            configuration?.autocompleteCountries,
                            phoneState,
                            onNavigation,
                        ),
                    )
                } else {
                    AddressSpec(
                        showLabel = false,
                        type = AddressType.ShippingExpanded(
                            configuration?.googlePlacesApiKey,
                            configuration?.autocompleteCountries,
                            phoneState,
                            onNavigation,
                        ),
                    )
                }
                val allowedCountries = configuration?.allowedCountries
                // When allowed countries are configured, a copy of the spec restricted to them is
                // used. Otherwise the unrestricted spec is used.
                val restrictedSpec = if (allowedCountries != null) {
                    spec.copy(allowedCountryCodes = allowedCountries)
                } else {
                    null
                }
                builder.b = d2_2(listOf(restrictedSpec ?: spec))
                builder.c = initialValues
                // Each of the four builder fields is passed to t8.o_2.l with its class before the
                // fields are read back below.
                t8.o_2.l(d2_2::class.java, builder.b)
                t8.o_2.l(Map::class.java, builder.c)
                t8.o_2.l(CoroutineScope::class.java, builder.d)
                t8.o_2.l(String::class.java, builder.e)
                val component = builder.a
                val layout = builder.b
                val values = builder.c
                val merchantName = builder.e
                val context = component.b
                val applicationContext = context.applicationContext
                // The merchant name here is always the empty string assigned to builder.e above.
                val formArguments = fl.s_2(
                    com.stripe.android.cards.q_2(applicationContext),
                    null,
                    values,
                    null,
                    null,
                    false,
                    merchantName,
                    CardBrandChoiceEligibility.Ineligible,
                    PaymentSheet.BillingDetailsCollectionConfiguration(),
                    false,
                    c4_2(23),
                    DefaultCardBrandFilter,
                    false,
                )
                // The built form is handed to the view model's w state through k, with null as the
                // first argument.
                formControllerState.k(null, gm.t_2(layout, el.i_2(formArguments)))
            }
            5 -> {
                val collector = target as FlowCollector<Any?>
                // The value must be a LinkAccount. Whatever payload.d returns for it is emitted
                // downstream.
                val account = value as LinkAccount
                collector.emit((payload as nk.r).d(account))
            }
            6 -> {
                val newValue = (value as u1.c_2).a
                val animatable = target as androidx.compose.animation.core.e_2
                // A coroutine is launched only when both the current and the new value pass
                // v8.c_2.S and their u1.c_2.e results differ. Otherwise the new value is set
                // directly, without suspending.
                if (v8.c_2.S((animatable.d() as u1.c_2).a) &&
                    v8.c_2.S(newValue) &&
                    u1.c_2.e((animatable.d() as u1.c_2).a) != u1.c_2.e(newValue)
                ) {
                    (payload as CoroutineScope).launch(
                        block = e0_2(animatable, newValue, null, 2) as suspend CoroutineScope.() -> Unit,
                    )
                } else {
                    animatable.e(u1.c_2(newValue))
                }
            }
            7 -> {
                with(target as ManageActivity) {
                    // ManageActivity.j0 runs before finish, and the payload is set to true only
                    // after finish has been called.
                    ManageActivity.j0(this)
                    finish()
                }
                (payload as b1_2<Boolean>).setValue(true)
            }
            8 -> {
                val collector = target as FlowCollector<Any?>
                val actionLambda = payload as suspend (Any?) -> Any?
                val newValue = value
                // The action runs to completion before the unchanged value is forwarded, so
                // downstream sees each value only after its side effect.
                actionLambda.invoke(newValue)
                collector.emit(newValue)
            }
            9 -> {
                val scope = payload as CoroutineScope
                val item = value as d0.j_2
                val node = target as a8.j_2
                // d0.m_2 items go to node.n with the scope. Items of type d0.n_2 or d0.l pass
                // their a field to node.F. Every other type is tracked in the state's interaction
                // list.
                if (item is d0.m_2) {
                    node.n(item, scope)
                } else if (item is d0.n_2) {
                    node.F(item.a)
                } else if (item is d0.l) {
                    node.F(item.a)
                } else {
                    val state = node.b as com.google.firebase.messaging.p_2
                    val alphaState = state.b as b1_2<*>
                    val interactions = state.d as ArrayList<d0.j_2>
                    val isHover = item is d0.h_2
                    when {
                        // Starting events of type h_2, d_2 or b_2 are appended. Ending events
                        // remove the interaction held in their a field. Any other type returns
                        // without touching the state.
                        isHover -> interactions.add(item)
                        item is d0.i_2 -> interactions.remove(item.a)
                        item is d0.d_2 -> interactions.add(item)
                        item is d0.e_2 -> interactions.remove(item.a)
                        item is d0.b_2 -> interactions.add(item)
                        item is d0.c_2 -> interactions.remove(item.a)
                        item is d0.a_2 -> interactions.remove(item.a)
                        else -> return
                    }
                    // The most recent interaction still in progress decides the animation.
                    val newest = interactions.lastOrNull()
                    // state.e holds the interaction whose animation was last started. An animation
                    // is launched only when the newest entry differs from it, so repeated or
                    // unrelated events cause no new animation.
                    if (state.e as d0.j_2? != newest) {
                        if (newest != null) {
                            // The alpha comes from the newest interaction still in progress, so an
                            // ending event that leaves an older interaction on top keeps its alpha.
                            val targetAlpha = when {
                                newest is d0.h_2 -> (alphaState.value as w0.f_2).c
                                newest is d0.d_2 -> (alphaState.value as w0.f_2).b
                                newest is d0.b_2 -> (alphaState.value as w0.f_2).a
                                else -> 0.0f
                            }
                            // A hover-type newest entry (d0.h_2) keeps the default spec w0.n_2.a.
                            // Both d_2 and b_2 use the 45 spec.
                            var spec: q2_2 = w0.n_2.a
                            if (newest !is d0.h_2) {
                                if (newest is d0.d_2) {
                                    spec = q2_2(45, androidx.compose.animation.core.h0_2.c, 2)
                                } else if (newest is d0.b_2) {
                                    spec = q2_2(45, androidx.compose.animation.core.h0_2.c, 2)
                                }
                            }
                            scope.launch(
                                block = g2_2(state, targetAlpha, spec, null) as suspend CoroutineScope.() -> Unit,
                            )
                        } else {
                            // When the list is empty, the alpha is animated back through y_2.
                            val previous = state.e as d0.j_2?
                            var spec: q2_2 = w0.n_2.a
                            // The condition is true only when the previous interaction was a
                            // d0.b_2, which then gets the 150 spec. Any other previous type, or
                            // null, keeps the default.
                            if (previous !is d0.h_2 && previous !is d0.d_2 && previous is d0.b_2) {
                                spec = q2_2(150, androidx.compose.animation.core.h0_2.c, 2)
                            }
                            scope.launch(
                                block = y_2(state, spec, null, 12) as suspend CoroutineScope.() -> Unit,
                            )
                        }
                        // The newest entry is recorded after the launch, so the next event
                        // compares against it.
                        state.e = newest
                    }
                }
            }
            10 -> {
                // Emission stops if the value's c field is not a ym.h0_2 or if its a field is
                // null.
                val state = (value as ym.k0_2).c as? ym.h0_2 ?: return
                val source = state.a ?: return
                val delegate = target as u_2
                val callback = payload as zm.d_2
                val transitionTargetAsAddress = (delegate as com.stripe.android.paymentsheet.h_2)
                    .c(source)

                // Only a result of type s_2 triggers the callback, with the result's a field and
                // true.
                if (transitionTargetAsAddress is com.stripe.android.paymentsheet.s_2) {
                    callback.E.a(transitionTargetAsAddress.a, true)
                }
            }
            else -> {
                // The element's validity is emitted only when the config's c flag is set.
                // Otherwise true is always emitted.
                val collector = target as FlowCollector<Any?>
                val element = value as j3_2
                val fieldConfig = ((payload as zk.k).z.value as zk.c_2)
                collector.emit(
                    if (fieldConfig.c) element.isValid() else true,
                )
            }
        }
    }

    /**
     * The activity's result code and bundle come from the result itself.
     */
    suspend fun finishPaymentOptions(result: com.stripe.android.paymentsheet.h0_2) {
        with(target as PaymentOptionsActivity) {
            setResult(
                result.resultCode,
                Intent().putExtras(result.toBundle()),
            )
            (payload as tn.k).b()

            (i0().z.f.value as Iterable<*>).forEach { item ->
                if (item is Closeable) {
                    // Items that are not Closeable are skipped.
                    item.close()
                }
            }
            // finish comes last, after the result is set and the items are closed.
            finish()
        }
    }

    /**
     * The result code is always RESULT_OK, with the result wrapped in
     * PaymentSheetContractV2.Result.
     */
    suspend fun finishPaymentSheet(result: a2_2) {
        with(target as PaymentSheetActivity) {
            setResult(
                Activity.RESULT_OK,
                Intent().putExtras(
                    PaymentSheetContractV2.Result(result).toBundle(),
                ),
            )
            (payload as tn.k).b()

            (i0().z.f.value as Iterable<*>).forEach { item ->
                if (item is Closeable) {
                    item.close()
                }
            }
            // The steps match finishPaymentOptions, so finish runs after every Closeable item has
            // been closed.
            finish()
        }
    }
}
