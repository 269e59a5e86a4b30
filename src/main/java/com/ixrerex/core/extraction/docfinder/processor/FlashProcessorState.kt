/*
 * Flash requests an on or off flash state, and both image processors emit it as their state.
 */
package com.ixrerex.core.extraction.docfinder.processor

import com.ixrerex.sdk.enums.IxrerexFlashState

internal sealed interface FlashProcessorState : TiltedProcessorState {
    data class Flash(val requestedState: IxrerexFlashState) : FlashProcessorState
}
