/*
 * Animation lifecycle that changes the scan prompt partway through a looping animation; all hooks
 * use the AnimationLifecycle defaults, and onIntermediate additionally swaps in the photo-side
 * tilt prompt on one particular loop.
 */
package ixrerex.defaultui;

import android.widget.TextView;

import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;

import travel.eskimo.esim.R;

public final class PhotoSideTiltLifecycle implements AnimationLifecycle {
    public final ScanFragment fragment;

    public PhotoSideTiltLifecycle(ScanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final long getStartDelay() {
        return AnimationLifecycle.DefaultImpls.getStartDelay(this);
    }

    @Override
    public final boolean shouldPlay() {
        return AnimationLifecycle.DefaultImpls.shouldPlay(this);
    }

    @Override
    public final boolean getCancelCurrent() {
        return AnimationLifecycle.DefaultImpls.getCancelCurrent(this);
    }

    @Override
    public final void onStart() {
        AnimationLifecycle.DefaultImpls.onStart(this);
    }

    @Override
    public final void onPrepare() {
        AnimationLifecycle.DefaultImpls.onPrepare(this);
    }

    @Override
    public final void onIntermediate(int loopIndex) {
        AnimationLifecycle.DefaultImpls.onIntermediate(this, loopIndex);
        // Only loopIndex 1 triggers the change; other indices leave the current prompt as it is,
        // and a null guideText skips the clearing but still shows the tilt prompt.
        if (loopIndex == 1) {
            TextView guideText = this.fragment.guideText;
            if (guideText != null) guideText.setText("");
            fragment.showPrompt(R.string.ixrerex_id_scan_guide_photo_side_tilt);
        }
    }

    @Override
    public final void onEnd() {
        AnimationLifecycle.DefaultImpls.onEnd(this);
    }
}
