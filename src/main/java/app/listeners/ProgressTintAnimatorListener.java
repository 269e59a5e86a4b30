/*
 * Tints a ProgressBar's progress while a ValueAnimator runs, blending from one colour to another
 * as the animation moves. Both type branches compute the same colour, so type does not change the
 * result.
 */
package app.listeners;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

public final class ProgressTintAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final int type;
    /**
     * Only each list's default colour is used; colours these lists hold for other view states are
     * not blended.
     */
    public final ColorStateList fromColors;
    public final ColorStateList toColors;
    public final ProgressBar progressBar;

    public ProgressTintAnimatorListener(ColorStateList colorStateList, ColorStateList colorStateList2, ProgressBar progressBar, int i) {
        this.type = i;
        this.fromColors = colorStateList;
        this.toColors = colorStateList2;
        this.progressBar = progressBar;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        switch (this.type) {
            case 0:
                // Fraction 0 gives the from colour and 1 gives the to colour; ArgbEvaluator blends
                // each channel in between, and the result is wrapped in a single-colour
                // ColorStateList.
                float animatedFraction = valueAnimator.getAnimatedFraction();
                ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                this.progressBar.setProgressTintList(ColorStateList.valueOf(((Integer) argbEvaluator.evaluate(animatedFraction, Integer.valueOf(this.fromColors.getDefaultColor()), Integer.valueOf(this.toColors.getDefaultColor()))).intValue()));
                return;
            default:
                float animatedFraction2 = valueAnimator.getAnimatedFraction();
                ArgbEvaluator argbEvaluator2 = new ArgbEvaluator();
                this.progressBar.setProgressTintList(ColorStateList.valueOf(((Integer) argbEvaluator2.evaluate(animatedFraction2, Integer.valueOf(this.fromColors.getDefaultColor()), Integer.valueOf(this.toColors.getDefaultColor()))).intValue()));
                return;
        }
    }
}
