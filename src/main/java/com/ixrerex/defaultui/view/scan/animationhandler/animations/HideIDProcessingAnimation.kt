/*
 * Clears the processing visuals at the end. It hides the indicator and returns it to indeterminate
 * mode, then shows a checkmark only when showSuccess is set. The class is open and has no animator
 * of its own.
 */
package com.ixrerex.defaultui.view.scan.animationhandler.animations

import android.view.View
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.ViewStore
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import travel.eskimo.esim.R

internal open class HideIDProcessingAnimation(
    viewStore: ViewStore,
    animationLifecycle: AnimationLifecycle?
) : AnimationBase<ViewStore>(viewStore, animationLifecycle) {

    /**
     * Read only in end(), so it must be set before end() runs. It defaults to false, which leaves
     * the checkmark hidden.
     */
    var showSuccess: Boolean = false

    override fun end() {

        with(viewStore) {
            processingIndicator?.apply {
                alpha = 0f
                // Undoes the determinate mode that ShowHoldStillAnimation switches on.
                isIndeterminate = true
            }

            animationIcon?.apply {
                // The image is set whatever the flag is, so a hidden icon still holds the
                // checkmark.
                setImageResource(R.drawable.ixrerex_ic_green_checkmark)
                fadeAndScaleTo(if (showSuccess) View.VISIBLE else View.INVISIBLE)
            }
            plusIcon?.fadeAndScaleTo(View.INVISIBLE)
            animationScrim?.fadeAndScaleTo(View.INVISIBLE)
        }
        super.end()
    }
}
