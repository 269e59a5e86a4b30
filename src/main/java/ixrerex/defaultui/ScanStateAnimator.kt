/*
 * Drives the scan screen's feedback as the scan moves between states. transitionTo checks
 * canTransitionTo, records the previous and current state, and then applyScanState fades the title
 * and prompt views and starts or cancels animations through the AnimationInterface. The views,
 * context and fragment are nullable vars set from outside, and view steps are skipped while they
 * are null. Subclasses can override the transition check, applyScanState, showScanUiElements and
 * reset. updateTopMargin sizes the prompt's top margin from two guide positions.
 */
package ixrerex.defaultui

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.b0_2
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.ScanFragment
import com.ixrerex.defaultui.view.scan.animationhandler.AnimationHandler
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowProcessingAnimation
import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationInterface
import com.ixrerex.defaultui.view.scan.animationhandler.viewstores.fadeAndScaleTo
import com.ixrerex.sdk.enums.IxrerexScanMode
import travel.eskimo.esim.R
import kotlin.math.max

open class ScanStateAnimator(
    val animations: AnimationInterface
) : ScanStateHandler {

    /**
     * The no-argument constructor uses a new AnimationHandler as the animation source.
     */
    constructor() : this(AnimationHandler())

    /**
     * Holds the latest detail state. setDetailState moves the old value into previousDetailState
     * before replacing it.
     */
    private var detailState: DetailState? = null
    var lifecycleObserver: b0_2? = null
    var context: Context? = null
    var scanFragment: ScanFragment? = null
    var titleView: AppCompatTextView? = null

    var promptView: AppCompatTextView? = null

    var currentScanState: ScanState? = null
    var previousScanState: ScanState? = null

    var previousDetailState: DetailState? = null

    /**
     * The base class accepts every state. A subclass can return false here, and transitionTo then
     * logs the transition and drops it without changing any state.
     */
    open fun canTransitionTo(scanState: ScanState): Boolean = true

    open fun reset() {
    }

    fun transitionTo(scanState: ScanState) {
        // Uses the same instance monitor as the @Synchronized applyScanState and setDetailState,
        // so transitions and detail updates cannot interleave. After transitions to A and then B,
        // previous is A and current is B.
        synchronized(this) {
            if (!canTransitionTo(scanState)) {
                Log.w(
                    ANIMATIONS_TAG,
                    "Can not transition from $currentScanState to $scanState -> skipping.. "
                )
                return
            }
            Log.v(ANIMATIONS_TAG, "Scan state transition $currentScanState -> $scanState")
            previousScanState = currentScanState
            currentScanState = scanState
            applyScanState(scanState)
        }
    }

    /**
     * Maps the fragment's scan mode to a prompt string. A missing fragment or scan part, or any
     * other mode such as FACE_IPROOV, gives null.
     */
    internal fun getScanPromptResId(): Int? {
        return when (scanFragment?.scanPart?.scanMode) {
            IxrerexScanMode.BARCODE -> R.string.ixrerex_id_scan_prompt_zoom_barcode
            IxrerexScanMode.FACE_MANUAL -> R.string.ixrerex_identity_scan_prompt_initial
            IxrerexScanMode.IXREREX_LIVENESS -> R.string.ixrerex_liveness_prompt_no_target
            IxrerexScanMode.DOCFINDER -> R.string.ixrerex_id_scan_prompt_center_id
            else -> null
        }
    }

    @Synchronized
    open fun applyScanState(scanState: ScanState) {
        when (scanState) {
            is ScanState.PromptScanState -> {
                // The title is hidden when the mode has no prompt or when showPromptText returns
                // null because the context or titleView is missing.
                val promptResId = getScanPromptResId()
                // Hide the title when there is no prompt to show
                if (promptResId == null || showPromptText(promptResId) == null) {
                    titleView?.let { fadeAndScaleTo(it, View.INVISIBLE, startDelay = 0L) }
                }
            }
            ScanState.CancelScanState -> {
                animations.cancelCurrentAnimations()
            }
            ScanState.ProcessingScanState -> {
                animations.playAnimation(ShowProcessingAnimation::class.java)
            }
            is ScanState.InitialScanState -> {
                showScanUiElements()
            }
            is ScanState.ResultScanState -> {
                promptView?.let { fadeAndScaleTo(it, View.INVISIBLE) }
                animations.cancelCurrentAnimations()
            }
        }
    }

    /**
     * The base version only logs. It runs on InitialScanState, so subclasses show their own scan
     * UI elements here.
     */
    open fun showScanUiElements() {
        Log.v("ScanStateHandler", "showScanUiElementsIfRequired")
    }

    @Synchronized
    override fun setDetailState(detailState: DetailState) {
        previousDetailState = this.detailState
        this.detailState = detailState
    }

    /**
     * Returns Unit whenever the context and titleView are both set, even for an empty string, and
     * null otherwise. The view is faded in before the empty check, so an empty prompt still shows
     * the title with its old text.
     */
    internal fun showPromptText(promptTextResId: Int): Unit? {
        val ctx = context
        val promptTextView = titleView
        if (ctx != null && promptTextView != null) {
            val prompt = ctx.getString(promptTextResId)
            fadeAndScaleTo(promptTextView, View.VISIBLE, startDelay = 0L)
            if (prompt.isNotEmpty()) {
                promptTextView.text = prompt
                // Focuses the title, sends a focus event and announces the text, so accessibility
                // services pick up the new prompt.
                promptTextView.requestFocus()
                promptTextView.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
                promptTextView.announceForAccessibility(promptTextView.text)
            }
            return Unit
        }
        return null
    }

    /**
     * A null bundle or a missing key passes null to ScanState.restore. No views are updated here;
     * they change only at the next transition.
     */
    override fun restoreState(bundle: Bundle?) {
        previousScanState =
            ScanState.restore(bundle?.getBundle(STATE_LAST_SCAN_STATE))
        currentScanState =
            ScanState.restore(bundle?.getBundle(STATE_CURRENT_SCAN_STATE))
    }

    fun updateTopMargin(topGuide: Int, bottomGuide: Int) {
        // Without a context, each dimension falls back to 0, so the padding and the minimum margin
        // both become 0.
        val padding = (context?.resources?.getDimensionPixelSize(R.dimen.ixrerex_padding_medium)) ?: 0
        promptView?.setPaddingRelative(padding, 0, padding, 0)

        val clearIconWidth =
            context?.resources?.getDimensionPixelSize(R.dimen.ixrerex_ic_clear_width) ?: 0
        val margin = context?.resources?.getDimensionPixelSize(R.dimen.ixrerex_padding_medium) ?: 0
        val minTopMargin = clearIconWidth + margin

        // update prompt margin
        val topMargin = max(((bottomGuide - topGuide) * 0.18f).toInt(), minTopMargin)
        (promptView?.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin = topMargin
    }

    /**
     * Bundle keys that restoreState reads, plus the log tag used for transitions.
     */
    internal companion object {
        private const val STATE_LAST_SCAN_STATE = "lastScanState"
        private const val STATE_CURRENT_SCAN_STATE = "currentScanState"
        private const val ANIMATIONS_TAG = "Animations"
    }
}
