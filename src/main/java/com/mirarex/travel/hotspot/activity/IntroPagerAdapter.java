package com.mirarex.travel.hotspot.activity;

import android.view.GestureDetector;
import android.view.View;
import android.widget.LinearLayout;

import pager.PagerAdapter;
import travel.eskimo.esim.R;

public final class IntroPagerAdapter extends PagerAdapter {

    public final IntroActivity activity;


    public IntroPagerAdapter(IntroActivity activity) {
        this.activity = activity;
    }

    /**
     * Wires the forward and backward touch areas, each with its own gesture detector. nextPage
     * drives forward and stepForward drives backward, with -1 meaning no move.
     */
    public final void bindNavigationButtons(View view, int nextPage, int stepForward) {
        LinearLayout forward = view.findViewById(R.id.forward);
        LinearLayout backward = view.findViewById(R.id.backward);

        GestureDetector forwardDetector = new GestureDetector(view.getContext(),
                new IntroGestureListener(this, nextPage, 0));
        GestureDetector backDetector = new GestureDetector(view.getContext(),
                new IntroGestureListener(this, stepForward, 1));

        forward.setOnTouchListener(new CardTouchListener(this, forwardDetector, 0));
        backward.setOnTouchListener(new CardTouchListener(this, backDetector, 1));
    }

    /**
     * Does nothing until both the handler and the task exist; otherwise it removes pending runs of
     * the task.
     */
    public final void stopAutoScroll() {
        IntroActivity ui = activity;
        if (ui.mainHandler != null && ui.autoScrollTask != null) {
            ui.mainHandler.removeCallbacks(ui.autoScrollTask);
        }
    }
}
