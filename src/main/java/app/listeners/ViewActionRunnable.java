/*
 * Performs a single view action chosen by mode, reading sizes that exist only after layout. Modes
 * 0, 2 and 3 set the parent bottom sheet's peek height to the target's height. Mode 1 measures the
 * target and animates it open. Mode 4 scrolls the target fully into view. Mode 6 makes it visible,
 * and mode 5 and the default show the soft keyboard for it.
 */
package app.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Runnable that performs one of several actions on the target View, selected by mode.
 */
public final class ViewActionRunnable implements Runnable {

    public final int mode;
    public final View target;

    public ViewActionRunnable(View target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // The target's parent must carry a BottomSheetBehavior, or from throws. getHeight
                // is 0 until the target has been laid out.
                BottomSheetBehavior.from((View) target.getParent()).setPeekHeight(target.getHeight());
                return;
            case 1:
                // The width is fixed to the parent's width and the height spec is UNSPECIFIED, so
                // the measured height is the content's natural height.
                target.measure(View.MeasureSpec.makeMeasureSpec(((View) target.getParent()).getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, 0));
                // 24dp is converted to pixels with rounding and added to that height. For example,
                // density 2.0 gives 48 pixels, and with a measured 200 the target height is 248.
                int i = (int) (24.0f * target.getContext().getResources().getDisplayMetrics().density + 0.5f) + target.getMeasuredHeight();
                ViewGroup.LayoutParams layoutParams = target.getLayoutParams();
                // The view starts at 1 pixel tall so the animation grows it from nearly collapsed
                // toward the computed height.
                layoutParams.height = 1;
                target.setLayoutParams(layoutParams);
                Animation collapseExpandAnimation = new CollapseExpandAnimation(target, i, 1);
                collapseExpandAnimation.setDuration(300L);
                target.startAnimation(collapseExpandAnimation);
                return;
            case 2:
                BottomSheetBehavior.from((View) target.getParent()).setPeekHeight(target.getHeight());
                return;
            case 3:
                BottomSheetBehavior.from((View) target.getParent()).setPeekHeight(target.getHeight());
                return;
            case 4:
                Rect rect = new Rect(0, 0, target.getWidth(), target.getHeight());
                target.getHitRect(rect);
                // getHitRect gives parent coordinates; subtracting left and top turns them into
                // the view's own coordinates, which requestRectangleOnScreen expects. false allows
                // the scroll to animate.
                rect.offset(-target.getLeft(), -target.getTop());
                target.requestRectangleOnScreen(rect, false);
                return;
            // "input_method" is the input-method service name, and flag 0 requests the keyboard
            // without extra options.
            case 5:
                ((InputMethodManager) target.getContext().getSystemService("input_method")).showSoftInput(target, 0);
                return;
            case 6:
                target.setVisibility(View.VISIBLE);
                return;
            default:
                // Flag 1 is SHOW_IMPLICIT, so the system may treat this as a request the user did
                // not make explicitly.
                ContextCompat.getSystemService(target.getContext(), InputMethodManager.class).showSoftInput(target, 1);
        }
    }
}
