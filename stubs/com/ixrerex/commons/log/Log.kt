// Stand-in for the document-scanner SDK's logger (a device SDK): writes to logcat.
package com.ixrerex.commons.log

object Log {
    @JvmStatic
    fun e(message: String) {
        android.util.Log.e("Scanner", message)
    }
}
