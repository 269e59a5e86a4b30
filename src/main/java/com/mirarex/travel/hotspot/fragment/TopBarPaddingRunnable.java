/*
 * Adjusts the layout around a top bar when run, with the target type chosen by mode. Modes 0 and 1
 * act the same way on CashBackWithdrowFragment and CashBackWithdrowNewFragment. In both, the top
 * bar's top padding becomes offset, mainLayout is pushed below the bar, and scrollView starts just
 * under the padding. Any other mode expects a DialogActionClickListener whose fragment is a
 * HomeFragment and smoothly scrolls its NestedScrollView to x 0, y offset.
 */
package com.mirarex.travel.hotspot.fragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

public final class TopBarPaddingRunnable implements Runnable {

    public final int mode;
    public final Object target;
    public final int offset;

    /**
     * The arguments come in the order offset, mode, target, unlike HomeScrollRunnable, which takes
     * the fragment first.
     */
    public TopBarPaddingRunnable(int offset, int mode, Object target) {
        this.mode = mode;
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void run() {
        final View topBar;
        switch (mode) {
            case 0:

                topBar = ((CashBackWithdrowFragment) target).topBar;
                // Only the top padding changes; the left, right and bottom padding are read back
                // and kept.
                topBar.setPadding(topBar.getPaddingLeft(), offset, ((CashBackWithdrowFragment) target).topBar.getPaddingRight(), ((CashBackWithdrowFragment) target).topBar.getPaddingBottom());
                // getHeight returns the last laid-out height, which does not yet include the
                // padding just set.
                int height = ((CashBackWithdrowFragment) target).topBar.getHeight();
                // The gaps are dp values scaled by display density and rounded, so at density 2
                // they are 10 and 30 pixels.
                int scrollGap = Math.round(5 * ((CashBackWithdrowFragment) target).getResources().getDisplayMetrics().density);
                int mainGap = Math.round(15 * ((CashBackWithdrowFragment) target).getResources().getDisplayMetrics().density);

                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) ((CashBackWithdrowFragment) target).mainLayout.getLayoutParams();
                height += mainGap;
                // With a bar height of 120 at density 2 and an offset of 40, mainLayout's top
                // margin becomes 150 and scrollView's becomes 50.
                layoutParams.topMargin = height;
                ((CashBackWithdrowFragment) target).mainLayout.setLayoutParams(layoutParams);

                ViewGroup.MarginLayoutParams layoutParamsForScroll = (ViewGroup.MarginLayoutParams) ((CashBackWithdrowFragment) target).scrollView.getLayoutParams();
                layoutParamsForScroll.topMargin = offset + scrollGap;
                ((CashBackWithdrowFragment) target).scrollView.setLayoutParams(layoutParamsForScroll);

                break;
            case 1:
                // These are the same steps as mode 0, applied to the CashBackWithdrowNewFragment
                // views.
                topBar = ((CashBackWithdrowNewFragment) target).topBar;
                topBar.setPadding(topBar.getPaddingLeft(), offset, ((CashBackWithdrowNewFragment) target).topBar.getPaddingRight(), ((CashBackWithdrowNewFragment) target).topBar.getPaddingBottom());

                int height2 = ((CashBackWithdrowNewFragment) target).topBar.getHeight();
                int scrollGap2 = Math.round(5 * ((CashBackWithdrowNewFragment) target).getResources().getDisplayMetrics().density);
                int mainGap2 = Math.round(15 * ((CashBackWithdrowNewFragment) target).getResources().getDisplayMetrics().density);

                ViewGroup.MarginLayoutParams layoutParams1 = (ViewGroup.MarginLayoutParams) ((CashBackWithdrowNewFragment) target).mainLayout.getLayoutParams();
                height2 += mainGap2;
                layoutParams1.topMargin = height2;
                ((CashBackWithdrowNewFragment) target).mainLayout.setLayoutParams(layoutParams1);

                ViewGroup.MarginLayoutParams layoutParamsForScroll2 = (ViewGroup.MarginLayoutParams) ((CashBackWithdrowNewFragment) target).scrollView.getLayoutParams();
                layoutParamsForScroll2.topMargin = offset + scrollGap2;
                ((CashBackWithdrowNewFragment) target).scrollView.setLayoutParams(layoutParamsForScroll2);
                break;
            default:
                // Here the target is the listener itself, so the home fragment is reached through
                // the listener's fragment field.
                HomeFragment homeFragment = (HomeFragment) ((DialogActionClickListener) target).fragment;

                NestedScrollView nestedScrollView = homeFragment.nestedScrollView;
                int currentScrollX = nestedScrollView.getScrollX();
                int currentScrollY = nestedScrollView.getScrollY();

                int deltaX = 0 - currentScrollX;
                int deltaY = offset - currentScrollY;
                nestedScrollView.smoothScrollBy(deltaX, deltaY);
        }


    }
}
