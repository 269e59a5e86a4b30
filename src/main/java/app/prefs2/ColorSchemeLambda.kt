/*
 * Forwards the captured color, textStyle, content and changedFlags to c5_2.b with d_2.T(changed or
 * 1), so changed 6 gives T(7).
 */
package app.prefs2

import b1.d_2
import b1.m_2
import app.prefs2.c5_2

class ColorSchemeLambda(
    val color: Long,
    val textStyle: v2.m0_2,
    val content: Function2<m_2, Int, Unit>,
    val changed: Int,
    val changedFlags: Int,
) : (Any?, Any?) -> Any? {

    override fun invoke(o: Any?, o1: Any?): Any? {
        val composer = o as m_2
        (o1 as Number).toInt()
        val iconColorSpec = d_2.T(changed or 1)
        c5_2.b(
            color,
            textStyle,
            content,
            composer,
            iconColorSpec,
            changedFlags,
        )
        return Unit
    }
}
