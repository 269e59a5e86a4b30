/*
 * Reacts to bottom sheet state changes on a CashBackDetailFragment by restyling its main layout,
 * toolbar title, back indicator and colors. Expanding sets a title and ic_back, paints mainLayout
 * white and animates a color from transparent to white over 500 ms. Collapsing reverses this: it
 * blanks the title, uses ic_back_arrow, makes the status bar transparent and animates from white
 * to transparent. Each animation sends its updates to an AppBarColorListener built with this
 * callback, with mode 1 on expand and mode 0 on collapse. Any other state changes nothing, and
 * onSlide does nothing.
 */
package com.mirarex.travel.hotspot.fragment;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import travel.eskimo.esim.R;

public final class CashBackDetailSheetCallback extends com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback {

    /**
     * The fragment must be attached whenever the sheet changes state, because getActivity() is
     * dereferenced in each handled state.
     */
    public final CashBackDetailFragment detailFragment;

    public CashBackDetailSheetCallback(CashBackDetailFragment detailFragment) {
        this.detailFragment = detailFragment;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        CashBackDetailFragment fragment = detailFragment;
        switch (newState) {
            case 1: // dragging
                // Dragging only swaps in the cashback_layout_shape drawable, and the title,
                // indicator and colors stay as they were.
                fragment.mainLayout.setBackground(fragment.getResources().getDrawable(R.drawable.cashback_layout_shape, fragment.getActivity().getTheme()));
                break;

            case 3: // expanded
                fragment.getActivity().getIntent();
                // The activity must be a AppCompatActivity, or the cast on the next line throws.
                fragment.mToolbarTitle.setText(fragment.getResources().getString(R.string.title_how_cashback_works));
                ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
                final int colorFrom = fragment.getResources().getColor(R.color.colorTransparent, fragment.getActivity().getTheme());
                final int colorTo = fragment.getResources().getColor(R.color.colorWhite, fragment.getActivity().getTheme());

                fragment.mainLayout.setBackgroundColor(fragment.getResources().getColor(R.color.colorWhite, fragment.getActivity().getTheme()));
                ValueAnimator colorAnimation1 = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                colorAnimation1.setDuration(500); // milliseconds

                colorAnimation1.addUpdateListener(new AppBarColorListener(this, 1));
                colorAnimation1.start();
                break;

            case 4: // collapsed
                ((AppCompatActivity) fragment.getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
                fragment.mToolbarTitle.setText(" ");

                // The status bar turns transparent at once, while the other color change runs over
                // the 500 ms animation.
                fragment.getActivity().getWindow().setStatusBarColor(Color.TRANSPARENT);
                final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
                final int colorFromTransparent = fragment.getResources().getColor(R.color.colorWhite, fragment.getActivity().getTheme());
                final int colorToTransparent = fragment.getResources().getColor(R.color.colorTransparent, fragment.getActivity().getTheme());
                final ValueAnimator valueAnimator = ValueAnimator.ofObject(argbEvaluator, colorFromTransparent, colorToTransparent);
                valueAnimator.setDuration(500L);
                valueAnimator.addUpdateListener(new AppBarColorListener(this, 0));
                valueAnimator.start();
                break;
        }

    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }

}
