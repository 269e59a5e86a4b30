// Stand-in for the loading-indicator library (not served): shows after a short delay and hides on request, with the fields the shrinker left (a start time, c show posted, d dismissed, e delayed hide, f delayed show).
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AVLoadingIndicatorView extends View {
    public long a = -1L;
    public boolean c;
    public boolean d;
    /** The same state under the library's own names, which some screens use. */
    public long mStartTime = -1L;
    public boolean mPostedHide;
    public boolean mPostedShow;
    public boolean mDismissed;
    public final Runnable e = () -> {
        c = false;
        a = -1L;
        setVisibility(GONE);
    };
    public final Runnable f = () -> {
        c = false;
        if (!d) {
            a = System.currentTimeMillis();
            setVisibility(VISIBLE);
        }
    };

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final Runnable mDelayedHide = e;
    public final Runnable mDelayedShow = f;

    /** hide */
    public void c() {
        d = true;
        mDismissed = true;
        removeCallbacks(f);
        c = false;
        mPostedShow = false;
        setVisibility(GONE);
    }

    public void stopAnimation() {
        c();
    }
}
