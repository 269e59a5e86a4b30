/*
 * Stands in for many different one-argument lambdas with a single Function1 class: kind picks the
 * branch when invoke runs, and captured holds the value that branch closes over. Each branch casts
 * captured and p1 to the types it expects, then either delegates, changes a captured object, or
 * builds a result. A kind paired with the wrong captured type fails with ClassCastException.
 * Branches that return Unit work only through side effects, and kind and captured are fixed once
 * the instance is built.
 */
package app.lambdas

import android.app.Application
import android.content.Context
import android.graphics.Matrix
import android.view.View
import androidx.lifecycle.b1_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.y0_2
import callbacks.CapturingAction
import cdn.CdnSource
import com.ixrerex.commons.camera.CameraUtilsKt
import com.ixrerex.commons.camera.Frame
import com.ixrerex.core.Controller
import com.ixrerex.core.cdn.CDNCache
import com.ixrerex.core.cdn.CDNFeatureModel
import com.ixrerex.core.util.JsonUtilKt
import com.ixrerex.core.views.CameraScanView
import com.ixrerex.defaultui.view.digitaldocbottomsheet.DigitalDocumentSelectionBottomSheet
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.document.IxrerexDigitalDocument
import com.ixrerex.sdk.scanpart.IxrerexScanPart
import com.stripe.android.link.LinkActivity
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity
import com.stripe.android.ui.core.elements.autocomplete.PlacesClientProxy
import coroutines.CoroutineContexts
import descriptors.DescriptorBuilder
import embedded.MandateRelay
import errors.IllegalStateError
import actions.IndexedAction
import app.payment.injection.LinkComponent
import interactor.CardStateMapper
import interactor.ContentStateSelector
import interactor.ScreenHolder
import kotlin.collections.CollectionsKt
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import kotlinx.serialization.internal.a0_2
import kotlinx.serialization.internal.d1_2
import kotlinx.serialization.internal.q1_2
import app.link.LinkArgsGetter
import app.link.LinkArgumentException
import lpm.LpmSelection
import mandate.BackPressedAction
import manage.ManageAction
import manage.ManageScreen
import manage.ManageStateSelector
import nodes.Node
import org.json.JSONArray
import org.json.JSONObject
import app.payment2.MandateAware
import paymentsheet.PaymentSheetState
import paymentui.CardUiState
import paymentui.DefaultSelectionListener
import paymentui.EditableState
import paymentui.LpmSelectedEvent
import paymentui.SelectionListener
import paymentui.SheetActivity
import paymentui.SheetConfig
import paymentui.TopBarState
import sheetstate.CompletedState
import sheetstate.CompletionState
import sheetstate.ScreenState
import signup.SignUpDetails
import signup.SignUpScreenState
import signup.SignUpViewModel
import signupstate.SignUpState
import viewmodel.ViewModelExtras
import walk.NodeWalker

/**
 * A [Function1] whose behaviour is chosen by [kind]; [captured] is the value the chosen
 * branch works on together with the argument passed to [invoke].
 */
