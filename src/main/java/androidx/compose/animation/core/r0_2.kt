/*
 * Packs eighteen numbered two-argument callbacks plus a default into one class: b picks the branch
 * and c holds the object that branch casts and acts on, so the two must be set to match. Several
 * branches recompose a content holder with the composer and updated flags. Others fold modifier
 * elements, publish snapshot change sets through a compare-and-set loop or under a lock, filter
 * change notifications before reporting them, or draw a layer while observing reads. The rest
 * compare rects, check selectability or test exit phases.
 */
package androidx.compose.animation.core

import android.graphics.RectF
import androidx.compose.runtime.snapshots.g0_2
import androidx.compose.runtime.snapshots.i_2
import androidx.compose.runtime.snapshots.l0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.compose.DialogNavigator
import composition.Composer
import composition.ComposerImpl
import composition.ComposerUtils
import composition.ReadOnlyState
import composition.RecomposerPhase
import composition.RuntimeErrors
import coroutines.Launcher
import coroutines.Resumer
import geometry.PackedOffset
import graphics.DrawCanvas
import graphics.RectConversions
import kotlin.jvm.internal.Lambda
import layers.DrawLayer
import layouts.LayoutContent
import modifiers.ComposedElement
import modifiers.ModifierChain
import modifiers.ModifierElement
import modifiers.ModifierMaterializer
import nodes.NodeCoordinates
import nodes.NodeOwners
import observers.ChangeObserver
import selection.SelectionChecks
import selection.SelectionRegistry
import selection.SelectionState
import snapshotsets.WrappedSet
import tasks.DispatchTask
import textfield.DragHandler
import textfield.TextContent
import textfield.TextFieldHost
import textlayout.RangeMatcher
import transitions.ExitPhase
import transitions.TransitionScopeApi
import transitions.TransitionScopeImpl

