/*
 * Adds a suppressed exception straight onto the cause when the recorded SDK version is unknown or
 * at least 19, and otherwise hands the pair to the base strategy.
 */
package app.compat

import bp.BaseSuppressionStrategy

open class SuppressionStrategy() : BaseSuppressionStrategy(0) {

    constructor(i: Int) : this()

    public final override fun tryAddSuppressed(cause: Throwable, exception: Throwable) {
        if (ReflectSdkVersion.sdkVersion == null || ReflectSdkVersion.sdkVersion as Int >= 19) {
            cause.addSuppressed(exception)
        } else super.tryAddSuppressed(cause, exception)
    }
}
