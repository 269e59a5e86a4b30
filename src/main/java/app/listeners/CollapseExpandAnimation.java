/*
 * Animates a view's layout height: type 0 shrinks it from the given height to zero and then hides
 * it, and any other type grows it from zero and then hands sizing back to WRAP_CONTENT. Every
 * frame rewrites LayoutParams.height and requests layout.
 */
package app.listeners;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public final class CollapseExpandAnimation extends Animation {
    public final int type;
    public final View view;
    public final int height;

    public CollapseExpandAnimation(View widget, int i, int i2) {
        this.type = i2;
        this.view = widget;
        this.height = i;
    }

    @Override // android.view.animation.Animation
    public final void applyTransformation(float f2, Transformation transformation) {
        switch (this.type) {
            case 0:
                View view = this.view;
                if (f2 == 1.0f) {
                    view.setVisibility(View.GONE);
                    return;
                }
                // With height 200 and f at 0.25, the view is 200 − 50 = 150 pixels tall; at f 1
                // the branch above hides it instead.
                view.getLayoutParams().height = this.height - ((int) ((((float) this.height) * f2) - 0.0f));
                view.requestLayout();
                return;
            default:
                View view2 = this.view;
                // When growing, f 0.5 of 200 gives 100; the last frame sets WRAP_CONTENT so the
                // view keeps resizing with its content afterwards.
                view2.getLayoutParams().height = f2 == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) ((((float) this.height) * f2) - 0.0f);
                view2.requestLayout();
                return;
        }
    }

    @Override // android.view.animation.Animation
    public final boolean willChangeBounds() {
        switch (this.type) {
            case 0:
                return true;
            default:
                return true;
        }
    }
}
