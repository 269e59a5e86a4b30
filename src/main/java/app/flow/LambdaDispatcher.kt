/*
 * Implements one Function1 whose behaviour is picked by the integer kind fixed at construction.
 * first and second act as captured values and the invoke argument is the call-time input. Each
 * branch casts those three values to the types it expects, so a mismatched combination fails with
 * ClassCastException only when invoked, not when built. The branches build bank-account responses,
 * create Google Pay helpers, send payment analytics, toggle and sync form element state, wire a
 * country input, route sheet URLs, decode JSON and open an embedded form sheet. No state is kept
 * beyond the three constructor fields, so the same instance can be invoked repeatedly.
 */
package app.flow

import android.content.Context
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.compose.animation.core.u0
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.b1_2
import androidx.lifecycle.n0_2
import androidx.navigation.p0_2

import app.core.RefreshTask
import app.core.ResponseParser

import challenge.ChallengeResultHandler

import com.bumptech.glide.d_2
import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.defaultui.viewmodel.SingleLiveData
import com.stripe.android.core.model.Country
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs.ForData
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs.ForInstantDebits
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetActivityArgs.ForToken
import com.stripe.android.financialconnections.launcher.FinancialConnectionsSheetInstantDebitsResult.Completed
import com.stripe.android.googlepaylauncher.GooglePayLauncher.Config
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncher.Config as PaymentMethodLauncherConfig
import com.stripe.android.lpmfoundations.paymentmethod.PaymentMethodMetadata
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.model.ConfirmSetupIntentParams
import com.stripe.android.model.PaymentMethod
import com.stripe.android.model.PaymentMethodCreateParams
import com.stripe.android.model.b6_2
import com.stripe.android.model.d4_2
import com.stripe.android.model.parsers.s0_2
import com.stripe.android.model.x5_2
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.networking.x0_2
import com.stripe.android.paymentelement.confirmation.ConfirmationDefinition.Parameters as DefinitionParameters
import com.stripe.android.paymentelement.confirmation.ConfirmationMediator.Parameters
import com.stripe.android.paymentelement.confirmation.i0_2
import com.stripe.android.paymentelement.confirmation.r
import com.stripe.android.paymentelement.embedded.content.EmbeddedConfirmationStateHolder.State
import com.stripe.android.paymentelement.embedded.form.FormContract
import com.stripe.android.payments.bankaccount.navigation.CollectBankAccountResponseInternal
import com.stripe.android.payments.core.analytics.ErrorReporter
import com.stripe.android.payments.core.authentication.threeds2.Stripe3ds2TransactionActivity
import com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.CvcRecollectionContract
import com.stripe.android.paymentsheet.x_2
import com.stripe.android.ui.core.elements.o2_2
import com.stripe.android.ui.core.elements.v2_2
import com.stripe.android.uicore.elements.d0_2
import com.stripe.android.uicore.elements.d3_2
import com.stripe.android.uicore.elements.k1_2
import com.stripe.android.uicore.elements.q1_2
import com.stripe.android.view.CountryTextInputLayout
import com.stripe.android.y_2
import com.stripe.android.z_2

import coroutines.launch

import decoding.Deserializer

import embedded.DefaultSheetLauncher
import embedded.EmbeddedContent

import failures.Failures

import googlepay.BillingAddressMapping

import inject.ComponentSource

import kotlin.jvm.internal.Ref

import launcher.LaunchConfig

import layout.PlacedNode

import observing.LifecycleTarget
import observing.TargetLifecycleObserver

import org.json.JSONObject

import outcome.IllegalStateError
import outcome.PaymentResult

import recollection.RecollectionData
import recollection.RecollectionLauncher

import registry.LauncherRegistry

import reporting.ErrorEvent

import scopes.ElementScope

import serialization.JsonFormat

import sheet.SheetResultTask
import sheet.SheetState
import sheet.SheetViewModel

import snapshot.StateSnapshot

import state.MutableState
import state.ReadOnlyState

import stateflow.MutableFlowState

import viewrequest.ViewRequester

/**
 * kind selects the branch in invoke: 0 through 28 each have their own case, and every other value,
 * negative ones included, falls to the final embedded-sheet branch. The fields are public JVM
 * fields and are never reassigned, so a dispatcher keeps one behaviour for its whole life.
 */
class LambdaDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : Function1<Any?, Any?> {

    /**
     * The suppression covers the unchecked casts to function types and generic types made in
     * several branches, such as (Any?) -> Any? and SingleLiveData<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // The branch value is the result of invoke, which is why most side-effect branches end
        // with an explicit Unit.
        return when (kind) {
            0 -> {
                val appState = first as AppState
                val bankAssociationData = second as Completed
                val intent = input as x5_2
                // Any Exception thrown while building the JSONObject or while parsing it is
                // swallowed after logging. The response is then still produced, just without
                // instant-debits data.
                val paymentMethod: PaymentMethod? = try {
                    s0_2.a(JSONObject(bankAssociationData.encodedPaymentMethod))
                } catch (exception: Exception) {
                    appState.logger.error("Failed to parse PaymentMethod")
                    null
                }
                // A failed or null parse gives null here. The response built below then carries
                // only the intent, with its second argument always null in this branch.
                val instantDebits = if (paymentMethod != null) {
                    CollectBankAccountResponseInternal.InstantDebitsData(
                        paymentMethod,
                        bankAssociationData.last4,
                        bankAssociationData.bankName,
                        bankAssociationData.eligibleForIncentive
                    )
                } else {
                    null
                }
                CollectBankAccountResponseInternal(intent, null, instantDebits)
            }
            1 -> {
                val context = first as Context
                val config = second as Config
                // The fallback reporter is tagged with the launcher name. Branch 2 differs from
                // this one only in the config type, the billing-address mapping function and that
                // tag.
                val errorReporter = ErrorReporter.createFallbackInstance(context, setOf("GooglePayLauncher"))
                com.stripe.android.googlepaylauncher.e_2(
                    context,
                    config.environment,
                    BillingAddressMapping.forLauncher(config.billingAddressConfig),
                    config.existingPaymentMethodRequired,
                    config.allowCreditCards,
                    errorReporter,
                    null
                )
            }
            2 -> {
                val context = first as Context
                val config = second as PaymentMethodLauncherConfig
                val errorReporter = ErrorReporter.createFallbackInstance(context, setOf("GooglePayPaymentMethodLauncher"))
                com.stripe.android.googlepaylauncher.e_2(
                    context,
                    config.environment,
                    BillingAddressMapping.forPaymentMethodLauncher(config.billingAddressConfig),
                    config.existingPaymentMethodRequired,
                    config.allowCreditCards,
                    errorReporter,
                    null
                )
            }
            3 -> {
                // Branches 3, 4 and 5 share one shape: a value is built with repository.h.c from a
                // fixed event and fields of the captured params, then handed straight to
                // repository.y. They differ only in the event constant and which params fields are
                // passed.
                val repository = first as x0_2
                val params = second as d4_2
                repository.y(
                    repository.h.c(
                        PaymentAnalyticsEvent.PaymentMethodUpdate,
                        params.productUsageTokens,
                        params.type.code
                    )
                )
                // Explicit Unit, because the value of the repository.y call is not returned.
                Unit
            }
            4 -> {
                val repository = first as x0_2
                val params = second as b6_2
                repository.y(
                    repository.h.c(
                        PaymentAnalyticsEvent.TokenCreate,
                        params.attribution,
                        tokenType = params.tokenType
                    )
                )
                Unit
            }
            5 -> {
                val repository = first as x0_2
                val params = second as PaymentMethodCreateParams
                repository.y(
                    repository.h.c(
                        PaymentAnalyticsEvent.PaymentMethodCreate,
                        params.attribution,
                        params.code
                    )
                )
                Unit
            }
            6 -> {
                val params = first as ConfirmPaymentIntentParams
                val repository = second as x0_2
                val result = input as PaymentResult
                // The method type comes from the create params' type code, falling back to the
                // source params' type. It is null when both are absent. Branch 7 has no source
                // fallback.
                val type = params.paymentMethodCreateParams?.typeCode
                    ?: params.sourceParams?.type
                // The intent status comes from the invoke input's wrapped value, so the input must
                // be a PaymentResult or the cast above throws.
                val status = repository.B(result.value)
                repository.y(
                    repository.h.c(
                        PaymentAnalyticsEvent.PaymentIntentConfirm,
                        paymentMethodType = type,
                        intentStatus = status
                    )
                )
                Unit
            }
            7 -> {
                val repository = first as x0_2
                val params = second as ConfirmSetupIntentParams
                val result = input as PaymentResult
                val type = params.paymentMethodCreateParams?.typeCode
                val status = repository.B(result.value)
                repository.y(
                    repository.h.c(
                        PaymentAnalyticsEvent.SetupIntentConfirm,
                        paymentMethodType = type,
                        intentStatus = status
                    )
                )
                Unit
            }
            8 -> {
                val mediator = first as i0_2
                val callback = second as ConfirmationResultCallback
                val result = input as Parcelable
                // Stored confirmation parameters are looked up by mediator.d. When nothing is
                // stored, the else path builds a failure result from a new IllegalStateException
                // instead of throwing.
                val parameters = mediator.a.b(mediator.d) as Parameters?
                val confirmationResult = if (parameters != null) {
                    mediator.b.a(
                        parameters.confirmationOption,
                        parameters.confirmationParameters,
                        parameters.deferredIntentConfirmationType,
                        result
                    )
                } else {
                    val exception = IllegalStateException(
                        "Arguments should have been initialized before handling result!"
                    )
                    com.stripe.android.paymentelement.confirmation.f_2(exception, d_2.r0(exception), r.a)
                }
                // The callback runs on both paths, so each invoke delivers exactly one
                // confirmation result: either the one built from stored parameters or the failure.
                callback.invoke(confirmationResult)
                Unit
            }
            9 -> {
                val transactionActivity = first as Stripe3ds2TransactionActivity
                val resultHandler = second as ChallengeResultHandler
                val challengeResult = input as com.stripe.android.stripe3ds2.transaction.l
                // Unlike the analytics branches, this returns the value of launch rather than
                // Unit. The launched block captures the activity, the challenge result and the
                // handler.
                b1_2.g(transactionActivity).launch(
                    block = androidx.compose.animation.core.h_2(transactionActivity, challengeResult, resultHandler, null, 6)
                )
            }
            10 -> {
                val element = first as o2_2
                val checked = second as MutableState
                // The toggle writes the negation of the current value into the element's state.
                // For example, checked true writes false. checked itself is not written here.
                // Branches 11, 16 and 24 use the same pattern on other targets.
                val toggled = !(checked.value as Boolean)
                (element.e as MutableFlowState).updateState(null, toggled)
                Unit
            }
            11 -> {
                val element = first as v2_2
                val checked = second as MutableState
                val toggled = !(checked.value as Boolean)
                element.b.updateState(null, toggled)
                Unit
            }
            12 -> {
                val element = first as d0_2
                val selectedIndex = second as ReadOnlyState
                // Any boxed Number is accepted and truncated by toInt. The value returned by g
                // becomes the result of invoke.
                element.a.g((selectedIndex.value as Number).toInt())
            }
            13 -> {
                val measured = first as Ref.BooleanRef
                val height = second as Ref.IntRef
                val node = input as PlacedNode
                // Adds the height (lower 32 bits of the packed size) only once
                if (!measured.element) {
                    // Worked example: with height 10 and a packed size whose low 32 bits are 40,
                    // height becomes 50. Later calls add nothing because measured is then true.
                    // Masked values above Int.MAX_VALUE become negative after toInt.
                    height.element = height.element + (node.size() and 0xffffffffL).toInt()
                    measured.element = true
                }
                Unit
            }
            14 -> {
                val scope = first as ElementScope
                val requester = second as ViewRequester
                val snapshot = input as StateSnapshot
                // The launch happens only for an active snapshot. Inactive snapshots are ignored
                // and nothing is recorded.
                if (snapshot.isActive()) {
                    scope.launch(block = q1_2(requester, null, 0))
                }
                Unit
            }
            15 -> {
                val element = first as k1_2
                val lastState = second as MutableState
                val snapshot = input as StateSnapshot
                // The element is updated only when activity changes, but the latest value is
                // always stored. Example: stored false and active true triggers updateState(true)
                // and stores true; a second active snapshot triggers nothing.
                if ((lastState.value as Boolean) != snapshot.isActive()) {
                    element.g.updateState(null, snapshot.isActive())
                }
                lastState.value = snapshot.isActive()
                Unit
            }
            16 -> {
                val element = first as o2_2
                val checked = second as MutableState
                val toggled = !(checked.value as Boolean)
                element.c.updateState(null, toggled)
                Unit
            }
            17 -> {
                val element = first as d3_2
                val callback = second as (Any?) -> Any?
                val text = input as String
                // The callback receives the current item's name before the new text is applied,
                // and is skipped when q() returns null. l(text) runs in every case.
                val current = element.q()
                if (current != null) {
                    callback.invoke(current.name)
                }
                element.l(text)
                Unit
            }
            18 -> {
                val lastState = first as MutableState
                val element = second as d3_2
                val snapshot = input as StateSnapshot
                // Uses the same change detection as branch 15, but here the stored state is first
                // and the element is second.
                if ((lastState.value as Boolean) != snapshot.isActive()) {
                    element.i(snapshot.isActive())
                }
                lastState.value = snapshot.isActive()
                Unit
            }
            19 -> {
                val context = first as Context
                val layout = second as CountryTextInputLayout
                val parent = input as ViewGroup
                // The parent is passed only for layout parameters; attachToRoot is false, so the
                // caller must add the view. The cast below throws if the inflated root is not a
                // TextView.
                val view = LayoutInflater.from(context).inflate(layout.Y2, parent, false)
                view as TextView
            }
            20 -> {
                val layout = first as CountryTextInputLayout
                val errorMessage = second as String?
                val country = input as Country?
                layout.selectedCountryCode = country?.code
                if (country != null) {
                    layout.error = null
                    layout.isErrorEnabled = false
                } else {
                    layout.error = errorMessage
                    layout.isErrorEnabled = true
                }
                Unit
            }
            21 -> {
                val url = first as String
                val viewModel = second as SheetViewModel
                val args = viewModel.args
                val dispatcher = viewModel.dispatcher
                val state = input as SheetState
                // Prefix matching is case-sensitive and the success URL is tested first, so a URL
                // matching both prefixes takes the success path. The success and cancel paths pass
                // false and true respectively to SheetResultTask for data and token arguments.
                if (url.startsWith(state.successUrl, false)) {
                    // Data and token arguments run on the view model's dispatcher; instant-debits
                    // tasks use the launch default. Any other argument type throws
                    // IllegalStateError.
                    when (args) {
                        is ForData -> b1_2.h(viewModel).launch(dispatcher, block = SheetResultTask(viewModel, false, null, 0))
                        is ForToken -> b1_2.h(viewModel).launch(dispatcher, block = SheetResultTask(viewModel, false, null, 1))
                        is ForInstantDebits -> b1_2.h(viewModel).launch(block = SheetLaunchTask(url, viewModel, null, 29))
                        else -> throw IllegalStateError(0)
                    }
                } else if (url.startsWith(state.cancelUrl, false)) {
                    // Cancel handling mirrors the success block, except that instant-debits
                    // arguments start a RefreshTask instead of a launch task carrying the URL.
                    when (args) {
                        is ForData -> b1_2.h(viewModel).launch(dispatcher, block = SheetResultTask(viewModel, true, null, 0))
                        is ForToken -> b1_2.h(viewModel).launch(dispatcher, block = SheetResultTask(viewModel, true, null, 1))
                        is ForInstantDebits -> b1_2.h(viewModel).launch(block = RefreshTask(viewModel, null, 21))
                        else -> throw IllegalStateError(0)
                    }
                } else {
                    // A URL matching neither prefix is handed to a separate task together with the
                    // view model.
                    b1_2.h(viewModel).launch(block = x_2(viewModel, url, null, 17))
                }
                Unit
            }
            22 -> {
                val registrySource = first as ComponentSource
                val launchConfig = second as LaunchConfig
                val host = input as com.stripe.android.view.c_2
                // A registered result launcher takes precedence. Only when none is registered is
                // the fallback built from the host and launch config, and either wrapper is
                // returned.
                val resultLauncher = (registrySource.get() as LauncherRegistry).resultLauncher
                if (resultLauncher != null) z_2(resultLauncher) else y_2(host, launchConfig)
            }
            23 -> {
                val parser = first as ResponseParser
                val deserializer = second as Deserializer
                val body = input as String
                // Catching Throwable means every decode failure, Errors included, becomes a
                // failure value. The caller always receives a PaymentResult and never an exception
                // from decode.
                val value: Any? = try {
                    (parser.format as JsonFormat).decode(deserializer, body)
                } catch (throwable: Throwable) {
                    Failures.create(throwable)
                }
                PaymentResult(value)
            }
            24 -> {
                val element = first as com.stripe.android.paymentsheet.addresselement.o_2
                val checked = second as ReadOnlyState
                val toggled = !(checked.value as Boolean)
                element.A.updateState(null, toggled)
                Unit
            }
            25 -> {
                val recollectionLauncher = first as RecollectionLauncher
                val parameters = second as DefinitionParameters
                val recollectionData = input as RecollectionData
                val appearance = parameters.appearance
                val liveMode = parameters.intent.isLiveMode
                val cvcLauncher =
                    recollectionLauncher as com.stripe.android.paymentsheet.paymentdatacollection.cvcrecollection.d_2
                // A missing last4 becomes an empty string. The fourth Args value is the inverse of
                // live mode, so a live intent passes false.
                val last4 = recollectionData.last4 ?: ""
                cvcLauncher.a.a(
                    CvcRecollectionContract.Args(last4, recollectionData.brand, appearance, !liveMode),
                    null
                )
                Unit
            }
            // Branches 26 and 27 forward their three values unchanged to static helpers and return
            // whatever those helpers return.
            26 -> IxrerexActivity.i0(first as Int?, second as (Any?) -> Any?, input as p0_2)
            27 -> SingleLiveData.b(first as SingleLiveData<Any?>, second as n0_2<Any?>, input)
            28 -> {
                val target = first as LifecycleTarget
                val owner = second as LifecycleOwner
                // A new observer is created on every invoke and added to the owner's lifecycle
                // before the result of u0 is returned, so repeated calls register one more
                // observer each time.
                val observer = TargetLifecycleObserver(target)
                owner.lifecycle.a(observer)
                u0(13, owner, observer)
            }
            else -> {
                val content = first as EmbeddedContent
                val metadata = second as PaymentMethodMetadata
                val code = input as String
                val sheetLauncher = content.sheetLauncher
                // Nothing happens when no sheet launcher is attached; the branch then just returns
                // Unit.
                if (sheetLauncher != null) {
                    val savedPaymentMethods = content.stateHolder.customer.paymentMethods.invoke() as Iterable<*>
                    var isPaymentMethodSaved = false
                    // An empty Collection skips the loop and leaves the flag false. Iterables that
                    // are not Collections are always walked.
                    if (savedPaymentMethods !is Collection<*> || !savedPaymentMethods.isEmpty()) {
                        for (element in savedPaymentMethods) {
                            // Each saved entry must be a PaymentMethod. A null type never matches,
                            // and the first match stops the search.
                            if ((element as PaymentMethod).type?.code == code) {
                                isPaymentMethodSaved = true
                                break
                            }
                        }
                    }
                    val confirmationState =
                        content.confirmationStateHolder.store.handle.get("CONFIRMATION_STATE_KEY") as State?
                    val launcher = sheetLauncher as DefaultSheetLauncher
                    val sheetStateHolder = launcher.sheetStateHolder
                    // Without a stored confirmation state the form cannot be configured, so the
                    // error is reported and nothing is opened or stored.
                    if (confirmationState == null) {
                        launcher.errorReporter.report(ErrorEvent.EMBEDDED_SHEET_LAUNCHER_EMBEDDED_STATE_IS_NULL)
                    } else {
                        val isOpen = sheetStateHolder.handle.get("SheetStateHolder_SHEET_IS_OPEN_KEY")
                        // Opens the form only if the sheet is not already open
                        if (isOpen != true) {
                            sheetStateHolder.handle.set(true, "SheetStateHolder_SHEET_IS_OPEN_KEY")
                            launcher.selectionHolder.handle.setValue(code, "EMBEDDED_TEMPORARY_SELECTION_KEY")
                            val args = FormContract.Args(
                                code,
                                metadata,
                                isPaymentMethodSaved,
                                confirmationState.configuration,
                                confirmationState.initializationMode,
                                launcher.identifier,
                                launcher.statusColor
                            )
                            // The launch carries the selected code, whether it matched a saved
                            // method, and the stored configuration and initialization mode.
                            launcher.formLauncher.a(args, null)
                        }
                    }
                }
                Unit
            }
        }
    }
}
