/*
 * Animation lifecycle for the scan fragment's capture-success step: every hook delegates to the
 * AnimationLifecycle default implementations, and onPrepare additionally shows the capture-success
 * prompt on the fragment.
 */
package ixrerex.defaultui;

import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;

import travel.eskimo.esim.R;

public final class CaptureSuccessLifecycle implements AnimationLifecycle {
    public final ScanFragment fragment;

    public CaptureSuccessLifecycle(ScanFragment fragment) {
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
    public final void onStart() { AnimationLifecycle.DefaultImpls.onStart(this); }

    @Override
    public final void onPrepare() {
        AnimationLifecycle.DefaultImpls.onPrepare(this);
        // The prompt is shown at the preparation stage, after the default onPrepare has run;
        // onStart, onIntermediate and onEnd add nothing beyond the defaults, so no other hook
        // changes what the fragment displays.
        fragment.showPrompt(R.string.ixrerex_id_scan_prompt_capture_success);
    }

    @Override
    public final void onIntermediate(int loopIndex) {
        AnimationLifecycle.DefaultImpls.onIntermediate(this, loopIndex);
    }

    @Override
    public final void onEnd() {
        AnimationLifecycle.DefaultImpls.onEnd(this);
    }
}
