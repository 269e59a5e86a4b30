// Kotlin's compareValues under the name the shrinker left: nulls first, then natural order.
package util.ordering

object ComparableUtils {
    @JvmStatic
    fun compare(a: Comparable<*>?, b: Comparable<*>?): Int = compareValues(a, b)
}
