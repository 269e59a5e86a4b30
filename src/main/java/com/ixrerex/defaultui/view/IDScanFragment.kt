/*
 * Drives an ID-document scan screen by turning scanner callbacks into UI states on a shared state
 * handler. Distance, centering, stillness and tilt updates become state changes, and next-part and
 * result callbacks set states on the handler cast to ScanStateMachine. The current document and
 * credential part come from the view model's saved state. A help-button tooltip starts when
 * scanning starts and is cleared when processing begins, in both cases only while TalkBack is off.
 */
package com.ixrerex.defaultui.view

import androidx.lifecycle.lifecycleScope
import com.ixrerex.core.util.deviceUtil
import com.ixrerex.sdk.data.IxrerexTiltState
import com.ixrerex.sdk.document.IxrerexDocument
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import ixrerex.defaultui.AppState
import ixrerex.defaultui.BottomSheetHelpState
import ixrerex.defaultui.CenterIdState
import ixrerex.defaultui.DefaultScanStateHandler
import ixrerex.defaultui.EditorActionListener2
import ixrerex.defaultui.HoldStillState
import ixrerex.defaultui.LoaderFactory
import ixrerex.defaultui.MoveCloserState
import ixrerex.defaultui.ResultScanState
import ixrerex.defaultui.ScanStateHandler
import ixrerex.defaultui.ScanStateMachine
import ixrerex.defaultui.TiltState
import ixrerex.defaultui.TooCloseState
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import travel.eskimo.esim.R
import viewtools.TooltipTools

class IDScanFragment @JvmOverloads constructor(
    scanStateInterface: ScanStateHandler = DefaultScanStateHandler()
) : ScanFragment(scanStateInterface), LoaderFactory {

    /**
     * Tracks the running handleTooltip coroutine so it can be replaced or cancelled; null when no
     * tooltip loop is active.
     */
    private var tooltipJob: Job? = null

    /**
     * Yields null when nothing is stored under the "currentDocument" key.
     */
    override fun getDocument(): IxrerexDocument? =
        ixrerexViewModel.savedStateHandle.get<IxrerexDocument>("currentDocument")
    override fun getCredentialSubPart(): IxrerexCredentialPart? =
        ixrerexViewModel.savedStateHandle.get<IxrerexCredentialPart>("currentCredentialSubPart")

    override fun handleImageTaken() {
    }

    override fun handleNextPart() {
        super.handleNextPart()
        // The base class handles the part change first, then the shutter is refreshed before the
        // next-part state is set.
        showAndEnableShutterIfRequired()
        (scanStateInterface as ScanStateMachine).setState(EditorActionListener2.nextPart)
    }

    override fun handleProcessing() {
        super.handleProcessing()
        context?.let {
            if (!deviceUtil.isTalkbackEnabled(it)) {
                // With TalkBack on, handleStarted never set up the tooltip, so there is nothing to
                // cancel here.
                cancelToolTip()
            }
        }
    }

    override fun handleScanUpdate(ixrerexScanUpdate: IxrerexScanUpdate, additionTypedData: Any?) {
        super.handleScanUpdate(ixrerexScanUpdate, additionTypedData)

        when (ixrerexScanUpdate) {
            IxrerexScanUpdate.MOVE_CLOSER ->
                scanStateInterface.attemptTransition(MoveCloserState)
            IxrerexScanUpdate.TOO_CLOSE ->
                scanStateInterface.attemptTransition(TooCloseState)
            IxrerexScanUpdate.HOLD_STRAIGHT ->
                scanStateInterface.attemptTransition(AppState.holdStraight)
            IxrerexScanUpdate.CENTER_ID ->
                scanStateInterface.attemptTransition(CenterIdState)
            // A Long extra is the capture delay; any other extra, including null, falls back to
            // 1500. For example, an extra of 800L gives waitTimeToTakeImage 800.
            IxrerexScanUpdate.HOLD_STILL ->
                scanStateInterface.attemptTransition(HoldStillState(
                    waitTimeToTakeImage = (
                            additionTypedData as? Long ?: 1500L
                            )))
            // A tilt update without a IxrerexTiltState is ignored. Tilt states are set directly
            // instead of going through attemptTransition.
            IxrerexScanUpdate.TILT ->
                (additionTypedData as? IxrerexTiltState)?.let {
                    (scanStateInterface as ScanStateMachine).setState(TiltState(it))
                }
            else -> {
            }
        }
    }

    override fun handleStarted() {
        super.handleStarted()
        showAndEnableShutterIfRequired()
        context?.let {
            if (!deviceUtil.isTalkbackEnabled(it)) {
                setupTooltip()
            }
        }
    }

    /**
     * The base class finishes first, then ResultScanState records whether a result was produced.
     */
    override fun processingFinished(isResult: Boolean) {
        super.processingFinished(isResult)
        (scanStateInterface as ScanStateMachine).setState(
            ResultScanState(
                isResult
            )
        )
    }

    private fun setupTooltip() {
        helpButton?.let { TooltipTools.setTooltipText(it, getString(R.string.ixrerex_id_scan_tooltip)) }

        // Cancelling first keeps repeated starts from stacking tooltip loops, and the view
        // lifecycle scope ends the job when the view is destroyed.
        tooltipJob?.cancel()
        tooltipJob = viewLifecycleOwner.lifecycleScope.launch {
            handleTooltip(this@IDScanFragment)
        }
    }

    private fun cancelToolTip() {
        tooltipJob?.cancel()
        tooltipJob = null
        // Passing null clears the help button's tooltip text set in setupTooltip.
        helpButton?.let { TooltipTools.setTooltipText(it, null) }
    }

    override fun showBottomSheetHelp() {
        // The help state is attempted before the base class shows the sheet.
        scanStateInterface.attemptTransition(BottomSheetHelpState)
        super.showBottomSheetHelp()
    }
}
