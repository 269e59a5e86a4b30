package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet

import callbacks.RejectableCheckHandler

import com.ixrerex.core.views.CheckView

/**
 * `IxrerexRejectView` is a check view that works with [RejectableCheckHandler].
 *
 * Touches are filtered while the view is obscured.
 *
 * @param cornerRadius Corner radius applied to the view.
 * @param borderColor Assigns the border color of the `IxrerexRejectView`
 */
class IxrerexRejectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cornerRadius: Int = 0,
    borderColor: Int = 0
) : CheckView<RejectableCheckHandler>(context, attrs, defStyleAttr) {
    init {
        // this. targets the inherited properties; the bare names are the constructor parameters.
        this.cornerRadius = cornerRadius
        this.borderColor = borderColor
        // Touches are dropped while another window covers the view, so it cannot be rejected
        // through an overlay.
        filterTouchesWhenObscured = true
    }
}
