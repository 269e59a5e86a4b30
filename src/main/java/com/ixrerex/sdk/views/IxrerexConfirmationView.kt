package com.ixrerex.sdk.views

import android.content.Context
import android.util.AttributeSet

import com.ixrerex.core.interfaces.ConfirmationInterface
import com.ixrerex.core.views.CheckView

/**
 * `IxrerexConfirmationView` is a check view that works with [ConfirmationInterface].
 *
 * Touches are filtered while the view is obscured.
 *
 * @param cornerRadius Corner radius applied to the view.
 */
class IxrerexConfirmationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    cornerRadius: Int = 0
) : CheckView<ConfirmationInterface>(context, attrs, defStyleAttr) {
    init {
        // this. targets the inherited property; the bare name is the constructor parameter.
        this.cornerRadius = cornerRadius
        // Touches are dropped while another window covers the view, so it cannot be confirmed
        // through an overlay.
        filterTouchesWhenObscured = true
    }
}
