/*
 * Drives the home screen's top views from the scroll position and handles pull-to-refresh. Each
 * scroll event first shows or hides MainActivity's bottom navigation by scroll direction. It then
 * compares scrollY with two thresholds: above px2 the data plan top tab is shown, above px1 the
 * app bar is shown, and at or below each threshold the matching view fades out. A fade-out runs a
 * 200 ms ValueAnimator whose FadeUpdateListener sets alpha and whose FadeEndListener sets the view
 * GONE. A fade-in sets the view VISIBLE and animates alpha from 0 to 1 over 1000 ms.
 */
package com.mirarex.travel.hotspot.fragment;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.mirarex.travel.hotspot.activity.MainActivity;

import app.core2.AppState;
import refresh.RefreshListener;
import scroll.ScrollChangeListener;

public final class HomeScrollListener implements RefreshListener, ScrollChangeListener {

    /**
     * onScrolled casts this to HomeFragment and onRefresh casts it to DataInitFragment, so each
     * instance can only use the path that matches its fragment.
     */
    public final Fragment fragment;

    public HomeScrollListener(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(NestedScrollView v, int scrollY, int oldScrollY) {
        HomeFragment homeFragment = (HomeFragment) this.fragment;
        int px1 = HomeFragment.dpToPx(homeFragment.getContext(), 15);
        int px2 = HomeFragment.dpToPx(homeFragment.getContext(), 285);
        if (homeFragment.sessionManager.isCompactLayout()) {
            // In compact layout the tab threshold is 420, used as raw pixels rather than converted
            // from dp.
            px2 = 420;
        }
        // When the old and new scroll values are equal, the bottom navigation is left as it is.
        if (scrollY > oldScrollY) {
            ((MainActivity) homeFragment.getActivity()).setBottomNavigationVisible(false);
        } else if (scrollY < oldScrollY) {
            ((MainActivity) homeFragment.getActivity()).setBottomNavigationVisible(true);
        }

        // With px1 at 30 and px2 at 570, scrollY 100 fades the tab out but keeps the app bar,
        // scrollY 600 shows both, and scrollY 20 fades both out.
        if (scrollY <= px2) {
            if (homeFragment.dataPlanTopTab.getVisibility() != View.GONE) {
                // The fade-out starts from alpha 0.5, not from the view's current alpha, and a
                // view that is already GONE gets no new animation.
                final ValueAnimator valueAnimator4 = ValueAnimator.ofFloat(new float[]{0.5f, 0.0f});
                valueAnimator4.setDuration(200L);
                valueAnimator4.addUpdateListener(new FadeUpdateListener(this, 0));
                valueAnimator4.addListener(new FadeEndListener(this, 0));
                valueAnimator4.start();
            }
        } else {
            if (homeFragment.dataPlanTopTab.getVisibility() != View.VISIBLE) {
                homeFragment.dataPlanTopTab.setVisibility(View.VISIBLE);
                final ObjectAnimator ofFloat = ObjectAnimator.ofFloat((Object) homeFragment.dataPlanTopTab, "alpha", new float[]{0.0f, 1.0f});
                ofFloat.setDuration(1000L);
                ofFloat.start();
            }
        }

        if (scrollY <= px1) {
            if (homeFragment.appBarLayout.getVisibility() != View.GONE) {
                final ValueAnimator valueAnimator5 = ValueAnimator.ofFloat(new float[]{0.5f, 0.0f});
                valueAnimator5.setDuration(200L);
                valueAnimator5.addUpdateListener(new FadeUpdateListener(this, 1));
                valueAnimator5.addListener(new FadeEndListener(this, 1));
                valueAnimator5.start();
            }
        } else {
            if (homeFragment.appBarLayout.getVisibility() != View.VISIBLE) {
                try {
                    // The status bar style is applied before the app bar reappears; if that fails,
                    // the error is printed and the app bar is still shown.
                    HomeFragment.applyStatusBarStyle(homeFragment);
                } catch (Exception ex3) {
                    ex3.printStackTrace();
                }

                homeFragment.appBarLayout.setVisibility(View.VISIBLE);
                final ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat((Object) homeFragment.appBarLayout, "alpha", new float[]{0.0f, 1.0f});
                ofFloat2.setDuration(1000L);
                ofFloat2.start();
            }
        }


    }

    @Override
    public void onRefresh() {
        // AppState.dataWallets is reset before reloading. The refresh spinner is cleared as soon as
        // loadDataWallets returns.
        AppState.dataWallets = null;
        ((DataInitFragment) this.fragment).loadDataWallets();
        ((DataInitFragment) this.fragment).pullToRefresh.setRefreshing(false);
    }
}
