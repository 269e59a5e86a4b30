/*
 * A one-argument function whose kind picks the result. Kind 0 wraps a value derived from
 * density.b.g() in g3.h_2, and any other kind returns i3_2.a(density).V(h3_2.a).
 */
package app.prefs2

import app.prefs2.h3_2
import app.prefs2.i3_2

class ScaleMeasureLambda(
    val density: i3_2,
    val kind: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        return when (kind) {
            0 -> {
                val measures = o as g3.b_2
                val isVisible = t8.j_2.n(0, jp.c_2.a(density.b.g()))

                g3.h_2(isVisible)
            }
            else -> {
                val alpha = (o as Number).toFloat()
                val scaleXY = i3_2.a(density).V(h3_2.a)

                scaleXY
            }
        }
    }
}
