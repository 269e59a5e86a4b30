/*
 * Runs one of thirty small callbacks from a single Function1 object, chosen by caseIndex and fed
 * the two values captured at construction. The callbacks cover several areas: writing a list to a
 * stream as UTF-8, attaching window-insets listeners, filtering touch and key events, inflating a
 * view binding, placing layout children, building text-selection menu items, setting sheet
 * accessibility actions, drawing an indicator, and scheduling session-replay work. Each body casts
 * the call argument, receiver and argument to the types it expects. A wrong pairing of caseIndex
 * and captured values therefore fails with ClassCastException at call time, not at construction.
 * Returned values vary by case: Unit, a Boolean for the key handlers, a View, a measure policy or
 * an animation spec.
 */
package com.brimelio.internal

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.widget.FrameLayout
import androidx.activity.result.a_2
import androidx.compose.animation.core.c2_2
import androidx.compose.animation.core.f_2
import androidx.compose.animation.core.h2_2
import androidx.compose.animation.core.u0
import androidx.compose.foundation.gestures.m_2
import androidx.compose.foundation.lazy.layout.h1_2
import androidx.compose.ui.platform.y1_2
import androidx.fragment.app.Fragment
import androidx.fragment.app.q0_2
import androidx.lifecycle.b0_2
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.l0_2
import binding.Binding
import callbacks.ReplayLambda
import com.facebook.login.LoginFragment
import com.brimelio.android.replay.internal.NextDrawListener
import com.brimelio.android.replay.internal.e_2
import contextmenu.MenuBuilder
import contextmenu.MenuState
import coroutines.TaskScope
import drawing.DrawArea
import drawing.FillStyle
import drawing.StrokeStyle
import effects.EffectTarget
import focus.FocusController
import focus.FocusOwner
import focus.MoveDirection
import functions.Function3Block
import graphics.BlockGraphicsLayer
import graphics.ColorValue
import graphics.LayerModifierNode
import graphics.PaintBrush
import graphics.PathOutline
import insets.InsetsPair
import insets.InsetsSource
import insets.InsetsState
import insets.InsetsValue
import java.io.BufferedWriter
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.io.Writer
import java.nio.charset.Charset
import keyinput.KeyEventType
import keyinput.KeyEventWrapper
import keyinput.KeyEvents
import kotlin.jvm.internal.Lambda
import kotlin.text.Charsets
import layout.PlaceScope
import layout.PlaceableItem
import lists.ItemMapper
import login.ViewIds
import material.IndicatorDefaults
import material.LayoutScope
import material.MaterialInsetsHolder
import material.SheetActionLambda
import app.prefs2.SheetController
import app.prefs2.SheetValue
import material.SimpleLayoutMeasurePolicy
import modifier.Modifier2
import modifier.ZIndexNode
import node.LayoutNode
import node.NodeDrawScope
import pointer.MotionEventFilter
import pointer.PointerChange
import runtime.EffectHost
import runtime.EffectScope
import runtime.MutableState
import runtime.ReadOnlyState
import selection.MenuActionLambda
import selection.SelectionAdjustment
import selection.SelectionManager
import selection.SelectionTracker
import semantics.ActionValue
import semantics.SemanticsActions
import semantics.SemanticsConfig
import semantics.SemanticsProps
import semantics.SemanticsReceiver
import sessionreplay.SessionReplayWindowCallback
import textfield.LayoutResultState
import textfield.MenuItemKey
import textfield.SelectionMode
import textfield.SemanticsActionLambda
import textfield.TextHelpers
import textfield.TextInputState
import textinput.TextValue
import textrange.TextRanges
import transition.SpecFactory
import transition.TransitionConfig
import transition.TransitionEntry
import transition.TransitionScopeHolder
import travel.eskimo.esim.R
import unit.DensityScale
import unit.DpValue
import unit.IntPosition
import unit.SizeValue
import app.util2.AppUtils
import viewcompat.ViewCompatHelper
import viewcompat.ViewInsetsHelper

/**
 * One-argument lambda shared by several call sites; [caseIndex] selects the body,
 * [receiver] and [argument] are the values it captured.
 */
