// Kotlin's platform implementations under the name the shrinker left: the base adds no suppressed exception.
package bp

open class BaseSuppressionStrategy(@Suppress("UNUSED_PARAMETER") flags: Int) {
    open fun tryAddSuppressed(cause: Throwable, exception: Throwable) {}
}
