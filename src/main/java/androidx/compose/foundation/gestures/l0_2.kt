/*
 * Runs one of eight bodies per call, chosen by b, and casts c and d to whatever that body
 * captured. The bodies record pointer drag amounts into state held by r0_2, apply a typeface span
 * over a text range, and measure a layout child. The rest are composable bodies that keep values
 * between passes. In those, I() reads the next remembered slot, and a value identical to the
 * companion's empty marker means nothing was stored yet. d0 then stores the newly built value so
 * later passes reuse it, and each group opened with T or U is closed with q(false) in the same
 * order.
 */
package androidx.compose.foundation.gestures

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import kotlin.jvm.internal.Lambda

/**
 * Three-argument lambda shared by several call sites: [b] selects which body runs,
 * [c] and [d] hold the values that body captured.
 */
class l0_2(
    @JvmField val b: Int,
    @JvmField val c: Any?,
    @JvmField val d: Any?,
) : Lambda<Any?>(3),
    ip.l {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Its empty marker is the sentinel each remember check below compares I() against, which
        // tells a first pass from a later one.
        val composerCompanion: Composer.Companion = Composer.Companion.a
        when (b) {
            0 -> {
                val currentEvent = p1 as h2.u_2
                val previousEvent = p2 as h2.u_2
                val orientation = (p3 as u1.c_2).a
                val state = c as r0_2
                // Only events accepted by the q predicate are recorded and forwarded; a rejected
                // event leaves the state untouched.
                if (state.q.invoke(currentEvent) as Boolean) {
                    // v records that the consumer has been started, so only the first accepted
                    // event runs this block; later events go straight to recording.
                    if (!state.v) {
                        if (state.t == null) {
                            // t is built only while null, so it is kept and reused when the
                            // consumer starts again.
                            state.t = f2.d_2.c(Int.MAX_VALUE, 6, null)
                        }
                        state.v = true
                        // v is set before this launch call, so q0_2 is started through sp.d0_2.t
                        // on the scope from state.u0() only once per start.
                        sp.d0_2.t(state.u0(), null, q0_2(state, null), 3)
                    }
                    // Every accepted event is passed to i2.d_2.a together with d before its amount
                    // is sent.
                    i2.d_2.a(d as i2.c_2, currentEvent)

                    // The second argument's c is reduced to a single amount along the orientation
                    // taken from the third argument.
                    val dragAmount = u1.c_2.g(previousEvent.c, orientation)
                    val channel = state.t
                    // If t is null here, the amount is dropped without error.
                    if (channel != null) {
                        channel.q(x_2(dragAmount))
                    }
                }
                return Unit
            }
            1 -> {
                val composer = p2 as b1.m_2
                // When the changed bits masked with 0x11 equal 16 and z() returns true, N() is
                // called and the body is skipped for this pass.
                if (((p3 as Number).toInt() and 0x11) == 16 && (composer as b1.p_2).z()) {
                    (composer as b1.p_2).N()
                } else {
                    val composerImpl = composer as b1.p_2
                    // The b0.i_2 scope is created only on the first pass, so later passes clear
                    // and refill the same object.
                    var remembered = composerImpl.I()
                    if (remembered === composerCompanion.getEmpty()) {
                        remembered = b0.i_2()
                        composerImpl.d0(remembered)
                    }
                    val scope = remembered as b0.i_2
                    val populate = c as com.brimelio.internal.k
                    val parent = d as b0.c_2
                    // Rebuild the scope's content from scratch on every recomposition.
                    scope.a.clear()
                    // populate must run after the clear and before a, so a renders exactly what
                    // this pass collected under parent.
                    populate.invoke(scope)
                    scope.a(parent, composerImpl, 0)
                }
                return Unit
            }
            2 -> {
                val spanStyle = p1 as v2.c0_2
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()

                val spannable = c as Spannable
                val createTypeface = d as androidx.compose.ui.text.platform.e_2

                val fontFamily = spanStyle.f
                // A missing weight, style or synthesis falls back to normal weight, normal style
                // and the all value, so createTypeface never receives null for these three.
                val fontWeight = spanStyle.c ?: a3.e0_2.b.getNormal()
                val fontStyle =
                    a3.a0_2(
                        spanStyle.d?.a ?: a3.a0_2.b.getNormal___LCdwA()
                    )
                val fontSynthesis =
                    a3.b0_2(
                        spanStyle.e?.a ?: a3.b0_2.b.getAll_GVVA2EU()
                    )

                val typeface =
                    createTypeface.invoke(fontFamily, fontWeight, fontStyle, fontSynthesis) as Typeface
                // SPAN_EXCLUSIVE_EXCLUSIVE stops the span from growing when text is inserted
                // exactly at start or end.
                spannable.setSpan(
                    y2.b_2(typeface, 1),
                    start,
                    end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
                return Unit
            }
            3 -> {
                val composer = p2 as b1.m_2
                val source = d as d0.k
                val composerImpl = composer as b1.p_2
                // Opens a group that q(false) closes just before the return; every slot read in
                // between belongs to it.
                composerImpl.T(-102778667)
                var rememberedScope = composerImpl.I()
                if (rememberedScope === composerCompanion.getEmpty()) {
                    // The coroutine scope is made once and wrapped in b1.y_2, so the slot holds
                    // the wrapper and field a reads the scope back.
                    val coroutineScope = b1.d_2.w(kotlin.coroutines.j_2.a, composerImpl)
                    val scopeHolder = b1.y_2(coroutineScope)
                    composerImpl.d0(scopeHolder)
                    rememberedScope = scopeHolder
                }
                val coroutineScope = (rememberedScope as b1.y_2).a
                var rememberedState = composerImpl.I()
                if (rememberedState === composerCompanion.getEmpty()) {
                    // heldState starts as null and is shared by the dispose effect and the handler
                    // built below.
                    rememberedState = b1.d_2.G(null)
                    composerImpl.d0(rememberedState)
                }
                val heldState = rememberedState as b1.b1_2
                // c is passed to M on every pass, and the result is one of the handler's inputs.
                val latestCallback = b1.d_2.M(c as (Any?) -> Any?, composerImpl)
                val sourceChanged = composerImpl.f(source)
                var disposeEffect = composerImpl.I()
                // The dispose effect is rebuilt only when f reports a different source, and d then
                // registers it with source.
                if (sourceChanged || disposeEffect === composerCompanion.getEmpty()) {
                    disposeEffect = com.brimelio.internal.k(9, heldState, source)
                    composerImpl.d0(disposeEffect)
                }
                b1.d_2.d(source, disposeEffect as (Any?) -> Any?, composerImpl)
                // Uses or instead of ||, so h and both f calls run on every pass even when an
                // earlier one already reports a change.
                val inputsChanged =
                    composerImpl.h(coroutineScope) or composerImpl.f(source) or composerImpl.f(latestCallback)
                var gestureHandler = composerImpl.I()
                if (inputsChanged || gestureHandler === composerCompanion.getEmpty()) {
                    // The handler captures the scope, heldState, source and latestCallback, so it
                    // is rebuilt whenever any of them is reported changed.
                    val handler = n_2(coroutineScope, heldState, source, latestCallback, null, 10)
                    composerImpl.d0(handler)
                    gestureHandler = handler
                }
                val modifier =
                    h2.c0_2.a(Modifier.Companion.a, source, gestureHandler as (Any?, Any?) -> Any?)
                composerImpl.q(false)
                return modifier
            }
            4 -> {
                val composer = p2 as b1.m_2
                val composerImpl = composer as b1.p_2
                composerImpl.T(759876635)
                val position = c as () -> Any?
                var rememberedPosition = composerImpl.I()
                if (rememberedPosition === composerCompanion.getEmpty()) {
                    // A(position) is created only on the first pass, so the lambda captured then
                    // stays in use even if c is a different lambda later.
                    rememberedPosition = b1.d_2.A(position)
                    composerImpl.d0(rememberedPosition)
                }
                val positionState = rememberedPosition as b1.y2_2
                var rememberedAnimatable = composerImpl.I()
                if (rememberedAnimatable === composerCompanion.getEmpty()) {
                    // The animatable starts at the position's current a value; r0.g0_2.b is its
                    // converter and r0.g0_2.c its visibility threshold.
                    val initialValue = u1.c_2((positionState.getValue() as u1.c_2).a)
                    val converter = r0.g0_2.b
                    val visibilityThreshold = u1.c_2(r0.g0_2.c)
                    rememberedAnimatable =
                        androidx.compose.animation.core.e_2(initialValue, converter, visibilityThreshold, 8)
                    composerImpl.d0(rememberedAnimatable)
                }
                val animatable = rememberedAnimatable as androidx.compose.animation.core.e_2
                val animatableChanged = composerImpl.h(animatable)
                var effect = composerImpl.I()
                if (animatableChanged || effect === composerCompanion.getEmpty()) {
                    // The effect links positionState to the animatable and is rebuilt only when h
                    // reports a different animatable.
                    effect = ej.e_2(positionState, animatable, null, 8)
                    composerImpl.d0(effect)
                }
                // The effect is keyed on Unit, a key that never changes between passes.
                b1.d_2.f(composerImpl, Unit, effect as (Any?, Any?) -> Any?)
                val animationState = animatable.c
                val createModifier = d as (Any?) -> Any?
                val stateChanged = composerImpl.f(animationState)
                var currentValue = composerImpl.I()
                if (stateChanged || currentValue === composerCompanion.getEmpty()) {
                    // r0.f0_2 wraps animationState, so createModifier receives a function to call
                    // instead of a fixed value.
                    currentValue = r0.f0_2(animationState, 0)
                    composerImpl.d0(currentValue)
                }
                val modifier = createModifier.invoke(currentValue as () -> Any?) as o1.o_2
                composerImpl.q(false)
                return modifier
            }
            5 -> {
                val content = p1 as (Any?, Any?) -> Any?
                val composer = p2 as b1.m_2
                var changed = (p3 as Number).toInt()
                // When changed has none of the 0xe bits set, they are filled from h(content): 4 if
                // it reports a change, 2 if not. Only these bits are later handed to content.
                if ((changed and 0xe) == 0) {
                    changed = changed or (if ((composer as b1.p_2).h(content)) 4 else 2)
                }
                // If the 0x5b bits equal 18 and z() returns true, N() skips the whole body.
                if ((changed and 0x5b) == 18 && (composer as b1.p_2).z()) {
                    (composer as b1.p_2).N()
                } else {
                    // areEqual is always true here, so the duration is 150 ms, alpha starts at 0
                    // and scale starts at 0.8.
                    val areEqual = null == null
                    val animationDurationMillis = if (areEqual) 150 else 75
                    val delayMillis: Int
                    if (areEqual) {
                        val items = c as ArrayList<*>
                        val nonNullItems = ArrayList<Any>(items.size)
                        // The delay is 0 only when exactly one item in c is non-null. For example,
                        // [a, null] gives 0, while [a, b] and an empty list both give 75.
                        val count = items.size
                        for (index in 0 until count) {
                            val item = items[index]
                            if (item != null) {
                                nonNullItems.add(item)
                            }
                        }
                        delayMillis = if (nonNullItems.size != 1) 75 else 0
                    } else {
                        delayMillis = 0
                    }
                    val alphaSpec =
                        androidx.compose.animation.core.q2_2(
                            animationDurationMillis,
                            delayMillis,
                            androidx.compose.animation.core.h0_2.c,
                        )
                    // onFinished is built from d and handed only to the alpha effect.
                    val onFinished = l0.w_2(d as s0.g2_2, 20)
                    val composerImpl = composer as b1.p_2
                    composerImpl.U(1016418159)
                    composerImpl.U(-492369756)
                    var rememberedAlpha = composerImpl.I()
                    if (rememberedAlpha === composerCompanion.getEmpty()) {
                        // Alpha is remembered once, so later passes keep the animated value
                        // instead of restarting from the start value.
                        rememberedAlpha = androidx.compose.animation.core.f_2.a(if (!areEqual) 1.0f else 0.0f)
                        composerImpl.d0(rememberedAlpha)
                    }
                    composerImpl.q(false)
                    val alpha = rememberedAlpha as androidx.compose.animation.core.e_2
                    // The alpha effect is keyed on areEqual and receives alpha, alphaSpec and
                    // onFinished.
                    b1.d_2.f(composerImpl, areEqual, l0.v1_2(alpha, areEqual, alphaSpec, onFinished, null))
                    val alphaState = alpha.c
                    composerImpl.q(false)

                    val scaleSpec =
                        androidx.compose.animation.core.q2_2(
                            animationDurationMillis,
                            delayMillis,
                            androidx.compose.animation.core.h0_2.a,
                        )
                    composerImpl.U(2003504988)
                    composerImpl.U(-492369756)
                    var rememberedScale = composerImpl.I()
                    if (rememberedScale === composerCompanion.getEmpty()) {
                        rememberedScale = androidx.compose.animation.core.f_2.a(if (areEqual) 0.8f else 1.0f)
                        composerImpl.d0(rememberedScale)
                    }
                    composerImpl.q(false)
                    val scale = rememberedScale as androidx.compose.animation.core.e_2
                    b1.d_2.f(
                        composerImpl,
                        areEqual,
                        com.stripe.android.paymentsheet.m2_2(scale, areEqual, scaleSpec, null),
                    )
                    val scaleState = scale.c
                    composerImpl.q(false)

                    // scaleX and scaleY read the same scale state, so both axes use one value.
                    val scaleX = (scaleState.b.getValue() as Number).toFloat()
                    val scaleY = (scaleState.b.getValue() as Number).toFloat()
                    val alphaValue = (alphaState.b.getValue() as Number).toFloat()
                    val layerModifier =
                        t2.m_2.a(
                            androidx.compose.ui.graphics.a_2.b(
                                Modifier.Companion.a,
                                scaleX,
                                scaleY,
                                alphaValue,
                                null,
                                131064,
                            ),
                            false,
                            s0.u0(1, 4),
                        )

                    // Box layout node holding the content.
                    composerImpl.U(733328855)
                    // The measure policy is built from Alignment.Companion.a with false as its
                    // second argument.
                    val measurePolicy = s0.a_2.f(Alignment.Companion.a, false, composerImpl, 0, -1323940314)
                    val compoundKeyHash = composerImpl.Q
                    val localMap = composerImpl.m()
                    val nodeCompanion: ComposeUiNode.Companion = n2.k.q1
                    val nodeFactory = nodeCompanion.getConstructor()
                    val skippableContent = l2.b1_2.h(layerModifier)
                    composerImpl.X()
                    // While P is true a new node is created from nodeFactory; otherwise g0() moves
                    // on to the existing node.
                    if (composerImpl.P) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    val setCompositeKeyHash =
                        s0.a_2.m(nodeCompanion, composerImpl, measurePolicy, composerImpl, localMap)
                    // The key hash is rewritten when inserting or when the stored slot no longer
                    // matches compoundKeyHash.
                    if (composerImpl.P || composerImpl.I() != compoundKeyHash) {
                        x.a_2.k(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    s0.a_2.p(0, skippableContent, b1.h2_2(composerImpl), composerImpl, 2058660585)
                    // content is invoked with changed masked to its 0xe bits.
                    s0.a_2.o(changed and 0xe, content, composerImpl, false, true)
                    composerImpl.q(false)
                    composerImpl.q(false)
                }
                return Unit
            }
            6 -> {
                val scope = p1 as l2.m0_2
                // p2 is measured with the constraints carried in p3's a.
                val placeable = (p2 as l2.j0_2).t((p3 as g3.a_2).a)

                // Report a zero size while looking ahead unless the target state is accepted.
                val size: Long
                // Otherwise the size packs width into the high 32 bits and height into the low 32.
                // A 100 by 40 placeable unpacks below to 100 and 40.
                if (scope.U() &&
                    !((c as (Any?) -> Any?).invoke(
                        (d as androidx.compose.animation.core.k2).d.getValue()
                    ) as Boolean)
                ) {
                    size = g3.j_2.b.getZero_YbymL2g()
                } else {
                    size = tc.b_2.k(placeable.a_4, placeable.b)
                }
                return l2.m0_2.Z(
                    scope,
                    (size shr 32).toInt(),
                    (size and 0xffffffffL).toInt(),
                    androidx.compose.ui.window.l(placeable, 12),
                )
            }
            else -> {
                val composer = p2 as b1.m_2
                val composerImpl = composer as b1.p_2
                composerImpl.T(-353972293)
                // c supplies the instance for source d on every pass.
                val indicationInstance = (c as y.a1_2).a(d as d0.k, composerImpl)
                val instanceChanged = composerImpl.f(indicationInstance)
                var remembered = composerImpl.I()
                // The y.d1_2 wrapper is rebuilt only when f reports a different instance, so an
                // unchanged instance keeps returning the same wrapper.
                if (instanceChanged || remembered === composerCompanion.getEmpty()) {
                    remembered = y.d1_2(indicationInstance)
                    composerImpl.d0(remembered)
                }
                val result = remembered as y.d1_2
                composerImpl.q(false)
                return result
            }
        }
    }
}
