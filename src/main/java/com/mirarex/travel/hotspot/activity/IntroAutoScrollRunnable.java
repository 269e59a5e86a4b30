/*
 * A self-repeating scroll step for the intro slides. Each run scrolls the list by 3 pixels and
 * reposts itself after 50 ms, about 60 pixels a second, until it is removed from its handler.
 */
package com.mirarex.travel.hotspot.activity;

import androidx.recyclerview.widget.RecyclerView;

public final class IntroAutoScrollRunnable implements Runnable {

    public final int mode;
    public final RecyclerView rv;
    public final IntroPagerAdapter instance;


    public IntroAutoScrollRunnable(IntroPagerAdapter instance, RecyclerView view, int m) {
        this.mode = m;
        this.instance = instance;
        this.rv = view;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // Mode 0 moves vertically and reposts on mainHandler, so removing this runnable
                // from mainHandler stops it.
                rv.scrollBy(0, 3);
                instance.activity.mainHandler.postDelayed(this, 50);
                break;
            default:
                rv.scrollBy(3, 0);
                // Other modes move horizontally and repost on progressHandler instead, so stopping
                // them needs that handler.
                instance.activity.progressHandler.postDelayed(this, 50);
                break;
        }
    }
}
