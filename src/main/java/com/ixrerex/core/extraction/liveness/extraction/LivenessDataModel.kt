/*
 * Persisted holder for one liveness result: the scan mode, captured frames, an optional blob and a
 * pass flag, plus a state that changes only along allowed transitions.
 */
package com.ixrerex.core.extraction.liveness.extraction

import com.ixrerex.commons.PersistWith
import com.ixrerex.commons.camera.ImageData
import com.ixrerex.core.data.ScanMode
import com.ixrerex.core.data.image.ImageState
import com.ixrerex.core.model.StaticModel
import com.ixrerex.core.util.FileData

@PersistWith("LivenessDataModel")
class LivenessDataModel : StaticModel {

    var type: ScanMode? = null
    var frames: Array<ImageData>? = null
    var blob: FileData? = null

    var state = ImageState.NOT_CAPTURED
        set(value) {
            // A disallowed transition is ignored silently and the previous state stays.
            if (field.canTransitionTo(value)) {
                field = value
            }
        }

    var isPassed: Boolean? = null
}
