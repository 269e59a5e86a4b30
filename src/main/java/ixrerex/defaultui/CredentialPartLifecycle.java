/*
 * Animation lifecycle for one side of a credential during scanning: onStart clears the fragment's
 * guide text and shows a prompt chosen by part, while every other hook keeps the
 * AnimationLifecycle default behaviour.
 */
package ixrerex.defaultui;

import android.widget.TextView;

import com.ixrerex.defaultui.view.scan.animationhandler.base.AnimationLifecycle;
import com.ixrerex.sdk.enums.IxrerexCredentialPart;

import travel.eskimo.esim.R;

public final class CredentialPartLifecycle implements AnimationLifecycle {
    public final ScanFragment fragment;
    public final IxrerexCredentialPart part;

    public CredentialPartLifecycle(ScanFragment fragment, IxrerexCredentialPart part) {
        this.fragment = fragment;
        this.part = part;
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
        TextView guideText = this.fragment.guideText;
        // guideText may be null, in which case only the clearing is skipped and the prompt below
        // is still shown.
        if (guideText != null) guideText.setText("");

        final int id;
        // Only BACK selects the back-side guide; any other part, including a null part since the
        // == test then fails, falls through to the photo-side guide.
        if (part == IxrerexCredentialPart.BACK) {
            id = R.string.ixrerex_id_scan_guide_back_side;
        } else {
            id = R.string.ixrerex_id_scan_guide_photo_side;
        }
        fragment.showPrompt(id);
    }

    @Override
    public final void onPrepare() {
        AnimationLifecycle.DefaultImpls.onPrepare(this);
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
