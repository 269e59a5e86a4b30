/*
 * Stores the arguments of one of two layout calls in loosely typed fields and replays that call
 * when invoked with an m_2 and an Int. Only the constructor sets kind, and kind decides which
 * casts invoke applies. Each field therefore has to hold the type that constructor stored there,
 * and reading it under the other kind would throw ClassCastException. Kind 0 ends in d4_2.e, or in
 * N when skipping is allowed. Kind 1 ends in androidx.compose.animation.a_2.a.
 */
package app.prefs2

import androidx.compose.animation.core.k2
import b1.d_2
import b1.m_2
import b1.p_2
import app.prefs2.d4_2
import app.prefs2.f4_2
import app.prefs2.k3_2

class ContentLayoutLambda : (Any?, Any?) -> Any? {

    /**
     * 0 for the constructor taking k3_2 and f4_2, 1 for the one taking k2 and x.l0_2.
     */
    val kind: Int
    val slotCount: Int
    val header: l1.b_2
    val state: Any?
    val body: Function2<m_2, Int, Unit>
    val stateHolder: Any?
    val onValueChange: Function<*>
    val modifier: Any?
    val scrollState: Any?

    constructor(
        slotCount: Int,
        header: l1.b_2,
        state: l1.b_2,
        body: Function2<m_2, Int, Unit>,
        stateHolder: k3_2,
        onValueChange: Function2<m_2, Int, Unit>,
        modifier: ip.l,
        scrollState: f4_2,
    ) {
        kind = 0
        this.slotCount = slotCount
        this.header = header
        this.state = state
        this.body = body
        this.stateHolder = stateHolder
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.scrollState = scrollState
    }

    /**
     * Takes its parameters in a different order from the kind-0 constructor, so a positional
     * argument list for one does not fit the other.
     */
    constructor(
        state: k2,
        onValueChange: Function1<Any?, Boolean>,
        stateHolder: o1.o_2,
        modifier: x.j0_2,
        scrollState: x.l0_2,
        body: Function2<m_2, Int, Unit>,
        header: l1.b_2,
        slotCount: Int,
    ) {
        kind = 1
        this.slotCount = slotCount
        this.header = header
        this.state = state
        this.body = body
        this.stateHolder = stateHolder
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.scrollState = scrollState
    }

    override fun invoke(o: Any?, o2: Any?): Any? {
        return when (kind) {
            0 -> {
                val composer = o as m_2
                val changed = (o2 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 11) == 2 && (composer as p_2).z()) {
                    composer.N()
                } else {
                    val contentLambda = state as l1.b_2
                    // Built anew on every call that is not skipped, around a j0_2 made from the
                    // stored modifier and scrollState.
                    val modifiedContent = l1.c_2.b(
                        433906483,
                        composer,
                        androidx.compose.foundation.gestures.j0_2(
                            18,
                            modifier as ip.l,
                            scrollState as f4_2,
                        ),
                    )
                    val headerContent = stateHolder as k3_2

                    @Suppress("UNCHECKED_CAST")
                    val bodyWrapper = onValueChange as Function2<m_2, Int, Unit>

                    d4_2.e(
                        slotCount,
                        header,
                        contentLambda,
                        modifiedContent,
                        body,
                        headerContent,
                        bodyWrapper,
                        composer,
                        24576,
                    )
                }
                Unit
            }
            else -> {
                val composer = o as m_2
                (o2 as Number).toInt()
                val stateAdapter = state as k2
                @Suppress("UNCHECKED_CAST")
                val headerAdapter = onValueChange as Function1<Any?, Boolean>
                val layoutNode = stateHolder as o1.o_2
                val spacing = modifier as x.j0_2
                val spacingEnd = scrollState as x.l0_2
                // Bit 0 is forced on, so slotCount 4 becomes 5 and 5 stays 5.
                val changed = d_2.T(slotCount or 1)
                androidx.compose.animation.a_2.a(
                    stateAdapter,
                    headerAdapter,
                    layoutNode,
                    spacing,
                    spacingEnd,
                    body,
                    header,
                    composer,
                    changed,
                )
                Unit
            }
        }
    }
}
