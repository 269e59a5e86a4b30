/*
 * Rebuilds a scan state from a saved Bundle. It defers first to BaseScanState.restore and matches
 * its own four codes only when that returns null.
 */
package ixrerex.defaultui

import android.os.Bundle
import com.ixrerex.sdk.data.IxrerexTiltState
import ixrerex.defaultui.BaseScanState
import ixrerex.defaultui.BundleUtils
import ixrerex.defaultui.IdProcessingState
import ixrerex.defaultui.RetryState
import ixrerex.defaultui.ReviewState
import ixrerex.defaultui.UploadState

class IDScanState {
    companion object {
        fun restore(savedInstanceState: Bundle?): BaseScanState? {
            // A null Bundle or an unknown "scanStateName" falls through to else and yields null.
            return BaseScanState.restore(savedInstanceState) ?: when (savedInstanceState?.getString("scanStateName")) {
                "u" -> savedInstanceState?.let {
                    // UploadState needs the saved tilt value; if that lookup gives null, this
                    // branch yields null instead of a state.
                    BundleUtils.getTypedValue(it, "scanStateTilt", IxrerexTiltState::class.java)
                }?.let {
                    UploadState(it)
                }
                "t" -> IdProcessingState
                "s" -> ReviewState
                "r" -> RetryState
                else -> null
            }
        }
    }
}
