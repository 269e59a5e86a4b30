/*
 * Holds nullable references to the scan screen's context and widgets, which other code assigns,
 * plus two helpers that toggle their state. Every field starts null and is reached by safe calls,
 * so the helpers skip any widget not yet assigned.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.viewstores

import android.content.Context
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.vectordrawable.graphics.drawable.h_2
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.ixrerex.core.views.CameraScanView

open class ViewStore {
    var context: Context? = null
    var cameraSwitchButton: AppCompatImageButton? = null
    var shutterButton: AppCompatImageButton? = null
    var helpButton: AppCompatImageButton? = null
    var progressChip: AppCompatTextView? = null
    var animationScrim: AppCompatImageView? = null
    var scanView: CameraScanView? = null
    var animatedDrawable: h_2? = null
    var animationIcon: AppCompatImageView? = null
    var rotatingAnimationGroup: Group? = null
    var processingIndicator: CircularProgressIndicator? = null
    var plusIcon: AppCompatImageView? = null

    fun enableButtons(enabled: Boolean) {
        // Enabled only when the flag is true and the scan view reports more than one camera; a
        // null scanView makes the == true check fail, so the button stays disabled.
        cameraSwitchButton?.isEnabled = enabled && scanView?.hasMultipleCameras == true
        // Same rule as above, gated on the scan view's shutter setting.
        shutterButton?.isEnabled = enabled && scanView?.isShutterEnabled == true
        // The help button follows the flag alone.
        helpButton?.isEnabled = enabled
    }

    fun enableExtraction(extraction: Boolean) {
        // Does nothing while scanView is unassigned.
        scanView?.setExtraction(extraction)
    }

}
