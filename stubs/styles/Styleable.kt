// Stand-in for the document-scanner SDK's styleable attribute sets (its R.styleable under the name the shrinker left).
package styles

import travel.eskimo.esim.R

object Styleable {
    /** Index 0: corner radius, index 1: border colour. */
    @JvmField
    val CheckView: IntArray = R.styleable.IxrerexCheckView
}
