/*
 * Turns liveness scan feedback into on-screen prompts and animations. Each detail state, such as
 * face position or tilt, picks one prompt string. Scan states drive the completion, processing and
 * initial prompts. Both overrides let the base class handle the state first, then add their own
 * prompt handling.
 */
package ixrerex.defaultui

import androidx.lifecycle.lifecycleScope
import com.ixrerex.commons.log.Log
import com.ixrerex.defaultui.view.scan.animationhandler.LivenessAnimationHandler
import com.ixrerex.defaultui.view.scan.animationhandler.animations.ShowProcessingAnimation
import com.ixrerex.sdk.enums.IxrerexScanMode
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import travel.eskimo.esim.R

class LivenessAnimationController : ScanStateAnimator(LivenessAnimationHandler()) {
    override fun setDetailState(detailState: DetailState) {
        super.setDetailState(detailState)
        // Logged after the base class has handled the new state, so it shows the previous and
        // current values the base class holds at that point.
        Log.v("Animations", "Positioning $previousDetailState -> $currentDetailState")
        when (detailState) {
            NoTargetState -> showPromptText(R.string.ixrerex_liveness_prompt_no_target)
            CenteredState -> showPromptText(R.string.ixrerex_liveness_prompt_keep_centered)
            StillState -> {
                // A running animation is cancelled only for the keep-still prompt; every other
                // state leaves the current animations as they are.
                animations.cancelCurrentAnimations()
                showPromptText(R.string.ixrerex_liveness_prompt_keep_still)
            }
            UprightState -> showPromptText(R.string.ixrerex_liveness_prompt_keep_upright)
            TiltUpState -> showPromptText(R.string.ixrerex_liveness_prompt_tilt_up)
            TiltDownState -> showPromptText(R.string.ixrerex_liveness_prompt_tilt_down)
            TiltLeftState -> showPromptText(R.string.ixrerex_liveness_prompt_tilt_left)
            TiltRightState -> showPromptText(R.string.ixrerex_liveness_prompt_tilt_right)
            MoveAwayState -> showPromptText(R.string.ixrerex_liveness_prompt_move_away)
            TooFarState -> showPromptText(R.string.ixrerex_liveness_prompt_too_far)
            AnotherScanState -> showPromptText(R.string.ixrerex_liveness_prompt_success_another_scan)
            else -> Unit
        }
    }

    override fun applyScanState(scanState: ScanState) {
        super.applyScanState(scanState)

        when (scanState) {
            CancelScanState -> {
                val scanMode: IxrerexScanMode? = scanFragment?.scanPart?.scanMode
                // A null mode, when there is no scan fragment or part, does not equal FACE_MANUAL,
                // so the completion prompt still shows.
                if (scanMode != IxrerexScanMode.FACE_MANUAL) {
                    showPromptText(R.string.ixrerex_liveness_scanning_completed)
                }
            }
            ProcessingScanState -> {
                animations.playAnimation(ShowProcessingAnimation::class.java)
                // The analyzing prompt appears 1.5 s after the processing animation starts. The
                // coroutine runs in the observer's lifecycle scope, so it ends with that
                // lifecycle, and nothing is scheduled when lifecycleObserver is null.
                lifecycleObserver?.lifecycleScope?.launch {
                    delay(1500)
                    showPromptText(R.string.ixrerex_analyzing_biometric)
                }
            }
            is InitialScanState -> showPromptText(R.string.ixrerex_identity_scan_prompt_initial)
            else -> Unit
        }
    }
}
