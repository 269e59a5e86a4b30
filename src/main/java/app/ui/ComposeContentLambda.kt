/*
 * Dispatches on kind to one of seven composable bodies, each reading its inputs from the captured
 * slots first, second and third, whose types differ by kind. Every branch first tests the mask in
 * p2. When p2 masked with 3 equals 2 and z() on the composer returns true, only N() runs. Kinds 1
 * and 2 keep values across calls by comparing the slot read with I() against the Composer empty
 * sentinel, storing a fresh value with d0. Kinds 4 and 6 build a layout node inline from a measure
 * policy, a node factory and a modifier. Then kind 4 picks content by the runtime type of a view
 * state, and kind 6 invokes captured content.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.c2_2
import androidx.navigation.l0_2
import b1.h2_2
import b1.y2_2
import com.stripe.android.customersheet.u1_2
import com.stripe.android.customersheet.v1_2
import com.stripe.android.customersheet.w1_2
import com.stripe.android.customersheet.x1_2
import com.stripe.android.paymentelement.embedded.manage.ManageActivity
import com.stripe.android.paymentsheet.addresselement.AddressElementActivity
import com.stripe.android.paymentsheet.paymentdatacollection.ach.z_2
import com.stripe.android.paymentsheet.s2_2
import com.stripe.android.uicore.elements.a1_2
import com.stripe.android.uicore.elements.d3_2
import com.stripe.android.uicore.elements.g4_2
import com.stripe.android.uicore.elements.k1_2
import app.layout.g1_2
import jd.t1_2
import l2.b1_2
import vp.e1_2
import wm.d2_2

/**
 * Composable content lambda; [kind] selects which content is emitted.
 */