class DispatchLambda(
    @JvmField val caseIndex: Int,
    @JvmField val receiver: Any?,
    @JvmField val argument: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex; values 0 through 28 have their own bodies, and every other value,
     * negative ones included, falls to the drawing body at the end.
     */
    override fun invoke(p1: Any?): Any? {
        val block = p1
        return when (caseIndex) {
            0 -> {
                // The caller owns the stream. This body flushes the writer but never closes it, so
                // the stream stays open after the call.
                val stream = block as OutputStream
                val serializer = (receiver as l).a.c()
                val list = argument as ArrayList<*>
                val charset: Charset = Charsets.UTF_8
                val writer = OutputStreamWriter(stream, charset)
                // An 8192-character buffer sits between the serializer and the UTF-8 encoder, so
                // output only reaches the stream when the buffer fills or on the flush below.
                val bufferedWriter: Writer = BufferedWriter(writer, 8192)
                // The list is written using the type object from j_2() and the serializer obtained
                // from the receiver through a.c().
                serializer.a.j(list, j_2().type, bufferedWriter)
                // Without this flush, any text still held in the buffer would never reach the
                // stream, because the writer is dropped unclosed when the body returns.
                bufferedWriter.flush()
                Unit
            }
            1 -> {
                block as EffectScope
                val insetsState = receiver as InsetsState
                val view = argument as View
                // One listener object serves three roles here: the apply-insets listener, the
                // attach-state listener and the insets-animation callback.
                val listener = insetsState.listener
                // Install the listeners only for the first user of this state.
                if (insetsState.attachCount == 0) {
                    // On the 0-to-1 transition, the view gets the state's listener in all three
                    // roles; later users only raise the count.
                    ViewInsetsHelper.setOnApplyWindowInsetsListener(view, listener)
                    if (view.isAttachedToWindow) {
                        // A detached view is not asked to reapply insets now; only an attached one
                        // triggers an immediate request.
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    ViewCompatHelper.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count rises on every call, including the first, so two calls leave
                // attachCount at 2 and the listeners installed once.
                insetsState.attachCount++
                u0(8, insetsState, view)
            }
            2 -> {
                val ev = block as MotionEvent
                val filter = argument as MotionEventFilter
                // Only an event whose masked action is 0 has the filter's Boolean result recorded;
                // for any other action the filter still runs but its return value is ignored.
                if (ev.actionMasked == 0) {
                    val dispatcher = receiver as h1_2
                    // Records 2 when the filter returns true and 3 when it returns false.
                    dispatcher.b = if (filter.onTouchEvent.invoke(ev) as Boolean) 2 else 3
                } else {
                    filter.onTouchEvent.invoke(ev)
                }
                Unit
            }
            3 -> {
                val context = block as Context
                // The fragment is optional. With no fragment, the inflater comes from the context
                // passed as the call argument.
                val fragment = receiver as Fragment?
                val layoutInflater = fragment?.layoutInflater ?: LayoutInflater.from(context)
                // The binding factory receives a fresh FrameLayout as parent with false as its
                // third argument, so the new view is inflated against that parent but not added to
                // it.
                val binding = (argument as Function3Block).invoke(layoutInflater, FrameLayout(context), false) as Binding
                val root = binding.root
                // Storing the binding under R.id.binding_reference lets later code recover it from
                // the returned root view.
                root.setTag(R.id.binding_reference, binding)
                root
            }
            4 -> {
                val p2 = block as Modifier2
                (receiver as LayoutNode).setModifier(p2.then(argument as Modifier2))
                Unit
            }
            5 -> {
                // The call argument may be null; null and non-null values are compared the same
                // way.
                val value = block as TextValue?
                if (receiver as TextValue? != value) {
                    (argument as Function1<Any?, Any?>).invoke(value)
                }
                Unit
            }
            6 -> {
                // Returns true only when the selection was cleared, so the key event is reported
                // as handled just in that case.
                val keyEvent = (block as KeyEventWrapper).nativeKeyEvent
                // Back key released while in selection mode leaves the selection.
                if ((receiver as TextInputState).getHandleState() == SelectionMode.Selection && keyEvent.keyCode == 4
                    && KeyEvents.typeOf(keyEvent) == KeyEventType.keyUp
                ) {
                    (argument as SelectionManager).clearSelection(null)
                    true
                } else {
                    false
                }
            }
            7 -> {
                val scope = block as PlaceScope
                // Placements are resolved from the captured list and the current layout result; if
                // that yields null, nothing is placed.
                val list = TextHelpers.resolvePlacements(receiver as List<*>, (argument as LayoutResultState).layoutResult)
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as Pair<*, *>
                        val target = pair.first as PlaceableItem
                        // Each pair holds a placeable and an optional position provider. A missing
                        // provider places the item at IntPosition.zero, and an existing one is
                        // invoked afresh on every placement pass.
                        val position = pair.second as Function0<*>?
                        PlaceScope.place(
                            scope,
                            target,
                            if (position != null) (position.invoke() as IntPosition).packedValue else IntPosition.zero,
                        )
                    }
                }
                Unit
            }
            8 -> {
                val keyEvent = (block as KeyEventWrapper).nativeKeyEvent
                val focusController = receiver as FocusController
                val device = keyEvent.device
                // handled starts true, so the key-23 branch reports the event as handled even when
                // there is no keyboard controller to act on.
                var handled = true
                // Arrow and center keys of a physical D-pad move the focus.
                if (device != null && device.supportsSource(513) && !device.isVirtual
                    && KeyEvents.typeOf(keyEvent) == KeyEventType.keyDown && keyEvent.source != 257
                ) {
                    // Keys 19 to 22 map to up, down, left and right. In those branches the result
                    // is whatever moveFocus returns, so a failed move reports the event as
                    // unhandled.
                    if (TextHelpers.isKey(19, keyEvent)) {
                        val up = MoveDirection.up
                        handled = (focusController as FocusOwner).moveFocus(up)
                    } else if (TextHelpers.isKey(20, keyEvent)) {
                        val down = MoveDirection.down
                        handled = (focusController as FocusOwner).moveFocus(down)
                    } else if (TextHelpers.isKey(21, keyEvent)) {
                        val left = MoveDirection.left
                        handled = (focusController as FocusOwner).moveFocus(left)
                    } else if (TextHelpers.isKey(22, keyEvent)) {
                        val right = MoveDirection.right
                        handled = (focusController as FocusOwner).moveFocus(right)
                    } else if (TextHelpers.isKey(23, keyEvent)) {
                        // The keyboard controller comes from the text input state captured as
                        // argument, not from the focus controller.
                        val keyboardController = (argument as TextInputState).keyboardController
                        if (keyboardController != null) {
                            (keyboardController as y1_2).b()
                        }
                    } else {
                        // Any other key from a qualifying device is left unhandled.
                        handled = false
                    }
                } else {
                    // Events from devices that fail the source, virtual or key-down checks, or
                    // whose source is 257, are never handled here.
                    handled = false
                }
                handled
            }
            9 -> {
                block as EffectScope
                val host = receiver as EffectHost
                val target = argument as EffectTarget
                // The effect result comes from u0 with tag 9, built from the host and target.
                u0(9, host, target)
            }
            10 -> {
                val scope = block as PlaceScope
                // Both lists may be null independently; a null list is simply skipped.
                val list = receiver as List<*>?
                if (list != null) {
                    val size = list.size
                    for (i in 0 until size) {
                        val pair = list[i] as Pair<*, *>
                        // Items in the first list carry fixed positions and are placed before any
                        // item of the second list.
                        PlaceScope.place(scope, pair.first as PlaceableItem, (pair.second as IntPosition).packedValue)
                    }
                }
                val list2 = argument as List<*>?
                if (list2 != null) {
                    val size = list2.size
                    for (i in 0 until size) {
                        val pair = list2[i] as Pair<*, *>
                        val target = pair.first as PlaceableItem
                        // Items in the second list carry optional position providers, placed at
                        // IntPosition.zero when the provider is null.
                        val position = pair.second as Function0<*>?
                        PlaceScope.place(
                            scope,
                            target,
                            if (position != null) (position.invoke() as IntPosition).packedValue else IntPosition.zero,
                        )
                    }
                }
                Unit
            }
            11 -> {
                val scope = block as PlaceScope
                val target = receiver as PlaceableItem
                val zIndex = (argument as ZIndexNode).zIndex
                // The packed (0, 0) offset is added to the item's own positionOffset, so the item
                // lands exactly at that offset and uses the z-index read from the ZIndexNode.
                val offset = AppUtils.packInts(0, 0)
                // prepare is called on the scope with the target before placeAt.
                PlaceScope.prepare(scope, target)
                target.placeAt(IntPosition.plus(offset, target.positionOffset), zIndex, null)
                Unit
            }
            12 -> {
                val pointerInputChange = block as PointerChange
                // The change is consumed only when the tracker accepts its position under the
                // given adjustment; otherwise other handlers still see it.
                if ((receiver as SelectionTracker).shouldHandle(pointerInputChange.position, argument as SelectionAdjustment)) {
                    pointerInputChange.consume()
                }
                Unit
            }
            13 -> {
                val buildActions = block as MenuBuilder
                val manager = receiver as SelectionManager
                val editableState: MutableState<*> = manager.editableState
                // A collapsed selection has no selected text, which disables the first two items
                // below.
                val collapsed = TextRanges.isCollapsed(manager.currentValue().selection)
                val menuState = argument as MenuState
                // The first item (cutEnabled) requires both a non-collapsed selection and an
                // editable field; the second needs only a non-collapsed selection.
                val cutEnabled = !collapsed && editableState.value as Boolean
                MenuBuilder.item(buildActions, MenuItemKey(1, 0), cutEnabled, MenuActionLambda(menuState, manager, 0))
                MenuBuilder.item(buildActions, MenuItemKey(2, 0), !collapsed, MenuActionLambda(menuState, manager, 1))
                val pasteEnabled: Boolean
                if (editableState.value as Boolean) {
                    val clipboard = manager.clipboard
                    if (clipboard != null) {
                        val primaryClipDescription =
                            (clipboard as androidx.compose.ui.platform.j_2).a.primaryClipDescription
                        pasteEnabled = primaryClipDescription?.hasMimeType("text/*") ?: false
                    } else {
                        pasteEnabled = false
                    }
                } else {
                    pasteEnabled = false
                }
                MenuBuilder.item(buildActions, MenuItemKey(3, 0), pasteEnabled, MenuActionLambda(menuState, manager, 2))
                // selectAllEnabled is false only when the selection covers the whole text. For
                // text "abc" and selection 1..3, the length is 2, not 3, so it stays enabled.
                val selectAllEnabled =
                    TextRanges.length(manager.currentValue().selection) != manager.currentValue().annotatedString.text.length
                // The four items use keys 1 to 4 with MenuActionLambda indices 0 to 3 in matching
                // order, and each is added whether enabled or not.
                MenuBuilder.item(buildActions, MenuItemKey(4, 0), selectAllEnabled, MenuActionLambda(menuState, manager, 3))
                Unit
            }
            14 -> {
                block as EffectScope
                (receiver as l0_2).A(argument as b0_2)
                h2_2(1)
            }
            15 -> {
                block as EffectScope
                val state = receiver as ReadOnlyState<*>
                val navigator = argument as ComposeNavigator
                // The effect result comes from u0 with tag 12, built from the state and navigator.
                u0(12, state, navigator)
            }
            16 -> {
                val subcomposeMeasureScope = block as LayoutScope
                val density = receiver as DensityScale
                val function = argument as Function1<*, *>
                val policy = SimpleLayoutMeasurePolicy(subcomposeMeasureScope, function)
                // The density is assigned after construction, so the policy holds the captured
                // density rather than anything taken from the measure scope.
                policy.density = density
                policy
            }
            17 -> {
                val semantics = block as SemanticsReceiver
                val scope = argument as TaskScope
                val controller = receiver as SheetController
                val visible = controller.isVisible()
                val dragState = controller.draggableState
                // A sheet that is not visible gets no semantics actions at all.
                if (visible) {
                    // While visible, the dismiss action is always present.
                    SemanticsProps.onDismiss(semantics, SheetActionLambda(controller, scope, 1))
                    val value = dragState.currentValueState.value
                    val halfExpanded = SheetValue.HalfExpanded
                    // At most one of expand and partialExpand is set. Expand is offered while
                    // half-expanded. Otherwise, partialExpand is offered only if the anchors
                    // include a half-expanded position.
                    if (value == halfExpanded) {
                        val action = SheetActionLambda(controller, scope, 2)
                        val key = SemanticsActions.expand
                        val actionValue = ActionValue(null, action)
                        (semantics as SemanticsConfig).set(key, actionValue)
                    } else if (dragState.anchors().positions.containsKey(halfExpanded)) {
                        val action = SheetActionLambda(controller, scope, 3)
                        val key = SemanticsActions.partialExpand
                        val actionValue = ActionValue(null, action)
                        (semantics as SemanticsConfig).set(key, actionValue)
                    }
                }
                Unit
            }
            18 -> {
                val semantics = block as SemanticsReceiver
                // The title may be null; it is passed through unchanged.
                SemanticsProps.setTitle(semantics, receiver as String?)
                // The click action wraps the captured sheet action as a SemanticsActionLambda with
                // tag 18.
                val action = SemanticsActionLambda(argument as SheetActionLambda, 18)
                val key = SemanticsActions.click
                val actionValue = ActionValue(null, action)
                (semantics as SemanticsConfig).set(key, actionValue)
                Unit
            }
            19 -> {
                val drawArea = block as DrawArea
                val strokeWidth = drawArea.toPx(IndicatorDefaults.strokeWidth)
                val colorState = receiver as ReadOnlyState<*>
                val color = (colorState.value as ColorValue).value
                val radius = drawArea.toPx(IndicatorDefaults.radius)
                // Subtracting half the stroke keeps the ring inside the nominal radius. For
                // example, with a 4 px stroke and a 20 px radius, the circle is drawn at radius
                // 18, so the stroke spans 16 to 20 px.
                val halfStroke = strokeWidth / 2
                DrawArea.drawCircle(drawArea, color, radius - halfStroke, 0L, StrokeStyle(strokeWidth, 0.0f, 0, 0, 30), 108)
                val offsetState = argument as ReadOnlyState<*>
                // The filled inner circle is drawn only for a strictly positive offset value; zero
                // or a negative value draws the ring alone.
                if ((offsetState.value as DpValue).value.compareTo(0f) > 0) {
                    // The inner circle re-reads the colour state and converts the offset value to
                    // pixels, less the same half stroke. So 6 px converted with a 4 px stroke
                    // gives radius 4.
                    DrawArea.drawCircle(
                        drawArea,
                        (colorState.value as ColorValue).value,
                        drawArea.toPx((offsetState.value as DpValue).value) - halfStroke,
                        0L,
                        FillStyle.instance,
                        108,
                    )
                }
                Unit
            }
            20 -> {
                val insetsValue = block as InsetsValue
                val holder = receiver as MaterialInsetsHolder
                val source = argument as InsetsSource
                // Each call replaces the holder's insets with a new pair of the captured source
                // and the incoming value.
                val combined = InsetsPair(source, insetsValue)
                holder.insets.value = combined
                Unit
            }
            21 -> {
                val decorView = block as View
                val callback = receiver as SessionReplayWindowCallback
                val config = callback.config
                try {
                    val companion = NextDrawListener.Companion
                    val mainHandler = callback.mainHandler
                    val drawScheduler = config.drawScheduler
                    // The listener is registered for the next draw of the decor view, with the
                    // main handler, the configured draw scheduler, the literal 1000L and two
                    // replay callbacks bound to this decor view and window.
                    val listener = companion.onNextDraw(
                        decorView,
                        mainHandler,
                        drawScheduler,
                        1000L,
                        ReplayLambda(callback, 25),
                        m_2(callback, decorView, argument as Window, 7),
                    )
                    val status = e_2(listener)
                    // The status is stored per decor view, so a second call for the same view
                    // overwrites the earlier entry.
                    callback.decorViewStatus.put(decorView, status)
                } catch (e: Throwable) {
                    // Any failure, including from the listener setup, is logged through the
                    // configured logger and not rethrown, so the call still returns Unit.
                    config.logger.log("Session Replay onDecorViewReady failed: $e.")
                }
                Unit
            }
            22 -> {
                val result = block as a_2
                // Only a result code of -1 forwards the request code, result code and payload to
                // the login fragment; any other code finishes the q0_2 argument instead.
                if (result.a == -1) {
                    (receiver as LoginFragment).l().i(ViewIds.loginRequestCode, result.a, result.b)
                } else {
                    (argument as q0_2).finish()
                }
                Unit
            }
            23 -> {
                // Places the item at (0, 0) with the layer block taken from the
                // BlockGraphicsLayer.
                PlaceScope.placeWithLayer(block as PlaceScope, receiver as PlaceableItem, 0, 0, (argument as BlockGraphicsLayer).layerBlock, 4)
                Unit
            }
            24 -> {
                // Same placement as the previous case, but the layer block comes from a
                // LayerModifierNode.
                PlaceScope.placeWithLayer(block as PlaceScope, receiver as PlaceableItem, 0, 0, (argument as LayerModifierNode).layerBlock, 4)
                Unit
            }
            25 -> {
                // The index arrives as any Number and is truncated by toInt. It must fall within
                // the list's bounds, or the lookup throws IndexOutOfBoundsException.
                val index = (block as Number).toInt()
                (receiver as ItemMapper).invoke((argument as List<*>)[index])
            }
            26 -> {
                // Like the previous case, but the element goes to a plain Function1 instead of an
                // ItemMapper, and that function's result is returned.
                val index = (block as Number).toInt()
                (receiver as Function1<Any?, Any?>).invoke((argument as List<*>)[index])
            }
            27 -> {
                val scope = block as PlaceScope
                val target = receiver as PlaceableItem
                // Matches the z-index placement case above, except that the z-index is read from
                // the transition entry's state on each placement.
                val zIndex = (argument as TransitionEntry).state.getZIndex()
                val offset = AppUtils.packInts(0, 0)
                PlaceScope.prepare(scope, target)
                target.placeAt(IntPosition.plus(offset, target.positionOffset), zIndex, null)
                Unit
            }
            28 -> {
                val segment = block as c2_2
                val stateMap = (receiver as TransitionScopeHolder).stateMap
                // A state missing from the map yields SizeValue.zero, so a segment with no
                // recorded sizes asks the factory for a zero-to-zero spec.
                val initialState = stateMap.get(segment.a()) as ReadOnlyState<*>?
                val initialSize = if (initialState != null) (initialState.value as SizeValue).packedValue else SizeValue.zero
                val targetState = stateMap.get(segment.c()) as ReadOnlyState<*>?
                val targetSize = if (targetState != null) (targetState.value as SizeValue).packedValue else SizeValue.zero
                val factory = (argument as TransitionConfig).specFactoryState.value as SpecFactory?
                if (factory != null) {
                    val spec = factory.specFor.invoke(SizeValue(initialSize), SizeValue(targetSize))
                        as androidx.compose.animation.core.i0_2?
                    if (spec != null) {
                        // Returns straight out of invoke with the factory's spec, skipping the
                        // fallback below.
                        return spec
                    }
                }
                // Reached when no factory is set or the factory returns null; the result of
                // f_2.i(7, null) is returned instead.
                f_2.i(7, null)
            }
            else -> {
                val drawScope = block as NodeDrawScope
                // Content is drawn first so the path outline is painted on top of it.
                drawScope.drawContent()
                DrawArea.drawPath(drawScope, (receiver as PathOutline).path, argument as PaintBrush, 0.0f, null, 0, 60)
                Unit
            }
        }
    }
}
