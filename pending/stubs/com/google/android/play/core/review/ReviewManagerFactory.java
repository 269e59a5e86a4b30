// Stand-in for Play in-app review's factory: hands out the review manager stand-in (app.data.DatabaseCallback).
package com.google.android.play.core.review;

import android.content.Context;

import app.data.DatabaseCallback;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    /** Waits for p5's review manager implementation (app.data), which this returns. */
    public static DatabaseCallback create(Context context) {
        throw new UnsupportedOperationException("review manager stand-in not written yet");
    }
}