class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // These companions are read once up front and shared by the branches below.
        val composerCompanion = Composer.Companion.a
        val alignmentCompanion = Alignment.Companion.a
        val modifierCompanion = Modifier.Companion.a
        when (kind) {
            0 -> {
                val composer = p1 as b1.m_2
                // The mask is two bits: p2 = 2 gives 2 and may skip, while p2 = 3 or p2 = 0 never
                // does.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // Input is enabled only while the captured VerificationState is not
                    // processing.
                    val enabled = !(first as VerificationState).isProcessing
                    val otpElement = second as a1_2
                    val taggedModifier = c2_2.l(modifierCompanion, "verification_otp_tag")
                    // third is forwarded unchanged and must be a t1.r.
                    a.a_2.h(
                        enabled, otpElement, androidx.compose.foundation.layout.a_2.l(taggedModifier, 0.0f, 10f, 1),
                        null, null, 0.0f, 0.0f, null, uk.f_2.b(composer).p, third as t1.r, composer, 448, 248
                    )
                }
            }
            1 -> {
                val composer = p1 as b1.m_2
                val changed = (p2 as Number).toInt()
                val activity = second as AddressElementActivity
                // The activity is cast before this check, so a wrong type in second fails even
                // when nothing would be emitted.
                if ((3 and changed) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    val state = first as tn.k
                    // The dismiss target is the p field of the value currently held in the
                    // activity's v1.
                    val dismissOwner = (activity.v1.value as gm.i_2).p
                    val composerImpl = composer as b1.p_2
                    composerImpl.T(582905322)
                    // The dismiss reference is rebuilt only when h reports that dismissOwner
                    // changed, or the slot still holds the empty sentinel. Otherwise the reference
                    // from the earlier call is reused.
                    val ownerChanged = composerImpl.h(dismissOwner)
                    var remembered = composerImpl.I()
                    if (ownerChanged || remembered === composerCompanion.getEmpty()) {
                        // The reference binds dismissOwner to the method named dismiss, with this
                        // JVM signature, declared on gm.f_2.
                        remembered = z_2(
                            0, dismissOwner, gm.f_2::class.java, "dismiss",
                            "dismiss(Lcom/stripe/android/paymentsheet/addresselement/AddressLauncherResult;)V",
                            0, 1
                        )
                        composerImpl.d0(remembered)
                    }
                    val onDismiss = remembered as Function0<Unit>
                    composerImpl.q(false)
                    // third must be an l0_2. It is paired with the activity in gm.d_2 and wrapped
                    // by l1.c_2.c under a fixed key.
                    g9.b_2.T(
                        state, null, onDismiss,
                        l1.c_2.c(-1774571606, composerImpl, gm.d_2(third as l0_2, activity, 1)), composerImpl,
                        3080
                    )
                }
            }
            2 -> {
                val composer = p1 as b1.m_2
                val changed = (p2 as Number).toInt()
                val activity = third as ManageActivity
                val screen = first as vl.q_2
                if ((changed and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    val composerImpl = composer as b1.p_2
                    composerImpl.T(-2084019447)
                    // The change check on screen uses f, unlike the h used for the activity below.
                    // screen.d() is therefore called again only when that check reports a change
                    // or the slot is empty.
                    val screenChanged = composerImpl.f(screen)
                    var rememberedFlow = composerImpl.I()
                    if (screenChanged || rememberedFlow === composerCompanion.getEmpty()) {
                        rememberedFlow = screen.d()
                        composerImpl.d0(rememberedFlow)
                    }
                    val stateFlow = rememberedFlow as e1_2
                    composerImpl.q(false)
                    // The cached flow is passed to mv.k.w, and the value read from the result must
                    // be a d2_2.
                    val state = mv.k.w(stateFlow, null, composerImpl, 0, 1).value as d2_2
                    // enabled is read fresh from second on every call and is not cached.
                    val enabled = (second as vl.r).b.a()
                    composerImpl.T(-2084009574)
                    val activityChanged = composerImpl.h(activity)
                    var rememberedClick = composerImpl.I()
                    // The click handler vl.g_2(activity, 3) is cached keyed on the activity, in
                    // the same way as the flow above.
                    if (activityChanged || rememberedClick === composerCompanion.getEmpty()) {
                        rememberedClick = vl.g_2(activity, 3)
                        composerImpl.d0(rememberedClick)
                    }
                    val onClick = rememberedClick as Function0<Unit>
                    composerImpl.q(false)
                    s6.h_2.j(0.0f, 384, composerImpl, onClick, state, enabled, true)
                }
            }
            3 -> {
                val composer = p1 as b1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // Visibility comes from the Boolean held in the y2_2 in first. second and
                    // third feed the wrapped content and must be an s2_2 and a y.c2_2.
                    androidx.compose.animation.a_2.d(
                        (first as y2_2).value as Boolean,
                        androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f), null, null, null,
                        l1.c_2.c(1471340973, composer, gm.x_2(2, second as s2_2, third as y.c2_2)), composer,
                        196656, 28
                    )
                }
            }
            4 -> {
                val composer = p1 as b1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    val boxModifier = androidx.compose.animation.b_2.a()
                    val viewState = first as x1_2
                    val onAction = second as Function1<Any?, Unit>
                    val onResult = third as Function1<Any?, Unit>
                    val composerImpl = composer as b1.p_2
                    // The measure policy, key hash and local map gathered here feed the node built
                    // below.
                    composerImpl.U(-483455358)
                    val measurePolicy = s0.a_2.g(alignmentCompanion, e0.k.c, composerImpl, 0, -1323940314)
                    val keyHash = composerImpl.Q
                    val localMap = composerImpl.m()
                    val uiNodeCompanion = n2.k.q1
                    val nodeFactory = uiNodeCompanion.getConstructor()
                    val skippableUpdate = b1_2.h(boxModifier)
                    composerImpl.X()
                    // When P is true, the node is created from the factory with l. Otherwise g0 is
                    // called instead.
                    if (composerImpl.P) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    val setKeyHash = c6.a_2.s(uiNodeCompanion, composerImpl, measurePolicy, composerImpl, localMap)
                    // The key hash is written through x.a_2.k when P is true or the slot value
                    // differs from keyHash.
                    if (composerImpl.P || composerImpl.I() != keyHash) {
                        x.a_2.k(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.a_2.p(0, skippableUpdate, h2_2(composerImpl), composerImpl, 2058660585)
                    // viewState must be one of four types, and each has its own group key opened
                    // with T and closed with q.
                    if (viewState is u1_2) {
                        composerImpl.T(-386560732)
                        t1_2.G(null, composerImpl, 0, 1)
                        composerImpl.q(false)
                    } else if (viewState is v1_2) {
                        composerImpl.T(-386406507)
                        g9.b_2.Y(viewState, onAction, onResult, null, composerImpl, 0)
                        // t8.h_2.d follows the content in every branch except the u1_2 one.
                        t8.h_2.d(0.0f, composerImpl, 0, 1)
                        composerImpl.q(false)
                    } else if (viewState is com.stripe.android.customersheet.t1_2) {
                        composerImpl.T(-385995695)
                        g9.b_2.H(viewState, onAction, composerImpl, 0)
                        t8.h_2.d(0.0f, composerImpl, 0, 1)
                        composerImpl.q(false)
                    } else {
                        // Any other type closes the group opened for it and then throws xo.o_2(0).
                        if (viewState !is w1_2) {
                            composerImpl.T(-982302291)
                            composerImpl.q(false)
                            throw xo.o_2(0)
                        }
                        composerImpl.T(-385612597)
                        g9.b_2.c0(viewState, null, composerImpl, 0)
                        t8.h_2.d(0.0f, composerImpl, 0, 1)
                        composerImpl.q(false)
                    }
                    // Runs after whichever view-state branch emitted content.
                    s0.a_2.s(composerImpl, false, true, false, false)
                }
            }
            5 -> {
                val composer = p1 as b1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    val text = first as String
                    // Text comes from first and two values from the yk.a_2 in second. third is
                    // passed as the callback.
                    val field = second as yk.a_2
                    w8.i_2.c(text, field.a, true, third as Function1<Any?, Unit>, field.b, null, composer, 384, 32)
                }
            }
            6 -> {
                val composer = p1 as b1.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    // The modifier is derived from the g1_2 in first. The measure policy combines
                    // the arrangement in second with start alignment.
                    val columnModifier = androidx.compose.foundation.layout.a_2.i(modifierCompanion, first as g1_2)
                    val arrangement = second as e0.i_2
                    val content = third as l1.b_2
                    val composerImpl = composer as b1.p_2
                    composerImpl.U(-483455358)
                    val measurePolicy = e0.v_2.a(arrangement, alignmentCompanion.getStart(), composerImpl, 0)
                    composerImpl.U(-1323940314)
                    val keyHash = composerImpl.Q
                    val localMap = composerImpl.m()
                    val uiNodeCompanion = n2.k.q1
                    val nodeFactory = uiNodeCompanion.getConstructor()
                    val skippableUpdate = b1_2.h(columnModifier)
                    composerImpl.X()
                    if (composerImpl.P) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.g0()
                    }
                    val setKeyHash = c6.a_2.s(uiNodeCompanion, composerImpl, measurePolicy, composerImpl, localMap)
                    if (composerImpl.P || composerImpl.I() != keyHash) {
                        x.a_2.k(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    s0.a_2.p(0, skippableUpdate, h2_2(composerImpl), composerImpl, 2058660585)
                    // The captured content is invoked with e0.y_2.a as its receiver and 6 as its
                    // mask.
                    content.invoke(e0.y_2.a, composerImpl, 6)
                    composerImpl.q(false)
                    s0.a_2.r(composerImpl, true, false, false)
                }
            }
            else -> {
                val composer = p1 as b1.m_2
                val changed = (p2 as Number).toInt()
                val config = second as zk.c_2
                if ((changed and 3) == 2 && (composer as b1.p_2).z()) {
                    composer.N()
                } else {
                    val field = first as k1_2
                    // The fourth argument is true only when the field's a is empty. The last
                    // argument is k1_2.q shifted left by 3 and ORed with 6.
                    s6.h_2.k(
                        field, null, null, field.a.length == 0, null,
                        if (config.c) b3.m_2.b.getNext_eUduSuo() else b3.m_2.b.getDone_eUduSuo(), composer,
                        (k1_2.q shl 3) or 6
                    )
                    val composerImpl = composer as b1.p_2
                    // The group is opened whether or not config.c holds, so its matching q always
                    // runs.
                    composerImpl.T(1675582590)
                    // The extra g4_2.e element, built from the d3_2 in third, appears only when
                    // config.c is true.
                    if (config.c) {
                        val paddedModifier = androidx.compose.foundation.layout.a_2.l(modifierCompanion, 0.0f, 8f, 1)
                        val elementState = third as d3_2
                        g4_2.e(
                            paddedModifier, elementState,
                            l1.c_2.c(1861049733, composerImpl, com.stripe.android.uicore.elements.u_2(elementState, 11)),
                            composerImpl, 24582, 12
                        )
                    }
                    composerImpl.q(false)
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // The trailing element spans full width and gets the values 8 and 16 passed
                    // through a_2.n.
                    val paddedFullWidth = androidx.compose.foundation.layout.a_2.n(fullWidth, 0.0f, 8f, 0.0f, 16f, 5)
                    val center = f3.m_2.b.getCenter_e0LSkKk()
                    // t1_2.L is emitted last in every non-skipped call, centred through f3.m_2.b.
                    t1_2.L(vk.v_2.Full, paddedFullWidth, center, composerImpl, 54)
                }
            }
        }
        // Every kind returns Unit, because the output is emitted through the composer.
        return Unit
    }
}
