package com.ixrerex.defaultui.view.scan.animationhandler.base

/**
 * Mapping for Anchors used in the Animation Handler
 */
enum class AnimationViewAnchor {
    /**
     * Anchoring the Animation to the center
     */
    CENTER,

    /**
     * Anchoring the Animation to the chip
     */
    CHIP,
}
