/*
 * Abstract RelativeLayout base, typed by a CheckHandlerAware parameter, that reads its corner
 * radius and border color from XML attributes when it is built. Subclasses can read both fields,
 * and detach clears all child views.
 */
package com.ixrerex.core.views

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import callbacks.CheckHandlerAware
import com.ixrerex.commons.utils.dpToPx
import styles.Styleable

abstract class CheckView<I : CheckHandlerAware> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    var borderColor: Int = 0
    var cornerRadius: Int = 0.dpToPx(context)

    init {
        // Runs only when the view is inflated from XML, so views created in code keep the default
        // values.
        attrs?.let {
            val ta = context.obtainStyledAttributes(it, Styleable.CheckView, 0, 0)

            ta?.apply {
                try {
                    // index 0: corner radius, index 1: border color
                    cornerRadius = getDimensionPixelSize(0, 0.dpToPx(context))
                    borderColor = getColor(1, 0)
                } finally {
                    // Recycling inside finally returns the TypedArray even if one of the reads
                    // throws.
                    recycle()
                }
            }
        }
    }

    internal fun detach() {
        removeAllViews()
    }
}