class LambdaDispatcher(
    val captured: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {

    /**
     * The generic casts (for example Ref.ObjectRef<Node>) are unchecked at runtime, so a wrong
     * element type only fails later, where the value is read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Takes the query text from p1 and hands it, together with the view model, to a coroutine
        // started by CoroutineContexts.launch; the branch returns Unit right after that call.
        0 -> {
            val viewModel = captured as com.stripe.android.paymentsheet.addresselement.i_2
            val query = p1 as String
            CoroutineContexts.launch(
                b1_2.h(viewModel),
                null,
                com.stripe.android.paymentsheet.addresselement.g_2(viewModel, query, null),
                3,
            )
            Unit
        }
        1 -> {
            // Visits p1 together with a value taken from walker.names; that value must be a String
            // or the cast throws.
            val walker = captured as NodeWalker
            val node = p1 as Node
            walker.visit(node, CollectionsKt.O(walker.names) as String)
            Unit
        }
        2 -> {
            // Stores the node in the shared ref so whoever created the ref can read it afterwards;
            // each call overwrites the previous node, so only the last one remains.
            val ref = captured as Ref.ObjectRef<Node>
            ref.element = p1 as Node
            Unit
        }
        // Kinds 3, 6, 10, 12, 17, 18, 20, 21 and 22 only pass both values to a helper on another
        // class and return its result unchanged.
        3 -> CameraUtilsKt.a(captured as Frame.Metadata, p1 as Matrix)
        4 -> {
            val collection = captured as kotlin.collections.a_2
            // The identity check (===) keeps a collection that contains itself from formatting
            // itself again; such an element prints as "(this Collection)", and every other element
            // prints through its string template.
            if (p1 === collection) "(this Collection)" else "$p1"
        }
        5 -> {
            val map = captured as AbstractMap<*, *>
            val entry = p1 as Map.Entry<*, *>
            // The same guard applies to map entries, separately for key and value: an entry whose
            // value is the map itself prints as "k=(this Map)".
            val key = if (entry.key === map) "(this Map)" else entry.key
            val v = if (entry.value === map) "(this Map)" else entry.value
            "$key=$v"
        }
        6 -> TypeReference.a(captured as TypeReference, p1 as KTypeProjection)
        7 -> {
            val serializer = captured as a0_2<*>
            val builder = p1 as DescriptorBuilder
            builder.annotations = serializer.c as List<Annotation>
            Unit
        }
        8 -> {
            val descriptor = captured as d1_2
            val i = p1 as Int
            "${descriptor.e[i]}: ${descriptor.i(i).a()}"
        }
        9 -> {
            val serializer = captured as q1_2<*, *, *>
            val builder = p1 as DescriptorBuilder
            // Adds three elements in the fixed order first, second, third, each built from the
            // matching field of the captured serializer.
            DescriptorBuilder.element(builder, "first", serializer.a.d())
            DescriptorBuilder.element(builder, "second", serializer.b.d())
            DescriptorBuilder.element(builder, "third", serializer.c.d())
            Unit
        }
        10 -> PlacesClientProxy.Companion.a(captured as Context, p1 as Context)
        11 -> {
            // If no handle was captured, one is derived from the extras; either way, that same
            // handle is passed to the arguments lookup and to LinkComponent.
            var savedStateHandle = captured as y0_2?
            val extras = p1 as ViewModelExtras
            if (savedStateHandle == null) {
                savedStateHandle = b1_2.c(extras)
            }
            val application = extras.get(j1_2.g) as Application
            // Missing arguments stop the creation with LinkArgumentException, so this branch never
            // returns null for that case.
            val args = LinkActivity.v2.`getArgs$paymentsheet_release`(savedStateHandle)
                ?: throw LinkArgumentException("NativeLinkArgs not found")
            // Builds a new component on every call and returns only the object its
            // viewModelProvider yields.
            LinkComponent(
                args.configuration,
                LinkArgsGetter(args, 0),
                LinkArgsGetter(args, 1),
                args.paymentElementCallbackIdentifier,
                application,
                savedStateHandle,
                application,
                args.startWithVerificationDialog,
                args.linkAccount,
            ).viewModelProvider.get()
        }
        12 -> JsonUtilKt.a(captured as JSONArray, p1 as Int)
        13 -> {
            val holder = captured as ScreenHolder
            val completion = p1 as CompletionState
            // Reads the test-mode flag from the state value current at call time, so later state
            // changes don't affect the returned bar.
            val testMode = (holder.interactor.stateHolder.state.value as ScreenState).isTestMode
            val complete = completion is CompletedState
            val onEdit = IndexedAction(18)
            EditableState(complete, false, onEdit)
            // The result is this TopBarState; its third value is true only when the completion is
            // a CompletedState, and its second is always false in this branch.
            TopBarState(testMode, false, complete, onEdit)
        }
        14 -> {
            val selector = captured as ContentStateSelector
            val state = p1 as PaymentSheetState
            state.select(selector.selector)
        }
        15 -> {
            val mapper = captured as CardStateMapper
            val state = p1 as CardUiState
            // The test-mode flag is the inverse of isLiveMode: a live config gives false.
            val liveMode = (mapper.config as SheetConfig).isLiveMode
            val canEdit = state.canEdit
            val isEditing = state.isEditing
            val onEdit = CapturingAction(mapper, 4)
            EditableState(canEdit, isEditing, onEdit)
            // Unlike kind 13, the editing flags come straight from the card UI state, and the
            // action captures the mapper.
            TopBarState(!liveMode, isEditing, canEdit, onEdit)
        }
        16 -> {
            val controller = captured as Controller
            // Each call overwrites the single boolean stored under the fixed key in this private
            // preferences file.
            val enabled = p1 as Boolean
            // apply() writes in the background, so the stored flag
            // may not be on disk yet when this returns.
            controller.context.getSharedPreferences("Ixrerex01", Context.MODE_PRIVATE).edit().putBoolean("Ixrerex07", enabled).apply()
            Unit
        }
        17 -> CameraScanView.a(captured as CameraScanView, p1 as View)
        18 -> DigitalDocumentSelectionBottomSheet.n(
            captured as DigitalDocumentSelectionBottomSheet,
            p1 as IxrerexDigitalDocument,
        )
        19 -> {
            val activity = captured as BacsMandateConfirmationActivity
            // p1 is ignored; every call sends the same back-press action.
            activity.i0().d(BackPressedAction.INSTANCE)
            Unit
        }
        20 -> CDNCache.a(captured as CdnSource, p1 as String)
        21 -> CDNFeatureModel.a(captured as CDNFeatureModel, p1 as JSONObject)
        22 -> IxrerexCredential.a(captured as IxrerexCredential, p1 as IxrerexScanPart)
        23 -> {
            val handler = captured as com.stripe.android.paymentsheet.h_2
            handler.c(p1 as String)
        }
        24 -> {
            val relay = captured as MandateRelay
            relay.handler.handle(p1 as MandateAware)
            Unit
        }
        25 -> {
            val activity = captured as ManageActivity
            // Back is only forwarded while the current screen is not busy.
            if (!(activity.k0().c.b.invoke() as ManageScreen).isInProgress()) {
                activity.k0().a(ManageAction.BACK_PRESSED)
            }
            Unit
        }
        26 -> {
            val selector = captured as ManageStateSelector
            val state = p1 as PaymentSheetState
            // Like kind 14, this returns whatever state.select yields for the selector held in
            // captured.
            state.select(selector.selector)
        }
        27 -> {
            val viewModel = captured as SignUpViewModel
            val signUpState = p1 as SignUpState
            // Cancels any still-pending job before the new state is written.
            viewModel.pendingJob.cancel(null)
            val state = viewModel.state
            // Retries until no other writer changed the state in between.
            do {
                val current = state.value
                val screenState = current as SignUpScreenState
                // Ordinals 0 and 1 keep the existing details, ordinal 2 rebuilds them from the
                // email, phone and name inputs, and any other ordinal throws IllegalStateError(0).
                val details: SignUpDetails = when (signUpState.ordinal) {
                    0, 1 -> screenState.details
                    // The inputs are read inside the loop, so a retry uses their latest values.
                    2 -> viewModel.buildSignUpDetails(
                        viewModel.emailInput.value.invoke() as String,
                        viewModel.phoneInput.value.invoke() as String,
                        viewModel.nameInput.value.invoke() as String,
                    )
                    else -> throw IllegalStateError(0)
                }
            } while (!state.compareAndSet(current, SignUpScreenState.copy(screenState, details, false, false, signUpState, 126)))
            Unit
        }
        28 -> {
            val listener = captured as SelectionListener
            val selectedLpm = p1 as LpmSelection
            // Only the selection's code is forwarded, and the cast makes any listener other than
            // DefaultSelectionListener fail.
            val event = LpmSelectedEvent(selectedLpm.code)
            (listener as DefaultSelectionListener).onEvent(event)
            Unit
        }
        else -> {
            // Catches every kind not matched above, including negative values and anything above
            // 28; p1 is ignored.
            val activity = captured as SheetActivity
            activity.viewModel().handleBackPressed()
            Unit
        }
    }
}