class r0_2 : Lambda<Any?>, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; any value above 17 falls through to the exit-phase check at
     * the end.
     */
    val b: Int
    val c: Any?

    constructor(i: Int, i1: Int, o: Any?) : super(2) {
        b = i1
        c = o
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        when (this.b) {
            0 -> {
                val composer = o as Composer
                (this.c as s0_2).a(composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            // Starts a coroutine on c's u0() scope that runs v1_2 with both floats, and answers
            // true at once without waiting for it.
            1 -> {
                val floatValue = (o as Number).toFloat()
                val floatValue1 = (o2 as Number).toFloat()
                val c = this.c as androidx.compose.foundation.gestures.w1_2
                Launcher.launch(
                    c.u0(),
                    null,
                    androidx.compose.foundation.gestures.v1_2(c, floatValue, floatValue1, null),
                    3
                )
                return true
            }
            // Publishes the change set into c.b without a lock. An empty slot takes the set
            // itself, a single set becomes a two-element list, and a list gets the set appended,
            // so three notifications leave [s1, s2, s3]; any other content fails.
            2 -> {
                val set = o as Set<*>
                val c = this.c as g0_2
                val ref = c.b
                while (true) {
                    val old = ref.get()
                    val collection: Collection<*> = when (old) {
                        null -> set
                        is Set<*> -> listOf(old, set)
                        is List<*> -> old + listOf(set)
                        else -> RuntimeErrors.fail("Unexpected notification")
                    }
                    // Retries the swap while c.b still holds old; once another thread has replaced
                    // it, the outer loop rebuilds the collection from the new value.
                    do {
                        if (ref.compareAndSet(old, collection)) {
                            // Only when g0_2.a(c) reports true is a DispatchTask handed to c.a
                            // after a successful swap.
                            if (g0_2.a(c)) {
                                c.a.invoke(DispatchTask(c, 8))
                            }
                            return Unit
                        }
                    } while (ref.get() === old)
                }
            }
            // Skips the group when the low two flag bits equal 2 and the composer allows it. For
            // example, flags 6 give 6 and 3 = 2 and may skip, while flags 7 give 3 and always run
            // a_2.a.
            3 -> {
                val composer = o as Composer
                if (((o2 as Number).toInt() and 3) == 2 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipGroup()
                } else {
                    (this.c as androidx.compose.ui.platform.a_2).a(composer, 0)
                }
                return Unit
            }
            4 -> {
                val composer = o as Composer
                (this.c as ComposeView).a(composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            5 -> {
                val composer = o as Composer
                (this.c as androidx.compose.ui.window.r).a(composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            6 -> {
                val composer = o as Composer
                (this.c as androidx.compose.ui.window.w_2).a(composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            // Under c.lock, and only while the phase is Idle or later, copies changed objects into
            // pendingChanges: an l0_2 counts only when e(1) is true, and any other object always
            // counts.
            7 -> {
                val set = o as Set<*>
                val c = this.c as ReadOnlyState
                var resumer: Any? = null
                synchronized(c.lock) {
                    if ((c.phase.value as RecomposerPhase) >= RecomposerPhase.Idle) {
                        val g = c.pendingChanges
                        if (set is WrappedSet) {
                            // Walks the occupied slots of the backing scatter set, eight per metadata word
                            val scatter = set.scatter
                            val elements = scatter.elements
                            val metadata = scatter.metadata
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // A word is skipped only when each of its eight bytes has its
                                    // high bit set and its lowest bit clear; otherwise every byte
                                    // is checked, and a byte below 128 marks a filled slot.
                                    if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // count is 8 for each word before lastIndex and 7 at
                                        // lastIndex, because there (0).inv() is -1, and its top
                                        // bit shifted down gives 1.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                // Slot j of word i sits at element index i * 8 + j;
                                                // the shr 8 below moves the next byte into the low
                                                // position.
                                                val element = elements[(i shl 3) + j]
                                                if (element is l0_2) {
                                                    val kind = i_2.a
                                                    if (element.e(1)) {
                                                        g.add(element)
                                                    }
                                                } else {
                                                    g.add(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the word at lastIndex yields a short count, so the
                                        // walk ends there.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is l0_2) {
                                    val kind = i_2.a
                                    if (!element.e(1)) {
                                        continue
                                    }
                                }
                                g.add(element)
                            }
                        }
                        // The resumer is taken inside the lock but resumed after leaving it, so
                        // resumeWith does not run while c.lock is held.
                        resumer = c.takeResumer()
                    }
                }
                if (resumer != null) {
                    (resumer as Resumer).resumeWith(Result.success(Unit))
                }
                return Unit
            }
            8 -> {
                // Calls onChanged with the whole set at most once, as soon as it meets an object
                // that is not an l0_2 or an l0_2 whose e(4) is true. A set with neither kind, or
                // an empty set, reports nothing.
                val set = o as Set<*>
                if (set is WrappedSet) {
                    // Walks the occupied slots of the backing scatter set, eight per metadata word
                    val scatter = set.scatter
                    val elements = scatter.elements
                    val metadata = scatter.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is l0_2) {
                                            (this.c as ChangeObserver).onChanged(set)
                                            return Unit
                                        }
                                        val kind = i_2.a
                                        if (element.e(4)) {
                                            (this.c as ChangeObserver).onChanged(set)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // Other sets are iterated the same way: the loop leaves by break on a non-l0_2 or
                // ends when e(4) turns true, and both lead to onChanged. It returns silently only
                // when the iterator runs out.
                val iterable = set as Iterable<*>
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                val iterator = iterable.iterator()
                do {
                    if (!iterator.hasNext()) {
                        return Unit
                    }
                    val element = iterator.next()
                    if (element !is l0_2) {
                        break
                    }
                    val stateObject = element
                    val kind = i_2.a
                } while (!stateObject.e(4))
                (this.c as ChangeObserver).onChanged(set)
                return Unit
            }
            9 -> {
                val composer = o as Composer
                LayoutContent.render(this.c as ModifierChain, composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            10 -> {
                // Echoes the Long back when the registry reports it selectable, and returns null
                // otherwise.
                val longValue = (o2 as Number).toLong()
                return if (SelectionChecks.isSelectable(this.c as SelectionRegistry, longValue)) longValue else null
            }
            11 -> {
                val composer = o as Composer
                TextContent.render(this.c as SelectionState, composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            12 -> {
                // Only the raw packed value of the offset is passed on to onDrag.
                val a = (o2 as PackedOffset).packed
                (this.c as DragHandler).onDrag(a)
                return Unit
            }
            13 -> {
                val composer = o as Composer
                (this.c as TextFieldHost).content(composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            14 -> {
                val canvas = o as DrawCanvas
                val layer = o2 as DrawLayer
                val c = this.c as NodeCoordinates
                val m = c.layoutNode
                // Only an attached layout node draws now, with the reads of the m_2 block recorded
                // by the owner's snapshot observer under layerInvalidation. A detached node sets
                // drawDeferred to true instead.
                if (m.isAttached()) {
                    NodeOwners.requireOwner(m).snapshotObserver.observeReads(
                        c,
                        NodeCoordinates.layerInvalidation,
                        androidx.compose.foundation.gestures.m_2(c, canvas, layer, 6)
                    )
                    c.drawDeferred = false
                } else {
                    c.drawDeferred = true
                }
                return Unit
            }
            // Acts as one fold step over modifier elements. A ComposedElement's factory is called
            // with Modifier, the composer and 0, and its result is materialized before being
            // chained. Any other element is chained as it is.
            15 -> {
                val modifier = o as ModifierChain
                var element: ModifierChain = o2 as ModifierElement
                val c = this.c as Composer
                if (element is ComposedElement) {
                    val factory = element.factory
                    element = ModifierMaterializer.materialize(
                        c,
                        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(Modifier, c, 0) as ModifierChain
                    )
                }
                return modifier.then(element)
            }
            16 -> {
                val composer = o as Composer
                com.bumptech.glide.c_2.b(this.c as DialogNavigator, composer, ComposerUtils.updateFlags(1))
                return Unit
            }
            17 -> {
                // Both RectF values are converted to Rect before matching.
                val f1 = o as RectF
                val f2 = o2 as RectF
                return (this.c as RangeMatcher).matches(RectConversions.toRect(f1), RectConversions.toRect(f2))
            }
            else -> {
                // True only for a move from PostExit to PostExit while the owner is no longer
                // active; every other pair gives false.
                val from = o as ExitPhase
                val to = o2 as ExitPhase
                val postExit = ExitPhase.PostExit
                return from == postExit && to == postExit &&
                    !((this.c as TransitionScopeApi) as TransitionScopeImpl).owner.active
            }
        }
    }

    /**
     * Takes the object first and the branch index second, storing them straight into c and b.
     */
    constructor(o: Any?, i: Int) : super(2) {
        b = i
        c = o
    }
}
