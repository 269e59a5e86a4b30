// Stand-in for the document-scanner SDK's sensor contract (a device SDK): started with a context, stopped, read.
package com.ixrerex.core.sensors

import android.content.Context

interface SensorInterface<T> {
    fun start(context: Context)
    fun stop()
    fun getLatestData(): T
}
