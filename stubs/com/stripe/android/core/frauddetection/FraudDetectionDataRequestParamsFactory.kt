// Stand-in for the payment library's fraud-detection device facts (billing): read from the device.
package com.stripe.android.core.frauddetection

import android.content.Context
import java.util.TimeZone

class FraudDetectionDataRequestParamsFactory(context: Context) {
    @JvmField val a: String = TimeZone.getDefault().id
    @JvmField val b: String? = null
    @JvmField val c: String = context.packageName
    @JvmField val d: String = context.resources.displayMetrics.let { "${it.widthPixels}w_${it.heightPixels}h_${it.densityDpi}dpi" }
    @JvmField val e: String = android.os.Build.VERSION.RELEASE ?: ""
}
