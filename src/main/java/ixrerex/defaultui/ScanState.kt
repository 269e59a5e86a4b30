/*
 * Maps the "scanStateName" string saved in a Bundle back to one of four scan states, reading any
 * extra values a state needs from fixed keys. A null Bundle or an unrecognised name returns null.
 * A missing boolean flag for the result state reads as false.
 */
package ixrerex.defaultui

import android.os.Bundle
import com.ixrerex.sdk.enums.IxrerexCredentialPart
import com.ixrerex.sdk.enums.IxrerexScanMode
import ixrerex.defaultui.BaseScanState
import ixrerex.defaultui.BundleUtils
import ixrerex.defaultui.InitialState
import ixrerex.defaultui.ProcessingState
import ixrerex.defaultui.PromptState
import ixrerex.defaultui.ResultState

class ScanState {
    companion object {
        fun restore(savedInstanceState: Bundle?): BaseScanState? {
            // The branches differ in how they handle missing extras: prompt fails, initial
            // defaults, processing needs none.
            return when (savedInstanceState?.getString("scanStateName")) {
                "J0" -> {
                    val credentialPart = savedInstanceState?.let {
                        BundleUtils.getTypedValue(it, "scanStateCredentialPart", IxrerexCredentialPart::class.java)
                    }
                    val scanMode = savedInstanceState?.let {
                        BundleUtils.getTypedValue(it, "scanStateScanMode", IxrerexScanMode::class.java)
                    }
                    // Both enums must be present; if either lookup returns null, restoring fails
                    // with null rather than guessing a value.
                    if (credentialPart != null && scanMode != null) {
                        PromptState(credentialPart, scanMode)
                    } else {
                        null
                    }
                }
                "I0" -> ProcessingState
                "F0" -> {
                    val credentialPart = savedInstanceState?.let {
                        BundleUtils.getTypedValue(it, "scanStateCredentialPart", IxrerexCredentialPart::class.java)
                    } ?: IxrerexCredentialPart.FRONT
                    InitialState(credentialPart)
                }
                "G0" -> ResultState(
                    savedInstanceState?.getBoolean("scanStateShowSuccess") ?: false
                )
                else -> null
            }
        }
    }
}
