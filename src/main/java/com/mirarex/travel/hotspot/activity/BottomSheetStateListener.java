/*
 * Restyles the host activity's back icon, main layout background, toolbar title and status bar as
 * its bottom sheet changes state. The screen type given at construction picks the branch and the
 * class the host is cast to: 0 for CashBackDetailActivity, 1 for DestinationDetailActivity, any
 * other value for IntroActivity. A host of a different class makes that cast throw
 * ClassCastException. On the cashback screen, expanding starts a 400 ms color animation whose
 * updates go to a CashBackAnimatorListener holding this callback, and collapsing starts the
 * reverse run. Slide events leave every view as it is.
 */
package com.mirarex.travel.hotspot.activity;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import base.BaseActivity;
import travel.eskimo.esim.R;

/**
 * Updates the toolbar, background and status bar of the host screen
 * as its bottom sheet moves between states.
 */
public final class BottomSheetStateListener extends BottomSheetBehavior.BottomSheetCallback {

    /**
     * Public field, stored as the base type. onStateChanged casts it to the concrete activity that
     * matches screenType.
     */
    public final BaseActivity host;
    /**
     * 0 selects the cashback detail branch, 1 the destination detail branch, and any other value
     * the intro branch.
     */
    private final int screenType;

    public BottomSheetStateListener(BaseActivity host, int screenType ) {
        this.host = host;
        this.screenType = screenType;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        switch (this.screenType){
            case 0:
                // Throws ClassCastException if a type-0 listener is attached to any other
                // activity.
                final CashBackDetailActivity cb  = (CashBackDetailActivity) this.host;
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:

                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {

                        cb.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
                        int colorFrom = cb.getResources().getColor(R.color.colorTransparent, cb.getTheme());
                        int colorTo = cb.getResources().getColor(R.color.colorWhite, cb.getTheme());
                        // The solid F7 white goes on at once and replaces the shape drawable set
                        // while collapsed or dragging. Only the bar color fades in.
                        cb.mainLayout.setBackgroundColor(cb.getResources().getColor(R.color.colorWhiteF7, cb.getTheme()));
                        // ArgbEvaluator blends each channel between the two colors. Every frame of
                        // the 400 ms run writes the blend to the app bar and turns the status bar white.
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                        colorAnimation.setDuration(400);
                        colorAnimation.addUpdateListener(new CashBackAnimatorListener(this, 1));
                        colorAnimation.start();
                        cb.mToolbarTitle.setText(R.string.how_cashback_works);
                        cb.mToolbarTitle.setTextColor(cb.getResources().getColor(R.color.colorBlack));
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        // Restores the collapsed look: arrow icon, shaped background, a one-space
                        // title and a status bar color of 0 (fully transparent ARGB). The app bar
                        // then fades from white back to transparent over 400 ms.
                        cb.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
                        cb.mainLayout.setBackground(cb.getResources().getDrawable(R.drawable.cashback_layout_shape, cb.getTheme()));
                        cb.mToolbarTitle.setText(" ");
                        cb.getWindow().setStatusBarColor(0);
                        int colorFrom = cb.getResources().getColor(R.color.colorWhite, cb.getTheme());
                        int colorTo = cb.getResources().getColor(R.color.colorTransparent, cb.getTheme());
                        ValueAnimator colorAnimation = ValueAnimator.ofObject(new ArgbEvaluator(), colorFrom, colorTo);
                        colorAnimation.setDuration(400);
                        colorAnimation.addUpdateListener(new CashBackAnimatorListener(this, 0));
                        colorAnimation.start();
                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        // While the sheet moves, only the background switches to the collapsed
                        // shape. The title, icon and status bar keep whatever the last settled
                        // state set.
                        cb.mainLayout.setBackground(cb.getResources().getDrawable(R.drawable.cashback_layout_shape, cb.getTheme()));
                        break;
                }
                break;
            case 1:
                // Throws ClassCastException if a type-1 listener is attached to any other
                // activity.
                final DestinationDetailActivity sb  = (DestinationDetailActivity) this.host;
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED: {
                        sb.getIntent();

                        // Unlike the cashback branch, no color animation runs here. Only the icon,
                        // background and title change.
                        sb.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_white);
                        sb.mainLayout.setBackgroundColor(sb.getResources().getColor(R.color.colorWhiteF7, sb.getTheme()));


                        // If city is not set yet, the exception is logged and the title
                        // keeps its previous text.
                        try {
                            sb.mToolbarTitle.setText(sb.city.name);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                    break;
                    case BottomSheetBehavior.STATE_COLLAPSED: {
                        sb.getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);
                        sb.mainLayout.setBackground(sb.getResources().getDrawable(R.drawable.cashback_layout_shape, sb.getTheme()));
                        sb.mToolbarTitle.setText(" ");
                        sb.getWindow().setStatusBarColor(0);
                    }
                    break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        sb.mainLayout.setBackground(sb.getResources().getDrawable(R.drawable.cashback_layout_shape, sb.getTheme()));
                        break;
                }
                break;
            default:
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        System.out.println("2");

                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        ((IntroActivity) host).bottomScrollerView.setVisibility(View.GONE);
                        System.out.println("1");

                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        System.out.println("3");
                        break;
                }
        }
    }

    @Override
    public void onSlide(View bottomSheet, float slideOffset) {
        // Every branch is empty, so the offset has no effect on any screen type.
        switch (this.screenType){
            case 0:
                break;
            case 1:
                break;
            default:
        }
    }

    private void tintOnSlide(View bottomSheet, float slideOffset) {

    }

    private void dimOnSlide(View bottomSheet, float slideOffset) {


    }

    private void scaleOnSlide(View bottomSheet, float slideOffset) {

    }

}
