/*
 * Reacts to page changes in the intro ViewPager by resetting the per-page progress state on
 * IntroActivity and restyling the shared buttons and cards. Pages 0 and 2 use a white-text scheme
 * and pages 1, 3 and 4 a blue-text scheme; any other index only resets progress. Pages 2 to 4 also
 * start page-specific animation on views held by the pager adapter's activity, and pages 3 and 4
 * install new Handlers and auto-scroll runnables on it, which the progress loop in
 * ActivityUiRunnable and later page changes read.
 */
package com.mirarex.travel.hotspot.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.mirarex.travel.hotspot.adapter.IntroCardAdapter;
import com.mirarex.travel.hotspot.adapter.TestimonialsAdapter;

import androidx.viewpager.widget.ViewPager;
import travel.eskimo.esim.R;

public final class IntroPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final IntroActivity activity;

    public IntroPageChangeListener(IntroActivity introActivity) {
        this.activity = introActivity;
    }

    @Override
    public final void onPageSelected(int i) {
        System.out.println("onPageSelected");
        IntroActivity introActivity = this.activity;
        // The selected page becomes the bar being filled and its count restarts at 0, so swiping
        // jumps progress to the new page's bar; pending ticks on mainHandler are removed before
        // updateProgressBars runs.
        introActivity.filledBars = i;
        introActivity.currentIndex = 0;
        introActivity.mainHandler.removeCallbacks(introActivity.progressRunnable);
        introActivity.updateProgressBars();
        // Only indexes 0 to 4 restyle; any other index keeps the previous colours.
        if (i == 0) {
            introActivity.txtExplore.setTextColor(introActivity.getResources().getColor(R.color.colorWhite, introActivity.getTheme()));
            introActivity.btnLogin.setStrokeColor(introActivity.getResources().getColor(R.color.colorGray6A, introActivity.getTheme()));
            introActivity.txt_Login.setTextColor(introActivity.getResources().getColor(R.color.colorWhite, introActivity.getTheme()));
            introActivity.leftCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
            introActivity.rightCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
        } else if (i == 1) {
            introActivity.txtExplore.setTextColor(introActivity.getResources().getColor(R.color.colorBlue19, introActivity.getTheme()));
            introActivity.btnLogin.setStrokeColor(introActivity.getResources().getColor(R.color.colorGray979, introActivity.getTheme()));
            introActivity.txt_Login.setTextColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
            introActivity.leftCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
            introActivity.rightCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
        } else if (i == 2) {
            // Reads the views through pagerAdapter.activity; spareView1 is null until that page's
            // view exists, and then nothing is animated.
            IntroActivity introActivity2 = introActivity.pagerAdapter.activity;
            View view = introActivity2.spareView1;
            if (view != null) {
                MaterialCardView materialCardView = view.findViewById(R.id.cd_eskimo_esim_ani);
                MaterialCardView materialCardView2 = introActivity2.spareView1.findViewById(R.id.cd_other_brands);
                // Each card gets a CardWidthAnimator, modes 0 and 1, posted to the card itself so
                // it runs on a later pass of the main thread rather than inside this callback.
                materialCardView.post(new CardWidthAnimator(materialCardView, 0));
                materialCardView2.post(new CardWidthAnimator(materialCardView2, 1));
            }
            introActivity.txtExplore.setTextColor(introActivity.getResources().getColor(R.color.colorWhite, introActivity.getTheme()));
            introActivity.btnLogin.setStrokeColor(introActivity.getResources().getColor(R.color.colorGray6A, introActivity.getTheme()));
            introActivity.txt_Login.setTextColor(introActivity.getResources().getColor(R.color.colorWhite, introActivity.getTheme()));
            introActivity.leftCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
            introActivity.rightCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
        } else if (i == 3) {
            // Auto-scroll is stopped before the check and again inside it, so an earlier task is
            // cancelled even when spareView2 is missing.
            introActivity.pagerAdapter.stopAutoScroll();
            IntroPagerAdapter introPagerAdapter = introActivity.pagerAdapter;
            IntroActivity introActivity3 = introPagerAdapter.activity;
            View view2 = introActivity3.spareView2;
            if (view2 != null) {
                RecyclerView recyclerView = view2.findViewById(R.id.recycle_view);
                // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
                recyclerView.setLayoutManager(new LinearLayoutManager(introActivity3, 1, false));
                recyclerView.setAdapter(new IntroCardAdapter(introActivity3.introCards));
                introPagerAdapter.stopAutoScroll();
                // Replaces mainHandler, which the intro progress loop also posts to; from here on
                // that loop's later ticks and the removeCallbacks call above use this new Handler.
                introActivity3.mainHandler = new Handler();
                // Mode 0 of IntroAutoScrollRunnable drives this vertical list; the task is kept in
                // autoScrollTask and posted at once.
                IntroAutoScrollRunnable innerAutoScrollRunnable = new IntroAutoScrollRunnable(introPagerAdapter, recyclerView, 0);
                introActivity3.autoScrollTask = innerAutoScrollRunnable;
                introActivity3.mainHandler.post(innerAutoScrollRunnable);
            }
            introActivity.txtExplore.setTextColor(introActivity.getResources().getColor(R.color.colorBlue19, introActivity.getTheme()));
            introActivity.btnLogin.setStrokeColor(introActivity.getResources().getColor(R.color.colorGray979, introActivity.getTheme()));
            introActivity.txt_Login.setTextColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
            introActivity.leftCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
            introActivity.rightCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
        } else if (i == 4) {
            IntroActivity introActivity4 = introActivity.pagerAdapter.activity;
            // Cancels the earlier testimonial task, when both the handler and the task exist,
            // before a new one is built below.
            Handler handler = introActivity4.progressHandler;
            if (handler != null) {
                Runnable runnable = introActivity4.progressTask;
                if (runnable != null) {
                    handler.removeCallbacks(runnable);
                }
            }
            IntroPagerAdapter introPagerAdapter2 = introActivity.pagerAdapter;
            IntroActivity introActivity5 = introPagerAdapter2.activity;
            View view3 = introActivity5.spareView3;
            if (view3 != null) {
                RecyclerView recyclerView2 = view3.findViewById(R.id.rv_testimonials);
                // Orientation 0 is LinearLayoutManager.HORIZONTAL.
                recyclerView2.setLayoutManager(new LinearLayoutManager(introActivity5, 0, false));
                recyclerView2.setAdapter(new TestimonialsAdapter(introActivity5.testimonials));
                // Starts near the middle of a large position range, rounded down to a multiple of
                // the list size; with 4 testimonials 1073741823 % 4 is 3, giving position
                // 1073741820. An empty list makes % throw ArithmeticException, which nothing here
                // catches.
                recyclerView2.scrollToPosition(1073741823 - (1073741823 % introActivity5.testimonials.size()));
                introActivity5.testimonials.size();
                // A fresh Handler replaces progressHandler each time page 4 is selected, and the
                // mode 1 runnable is kept in progressTask so the block above can cancel it next
                // time.
                introActivity5.progressHandler = new Handler();
                IntroAutoScrollRunnable innerAutoScrollRunnable2 = new IntroAutoScrollRunnable(introPagerAdapter2, recyclerView2, 1);
                introActivity5.progressTask = innerAutoScrollRunnable2;
                introActivity5.progressHandler.post(innerAutoScrollRunnable2);
            }
            introActivity.txtExplore.setTextColor(introActivity.getResources().getColor(R.color.colorBlue19, introActivity.getTheme()));
            introActivity.btnLogin.setStrokeColor(introActivity.getResources().getColor(R.color.colorGray979, introActivity.getTheme()));
            introActivity.txt_Login.setTextColor(introActivity.getResources().getColor(R.color.colorBlue05, introActivity.getTheme()));
            introActivity.leftCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
            introActivity.rightCard.setCardBackgroundColor(introActivity.getResources().getColor(R.color.colorBlueE8, introActivity.getTheme()));
        }
    }
}
