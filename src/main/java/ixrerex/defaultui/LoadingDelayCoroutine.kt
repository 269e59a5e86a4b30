/*
 * Waits the given time, then shows the activity's loading view with a listener bound to the
 * activity, except during an iProov face scan's retry step.
 */
package ixrerex.defaultui

import com.ixrerex.defaultui.IxrerexActivity
import com.ixrerex.sdk.enums.IxrerexScanMode
import kotlinx.coroutines.delay
import app.ixrerex.flow.LoadingAnimationListener

internal suspend fun showLoadingAfterDelay(delayMillis: Long, activity: IxrerexActivity) {
    // delay suspends cancellably, so cancelling the calling job before delayMillis passes means
    // the loading view is never shown.
    delay(delayMillis)
    // The let gives false only for a FACE_IPROOV part in the FACE_RETRY step. With no selected
    // part it gives null, and null != false, so the loading view still shows.
    if (activity.ixrerexViewModel.getSelectedScanPart()?.let {
            // No loading view while an iProov face scan is being retried
            it.scanMode != IxrerexScanMode.FACE_IPROOV || activity.ixrerexViewModel.scanStep.value != IxrerexScanStep2.FACE_RETRY
        } != false
    ) {
        activity.loadingView?.show(LoadingAnimationListener(activity))
    }
}
