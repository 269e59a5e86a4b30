/*
 * Runs the action with the string only when it is neither null nor empty.
 */
package com.ixrerex.core.util

internal fun String?.isNotNullOrEmpty(action: (String) -> Unit) {
    if (!isNullOrEmpty()) {
        action(this)
    }
}
