// Stand-in for the document-scanner SDK's display helper (a device SDK): density-independent pixels to pixels.
package com.ixrerex.commons.utils

import android.content.Context
import kotlin.math.roundToInt

fun Int.dpToPx(context: Context): Int = (this * context.resources.displayMetrics.density).roundToInt()
